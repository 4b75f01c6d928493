/*
 * Connects TiXianActivity's annotated view fields to views found by id under a root view. It
 * routes taps on the code link and the next button to onViewClicked. The constructor does every
 * lookup and listener registration up front. unbind reverses all of it, clearing the fields and
 * listeners, and may run only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  /**
   * These views are kept so unbind can detach their listeners later.
   */
  private View tvGetcodeClickView;
  private View btnNextClickView;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The view with id edt_name is stored in ediCode, which TiXianActivity reads as the
    // verification code.
    target.ediCode = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'ediCode'", EditText.class);
    // The description string names the field and method in the error raised when the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeClickView = view;
    // The debouncing listener suppresses rapid repeated taps. It forwards the view itself so
    // onViewClicked can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPw = Utils.findRequiredViewAsType(source, R.id.edt_pw, "field 'edtPw'", EditText.class);
    target.edtRepw = Utils.findRequiredViewAsType(source, R.id.edt_repw, "field 'edtRepw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiXianActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ediCode = null;
    target.tvGetcode = null;
    target.edtPw = null;
    target.edtRepw = null;
    target.btnNext = null;

    // Removing the listeners drops the anonymous classes that captured the activity.
    tvGetcodeClickView.setOnClickListener(null);
    tvGetcodeClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
  }
}
