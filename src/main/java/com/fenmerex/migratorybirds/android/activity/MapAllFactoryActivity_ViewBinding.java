/*
 * Connects MapAllFactoryActivity to its layout. The constructor looks up thirteen views and stores
 * them in the activity's fields. It also attaches debounced click listeners to nine views, and
 * every one of them calls target.onViewClicked. Each view that gets a listener is also kept in
 * this object's own fields, so unbind can later detach that listener. Lookups happen at
 * construction time, and unbind may run only once per instance.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.fenmerex.migratorybirds.R;

public class MapAllFactoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private MapAllFactoryActivity target;

    /**
     * This field and each numbered view field below hold a view that received a click listener.
     * They are kept only so unbind can remove those listeners, and unbind then nulls them.
     */
    private View view2131296562;

    private View view2131296995;

    private View view2131297004;

    private View view2131297030;

    private View view2131297033;

    private View view2131297073;

    private View view2131297038;

    private View view2131297110;

    private View view2131297059;

    public MapAllFactoryActivity_ViewBinding(MapAllFactoryActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content. Because the lookups run at once, construct this only after the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public MapAllFactoryActivity_ViewBinding(final MapAllFactoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // quoted text names the field in that error message.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
        // A single lookup serves both the field and the click binding. The same view is also kept
        // in a field so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_btn_arrow, "field 'mIvBtnArrow' and method 'onViewClicked'");
        target.mIvBtnArrow = Utils.castView(view, R.id.iv_btn_arrow, "field 'mIvBtnArrow'", ImageView.class);
        view2131296562 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // delivered, so rapid taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv'", TextView.class);
        target.mToolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'mToolbarRightImg'", ImageView.class);
        target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'onViewClicked'");
        target.mTvDistance = Utils.castView(view, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        view2131296995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'mLlInfoContainer'", LinearLayout.class);
        target.mTvFacName = Utils.findRequiredViewAsType(source, R.id.tv_fac_name, "field 'mTvFacName'", TextView.class);
        target.mTvFacScore = Utils.findRequiredViewAsType(source, R.id.tv_fac_score, "field 'mTvFacScore'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvFacOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_fac_open_time, "field 'mTvFacOpenTime'", TextView.class);
        target.mTvFacAddress = Utils.findRequiredViewAsType(source, R.id.tv_fac_address, "field 'mTvFacAddress'", TextView.class);
        // These views get only a click handler and no field on the activity. The activity tells
        // them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_factory_detail, "method 'onViewClicked'");
        view2131297004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_maintain, "method 'onViewClicked'");
        view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_maintained, "method 'onViewClicked'");
        view2131297033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rescue, "method 'onViewClicked'");
        view2131297073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_monitor, "method 'onViewClicked'");
        view2131297038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiche, "method 'onViewClicked'");
        view2131297110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_penqi, "method 'onViewClicked'");
        view2131297059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field first means any later unbind call sees
        // null and throws.
        MapAllFactoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding on to its views after unbinding.
        target.mToolbarTitle = null;
        target.mMapView = null;
        target.mIvBtnArrow = null;
        target.mToolbarRightTv = null;
        target.mToolbarRightImg = null;
        target.mRatingbar = null;
        target.mTvDistance = null;
        target.mLlInfoContainer = null;
        target.mTvFacName = null;
        target.mTvFacScore = null;
        target.mTvOrderNum = null;
        target.mTvFacOpenTime = null;
        target.mTvFacAddress = null;

        // Removing each listener drops the view's reference to its anonymous listener, which
        // captures target.
        view2131296562.setOnClickListener(null);
        view2131296562 = null;
        view2131296995.setOnClickListener(null);
        view2131296995 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
        view2131297033.setOnClickListener(null);
        view2131297033 = null;
        view2131297073.setOnClickListener(null);
        view2131297073 = null;
        view2131297038.setOnClickListener(null);
        view2131297038 = null;
        view2131297110.setOnClickListener(null);
        view2131297110 = null;
        view2131297059.setOnClickListener(null);
        view2131297059 = null;
    }
}
