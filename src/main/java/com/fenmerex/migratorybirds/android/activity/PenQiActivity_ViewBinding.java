/*
 * Binds PenQiActivity's views. The constructor looks up each view by id, stores it in the
 * activity's fields, and attaches click listeners to the location row, the time text and the
 * commit button, all of which call onViewClicked. The three clickable views are kept in fields so
 * that unbind can detach their listeners. unbind clears the activity's fields and these
 * references, and a second call throws.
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

public class PenQiActivity_ViewBinding implements Unbinder {
  private PenQiActivity target;

  private View view2131296310;

  private View view2131296861;

  private View view2131296986;

  @UiThread
  public PenQiActivity_ViewBinding(PenQiActivity target) {
    // Views are searched from the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PenQiActivity_ViewBinding(final PenQiActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws an exception, and the quoted text names the field in
    // the message.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.activity_maintained_send_car_text_location, "field 'tvLocation'", TextView.class);
    // Found as a plain view first, because the same object is both stored in the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.activity_maintained_send_car_ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.activity_maintained_send_car_ll_location, "field 'llLocation'", LinearLayout.class);
    view2131296310 = view;
    // The debouncing listener drops repeat taps that arrive before the first tap has been handled,
    // so a fast double tap can't open a screen twice.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_maintained_send_car_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PenQiActivity target = this.target;
    // Clearing target first makes any later call fail with the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.llLocation = null;
    target.mSelectTime = null;
    target.mTvCommit = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.recyclerView = null;

    // Listeners are removed so these views no longer hold a reference to the activity.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
  }
}
