/*
 * Wires WebActivity to its layout: the constructor resolves each view by id under a root view into
 * the activity's fields and attaches debounced click listeners to four views, all routed to
 * onViewClicked(View). Those four views are also held in this object's fields so unbind can remove
 * the listeners after the activity's fields are nulled. Every lookup is required, so a missing id
 * or wrong view type throws during construction. unbind is single-use and throws on a repeat call.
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

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Clickable views kept for listener removal in unbind.
   */
  private View ivBackView;
  private View tvNoView;
  private View tvTreeView;
  private View rlOpenView;

  public WebActivity_ViewBinding(WebActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Looked up, then cast, because iv_back is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: further taps are dropped until the main thread re-enables the listener;
    // onViewClicked must distinguish the four sources by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // webView and progressBar are fields only; any loading or progress wiring happens in the
    // activity.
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
    // tvOpen is a field only; clicks in that area are taken by rl_open below.
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    // tv_tree gets the same field-plus-listener treatment as the other click sources.
    view = Utils.findRequiredView(source, R.id.tv_tree, "field 'tvTree' and method 'onViewClicked'");
    target.tvTree = Utils.castView(view, R.id.tv_tree, "field 'tvTree'", TextView.class);
    tvTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_open is bound as a RelativeLayout, so a different view type under that id throws at bind
    // time.
    view = Utils.findRequiredView(source, R.id.rl_open, "field 'rlOpen' and method 'onViewClicked'");
    target.rlOpen = Utils.castView(view, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
    rlOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_bottom must be a LinearLayout despite the field's prefix, or the typed lookup throws.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy before nulling target, so later calls throw at the check.
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the activity no longer holds the view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.webView = null;
    target.rlTitle = null;
    target.tvNo = null;
    target.tvOpen = null;
    target.tvTree = null;
    target.rlOpen = null;
    target.rlBottom = null;

    // Listeners removed so the views no longer reference the anonymous classes capturing target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvTreeView.setOnClickListener(null);
    tvTreeView = null;
    rlOpenView.setOnClickListener(null);
    rlOpenView = null;
  }
}
