/*
 * Assigns a ServeListFragment's list, refresh container and empty-state views from its layout, and
 * clears them again on unbind. No click listeners are set, so this class keeps no view references
 * besides the target, and unbind only nulls the four fragment fields.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenmerex.migratorybirds.R;

public class ServeListFragment_ViewBinding implements Unbinder {
  private ServeListFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing under source or the view is not
   * of the given class, and any fields assigned before the failure stay assigned.
   */
  public ServeListFragment_ViewBinding(ServeListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ServeListFragment target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.rlNoData = null;
    target.tvNoData = null;
  }
}
