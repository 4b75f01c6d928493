/*
 * Links the views of XiCheShopActivity's layout to its fields and routes clicks on the location
 * row, time label and commit button to its onViewClicked. The constructor finds each required view
 * in the source view, casts it and stores it on the target; the three clickable views are also
 * kept here so that unbind can remove their listeners. unbind clears every bound field and
 * listener, and it can run only once.
 */
package com.fenmerex.migratorybirds.android.activity;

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

public class XiCheShopActivity_ViewBinding implements Unbinder {
  private XiCheShopActivity target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View llLocationView;
  private View selectTimeView;
  private View tvCommitView;

  public XiCheShopActivity_ViewBinding(XiCheShopActivity target) {
    // With no source given, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public XiCheShopActivity_ViewBinding(final XiCheShopActivity target, View source) {
    this.target = target;

    View view;
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.activity_maintained_send_car_text_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_maintained_send_car_ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.activity_maintained_send_car_ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    // DebouncingOnClickListener forwards the click to onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
    target.mSelectTime = Utils.castView(view, R.id.select_time, "field 'mSelectTime'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_maintained_send_car_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XiCheShopActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.llLocation = null;
    target.mSelectTime = null;
    target.mTvCommit = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold references to the activity.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
