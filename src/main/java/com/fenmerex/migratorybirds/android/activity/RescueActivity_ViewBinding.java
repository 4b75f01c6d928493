/*
 * Wires RescueActivity to its layout: the constructor looks up each view by id under a root view,
 * stores it in the matching activity field, and routes clicks on five views to the activity's
 * onViewClicked(View). The clickable views are also kept in this object's own fields so unbind can
 * detach their listeners after the activity's fields are cleared. Every lookup is required, so
 * construction fails if any id is missing from the tree. Call unbind exactly once; it nulls
 * target, and a second call throws.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.view.LimitScrollEditText;

public class RescueActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private RescueActivity target;

  /**
   * References to clickable views, held here so unbind can remove their listeners; ll_select_car,
   * rg_need and rg_no_need have no activity field, so these are their only references.
   */
  private View tvCommitView;
  private View toolbarRightImgView;
  private View llSelectCarView;
  private View rgNeedView;
  private View rgNoNeedView;

  public RescueActivity_ViewBinding(RescueActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already hold every
    // id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  public RescueActivity_ViewBinding(final RescueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted text only names the field in that message.
    target.mIvChooseCar = Utils.findRequiredViewAsType(source, R.id.iv_choose_car, "field 'mIvChooseCar'", ImageView.class);
    // Lookup and cast are split here because the same view both fills a field and receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables on the main thread, so
    // rapid repeated taps on commit reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes the clicked view, so onViewClicked must tell the five sources apart
        // by v.getId().
        target.onViewClicked(v);
      }
    });
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_img, "field 'toolbarRightImg' and method 'onViewClicked'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    toolbarRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mLimitScrollEditText = Utils.findRequiredViewAsType(source, R.id.limitScrollEditText, "field 'mLimitScrollEditText'", LimitScrollEditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.rgIfNeed = Utils.findRequiredViewAsType(source, R.id.rg_if_need, "field 'rgIfNeed'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_select_car, "method 'onViewClicked'");
    llSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two options of rgIfNeed each get their own click listener, separate from any
    // checked-change handling on the group.
    view = Utils.findRequiredView(source, R.id.rg_need, "method 'onViewClicked'");
    rgNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_no_need, "method 'onViewClicked'");
    rgNoNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so a second call fails fast while the
    // first still clears the fields.
    RescueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these fields lets the activity release its view tree.
    target.mIvChooseCar = null;
    target.mTvCommit = null;
    target.mRvPhoto = null;
    target.mTvCarNum = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.mLimitScrollEditText = null;
    target.mEtPhone = null;
    target.rgIfNeed = null;

    // Removes the anonymous listeners, which capture target, from the views.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;
    llSelectCarView.setOnClickListener(null);
    llSelectCarView = null;
    rgNeedView.setOnClickListener(null);
    rgNeedView = null;
    rgNoNeedView.setOnClickListener(null);
    rgNoNeedView = null;
  }
}
