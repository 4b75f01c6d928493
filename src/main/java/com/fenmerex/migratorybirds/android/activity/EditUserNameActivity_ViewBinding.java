/*
 * Binds EditUserNameActivity's toolbar, name input, clear icon, code-history RecyclerView and its
 * LinearLayout container. Clicks on the clear icon and on toolbar_right_tv go to
 * onViewClicked(View), which tells the two apart by the view passed in. unbind() can be called
 * once; it nulls the fields before removing the two listeners.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds EditUserNameActivity's views; clear and save call onViewClicked(View).
 */
public class EditUserNameActivity_ViewBinding implements Unbinder {
  private EditUserNameActivity target;

  /**
   * Untyped references used only by unbind(), which runs after target.ivClear and
   * target.toolbarRightTv are already null.
   */
  private View ivClearView;
  private View toolbarRightTvView;

  public EditUserNameActivity_ViewBinding(EditUserNameActivity target) {
    // Passes through to the two-argument form, with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserNameActivity_ViewBinding(final EditUserNameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    // findRequiredView plus castView lets one lookup fill both the typed field and the stored
    // View; a missing or wrongly typed iv_clear throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // On this screen the toolbar's right text is clickable, while toolbar_right_img below is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    // mRvCodeHistory and mLlCodeHistory are plain fields; this binding neither fills the list nor
    // shows or hides the container.
    target.mRvCodeHistory = Utils.findRequiredViewAsType(source, R.id.rv_code_history, "field 'mRvCodeHistory'", RecyclerView.class);
    target.mLlCodeHistory = Utils.findRequiredViewAsType(source, R.id.ll_code_history, "field 'mLlCodeHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditUserNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer refers to the activity, so a repeat call fails at the
    // check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.edtName = null;
    target.ivClear = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.mRvCodeHistory = null;
    target.mLlCodeHistory = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
