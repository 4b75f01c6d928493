/*
 * Looks up six views of CarTypeAndNatureActivity under a root view and assigns them to its fields.
 * No click handlers are attached, so the binding only holds the activity reference until unbind()
 * clears those fields.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds CarTypeAndNatureActivity's views.
 */
public class CarTypeAndNatureActivity_ViewBinding implements Unbinder {
  private CarTypeAndNatureActivity target;

  public CarTypeAndNatureActivity_ViewBinding(CarTypeAndNatureActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // this call.
    this(target, target.getWindow().getDecorView());
  }

  public CarTypeAndNatureActivity_ViewBinding(CarTypeAndNatureActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is absent or
    // the view has another type, leaving the fields assigned so far in place.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_type_content, "field 'tvTypeContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CarTypeAndNatureActivity target = this.target;
    // A second unbind() fails here because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.tvTypeContent = null;
  }
}
