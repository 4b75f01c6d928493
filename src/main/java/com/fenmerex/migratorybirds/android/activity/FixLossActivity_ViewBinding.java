/*
 * Butter Knife binding for FixLossActivity: finds the recycler view in the given root and sends
 * clicks on the add and commit views to onViewClicked, where the view id chooses the action.
 * unbind clears the field and both listeners.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class FixLossActivity_ViewBinding implements Unbinder {
  private FixLossActivity target;

  private View tvAddView;
  private View tvCommitView;

  public FixLossActivity_ViewBinding(FixLossActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FixLossActivity_ViewBinding(final FixLossActivity target, View source) {
    this.target = target;

    View view;
    target.rvException = Utils.findRequiredViewAsType(source, R.id.rv_exception, "field 'rvException'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    // Butter Knife's debouncing listener ignores a click that comes straight after another, so one
    // tap on commit submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FixLossActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvException = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
