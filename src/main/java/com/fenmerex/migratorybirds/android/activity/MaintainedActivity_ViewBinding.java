/*
 * Fills the MaintainedActivity's view fields from one root view and routes taps on the
 * car-selection row and the commit button to the activity's onViewClicked. Each lookup is required
 * and type-checked, so a missing id or a wrong widget type fails while the binding is being built.
 * The two clickable views are also held here so that unbind can detach their listeners after it
 * has cleared the activity's fields. unbind may run only once per binding.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class MaintainedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private MaintainedActivity target;

  /**
   * A separate reference to the clickable row, because the activity's own llSelectCar field is
   * nulled before the listener is removed.
   */
  private View llSelectCarView;

  private View tvCommitView;

  public MaintainedActivity_ViewBinding(MaintainedActivity target) {
    // Uses the decor view as the search root, so call this only after the layout has been inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainedActivity_ViewBinding(final MaintainedActivity target, View source) {
    this.target = target;

    View view;
    // Find, cast, then attach the listener: the stored field and the clickable view are the same
    // object.
    view = Utils.findRequiredView(source, R.id.ll_select_car, "field 'llSelectCar' and method 'onViewClicked'");
    target.llSelectCar = Utils.castView(view, R.id.ll_select_car, "field 'llSelectCar'", LinearLayout.class);
    llSelectCarView = view;
    // Both the row and the commit button go through one onViewClicked handler, with rapid repeat
    // taps suppressed by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views are bound by type only and get no listeners.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.tvMaintainNum = Utils.findRequiredViewAsType(source, R.id.tv_maintain_num, "field 'tvMaintainNum'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MaintainedActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelectCar = null;
    target.mTvCommit = null;
    target.mRecyclerView = null;
    target.mTvCarNum = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.tvMaintainNum = null;
    target.toolbarRightImg = null;
    target.toolbar = null;

    // Detaches the listener so the view no longer keeps the activity reachable.
    llSelectCarView.setOnClickListener(null);
    llSelectCarView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
