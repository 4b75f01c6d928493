/*
 * Binds FeedbackActivity's toolbar, content and phone inputs and submit button, and calls
 * onViewClicked() when submit is tapped. unbind() nulls the seven fields and removes that
 * listener, once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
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
 * Binds FeedbackActivity's views; the ids listed in @OnClick call onViewClicked().
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept because target.btnSubmit is already null when unbind() removes the listener.
   */
  private View btnSubmitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The toolbar's right views use the ids toolbar_rightTv and toolbar_rightIv, so the layout
    // must declare exactly these ids or binding throws.
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_rightTv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_rightIv, "field 'toolbarRightImg'", ImageView.class);
    // The form ids carry the activity_feed_back_ prefix.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_edt_content, "field 'edtContent'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_feed_back_btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.activity_feed_back_btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Filters near-simultaneous repeat taps; the handler receives no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind() throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.edtContent = null;
    target.edtPhone = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
