/*
 * Connects JoinVipSuccessActivity's fields to the views in its window and sends taps on the finish
 * and start-confirm texts to the activity's onViewClicked(View). The constructor looks up every
 * view once, so the layout must already be in place. unbind() then clears those references and
 * detaches both listeners, and it may run only once per instance.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds JoinVipSuccessActivity's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class JoinVipSuccessActivity_ViewBinding implements Unbinder {
  private JoinVipSuccessActivity target;

  /**
   * These raw references are kept apart from the activity's fields so that unbind() can still
   * remove the click listeners after it has nulled those fields.
   */
  private View tvFinishView;
  private View tvStartConfirmView;

  public JoinVipSuccessActivity_ViewBinding(JoinVipSuccessActivity target) {
    // The window's decor view is the search root, so an id anywhere in the window can match. The
    // call must come after setContentView, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public JoinVipSuccessActivity_ViewBinding(final JoinVipSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has another type. A layout change therefore shows up here rather than as
    // a later NullPointerException.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.tvSuccessContent = Utils.findRequiredViewAsType(source, R.id.tv_success_content, "field 'tvSuccessContent'", TextView.class);
    target.tvSuccessYcContent = Utils.findRequiredViewAsType(source, R.id.tv_success_yc_content, "field 'tvSuccessYcContent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // A clickable view is found untyped first. The same View is then cast for the activity's field
    // and also kept in tvFinishView so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending.
    // Both buttons call the same onViewClicked, so the view passed in is the only thing that tells
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_confirm, "field 'tvStartConfirm' and method 'onViewClicked'");
    target.tvStartConfirm = Utils.castView(view, R.id.tv_start_confirm, "field 'tvStartConfirm'", TextView.class);
    tvStartConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.m_line_1, "field 'mLine1'", View.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.m_line_2, "field 'mLine2'", View.class);
    target.mLlBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'mLlBtnContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JoinVipSuccessActivity target = this.target;
    // The first call nulled target before anything else, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbar = null;
    target.tvSuccessTitle = null;
    target.tvSuccessContent = null;
    target.tvSuccessYcContent = null;
    target.tvDesc = null;
    target.tvFinish = null;
    target.tvStartConfirm = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mLlBtnContainer = null;

    // Each anonymous listener holds the activity. A view that outlived the activity would keep it
    // reachable until its listener is cleared.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvStartConfirmView.setOnClickListener(null);
    tvStartConfirmView = null;
  }
}
