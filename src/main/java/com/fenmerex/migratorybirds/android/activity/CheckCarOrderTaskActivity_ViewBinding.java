/*
 * Connects CheckCarOrderTaskActivity to its layout: the constructor finds each annotated view by
 * id under a root view, stores it in the activity's fields, and gives the video, next, player and
 * delete views a click listener that forwards to onViewClicked. unbind reverses this by nulling
 * the fields and removing those four listeners, and may be called only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class CheckCarOrderTaskActivity_ViewBinding implements Unbinder {
  private CheckCarOrderTaskActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View checkOrderCarVideoClickView;
  private View nextClickView;
  private View playerClickView;
  private View deleteClickView;

  @UiThread
  public CheckCarOrderTaskActivity_ViewBinding(CheckCarOrderTaskActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCarOrderTaskActivity_ViewBinding(final CheckCarOrderTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.mIvDrivingCard = Utils.findRequiredViewAsType(source, R.id.iv_driving_card, "field 'mIvDrivingCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_checkOrderCarVideo, "field 'mIvCheckOrderCarVideo' and method 'onViewClicked'");
    target.mIvCheckOrderCarVideo = Utils.castView(view, R.id.iv_checkOrderCarVideo, "field 'mIvCheckOrderCarVideo'", ImageView.class);
    checkOrderCarVideoClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled, and
    // passes the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_player, "field 'mIvPlayer' and method 'onViewClicked'");
    target.mIvPlayer = Utils.castView(view, R.id.iv_player, "field 'mIvPlayer'", ImageView.class);
    playerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_km, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCarOrderTaskActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDrivingCard = null;
    target.mIvCheckOrderCarVideo = null;
    target.mTvNext = null;
    target.mIvPlayer = null;
    target.mIvDelete = null;
    target.mEditText = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    checkOrderCarVideoClickView.setOnClickListener(null);
    checkOrderCarVideoClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    playerClickView.setOnClickListener(null);
    playerClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
