/*
 * Binds the four views that CheckCarListActivity uses by finding them by id in a root view and
 * assigning them to the activity's fields, then sets those fields back to null on unbind.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenmerex.migratorybirds.R;

public class CheckCarListActivity_ViewBinding implements Unbinder {
  private CheckCarListActivity target;

  public CheckCarListActivity_ViewBinding(CheckCarListActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CheckCarListActivity_ViewBinding(CheckCarListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRvCheckList = Utils.findRequiredViewAsType(source, R.id.rv_check_list, "field 'mRvCheckList'", RecyclerView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheckCarListActivity target = this.target;
    // Unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected at the null
    // check above.
    this.target = null;

    target.mToolbarTitle = null;
    target.mRvCheckList = null;
    target.mRlNoData = null;
    target.mRefreshLayout = null;
  }
}
