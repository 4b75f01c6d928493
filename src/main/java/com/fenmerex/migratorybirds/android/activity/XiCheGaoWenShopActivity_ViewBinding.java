/*
 * Links XiCheGaoWenShopActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the location row, the time row and the commit button to its onViewClicked. The
 * three clickable views are kept so that unbind can detach their listeners. unbind also nulls
 * every bound field and may run only once.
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

public class XiCheGaoWenShopActivity_ViewBinding implements Unbinder {
  private XiCheGaoWenShopActivity target;

  private View view2131296310;

  private View view2131296861;

  private View view2131296986;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public XiCheGaoWenShopActivity_ViewBinding(XiCheGaoWenShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiCheGaoWenShopActivity_ViewBinding(final XiCheGaoWenShopActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or has the wrong type, so every listed id must exist
    // in the layout.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.activity_maintained_send_car_text_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_maintained_send_car_ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.activity_maintained_send_car_ll_location, "field 'llLocation'", LinearLayout.class);
    view2131296310 = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
    target.mSelectTime = Utils.castView(view, R.id.select_time, "field 'mSelectTime'", TextView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view2131296986 = view;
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
    XiCheGaoWenShopActivity target = this.target;
    // A second call throws, because target is cleared just below.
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

    // Removing the listeners stops the kept views from referencing the activity after unbinding.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
  }
}
