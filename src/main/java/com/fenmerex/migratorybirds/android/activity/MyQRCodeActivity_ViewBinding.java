/*
 * Binds MyQRCodeActivity's six view fields to views found by id under a root view, and clears them
 * again on unbind. The constructor fills every field at once, and unbind may run only once per
 * instance.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  private MyQRCodeActivity target;

  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // The convenience constructor uses the window's decor view as root, so the activity's layout
    // must already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target, View source) {
    this.target = target;

    // The findRequiredViewAsType lookups fail when an id is absent from the layout or has the
    // wrong type. The quoted field name identifies the field in that failure message, so ids in
    // activity_my_qrcode must match these R.id values.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'mIvInviteCode'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'mTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    MyQRCodeActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The flag is cleared before the fields are nulled, so even a partly finished unbind leaves
    // the binder marked as used.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mIvInviteCode = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvRight = null;
  }
}
