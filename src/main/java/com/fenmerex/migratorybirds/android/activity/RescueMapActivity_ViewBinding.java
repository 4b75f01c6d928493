/*
 * Wires RescueMapActivity to its layout: the constructor finds each view by id under a root view,
 * fills the activity's fields, and attaches click listeners to the commit button and both toolbar
 * right-hand views, all calling onViewClicked(View). Those three views are also held here so
 * unbind can clear their listeners. Any missing id or wrong view type makes construction throw.
 * unbind may run only once; later calls throw IllegalStateException.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class RescueMapActivity_ViewBinding implements Unbinder {
  private RescueMapActivity target;

  /**
   * The three clickable views, kept for listener removal in unbind.
   */
  private View tvCommitView;
  private View toolbarRightTvView;
  private View toolbarRightImgView;

  public RescueMapActivity_ViewBinding(RescueMapActivity target) {
    // Resolves views from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RescueMapActivity_ViewBinding(final RescueMapActivity target, View source) {
    this.target = target;

    View view;
    // The same view both fills mTvCommit and gets a listener, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    // Debouncing drops repeat clicks until the main thread re-enables it; onViewClicked must
    // switch on v.getId() to tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_img, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    toolbarRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // webView3 is required like every other view here, so a layout without it fails at bind time.
    target.webView3 = Utils.findRequiredViewAsType(source, R.id.webView3, "field 'webView3'", WebView.class);
  }

  @Override
  public void unbind() {
    // Local copy, then null the field, so repeat calls fail at the check above.
    RescueMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommit = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.webView3 = null;

    // Clearing listeners releases the anonymous classes that capture target.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;
  }
}
