/*
 * Butter Knife binding for GiveJFActivity: finds each required view in the given root, assigns it
 * to the matching activity field, and gives the fill-all, code and submit views debounced click
 * listeners that all call onViewClicked. onViewClicked then picks the action from the view id.
 * unbind nulls every field, removes the three listeners and throws if the bindings are already
 * gone.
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

public class GiveJFActivity_ViewBinding implements Unbinder {
  private GiveJFActivity target;

  private View tvWithdrawAllView;
  private View tvGetcodeView;
  private View btnSubmitView;

  public GiveJFActivity_ViewBinding(GiveJFActivity target) {
    // With no root given, views are looked up from the window's decor view of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public GiveJFActivity_ViewBinding(final GiveJFActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", EditText.class);
    target.etWithdraw = Utils.findRequiredViewAsType(source, R.id.etWithdraw, "field 'etWithdraw'", EditText.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tvYue, "field 'tvYue'", TextView.class);
    // A view that is both a field and a click target is found once, cast to its type and also kept
    // in this class, so unbind can remove its listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.tvWithdrawAll, "field 'tvWithdrawAll' and method 'onViewClicked'");
    target.tvWithdrawAll = Utils.castView(view, R.id.tvWithdrawAll, "field 'tvWithdrawAll'", TextView.class);
    tvWithdrawAllView = view;
    // Butter Knife's debouncing listener ignores a click that comes straight after another, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNormalInput = Utils.findRequiredViewAsType(source, R.id.llNormalInput, "field 'llNormalInput'", LinearLayout.class);
    target.llWrongInput = Utils.findRequiredViewAsType(source, R.id.llWrongInput, "field 'llWrongInput'", LinearLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like the other fields, though this class attaches no listener to it.
    target.llAfterSubmit = Utils.findRequiredViewAsType(source, R.id.llAfterSubmit, "field 'llAfterSubmit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiveJFActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAccount = null;
    target.etWithdraw = null;
    target.tvYue = null;
    target.tvWithdrawAll = null;
    target.llNormalInput = null;
    target.llWrongInput = null;
    target.edtName = null;
    target.tvGetcode = null;
    target.btnSubmit = null;
    target.llAfterSubmit = null;

    // Listeners are removed through the views kept here, since the activity's fields were nulled
    // above.
    tvWithdrawAllView.setOnClickListener(null);
    tvWithdrawAllView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
