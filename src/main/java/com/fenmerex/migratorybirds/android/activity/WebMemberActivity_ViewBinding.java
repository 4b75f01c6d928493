/*
 * Wires WebMemberActivity to its layout: the constructor finds views by id under a root view,
 * fills the activity's fields, and attaches debounced listeners to the back icon, tv_no and
 * rl_open, all calling onViewClicked(View). Those three views are kept here so unbind can detach
 * their listeners. Compared with WebActivity_ViewBinding it binds no tv_tree, so that id need not
 * exist in this layout. Any missing required id or wrong type throws at construction, and unbind
 * throws if called twice.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class WebMemberActivity_ViewBinding implements Unbinder {
  private WebMemberActivity target;

  /**
   * Clickable views retained only for listener removal.
   */
  private View ivBackView;
  private View tvNoView;
  private View rlOpenView;

  public WebMemberActivity_ViewBinding(WebMemberActivity target) {
    // Lookups run against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebMemberActivity_ViewBinding(final WebMemberActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is looked up once and cast, serving both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced clicks; onViewClicked must tell the three sources apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvOpen is a field only; the surrounding rl_open receives the clicks.
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_open, "field 'rlOpen' and method 'onViewClicked'");
    target.rlOpen = Utils.castView(view, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
    rlOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_bottom must be a LinearLayout, or the typed lookup throws.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy, then null target, so the check above rejects repeat calls.
    WebMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.webView = null;
    target.rlTitle = null;
    target.tvNo = null;
    target.tvOpen = null;
    target.rlOpen = null;
    target.rlBottom = null;

    // Detaching listeners drops their captured reference to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    rlOpenView.setOnClickListener(null);
    rlOpenView = null;
  }
}
