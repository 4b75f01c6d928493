/*
 * Binds FactoryInfoDetailActivity's view fields by looking up each required view by id in a root
 * view and casting it to the field's type. It also wires three views (the distance text, the back
 * icon and the call text) to onViewClicked through debouncing click listeners. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls every bound field and
 * detaches the listeners, and it may run only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class FactoryInfoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields. It is set to null by unbind, which
     * marks the binding as already cleared.
     */
    private FactoryInfoDetailActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners: this one holds
     * iv_back, the next holds tv_distance, and the last holds tv_call.
     */
    private View view2131296560;
    private View view2131296995;
    private View view2131296966;

    @UiThread
    public FactoryInfoDetailActivity_ViewBinding(FactoryInfoDetailActivity target) {
        // Uses the window's decor view so that every id in the activity's content can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FactoryInfoDetailActivity_ViewBinding(final FactoryInfoDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the id is missing or the view has another type. The
        // quoted text names the field for that failure message.
        target.mIvFacImg = Utils.findRequiredViewAsType(source, R.id.iv_fac_img, "field 'mIvFacImg'", ImageView.class);
        target.mTvFacName = Utils.findRequiredViewAsType(source, R.id.tv_fac_name, "field 'mTvFacName'", TextView.class);
        target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
        target.mTvFacScore = Utils.findRequiredViewAsType(source, R.id.tv_fac_score, "field 'mTvFacScore'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvFacOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_fac_open_time, "field 'mTvFacOpenTime'", TextView.class);
        target.mTvFacAddress = Utils.findRequiredViewAsType(source, R.id.tv_fac_address, "field 'mTvFacAddress'", TextView.class);
        // tv_distance is both a field and a click target, so it is found once, cast for the field,
        // and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'onViewClicked'");
        target.mTvDistance = Utils.castView(view, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        view2131296995 = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // cannot open NavigationActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvFactoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_factory_detail, "field 'mTvFactoryDetail'", TextView.class);
        target.mLlFacDescContainer = Utils.findRequiredViewAsType(source, R.id.ll_fac_desc_container, "field 'mLlFacDescContainer'", LinearLayout.class);
        target.mLlFacFeatureContainer = Utils.findRequiredViewAsType(source, R.id.ll_fac_feature_container, "field 'mLlFacFeatureContainer'", LinearLayout.class);
        target.mLlFacTechContainer = Utils.findRequiredViewAsType(source, R.id.ll_fac_tech_container, "field 'mLlFacTechContainer'", LinearLayout.class);
        target.mLlHardwareContainer = Utils.findRequiredViewAsType(source, R.id.ll_hardware_container, "field 'mLlHardwareContainer'", LinearLayout.class);
        target.mRvFeature = Utils.findRequiredViewAsType(source, R.id.rv_feature, "field 'mRvFeature'", RecyclerView.class);
        target.mRvTech = Utils.findRequiredViewAsType(source, R.id.rv_tech, "field 'mRvTech'", RecyclerView.class);
        target.mRvHardware = Utils.findRequiredViewAsType(source, R.id.rv_hardware, "field 'mRvHardware'", RecyclerView.class);
        target.mtvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mtvAll'", TextView.class);
        // iv_back and tv_call only need click handling, so they are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
        view2131296966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FactoryInfoDetailActivity target = this.target;
        // A second unbind throws IllegalStateException because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding drops its reference to the activity
        // even though it keeps the listener views until the last steps.
        this.target = null;

        target.mIvFacImg = null;
        target.mTvFacName = null;
        target.mRatingbar = null;
        target.mTvFacScore = null;
        target.mTvOrderNum = null;
        target.mTvFacOpenTime = null;
        target.mTvFacAddress = null;
        target.mTvDistance = null;
        target.mTvFactoryDetail = null;
        target.mLlFacDescContainer = null;
        target.mLlFacFeatureContainer = null;
        target.mLlFacTechContainer = null;
        target.mLlHardwareContainer = null;
        target.mRvFeature = null;
        target.mRvTech = null;
        target.mRvHardware = null;
        target.mtvAll = null;

        // Removing the listeners drops the anonymous listeners that hold the activity, so the
        // views no longer keep it reachable.
        view2131296995.setOnClickListener(null);
        view2131296995 = null;
        view2131296560.setOnClickListener(null);
        view2131296560 = null;
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
    }
}
