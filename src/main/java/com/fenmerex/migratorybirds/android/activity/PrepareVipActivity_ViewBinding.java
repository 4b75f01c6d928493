/*
 * Connects PrepareVipActivity to its layout. It looks up the title, photo, image-area and date
 * views by id, assigns them to the activity's fields, and sends clicks on the image area, date
 * label and commit button to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it can run only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class PrepareVipActivity_ViewBinding implements Unbinder {
  private PrepareVipActivity target;

  private View rlImgView;

  private View tvTimeView;

  private View tvCommitView;

  /**
   * Uses the activity window's decor view as the root, so the content layout must already be set
   * when this runs.
   */
  public PrepareVipActivity_ViewBinding(PrepareVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required lookups throw if an id is absent or the view has the wrong type; the quoted text
   * names the field or method in the error.
   */
  public PrepareVipActivity_ViewBinding(final PrepareVipActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'mRlImg' and method 'onViewClicked'");
    target.mRlImg = Utils.castView(view, R.id.rl_img, "field 'mRlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The commit button is looked up only to attach its listener; no field keeps it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrepareVipActivity target = this.target;
    // Clearing target marks the binding as used, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mIvPhoto = null;
    target.mRlImg = null;
    target.mTvTime = null;

    rlImgView.setOnClickListener(null);
    rlImgView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
