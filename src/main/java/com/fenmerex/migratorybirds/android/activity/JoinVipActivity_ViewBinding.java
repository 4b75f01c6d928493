/*
 * Finds twenty-one views of JoinVipActivity under a root view and stores each in the matching
 * activity field. Twelve of them get a debouncing listener that forwards the clicked view to
 * onViewClicked(View), so the activity must branch on the view's id. For the wechat, alipay and
 * jifen choices, both an iv_check_ view and an ll_check_ view get listeners, so either id can
 * arrive. unbind() nulls the twenty-one fields, then removes the twelve listeners, and throws if
 * called twice.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds JoinVipActivity's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class JoinVipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); once it is null, a second unbind() fails.
   */
  private JoinVipActivity target;

  /**
   * Twelve untyped references, one per clickable view, read only by unbind() after the activity's
   * fields are already null.
   */
  private View toolbarRightTvView;
  private View tvReliefView;
  private View mIvCheckWechatView;
  private View mLlCheckWechatView;
  private View mIvCheckAlipayView;
  private View mLlCheckAlipayView;
  private View tvPayView;
  private View llCheckJifenView;
  private View ivCheckJifenView;
  private View mIvAgreeView;
  private View llSelectCarView;
  private View tvPrepareVipView;

  public JoinVipActivity_ViewBinding(JoinVipActivity target) {
    // Delegates with the window's decor view as root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so each anonymous listener can call back into it.
   */
  public JoinVipActivity_ViewBinding(final JoinVipActivity target, View source) {
    this.target = target;

    View view;
    // tv_relief is looked up before the toolbar; each lookup is independent, so the order only
    // decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_relief, "field 'tvRelief' and method 'onViewClicked'");
    target.tvRelief = Utils.castView(view, R.id.tv_relief, "field 'tvRelief'", TextView.class);
    tvReliefView = view;
    // Every listener in this constructor is a new DebouncingOnClickListener that passes v through
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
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
    // The wechat choice has two click targets, iv_check_wechat and ll_check_wechat; onViewClicked
    // receives whichever view was tapped, so both ids reach it.
    view = Utils.findRequiredView(source, R.id.iv_check_wechat, "field 'mIvCheckWechat' and method 'onViewClicked'");
    target.mIvCheckWechat = Utils.castView(view, R.id.iv_check_wechat, "field 'mIvCheckWechat'", ImageView.class);
    mIvCheckWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_wechat, "field 'mLlCheckWechat' and method 'onViewClicked'");
    target.mLlCheckWechat = Utils.castView(view, R.id.ll_check_wechat, "field 'mLlCheckWechat'", LinearLayout.class);
    mLlCheckWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same pairing applies to alipay: iv_check_alipay and ll_check_alipay each forward their
    // own view.
    view = Utils.findRequiredView(source, R.id.iv_check_alipay, "field 'mIvCheckAlipay' and method 'onViewClicked'");
    target.mIvCheckAlipay = Utils.castView(view, R.id.iv_check_alipay, "field 'mIvCheckAlipay'", ImageView.class);
    mIvCheckAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_alipay, "field 'mLlCheckAlipay' and method 'onViewClicked'");
    target.mLlCheckAlipay = Utils.castView(view, R.id.ll_check_alipay, "field 'mLlCheckAlipay'", LinearLayout.class);
    mLlCheckAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // And to jifen; here the ImageView is bound before its row, as with wechat and alipay, with no
    // effect on behavior.
    view = Utils.findRequiredView(source, R.id.iv_check_jifen, "field 'ivCheckJifen' and method 'onViewClicked'");
    target.ivCheckJifen = Utils.castView(view, R.id.iv_check_jifen, "field 'ivCheckJifen'", ImageView.class);
    ivCheckJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_jifen, "field 'llCheckJifen' and method 'onViewClicked'");
    target.llCheckJifen = Utils.castView(view, R.id.ll_check_jifen, "field 'llCheckJifen'", LinearLayout.class);
    llCheckJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'mIvAgree' and method 'onViewClicked'");
    target.mIvAgree = Utils.castView(view, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    mIvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCarNum and ivChooseCar are fields only; the ll_select_car row below is the one that
    // receives a listener.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.ivChooseCar = Utils.findRequiredViewAsType(source, R.id.iv_choose_car, "field 'ivChooseCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_car, "field 'llSelectCar' and method 'onViewClicked'");
    target.llSelectCar = Utils.castView(view, R.id.ll_select_car, "field 'llSelectCar'", LinearLayout.class);
    llSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_line is typed as a plain View, so any widget at that id satisfies the type check.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    // The field tv_jfdk is spelled with an underscore, unlike the others; the string names it
    // exactly for the error message.
    target.tv_jfdk = Utils.findRequiredViewAsType(source, R.id.tv_jfdk, "field 'tv_jfdk'", TextView.class);
    // The id prepare_vip binds to the field tvPrepareVip.
    view = Utils.findRequiredView(source, R.id.prepare_vip, "field 'tvPrepareVip' and method 'onViewClicked'");
    target.tvPrepareVip = Utils.castView(view, R.id.prepare_vip, "field 'tvPrepareVip'", TextView.class);
    tvPrepareVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llcontext and mListView are bound without listeners; ListView item clicks are not handled by
    // this binding.
    target.llcontext = Utils.findRequiredViewAsType(source, R.id.ll_context, "field 'llcontext'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    JoinVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the fields below are nulled at most once per binding.
    this.target = null;

    target.tvRelief = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.mIvCheckWechat = null;
    target.mLlCheckWechat = null;
    target.mIvCheckAlipay = null;
    target.mLlCheckAlipay = null;
    target.tvPay = null;
    target.ivCheckJifen = null;
    target.llCheckJifen = null;
    target.mIvAgree = null;
    target.tvCarNum = null;
    target.ivChooseCar = null;
    target.llSelectCar = null;
    target.viewLine = null;
    target.tv_jfdk = null;
    target.tvPrepareVip = null;
    target.llcontext = null;
    target.mListView = null;

    // Listeners are removed after the fields are nulled, which is why the private View copies
    // exist; the order among the twelve differs from binding order and has no effect.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    tvReliefView.setOnClickListener(null);
    tvReliefView = null;
    mIvCheckWechatView.setOnClickListener(null);
    mIvCheckWechatView = null;
    mLlCheckWechatView.setOnClickListener(null);
    mLlCheckWechatView = null;
    mIvCheckAlipayView.setOnClickListener(null);
    mIvCheckAlipayView = null;
    mLlCheckAlipayView.setOnClickListener(null);
    mLlCheckAlipayView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llCheckJifenView.setOnClickListener(null);
    llCheckJifenView = null;
    ivCheckJifenView.setOnClickListener(null);
    ivCheckJifenView = null;
    mIvAgreeView.setOnClickListener(null);
    mIvAgreeView = null;
    llSelectCarView.setOnClickListener(null);
    llSelectCarView = null;
    tvPrepareVipView.setOnClickListener(null);
    tvPrepareVipView = null;
  }
}
