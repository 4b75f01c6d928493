/*
 * Connects TiXianSecondActivity's annotated fields to views found by id under a root view. It
 * routes taps on the account label, the withdraw-all link and the submit button to the single
 * onViewClicked. The constructor performs every lookup and listener registration. unbind clears
 * the eleven fields and three listeners, and a second call throws.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class TiXianSecondActivity_ViewBinding implements Unbinder {
  private TiXianSecondActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View tvAccountClickView;
  private View tvWithdrawAllClickView;
  private View btnSubmitClickView;

  public TiXianSecondActivity_ViewBinding(TiXianSecondActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianSecondActivity_ViewBinding(final TiXianSecondActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // If the account label is missing, the lookup fails with this description. Otherwise the view
    // is cast for the field and given a listener.
    View view = Utils.findRequiredView(source, R.id.tvAccount, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    tvAccountClickView = view;
    // The debouncing listener suppresses rapid repeated taps. It forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.tvfuhao = Utils.findRequiredViewAsType(source, R.id.tvfuhao, "field 'tvfuhao'", TextView.class);
    target.etWithdraw = Utils.findRequiredViewAsType(source, R.id.etWithdraw, "field 'etWithdraw'", EditText.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tvYue, "field 'tvYue'", TextView.class);
    // The local variable is reused, and each clickable view is saved to its own field before
    // reassignment.
    view = Utils.findRequiredView(source, R.id.tvWithdrawAll, "field 'tvWithdrawAll' and method 'onViewClicked'");
    target.tvWithdrawAll = Utils.castView(view, R.id.tvWithdrawAll, "field 'tvWithdrawAll'", TextView.class);
    tvWithdrawAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNormalInput = Utils.findRequiredViewAsType(source, R.id.llNormalInput, "field 'llNormalInput'", LinearLayout.class);
    target.llWrongInput = Utils.findRequiredViewAsType(source, R.id.llWrongInput, "field 'llWrongInput'", LinearLayout.class);
    // The submit button is bound the same way, ending at the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAfterSubmit = Utils.findRequiredViewAsType(source, R.id.llAfterSubmit, "field 'llAfterSubmit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TiXianSecondActivity target = this.target;
    // The first unbind nulls target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAccount = null;
    target.jine = null;
    target.tvfuhao = null;
    target.etWithdraw = null;
    target.tvYue = null;
    target.tvWithdrawAll = null;
    target.llNormalInput = null;
    target.llWrongInput = null;
    target.btnSubmit = null;
    target.llAfterSubmit = null;

    // Removing each listener releases the anonymous class that captured target.
    tvAccountClickView.setOnClickListener(null);
    tvAccountClickView = null;
    tvWithdrawAllClickView.setOnClickListener(null);
    tvWithdrawAllClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
