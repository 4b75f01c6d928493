/*
 * Binds TowButtonDialog's cancel, confirm, container and title views by id and nulls them on
 * unbind, which may run only once per binding.
 */
package com.fenmerex.migratorybirds.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds the views of dialog_logout into TowButtonDialog.
 */
public class TowButtonDialog_ViewBinding implements Unbinder {
  private TowButtonDialog target;

  public TowButtonDialog_ViewBinding(TowButtonDialog target) {
    // Searches the dialog window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public TowButtonDialog_ViewBinding(TowButtonDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    // Like the three lookups above, this throws if tv_title is missing from the layout or is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TowButtonDialog target = this.target;
    // This null check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.llLogout = null;
    target.tvTitle = null;
  }
}
