/*
 * Finds EditUserInfoActivity's toolbar, avatar, nickname and invitation-code rows and assigns
 * fourteen fields on the activity. Clicks on three rows, rl_head, rl_name and rl_invitation_coded,
 * go to onViewClicked(View). The rl_invitation_code row and its texts are bound but get no
 * listener. unbind() nulls all fourteen fields, then detaches the three listeners, and throws if
 * called again.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds EditUserInfoActivity's rows; head, name and bound-code rows call onViewClicked(View).
 */
public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  /**
   * Untyped copies of the three clickable rows, needed because the matching activity fields are
   * already null when unbind() removes the listeners.
   */
  private View rlHeadView;
  private View rlInvitationCodedView;
  private View rlNameView;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // The decor view covers the whole window, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // The listener is placed on rl_head; ivHead itself gets none from this binding.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two similarly named groups follow: rl_invitation_coded, with tv_invitation_coded, is
    // clickable, while rl_invitation_code, with tv_invitation_code, is bound only as fields.
    target.tvInvitationCoded = Utils.findRequiredViewAsType(source, R.id.tv_invitation_coded, "field 'tvInvitationCoded'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_invitation_coded, "field 'rlInvitationCoded' and method 'onViewClicked'");
    target.rlInvitationCoded = Utils.castView(view, R.id.rl_invitation_coded, "field 'rlInvitationCoded'", RelativeLayout.class);
    rlInvitationCodedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivRightTag and rlInvitationCode receive no listener here, so taps on them do not reach
    // onViewClicked through this binding.
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    target.ivRightTag = Utils.findRequiredViewAsType(source, R.id.iv_right_tag, "field 'ivRightTag'", ImageView.class);
    target.rlInvitationCode = Utils.findRequiredViewAsType(source, R.id.rl_invitation_code, "field 'rlInvitationCode'", RelativeLayout.class);
    // The toolbar's right-side views are bound last and have no listener.
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvNickname = null;
    target.rlName = null;
    target.tvInvitationCoded = null;
    target.ivMore = null;
    target.rlInvitationCoded = null;
    target.tvInvitationCode = null;
    target.ivRightTag = null;
    target.rlInvitationCode = null;
    target.toolbarRightTv = null;
    target.toolbarRightImg = null;

    // Each removal releases a listener that captured the activity; the order differs from binding
    // and has no effect.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlInvitationCodedView.setOnClickListener(null);
    rlInvitationCodedView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
  }
}
