/*
 * Binds the MaintainedSendCarActivity layout: the location text and row, the time selector, the
 * commit button, the toolbar parts, a radio group with two buttons, a list and a car-type label.
 * The constructor resolves every id under one root and checks its widget type. Three views get
 * debouncing click listeners, and each listener forwards to the activity's single onViewClicked.
 * The binding keeps its own references to those three views so that unbind can strip their
 * listeners after it has nulled the activity's fields. unbind throws if it is called a second
 * time.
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

public class MaintainedSendCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private MaintainedSendCarActivity target;

  /**
   * Kept so unbind can still reach the view after target.llLocation is set to null.
   */
  private View llLocationView;

  private View selectTimeView;

  private View tvCommitView;

  public MaintainedSendCarActivity_ViewBinding(MaintainedSendCarActivity target) {
    // Resolves views under the decor view, so setContentView must have run first, or the required
    // lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainedSendCarActivity_ViewBinding(final MaintainedSendCarActivity target,
      View source) {
    this.target = target;

    View view;
    // Only the text is bound here; taps are taken by the enclosing location row bound next, not by
    // this TextView.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.activity_maintained_send_car_text_location, "field 'tvLocation'", TextView.class);
    // The description string names both the field and the method, and it only shows up in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.activity_maintained_send_car_ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.activity_maintained_send_car_ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    // The location row, time selector and commit button all share onViewClicked, so a new
    // clickable view needs its own case there, keyed by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same id name, select_time, appears in other screens; here it must resolve to a TextView,
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
    target.mSelectTime = Utils.castView(view, R.id.select_time, "field 'mSelectTime'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The commit button is the last view that gets a listener; everything after it is plain field
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The two radio buttons and their group are bound as separate fields, and selection changes
    // are not listened to here.
    target.rbGoto = Utils.findRequiredViewAsType(source, R.id.rb_goto, "field 'rbGoto'", RadioButton.class);
    target.rbSendcar = Utils.findRequiredViewAsType(source, R.id.rb_sendcar, "field 'rbSendcar'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    // Each list id is specific to this screen, unlike the shared toolbar ids above.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_maintained_send_car_recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvGetCarType = Utils.findRequiredViewAsType(source, R.id.tv_get_car_type, "field 'tvGetCarType'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintainedSendCarActivity target = this.target;
    // Reading the field into a local and nulling it first means a second call always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is nulled here, so adding a binding requires a
    // matching line in this method.
    target.tvLocation = null;
    target.llLocation = null;
    target.mSelectTime = null;
    target.mTvCommit = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.rbGoto = null;
    target.rbSendcar = null;
    target.rgType = null;
    target.recyclerView = null;
    target.tvGetCarType = null;

    // Listeners are removed last, through the references this binding kept, because the activity's
    // fields are already null.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
