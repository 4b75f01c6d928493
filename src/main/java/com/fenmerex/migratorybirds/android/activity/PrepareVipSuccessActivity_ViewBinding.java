/*
 * Binds the title view of PrepareVipSuccessActivity and sends debounced clicks on the commit
 * button to onViewClicked, the no-argument method that closes the screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class PrepareVipSuccessActivity_ViewBinding implements Unbinder {
  private PrepareVipSuccessActivity target;

  private View tvCommitView;

  /**
   * Looks up views under the window's decor view, so setContentView must already have run.
   */
  public PrepareVipSuccessActivity_ViewBinding(PrepareVipSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrepareVipSuccessActivity_ViewBinding(final PrepareVipSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrepareVipSuccessActivity target = this.target;
    // Because target is set to null first, any second unbind throws. After that, the title field
    // and the commit listener are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
