/*
 * Connects a MyFragment instance to the views of its layout, and later disconnects it. The
 * constructor looks up each required id under source and writes most of the views into the
 * fragment's fields. Fifteen of those views get a debounced click listener that forwards every
 * click to the fragment's single onViewClicked(View). Each clickable view is also kept in a
 * private field here, including two that have no field on the fragment, so unbind can remove its
 * listener later. unbind works once after construction, and a second call throws.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null and uses that null to detect a repeated call.
   */
  private MyFragment target;

  /**
   * Clickable views are held here, apart from the fragment's fields, so unbind can still clear
   * their listeners after it has nulled the fragment's fields.
   */
  private View ivHeadView;

  private View tvEdituserinfoView;

  private View rlCarinfoView;

  private View rlDaijinView;

  private View rlInviteView;

  private View rlFeedbackView;

  private View rlAboutUsView;

  private View rlSettingView;

  private View rlUserinfoView;

  private View llInviteCodeView;

  private View rlJiayouView;

  private View rlJifenView;

  private View rlZhiboView;

  /**
   * rlMemberProtocolView and rlCheckCarView are the only clickable views with no matching field on
   * the fragment, so these two fields are their only references in this class.
   */
  private View rlMemberProtocolView;

  private View rlCheckCarView;

  /**
   * source must contain every id looked up below. Utils.findRequiredView throws
   * IllegalStateException when one is missing, and the quoted description naming the field and
   * method goes into that message. Steps run in order, so a missing id leaves the earlier fields
   * already assigned.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View and then cast for the typed field, so the same
    // object receives both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView fails in the same way if the view found for iv_head is not an ImageView.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // The anonymous listener captures target, which is why unbind must detach it.
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler in this class calls the same method with the clicked view, so the View
        // passed in is the only thing that tells which one was tapped.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler, such as tvName, llTop and the three after it, are looked up
    // and cast in one call and get no private field in this class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edituserinfo, "field 'tvEdituserinfo' and method 'onViewClicked'");
    target.tvEdituserinfo = Utils.castView(view, R.id.tv_edituserinfo, "field 'tvEdituserinfo'", TextView.class);
    tvEdituserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.ivRightTag = Utils.findRequiredViewAsType(source, R.id.iv_right_tag, "field 'ivRightTag'", ImageView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvMemberIsOver = Utils.findRequiredViewAsType(source, R.id.tv_member_is_over, "field 'tvMemberIsOver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_carinfo, "field 'rlCarinfo' and method 'onViewClicked'");
    target.rlCarinfo = Utils.castView(view, R.id.rl_carinfo, "field 'rlCarinfo'", RelativeLayout.class);
    rlCarinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daijin, "field 'rlDaijin' and method 'onViewClicked'");
    target.rlDaijin = Utils.castView(view, R.id.rl_daijin, "field 'rlDaijin'", RelativeLayout.class);
    rlDaijinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'onViewClicked'");
    target.rlInvite = Utils.castView(view, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    rlInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo, "field 'rlUserinfo' and method 'onViewClicked'");
    target.rlUserinfo = Utils.castView(view, R.id.rl_userinfo, "field 'rlUserinfo'", RelativeLayout.class);
    rlUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_code, "field 'llInviteCode' and method 'onViewClicked'");
    target.llInviteCode = Utils.castView(view, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
    llInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pairing here is by id, not by name style. For example, R.id.rl_Jifen feeds both
    // target.rl_Jifen and rlJifenView, even though the two names differ in form.
    view = Utils.findRequiredView(source, R.id.rl_jiayou, "field 'rl_jiayou' and method 'onViewClicked'");
    target.rl_jiayou = Utils.castView(view, R.id.rl_jiayou, "field 'rl_jiayou'", RelativeLayout.class);
    rlJiayouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Jifen, "field 'rl_Jifen' and method 'onViewClicked'");
    target.rl_Jifen = Utils.castView(view, R.id.rl_Jifen, "field 'rl_Jifen'", RelativeLayout.class);
    rlJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhibo, "field 'rl_zhibo' and method 'onViewClicked'");
    target.rl_zhibo = Utils.castView(view, R.id.rl_zhibo, "field 'rl_zhibo'", RelativeLayout.class);
    rlZhiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description mentions only the method because the fragment has no field for this id. The
    // view is found and given a listener but is never cast.
    view = Utils.findRequiredView(source, R.id.rl_member_protocol, "method 'onViewClicked'");
    rlMemberProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_car, "method 'onViewClicked'");
    rlCheckCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Checking and clearing this.target first makes a second unbind fail with this message.
    // Without the check, it would call setOnClickListener on view fields that are already null and
    // throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer references any of its bound views.
    target.ivHead = null;
    target.tvName = null;
    target.tvEdituserinfo = null;
    target.llTop = null;
    target.ivRightTag = null;
    target.tvCarNum = null;
    target.tvMemberIsOver = null;
    target.rlCarinfo = null;
    target.rlDaijin = null;
    target.rlInvite = null;
    target.rlFeedback = null;
    target.rlAboutUs = null;
    target.rlSetting = null;
    target.rlUserinfo = null;
    target.llInviteCode = null;
    target.rl_jiayou = null;
    target.rl_Jifen = null;
    target.rl_zhibo = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // listener, and through it the captured fragment, reachable.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvEdituserinfoView.setOnClickListener(null);
    tvEdituserinfoView = null;
    rlCarinfoView.setOnClickListener(null);
    rlCarinfoView = null;
    rlDaijinView.setOnClickListener(null);
    rlDaijinView = null;
    rlInviteView.setOnClickListener(null);
    rlInviteView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlUserinfoView.setOnClickListener(null);
    rlUserinfoView = null;
    llInviteCodeView.setOnClickListener(null);
    llInviteCodeView = null;
    rlJiayouView.setOnClickListener(null);
    rlJiayouView = null;
    rlJifenView.setOnClickListener(null);
    rlJifenView = null;
    rlZhiboView.setOnClickListener(null);
    rlZhiboView = null;
    // These two views have no fragment field to null, so this is the only place they are released.
    rlMemberProtocolView.setOnClickListener(null);
    rlMemberProtocolView = null;
    rlCheckCarView.setOnClickListener(null);
    rlCheckCarView = null;
  }
}
