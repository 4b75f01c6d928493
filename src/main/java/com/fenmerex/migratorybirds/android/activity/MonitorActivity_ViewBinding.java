/*
 * Connects the MonitorActivity's widgets to its fields and sends taps on four views, the location
 * row, the car-selection row, the time selector and the commit button, to one onViewClicked method
 * on the activity. The constructor finds each view under a single root and checks its class. For
 * each clickable view, it first stores the view in the activity's field, then keeps a private copy
 * and attaches a debouncing listener. unbind runs once: it nulls the fifteen fields it filled on
 * the activity, then detaches the four listeners through the private copies, so no view keeps a
 * reference to the activity.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class MonitorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null doubles as the cleared-already flag.
   */
  private MonitorActivity target;

  /**
   * One private reference per clickable view, four in all, each used only by unbind to remove its
   * listener.
   */
  private View llLocationView;

  private View llSelectCarView;

  private View selectTimeView;

  private View tvCommitView;

  public MonitorActivity_ViewBinding(MonitorActivity target) {
    // Depends on the window's decor view already holding the inflated layout; otherwise the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorActivity_ViewBinding(final MonitorActivity target, View source) {
    this.target = target;

    View view;
    // The location text has no listener; the clickable location row is bound right after it.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.activity_monitor_text_location, "field 'tvLocation'", TextView.class);
    // The view is kept as a plain View so the same object can receive the listener after castView
    // confirms it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.activity_monitor_ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.activity_monitor_ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    // All four listeners forward to one onViewClicked, so the activity must branch on the view it
    // receives, and a rapid second tap is dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The car-selection row is clickable, while the choose-car image and car number bound below
    // are plain fields.
    view = Utils.findRequiredView(source, R.id.ll_select_car, "field 'llSelectCar' and method 'onViewClicked'");
    target.llSelectCar = Utils.castView(view, R.id.ll_select_car, "field 'llSelectCar'", LinearLayout.class);
    llSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
    target.mSelectTime = Utils.castView(view, R.id.select_time, "field 'mSelectTime'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The commit button is the last of the four clickable views.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound by type only, without a listener of its own.
    target.mIvChooseCar = Utils.findRequiredViewAsType(source, R.id.iv_choose_car, "field 'mIvChooseCar'", ImageView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The radio buttons and their group get no selection listener here, only field bindings.
    target.rbGoto = Utils.findRequiredViewAsType(source, R.id.rb_goto, "field 'rbGoto'", RadioButton.class);
    target.rbSendcar = Utils.findRequiredViewAsType(source, R.id.rb_sendcar, "field 'rbSendcar'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_monitor_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonitorActivity target = this.target;
    // A second unbind stops here instead of calling methods on the view references it already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order matters only in that the fields are cleared before the listeners; the kept
    // references below make that order work.
    target.tvLocation = null;
    target.llLocation = null;
    target.llSelectCar = null;
    target.mSelectTime = null;
    target.mTvCommit = null;
    target.mIvChooseCar = null;
    target.mTvCarNum = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.rbGoto = null;
    target.rbSendcar = null;
    target.rgType = null;
    target.recyclerView = null;

    // Clearing each listener releases the anonymous class that captured the activity.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llSelectCarView.setOnClickListener(null);
    llSelectCarView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
