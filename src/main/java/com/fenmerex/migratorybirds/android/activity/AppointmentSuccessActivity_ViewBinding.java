/*
 * Binds AppointmentSuccessActivity's appointment detail texts, tag labels, factory container and
 * toolbar into its fields. Clicks on the toolbar's right text and the navigation icon go to
 * onViewClicked. Those two views are kept here so unbind can remove their listeners after clearing
 * the fields. A missing id or mismatched type makes construction throw, and a second unbind throws
 * too.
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
 * Binds AppointmentSuccessActivity's views; the toolbar text and the navigation icon call onViewClicked(View).
 */
public class AppointmentSuccessActivity_ViewBinding implements Unbinder {
  private AppointmentSuccessActivity target;

  /**
   * The two click targets, held only for unbind.
   */
  private View toolbarRightTvView;
  private View ivNavView;

  public AppointmentSuccessActivity_ViewBinding(AppointmentSuccessActivity target) {
    // The decor view is the source, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentSuccessActivity_ViewBinding(final AppointmentSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The type, time and factory name and address texts are display-only fields with no listener.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    target.tvFactoryAddr = Utils.findRequiredViewAsType(source, R.id.tv_factory_addr, "field 'tvFactoryAddr'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // On this screen the toolbar's right text takes clicks, while the right image bound below does
    // not.
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    // The navigation icon's field name differs from its id; the id decides the lookup.
    view = Utils.findRequiredView(source, R.id.activity_appointment_success_iv_nav, "field 'ivNav' and method 'onViewClicked'");
    target.ivNav = Utils.castView(view, R.id.activity_appointment_success_iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvThreeTag = Utils.findRequiredViewAsType(source, R.id.tv_three_tag, "field 'tvThreeTag'", TextView.class);
    target.tvFourTag = Utils.findRequiredViewAsType(source, R.id.tv_four_tag, "field 'tvFourTag'", TextView.class);
    // The factory container here is a LinearLayout under ll_fac_container, while the booking
    // screen binds a RelativeLayout under rl_fac_container.
    target.mLlFacContainer = Utils.findRequiredViewAsType(source, R.id.ll_fac_container, "field 'mLlFacContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentSuccessActivity target = this.target;
    // target doubles as the bound flag, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvFactoryName = null;
    target.tvFactoryAddr = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.ivNav = null;
    target.tvThreeTag = null;
    target.tvFourTag = null;
    target.mLlFacContainer = null;

    // Removing both listeners releases their hold on the activity before the view references are
    // dropped.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
