/*
 * ButterKnife view binding for XiCheActivity. The constructor looks up each required view by id
 * under the source view and assigns it to the activity's fields. It also attaches debounced click
 * listeners to the car selector and the submit button, and both forward to target.onViewClicked.
 * The one-argument constructor uses the activity window's decor view as the source. unbind clears
 * the fields and listeners, and a second call throws IllegalStateException.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class XiCheActivity_ViewBinding implements Unbinder {
  private XiCheActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View llSelectCarView;

  private View tvCommitView;

  @UiThread
  public XiCheActivity_ViewBinding(XiCheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiCheActivity_ViewBinding(final XiCheActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given field and method description if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.ll_select_car, "field 'llSelectCar' and method 'onViewClicked'");
    target.llSelectCar = Utils.castView(view, R.id.ll_select_car, "field 'llSelectCar'", LinearLayout.class);
    llSelectCarView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
    // quick double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views have no click handlers, so lookup and cast happen in a single call.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.tvMaintainNum = Utils.findRequiredViewAsType(source, R.id.tv_maintain_num, "field 'tvMaintainNum'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiCheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above and throws.
    this.target = null;

    target.llSelectCar = null;
    target.mTvCommit = null;
    target.mRecyclerView = null;
    target.mTvCarNum = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.tvMaintainNum = null;
    target.toolbarRightImg = null;
    target.toolbar = null;

    // Detaching the listeners drops their references to the target activity.
    llSelectCarView.setOnClickListener(null);
    llSelectCarView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
