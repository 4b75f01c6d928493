/*
 * Fills DaiJinActivity's four view fields from views found by id under a root view, which defaults
 * to the window's decor view, and sets them back to null on unbind.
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

public class DaiJinActivity_ViewBinding implements Unbinder {
  private DaiJinActivity target;

  public DaiJinActivity_ViewBinding(DaiJinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiJinActivity_ViewBinding(DaiJinActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name is used in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRvCheckList = Utils.findRequiredViewAsType(source, R.id.rv_check_list, "field 'mRvCheckList'", RecyclerView.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DaiJinActivity target = this.target;
    // A second unbind throws, because the line below clears target after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRvCheckList = null;
    target.mRlNoData = null;
    target.mRefreshLayout = null;
  }
}
