/*
 * Assigns CityActivity's toolbar parts, its RecyclerView and its IndexBar from a root view into
 * the activity's fields. Nothing here handles clicks, and unbind() nulls the same six fields once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.fenmerex.migratorybirds.R;

/**
 * Binds CityActivity's toolbar, list and index bar. The side-bar hint is looked up by the activity itself.
 */
public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  public CityActivity_ViewBinding(CityActivity target) {
    // Decor view as root: the layout must be inflated first, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The index bar is required like the other views, so a layout without R.id.indexBar fails at
    // bind time rather than later.
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind() throw instead of nulling the
    // fields twice.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.toolbarRightTv = null;
    target.recyclerView = null;
    target.mIndexBar = null;
  }
}
