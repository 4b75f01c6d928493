/*
 * Connects JifenActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required id under the source view, casts it to the field's type and
 * stores it on the target. It gives the three clickable views debounced listeners that all forward
 * to onViewClicked. unbind reverses this by nulling every field and detaching the listeners, and
 * may be called only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenmerex.migratorybirds.R;

public class JifenActivity_ViewBinding implements Unbinder {
  private JifenActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View tvTxView;
  private View tvZsView;
  private View tvXinxiView;

  @UiThread
  public JifenActivity_ViewBinding(JifenActivity target) {
    // Uses the activity window's decor view as the search root, so every id must be somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JifenActivity_ViewBinding(final JifenActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type, so a layout change fails at bind time instead of later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRvFactory = Utils.findRequiredViewAsType(source, R.id.rv_jf, "field 'mRvFactory'", RecyclerView.class);
    // Views that also take clicks are found first and then cast separately, because the same view
    // object is needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    tvTxView = view;
    // The debounced listener collapses rapid repeat taps, so one burst reaches onViewClicked once;
    // the view's id then selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zs, "field 'tvZs' and method 'onViewClicked'");
    target.tvZs = Utils.castView(view, R.id.tv_zs, "field 'tvZs'", TextView.class);
    tvZsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_zongjifen = Utils.findRequiredViewAsType(source, R.id.tv_zongjifen, "field 'tv_zongjifen'", TextView.class);
    target.tv_yitingjifen = Utils.findRequiredViewAsType(source, R.id.tv_yitingjifen, "field 'tv_yitingjifen'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_pgup_01 = Utils.findRequiredViewAsType(source, R.id.tv_pgup_01, "field 'tv_pgup_01'", TextView.class);
    target.tv_pgup_02 = Utils.findRequiredViewAsType(source, R.id.tv_pgup_02, "field 'tv_pgup_02'", TextView.class);
    target.tv_pgup_03 = Utils.findRequiredViewAsType(source, R.id.tv_pgup_03, "field 'tv_pgup_03'", TextView.class);
    target.tv_pgup_04 = Utils.findRequiredViewAsType(source, R.id.tv_pgup_04, "field 'tv_pgup_04'", TextView.class);
    target.tv_pb_01 = Utils.findRequiredViewAsType(source, R.id.tv_pb_01, "field 'tv_pb_01'", TextView.class);
    target.tv_pb_02 = Utils.findRequiredViewAsType(source, R.id.tv_pb_02, "field 'tv_pb_02'", TextView.class);
    target.tv_pb_03 = Utils.findRequiredViewAsType(source, R.id.tv_pb_03, "field 'tv_pb_03'", TextView.class);
    target.tv_pb_04 = Utils.findRequiredViewAsType(source, R.id.tv_pb_04, "field 'tv_pb_04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xinxi, "field 'tv_xinxi' and method 'onViewClicked'");
    target.tv_xinxi = Utils.castView(view, R.id.tv_xinxi, "field 'tv_xinxi'", TextView.class);
    tvXinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBar02 = Utils.findRequiredViewAsType(source, R.id.progressBar02, "field 'progressBar02'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenActivity target = this.target;
    // A second call finds target already null and throws, which catches double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later call takes the exception path above.
    this.target = null;

    // Nulling the fields keeps this binder from holding the activity's views after unbind. Code in
    // the activity that reads these fields afterwards will see null.
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.mRvFactory = null;
    target.tvTx = null;
    target.tvZs = null;
    target.mRefreshLayout = null;
    target.tv_zongjifen = null;
    target.tv_yitingjifen = null;
    target.tv_yue = null;
    target.tv_pgup_01 = null;
    target.tv_pgup_02 = null;
    target.tv_pgup_03 = null;
    target.tv_pgup_04 = null;
    target.tv_pb_01 = null;
    target.tv_pb_02 = null;
    target.tv_pb_03 = null;
    target.tv_pb_04 = null;
    target.tv_xinxi = null;
    target.progressBar = null;
    target.progressBar02 = null;

    // Listeners are detached before the stored views are dropped, so the views no longer reference
    // a listener that calls the old target.
    tvTxView.setOnClickListener(null);
    tvTxView = null;
    tvZsView.setOnClickListener(null);
    tvZsView = null;
    tvXinxiView.setOnClickListener(null);
    tvXinxiView = null;
  }
}
