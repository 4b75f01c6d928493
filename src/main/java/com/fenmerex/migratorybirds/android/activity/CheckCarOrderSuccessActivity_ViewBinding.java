/*
 * Binds CheckCarOrderSuccessActivity: it finds the title view and the tv_finish view, sends
 * tv_finish clicks to onViewClicked, and on unbind clears the field and detaches the listener.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class CheckCarOrderSuccessActivity_ViewBinding implements Unbinder {
  private CheckCarOrderSuccessActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvFinish;

  public CheckCarOrderSuccessActivity_ViewBinding(CheckCarOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckCarOrderSuccessActivity_ViewBinding(final CheckCarOrderSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinish = view;
    // DebouncingOnClickListener drops clicks that arrive before the next frame, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckCarOrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity after unbind.
    tvFinish.setOnClickListener(null);
    tvFinish = null;
  }
}
