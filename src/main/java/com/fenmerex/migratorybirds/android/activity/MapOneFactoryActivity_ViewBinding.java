/*
 * Connects views in the activity's window to fields of a MapOneFactoryActivity and sends clicks
 * from seven of those views to the activity's single onViewClicked handler; unbind undoes both.
 * The constructor looks up every view and installs the listeners. It also keeps each clickable
 * view in a field of its own, so unbind can detach those listeners later. unbind clears the target
 * reference first, so it can run only once; a second call throws IllegalStateException.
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

public class MapOneFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private MapOneFactoryActivity target;

  /**
   * This field and the six below hold the clickable views only so unbind can remove their
   * listeners; the activity's fields are not used for that, and five of these views have no
   * activity field at all.
   */
  private View ivBtnArrowView;

  private View tvDistanceView;

  private View tvFactoryDetailView;

  private View tvMaintainView;

  private View tvMaintainedView;

  private View tvRescueView;

  private View tvMonitorView;

  public MapOneFactoryActivity_ViewBinding(MapOneFactoryActivity target) {
    // Uses the decor view as the search root, so every id is looked up across the whole window;
    // the activity's layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MapOneFactoryActivity_ViewBinding(final MapOneFactoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    // Finds the view and casts it in two separate steps because it serves both as a typed field
    // and as a click source; the untyped view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_btn_arrow, "field 'mIvBtnArrow' and method 'onViewClicked'");
    target.mIvBtnArrow = Utils.castView(view, R.id.iv_btn_arrow, "field 'mIvBtnArrow'", ImageView.class);
    ivBtnArrowView = view;
    // Every listener in this constructor calls the same onViewClicked with the clicked view, so
    // the activity must tell the views apart by id; the debouncing listener drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv'", TextView.class);
    target.mToolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'mToolbarRightImg'", ImageView.class);
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'onViewClicked'");
    target.mTvDistance = Utils.castView(view, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'mLlInfoContainer'", LinearLayout.class);
    target.mTvFacName = Utils.findRequiredViewAsType(source, R.id.tv_fac_name, "field 'mTvFacName'", TextView.class);
    target.mTvFacScore = Utils.findRequiredViewAsType(source, R.id.tv_fac_score, "field 'mTvFacScore'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvFacOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_fac_open_time, "field 'mTvFacOpenTime'", TextView.class);
    target.mTvFacAddress = Utils.findRequiredViewAsType(source, R.id.tv_fac_address, "field 'mTvFacAddress'", TextView.class);
    // From here to the end, the views only forward clicks; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_factory_detail, "method 'onViewClicked'");
    tvFactoryDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintain, "method 'onViewClicked'");
    tvMaintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintained, "method 'onViewClicked'");
    tvMaintainedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rescue, "method 'onViewClicked'");
    tvRescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monitor, "method 'onViewClicked'");
    tvMonitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing, so a repeated unbind hits
    // the check above rather than clearing twice.
    MapOneFactoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referring to its views after unbinding.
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

    // The anonymous listeners capture target, so removing them from the views lets the views
    // release the activity.
    ivBtnArrowView.setOnClickListener(null);
    ivBtnArrowView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
    tvFactoryDetailView.setOnClickListener(null);
    tvFactoryDetailView = null;
    tvMaintainView.setOnClickListener(null);
    tvMaintainView = null;
    tvMaintainedView.setOnClickListener(null);
    tvMaintainedView = null;
    tvRescueView.setOnClickListener(null);
    tvRescueView = null;
    tvMonitorView.setOnClickListener(null);
    tvMonitorView = null;
  }
}
