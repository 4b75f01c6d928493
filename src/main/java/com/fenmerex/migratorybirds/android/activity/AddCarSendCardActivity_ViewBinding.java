/*
 * Binds AddCarSendCardActivity's three-step indicator (icons, labels and the two lines between
 * them), image area, hint texts and toolbar into its fields, and sends clicks on five views to
 * onViewClicked. Views that get a listener are also kept privately so unbind can detach them.
 * Every id is required with a compatible widget type, or construction throws. unbind empties every
 * field and can be called only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds AddCarSendCardActivity's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class AddCarSendCardActivity_ViewBinding implements Unbinder {
  private AddCarSendCardActivity target;

  /**
   * The five click targets, held only so unbind can clear their listeners.
   */
  private View ivDrivingCardView;
  private View btnNextView;
  private View rlImgView;
  private View toolbarRightTvView;
  private View tvBottomHintView;

  public AddCarSendCardActivity_ViewBinding(AddCarSendCardActivity target) {
    // Uses the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * final target lets each anonymous listener forward to onViewClicked.
   */
  public AddCarSendCardActivity_ViewBinding(final AddCarSendCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The step indicator parts are plain fields with no listener.
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    // The divider lines are bound as plain View, so any widget under that id fits.
    target.vLineOne = Utils.findRequiredViewAsType(source, R.id.v_line_one, "field 'vLineOne'", View.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'tvTextTwo'", TextView.class);
    target.vLineTwo = Utils.findRequiredViewAsType(source, R.id.v_line_two, "field 'vLineTwo'", View.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvTextThree = Utils.findRequiredViewAsType(source, R.id.tv_text_three, "field 'tvTextThree'", TextView.class);
    // lllTopImg and llTopText are the rows that hold the icons and the labels.
    target.lllTopImg = Utils.findRequiredViewAsType(source, R.id.lll_top_img, "field 'lllTopImg'", LinearLayout.class);
    target.llTopText = Utils.findRequiredViewAsType(source, R.id.ll_top_text, "field 'llTopText'", LinearLayout.class);
    // The image frame and the driving card picture inside it are bound separately, and each
    // reports its own id to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_card, "field 'ivDrivingCard' and method 'onViewClicked'");
    target.ivDrivingCard = Utils.castView(view, R.id.iv_driving_card, "field 'ivDrivingCard'", ImageView.class);
    ivDrivingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The optional label, camera prompt and success panel are bound without listeners.
    target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    target.tvShowCamera = Utils.findRequiredViewAsType(source, R.id.tv_show_camera, "field 'tvShowCamera'", TextView.class);
    target.rlDiscernSuccess = Utils.findRequiredViewAsType(source, R.id.rl_discern_success, "field 'rlDiscernSuccess'", RelativeLayout.class);
    // The bottom hint text is clickable and reaches the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_bottom_hint, "field 'tvBottomHint' and method 'onViewClicked'");
    target.tvBottomHint = Utils.castView(view, R.id.tv_bottom_hint, "field 'tvBottomHint'", TextView.class);
    tvBottomHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar's right text is a click target on this screen, while the right image bound below
    // is not.
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The next button is the last click target bound.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled first, so a second unbind throws instead of clearing
    // twice.
    AddCarSendCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 activity fields are cleared, including the ones without listeners.
    target.toolbar = null;
    target.ivOne = null;
    target.tvTextOne = null;
    target.vLineOne = null;
    target.ivTwo = null;
    target.tvTextTwo = null;
    target.vLineTwo = null;
    target.ivThree = null;
    target.tvTextThree = null;
    target.lllTopImg = null;
    target.llTopText = null;
    target.rlImg = null;
    target.ivDrivingCard = null;
    target.tvOptional = null;
    target.tvShowCamera = null;
    target.rlDiscernSuccess = null;
    target.tvBottomHint = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;
    target.toolbarTitle = null;
    target.btnNext = null;

    // The listeners are detached because each one holds the activity. The stored views are dropped
    // afterwards.
    ivDrivingCardView.setOnClickListener(null);
    ivDrivingCardView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    tvBottomHintView.setOnClickListener(null);
    tvBottomHintView = null;
  }
}
