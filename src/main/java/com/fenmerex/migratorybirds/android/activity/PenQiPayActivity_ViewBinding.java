/*
 * Connects PenQiPayActivity's annotated fields and its onViewClicked handler to the views in the
 * activity's layout. The constructor finds each view by id under a root view and stores it in the
 * activity's matching field. For each of the seven clickable ids it also attaches a listener that
 * forwards taps to onViewClicked and keeps its own reference to that view. unbind later uses those
 * references to clear the activity's fields and detach every listener. It must be built after the
 * layout is inflated, and unbind may run only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class PenQiPayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, which is how a second unbind call is detected.
   */
  private PenQiPayActivity target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view.
   */
  private View toolbarRightTvView;
  private View tvCarNumView;
  private View ivCheckWechatView;
  private View llCheckWechatView;
  private View ivCheckAlipayView;
  private View llCheckAlipayView;
  private View tvCommitView;

  @UiThread
  public PenQiPayActivity_ViewBinding(PenQiPayActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PenQiPayActivity_ViewBinding(final PenQiPayActivity target, View source) {
    this.target = target;

    // Views with no click handler are fetched and cast in one step. The description string is used
    // in the error raised when the view is absent.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // Clickable views are fetched as a plain View first, so the same instance can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread's next posted
    // task, so quick double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    tvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycler_view and tv_money (below) get no listener, matching their absence from the @OnClick
    // id list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_wechat, "field 'ivCheckWechat' and method 'onViewClicked'");
    target.ivCheckWechat = Utils.castView(view, R.id.iv_check_wechat, "field 'ivCheckWechat'", ImageView.class);
    ivCheckWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_wechat, "field 'llCheckWechat' and method 'onViewClicked'");
    target.llCheckWechat = Utils.castView(view, R.id.ll_check_wechat, "field 'llCheckWechat'", LinearLayout.class);
    llCheckWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_alipay, "field 'ivCheckAlipay' and method 'onViewClicked'");
    target.ivCheckAlipay = Utils.castView(view, R.id.iv_check_alipay, "field 'ivCheckAlipay'", ImageView.class);
    ivCheckAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_alipay, "field 'llCheckAlipay' and method 'onViewClicked'");
    target.llCheckAlipay = Utils.castView(view, R.id.ll_check_alipay, "field 'llCheckAlipay'", LinearLayout.class);
    llCheckAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PenQiPayActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to these views after
    // unbinding.
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.tvCarNum = null;
    target.recyclerView = null;
    target.ivCheckWechat = null;
    target.llCheckWechat = null;
    target.ivCheckAlipay = null;
    target.llCheckAlipay = null;
    target.tvCommit = null;
    target.tvMoney = null;

    // Removes each listener before dropping the reference, so the views stop holding listeners
    // that point back at the activity.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    tvCarNumView.setOnClickListener(null);
    tvCarNumView = null;
    ivCheckWechatView.setOnClickListener(null);
    ivCheckWechatView = null;
    llCheckWechatView.setOnClickListener(null);
    llCheckWechatView = null;
    ivCheckAlipayView.setOnClickListener(null);
    ivCheckAlipayView = null;
    llCheckAlipayView.setOnClickListener(null);
    llCheckAlipayView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
