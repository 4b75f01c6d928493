/*
 * Binds AddCarSuccessActivity's toolbar parts and next button into its fields; only the button
 * gets a click listener, which forwards to onViewClicked. unbind clears the fields and that
 * listener, and throws if it runs a second time.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds AddCarSuccessActivity's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class AddCarSuccessActivity_ViewBinding implements Unbinder {
  private AddCarSuccessActivity target;

  private View btnNextView;

  public AddCarSuccessActivity_ViewBinding(AddCarSuccessActivity target) {
    // The decor view is used as the source, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarSuccessActivity_ViewBinding(final AddCarSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The only click target here, so btnNextView is the one view kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    // Here the toolbar's right text is bound without a listener, so taps on it do not reach
    // onViewClicked.
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCarSuccessActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnNext = null;
    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.toolbarRightTv = null;

    // Removing the listener drops its hold on the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
