/*
 * Wires SubmitSuccessActivity to its layout: binds the toolbar title field and gives tv_finish a
 * debounced listener that calls the no-argument onViewClicked(); unbind clears both and may run
 * only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class SubmitSuccessActivity_ViewBinding implements Unbinder {
  private SubmitSuccessActivity target;

  /**
   * tv_finish has no activity field, so this is its only reference, kept for listener removal.
   */
  private View tvFinishView;

  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target) {
    // Resolves from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitSuccessActivity_ViewBinding(final SubmitSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // With a single click source no view is passed, so onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy, then null, so a second unbind throws.
    SubmitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
