/*
 * Ties LoginActivity's account and password inputs and its five tappable views to its window, and
 * sends every tap to the single onViewClicked(View). Lookups happen once in the constructor.
 * unbind() nulls the seven view fields and detaches the five listeners, and it may run only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds LoginActivity's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * There is one raw reference per clickable view, and only unbind() reads them, to clear the
   * listeners.
   */
  private View ivShowPwdView;
  private View tvForgotPasswordView;
  private View ivFinshView;
  private View btnLoginView;
  private View tvRegisterView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view covers the whole window, so the layout must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The two input fields get no listener. A missing id, or a view that is not an EditText,
    // throws IllegalStateException naming the field.
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    // For clickable views the lookup and the cast are split. The untyped View receives the
    // listener and is saved for unbind(), while the cast copy goes to the activity's field.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // All five listeners pass the tapped view to the same onViewClicked, so that view is the
    // method's only way to tell the taps apart. Debouncing ignores a tap that comes while an
    // earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finsh, "field 'ivFinsh' and method 'onViewClicked'");
    target.ivFinsh = Utils.castView(view, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    ivFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'onViewClicked'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // This check runs before anything is cleared, so a repeated call fails at once instead of
    // reaching null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccount = null;
    target.edtPassword = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.tvForgotPassword = null;
    target.ivFinsh = null;
    target.ivShowPwd = null;

    // Listeners are removed in a different order than they were added. The order does not matter;
    // what matters is that all five are detached so the views stop referring to the activity.
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    ivFinshView.setOnClickListener(null);
    ivFinshView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
