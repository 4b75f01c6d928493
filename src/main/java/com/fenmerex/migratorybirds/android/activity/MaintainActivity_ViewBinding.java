/*
 * Binds MaintainActivity's toolbar, car row, two lists, phone and limited-scroll inputs and radio
 * group, and routes taps on four views to onViewClicked(View). Three of those tapped views,
 * ll_select_car, rg_need and rg_no_need, get no activity field. They are looked up only to attach
 * a listener and are held here solely for unbind(). The constructor must run after the layout is
 * set, and unbind() clears twelve fields and four listeners, once.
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

import com.fenmerex.migratorybirds.view.LimitScrollEditText;
import com.fenmerex.migratorybirds.R;

/**
 * Binds MaintainActivity's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class MaintainActivity_ViewBinding implements Unbinder {
  private MaintainActivity target;

  /**
   * Four raw references are kept for listener removal. For three of them this is the binding's
   * only handle on the view.
   */
  private View llSelectCarView;
  private View rgNeedView;
  private View rgNoNeedView;
  private View mTvNextView;

  public MaintainActivity_ViewBinding(MaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintainActivity_ViewBinding(final MaintainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.mIvChooseCar = Utils.findRequiredViewAsType(source, R.id.iv_choose_car, "field 'mIvChooseCar'", ImageView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // LimitScrollEditText is one of the app's own view classes. The lookup still checks the type
    // and throws if the layout holds a different kind of view there.
    target.mLimitScrollEditText = Utils.findRequiredViewAsType(source, R.id.limit_scroll_et, "field 'mLimitScrollEditText'", LimitScrollEditText.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.rgIfNeed = Utils.findRequiredViewAsType(source, R.id.rg_if_need, "field 'rgIfNeed'", RadioGroup.class);
    // tv_next is both a field and a click target. It is found untyped, cast for mTvNext, and kept
    // in mTvNextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    mTvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The description names only the method, so a missing ll_select_car is reported as a failure
    // to bind onViewClicked. No field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_select_car, "method 'onViewClicked'");
    llSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two taps arrive through plain click listeners, not RadioGroup callbacks. onViewClicked
    // receives the tapped view and has to tell rg_need from rg_no_need by it.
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
    MaintainActivity target = this.target;
    // target is nulled before the twelve fields, so a second unbind() throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightImg = null;
    target.toolbarRightTv = null;
    target.mIvChooseCar = null;
    target.mTvCarNum = null;
    target.mRecyclerView = null;
    target.mLimitScrollEditText = null;
    target.mRvPhoto = null;
    target.rgIfNeed = null;
    target.mTvNext = null;
    target.mEtPhone = null;

    // The three field-less views can be reached only through these references, so this is the one
    // place their listeners are dropped.
    llSelectCarView.setOnClickListener(null);
    llSelectCarView = null;
    rgNeedView.setOnClickListener(null);
    rgNeedView = null;
    rgNoNeedView.setOnClickListener(null);
    rgNoNeedView = null;
    mTvNextView.setOnClickListener(null);
    mTvNextView = null;
  }
}
