/*
 * Wires the MaintainSendCarActivity screen's views into the activity's fields and sends taps on
 * the time selector and the commit button to the activity's onViewClicked. The constructor looks
 * up each view under one root view and checks that it is the declared widget type. It also keeps
 * its own references to the two clickable views. unbind undoes this once: it clears every field it
 * filled on the activity, then detaches both listeners so the views stop referring to the
 * activity.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class MaintainSendCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null later marks the bindings
   * as cleared.
   */
  private MaintainSendCarActivity target;

  /**
   * Held here rather than read back from the activity, because unbind nulls target.mSelectTime
   * before it detaches this view's listener.
   */
  private View selectTimeView;

  private View tvCommitView;

  public MaintainSendCarActivity_ViewBinding(MaintainSendCarActivity target) {
    // Searches from the window's decor view, so the content view must already be set; otherwise
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainSendCarActivity_ViewBinding(final MaintainSendCarActivity target, View source) {
    this.target = target;

    View view;
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.activity_maintain_send_car_text_location, "field 'tvLocation'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.activity_maintain_send_car_ll_location, "field 'llLocation'", LinearLayout.class);
    // The view is fetched as a plain View so the same reference can take the listener; castView
    // then checks that it really is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onViewClicked'");
    target.mSelectTime = Utils.castView(view, R.id.select_time, "field 'mSelectTime'", TextView.class);
    selectTimeView = view;
    // The debouncing listener drops rapid repeat taps. Both clickable views call the same
    // onViewClicked, so the activity must tell them apart by the view it receives, such as its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_maintain_send_car_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaintainSendCarActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // released.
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
    target.mRadioGroup = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class, which holds the captured activity.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
