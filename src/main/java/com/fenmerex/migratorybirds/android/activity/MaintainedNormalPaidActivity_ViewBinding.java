/*
 * Binds MaintainedNormalPaidActivity's car number, list, check icons and rows, and forwards taps
 * on the two check rows and the commit text to onViewClicked(View). The two check icons are fields
 * without listeners, so only the rows react to taps. Lookups run once in the constructor, and
 * unbind() clears nine fields and three listeners, once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds MaintainedNormalPaidActivity's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class MaintainedNormalPaidActivity_ViewBinding implements Unbinder {
  private MaintainedNormalPaidActivity target;

  /**
   * These references exist only so unbind() can detach the three listeners.
   */
  private View llCheckWechatView;
  private View llCheckAlipayView;
  private View tvCommitView;

  public MaintainedNormalPaidActivity_ViewBinding(MaintainedNormalPaidActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainedNormalPaidActivity_ViewBinding(final MaintainedNormalPaidActivity target, View source) {
    this.target = target;

    View view;
    // Only the ids bound here are required. Each missing one throws IllegalStateException naming
    // its field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivCheckWechat = Utils.findRequiredViewAsType(source, R.id.iv_check_wechat, "field 'ivCheckWechat'", ImageView.class);
    // The row is found untyped, so one View serves as the listener target, as the LinearLayout
    // field after casting, and as llCheckWechatView for unbind().
    view = Utils.findRequiredView(source, R.id.ll_check_wechat, "field 'llCheckWechat' and method 'onViewClicked'");
    target.llCheckWechat = Utils.castView(view, R.id.ll_check_wechat, "field 'llCheckWechat'", LinearLayout.class);
    llCheckWechatView = view;
    // Both rows and the commit text reach onViewClicked with their own view as the argument.
    // Debouncing ignores a tap that arrives while the previous one is still pending, so a quick
    // double tap on commit is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCheckAlipay = Utils.findRequiredViewAsType(source, R.id.iv_check_alipay, "field 'ivCheckAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_alipay, "field 'llCheckAlipay' and method 'onViewClicked'");
    target.llCheckAlipay = Utils.castView(view, R.id.ll_check_alipay, "field 'llCheckAlipay'", LinearLayout.class);
    llCheckAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainedNormalPaidActivity target = this.target;
    // target is cleared first, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.tvCarNum = null;
    target.recyclerView = null;
    target.ivCheckWechat = null;
    target.llCheckWechat = null;
    target.ivCheckAlipay = null;
    target.llCheckAlipay = null;
    target.tvCommit = null;

    // Detaching the listeners stops the three views from holding the activity through the
    // anonymous listeners.
    llCheckWechatView.setOnClickListener(null);
    llCheckWechatView = null;
    llCheckAlipayView.setOnClickListener(null);
    llCheckAlipayView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
