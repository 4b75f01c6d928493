/*
 * Assigns RepairOrderDetail's title view from the layout, found by default under the window decor
 * view. unbind clears that field and throws if it is called a second time.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class RepairOrderDetail_ViewBinding implements Unbinder {
  private RepairOrderDetail target;

  public RepairOrderDetail_ViewBinding(RepairOrderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairOrderDetail_ViewBinding(RepairOrderDetail target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairOrderDetail target = this.target;
    // Setting target to null first means a repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
  }
}
