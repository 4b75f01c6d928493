/*
 * Copies AppointmentActivity's views into its fields: the two-choice radio group, factory
 * container, recycler list, time text, location row, two buttons and toolbar parts. Four of them
 * forward clicks to onViewClicked with the clicked view, and those four are also kept privately
 * for unbind. Every id is required, so construction throws if the layout lacks one or holds a
 * different widget type. unbind may run once and leaves all fields null.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds AppointmentActivity's views. The location row, both buttons and the time row call onViewClicked(View);
 * the radio group gets its listener in initData.
 */
public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  /**
   * The four click targets, held only so unbind can detach them.
   */
  private View llLocationView;
  private View btnLiftView;
  private View btnRightView;
  private View selectTimeView;

  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    // Binds from the decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    // The radio buttons and their group are plain lookups.
    target.rbLift = Utils.findRequiredViewAsType(source, R.id.rb_lift, "field 'rbLift'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rlFacContainer = Utils.findRequiredViewAsType(source, R.id.rl_fac_container, "field 'rlFacContainer'", RelativeLayout.class);
    // The time text is clickable and reports select_time to onViewClicked.
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from the id activity_appointment_recycler; the id decides the lookup,
    // and the name only appears in error text.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_appointment_recycler, "field 'recyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // btnLift and btnRight share onViewClicked, so the activity tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_lift, "field 'btnLift' and method 'onViewClicked'");
    target.btnLift = Utils.castView(view, R.id.btn_lift, "field 'btnLift'", Button.class);
    btnLiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Only the enclosing location row gets a listener; the text inside it is a plain field.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.activity_appointment_text_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_appointment_ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.activity_appointment_ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 14 fields are cleared, including the radio views.
    target.rbLift = null;
    target.rbRight = null;
    target.rgType = null;
    target.rlFacContainer = null;
    target.selectTime = null;
    target.recyclerView = null;
    target.toolbarTitle = null;
    target.btnLift = null;
    target.btnRight = null;
    target.toolbarRightImg = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.tvLocation = null;
    target.llLocation = null;

    // Each of the four listeners holds the activity, so it is removed before its view reference is
    // dropped.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    btnLiftView.setOnClickListener(null);
    btnLiftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
  }
}
