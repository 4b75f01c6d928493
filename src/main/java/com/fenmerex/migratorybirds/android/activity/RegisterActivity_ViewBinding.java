/*
 * Fills RegisterActivity's view fields from its layout and routes clicks on the get-code text, the
 * agreement text and the next button to one onViewClicked(View). That handler receives the clicked
 * view, so it can tell the three apart. Every lookup is required, so each id must exist in the
 * layout. unbind() clears every field and listener and throws if called again.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds RegisterActivity's views; next, get-code and the agreement text call onViewClicked(View).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); null means the bindings are already cleared.
   */
  private RegisterActivity target;

  /**
   * These three hold the clickable views so unbind() can remove their listeners; only views with a
   * click method are kept here.
   */
  private View btnNextView;
  private View tvGetcodeView;
  private View tvAgreementView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // Looked up once, then cast for the field and given the listener; the same local view variable
    // is reused for each clickable id.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity's single handler can branch on its id; the same
        // handler serves all three clickable views.
        target.onViewClicked(v);
      }
    });
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitation_code, "field 'edtInvitationCode'", EditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The first call nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.edtCode = null;
    target.tvGetcode = null;
    target.edtInvitationCode = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btnNext = null;
    target.toolbarRightImg = null;

    // Each removal clears one view's reference back to the activity, so the order of these
    // removals does not matter.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
