/*
 * Binds ConfirmSuccessActivity's title into its field and routes clicks on tv_finish to
 * onViewClicked(). unbind() clears both, once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds ConfirmSuccessActivity's title; tv_finish has no field and calls onViewClicked().
 */
public class ConfirmSuccessActivity_ViewBinding implements Unbinder {
  private ConfirmSuccessActivity target;

  /**
   * The only reference to tv_finish, since the activity has no field for it; unbind() needs it to
   * detach the listener.
   */
  private View tvFinishView;

  public ConfirmSuccessActivity_ViewBinding(ConfirmSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmSuccessActivity_ViewBinding(final ConfirmSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, because only tv_finish is wired to this handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind() into an IllegalStateException.
    this.target = null;

    target.mToolbarTitle = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
