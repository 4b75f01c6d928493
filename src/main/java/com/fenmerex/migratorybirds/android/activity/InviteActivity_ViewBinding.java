/*
 * Connects InviteActivity's title, invite image and QR image fields to their layout views by id,
 * routes taps on the invite image to onViewClicked, and undoes both on unbind.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View ivInviteView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'mIvInvite' and method 'onViewClicked'");
    target.mIvInvite = Utils.castView(view, R.id.iv_invite, "field 'mIvInvite'", ImageView.class);
    // The clicked view is kept so that unbind can still detach its listener after the activity's
    // field has been nulled.
    ivInviteView = view;
    // DebouncingOnClickListener drops a rapid second tap, so a double tap does not open two share
    // boards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mIvInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'mIvInviteCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mIvInvite = null;
    target.mIvInviteCode = null;

    // Removing the listener releases the anonymous class that holds the final target, so the view
    // no longer keeps the activity reachable.
    ivInviteView.setOnClickListener(null);
    ivInviteView = null;
  }
}
