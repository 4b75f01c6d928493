/*
 * Binds NewsActivity's toolbar, list, swipe-refresh layout and error panel views to the activity's
 * fields, with no click listeners. The constructor looks everything up once, and unbind() nulls
 * the nine fields and can run only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds NewsActivity's toolbar, list, refresh layout and empty/error views.
 */
public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  public NewsActivity_ViewBinding(NewsActivity target) {
    // The whole window is searched, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field. The layout
    // must therefore contain all nine ids, including those of the error panel.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvvErrroContent = Utils.findRequiredViewAsType(source, R.id.tvv_errro_content, "field 'tvvErrroContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // With no listeners to remove, unbind() only nulls target and the fields. The null target
    // makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llError = null;
    target.ivError = null;
    target.tvvErrroContent = null;
  }
}
