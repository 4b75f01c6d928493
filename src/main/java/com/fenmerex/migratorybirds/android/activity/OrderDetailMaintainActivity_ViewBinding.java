/*
 * Binds OrderDetailMaintainActivity's toolbar views and its two lists to the activity's fields,
 * with no click handling. Lookups happen once in the constructor, and unbind() nulls the six
 * fields once.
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
 * Binds OrderDetailMaintainActivity's views.
 */
public class OrderDetailMaintainActivity_ViewBinding implements Unbinder {
  private OrderDetailMaintainActivity target;

  public OrderDetailMaintainActivity_ViewBinding(OrderDetailMaintainActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailMaintainActivity_ViewBinding(OrderDetailMaintainActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The two RecyclerView fields come from different ids, recycler_view and rv_photo. If either
    // is missing, IllegalStateException names its field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailMaintainActivity target = this.target;
    // A second call throws here, since the first call nulled target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.rvPhoto = null;
  }
}
