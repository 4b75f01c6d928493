/*
 * Looks up each view OrderSuccessActivity uses inside the given root, casts it and stores it in
 * the activity's field, then wires the check-order text to the activity's click handler. Every
 * lookup is required, so a missing id throws while the binding is being built. unbind() clears
 * every assigned field and the one listener, and can run only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds OrderSuccessActivity's views; the check-order text calls onViewClicked().
 */
public class OrderSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here is what makes a second unbind() throw.
   */
  private OrderSuccessActivity target;

  /**
   * Kept so unbind() can still detach the listener after the activity's field has been cleared.
   */
  private View mTvCheckOrderView;

  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout including the
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Found as a plain View first because the same view gets both the field and the click
    // listener; the description names both for the error raised on a missing id.
    view = Utils.findRequiredView(source, R.id.tv_check_order, "field 'mTvCheckOrder' and method 'onViewClicked'");
    target.mTvCheckOrder = Utils.castView(view, R.id.tv_check_order, "field 'mTvCheckOrder'", TextView.class);
    mTvCheckOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvFacName = Utils.findRequiredViewAsType(source, R.id.tv_fac_name, "field 'tvFacName'", TextView.class);
    target.tvFacPhone = Utils.findRequiredViewAsType(source, R.id.tv_fac_phone, "field 'tvFacPhone'", TextView.class);
    target.ivFactory = Utils.findRequiredViewAsType(source, R.id.iv_factory, "field 'ivFactory'", ImageView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.factoryContent = Utils.findRequiredViewAsType(source, R.id.factory_content, "field 'factoryContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.tvTime = null;
    target.tvType = null;
    target.mTvCheckOrder = null;
    target.tvFacName = null;
    target.tvFacPhone = null;
    target.ivFactory = null;
    target.ivMap = null;
    target.factoryContent = null;

    // Removing the listener drops the anonymous class's hold on the captured activity.
    mTvCheckOrderView.setOnClickListener(null);
    mTvCheckOrderView = null;
  }
}
