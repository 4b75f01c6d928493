/*
 * Looks up CarListActivity's list, toolbar, refresh layout and empty-state views under a root
 * view, stores them in the activity's fields, and sends clicks on two views to
 * onViewClicked(View). Every lookup is required, so binding fails unless the activity's layout is
 * already inflated. unbind() reverses both steps and may be called only once per binding.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenmerex.migratorybirds.R;

/**
 * Binds CarListActivity's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class CarListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already released, so a second
   * unbind() throws.
   */
  private CarListActivity target;

  /**
   * Untyped references kept so unbind() can detach listeners after the activity's fields are
   * nulled; tv_add_car has no activity field at all, so this is its only reference.
   */
  private View toolbarRightImgView;
  private View tvAddCarView;

  public CarListActivity_ViewBinding(CarListActivity target) {
    // Searches the whole window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarListActivity_ViewBinding(final CarListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_img, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    toolbarRightImgView = view;
    // The clicked view is passed through, so onViewClicked can tell toolbar_right_img from
    // tv_add_car by id; the debouncing base class filters near-simultaneous repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // tv_add_car is looked up only for its click listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_add_car, "method 'onViewClicked'");
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.rlNoData = null;
    target.toolbarTitle = null;

    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
  }
}
