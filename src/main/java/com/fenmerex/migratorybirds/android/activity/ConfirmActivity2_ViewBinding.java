/*
 * Finds ConfirmActivity2's title, the mEtKm input, several image views, a JZVideoPlayerStandard
 * and five clickable views, and stores them in the activity. Every click goes to the single
 * onViewClicked(View), so the activity has to branch on the id of the view it receives:
 * toolbar_right_tv, iv_car_img, tv_city_content, iv_upload or tv_commit. Binding must happen after
 * the layout is set, and unbind() may run only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;
import com.fenmerex.migratorybirds.R;

/**
 * Binds ConfirmActivity2's views; the clickable ones share onViewClicked(View).
 */
public class ConfirmActivity2_ViewBinding implements Unbinder {
  private ConfirmActivity2 target;

  /**
   * One untyped reference per clickable view, so unbind() can remove all five listeners after the
   * activity's fields are nulled.
   */
  private View mToolbarRightTvView;
  private View ivCarImgView;
  private View mIvUploadImageView;
  private View tvCityContentView;
  private View mTvCommitView;

  public ConfirmActivity2_ViewBinding(ConfirmActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmActivity2_ViewBinding(final ConfirmActivity2 target, View source) {
    this.target = target;

    View view;
    // Field names here carry an m prefix while the ids do not; the string argument names the field
    // in the error message if the lookup fails.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
    target.mToolbarRightTv = Utils.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'", TextView.class);
    mToolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtKm = Utils.findRequiredViewAsType(source, R.id.et_km, "field 'mEtKm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_car_img, "field 'ivCarImg' and method 'onViewClicked'");
    target.ivCarImg = Utils.castView(view, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    ivCarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // im_car_img_del is bound only as a field; this binding gives it no listener.
    target.imCarImgDel = Utils.findRequiredViewAsType(source, R.id.im_car_img_del, "field 'imCarImgDel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_city_content, "field 'tvCityContent' and method 'onViewClicked'");
    target.tvCityContent = Utils.castView(view, R.id.tv_city_content, "field 'tvCityContent'", TextView.class);
    tvCityContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id iv_upload and the field mIvUploadImage differ in name, so search by id when tracing
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'mIvUploadImage' and method 'onViewClicked'");
    target.mIvUploadImage = Utils.castView(view, R.id.iv_upload, "field 'mIvUploadImage'", ImageView.class);
    mIvUploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The video player is required too; the type check needs a JZVideoPlayerStandard, or a
    // subclass, at the videoplayer id.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarRightTv = null;
    target.mEtKm = null;
    target.ivCarImg = null;
    target.imCarImgDel = null;
    target.tvCityContent = null;
    target.mIvUploadImage = null;
    target.videoplayer = null;
    target.mTvCommit = null;

    // Listeners are removed in a different order from binding; each removal is independent, so the
    // order has no effect.
    mToolbarRightTvView.setOnClickListener(null);
    mToolbarRightTvView = null;
    ivCarImgView.setOnClickListener(null);
    ivCarImgView = null;
    mIvUploadImageView.setOnClickListener(null);
    mIvUploadImageView = null;
    tvCityContentView.setOnClickListener(null);
    tvCityContentView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
  }
}
