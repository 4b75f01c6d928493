/*
 * Connects TiXianPwActivity's annotated fields to views found by id under a root view. Only the
 * forgot-password link gets a click listener, which calls the activity's no-argument
 * onViewClicked. unbind clears the six fields and the one listener, and it throws if the bindings
 * were already cleared.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.view.PasswordInputView;

public class TiXianPwActivity_ViewBinding implements Unbinder {
  private TiXianPwActivity target;

  /**
   * Only tvForgotPass has a listener, so only its view is kept for unbind.
   */
  private View tvForgotPassClickView;

  public TiXianPwActivity_ViewBinding(TiXianPwActivity target) {
    // The window's decor view is the root, so every id is searched across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianPwActivity_ViewBinding(final TiXianPwActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.piwPass = Utils.findRequiredViewAsType(source, R.id.piwPass, "field 'piwPass'", PasswordInputView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rlFirst, "field 'rlFirst'", RelativeLayout.class);
    // If tvForgotPass is missing, the lookup fails with this description.
    View view = Utils.findRequiredView(source, R.id.tvForgotPass, "field 'tvForgotPass' and method 'onViewClicked'");
    target.tvForgotPass = Utils.castView(view, R.id.tvForgotPass, "field 'tvForgotPass'", TextView.class);
    tvForgotPassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is forwarded without the view, matching onViewClicked's empty parameter list.
        target.onViewClicked();
      }
    });
    target.llAfterSubmit = Utils.findRequiredViewAsType(source, R.id.llAfterSubmit, "field 'llAfterSubmit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TiXianPwActivity target = this.target;
    // The first unbind nulls target, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvName = null;
    target.piwPass = null;
    target.rlFirst = null;
    target.tvForgotPass = null;
    target.llAfterSubmit = null;

    // Detaching the listener lets the anonymous class that captured the activity be released.
    tvForgotPassClickView.setOnClickListener(null);
    tvForgotPassClickView = null;
  }
}
