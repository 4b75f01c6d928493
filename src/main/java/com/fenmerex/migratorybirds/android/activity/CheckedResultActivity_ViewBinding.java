/*
 * Binds twelve views of CheckedResultActivity by id into its fields, using the window's decor view
 * when no root is given, and attaches no click listeners. unbind nulls the same twelve fields and
 * can be called only once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.fenmerex.migratorybirds.R;

public class CheckedResultActivity_ViewBinding implements Unbinder {
  private CheckedResultActivity target;

  @UiThread
  public CheckedResultActivity_ViewBinding(CheckedResultActivity target) {
    // The decor view root means the activity's content view must already be in place when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckedResultActivity_ViewBinding(CheckedResultActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field
    // from the quoted text.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", JZVideoPlayerStandard.class);
    target.mTvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'mTvKm'", TextView.class);
    target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvUsingNatureTag = Utils.findRequiredViewAsType(source, R.id.tv_using_nature_tag, "field 'mTvUsingNatureTag'", TextView.class);
    target.mTvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'mTvVin'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRvException = Utils.findRequiredViewAsType(source, R.id.rv_exception, "field 'mRvException'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlScarContainer = Utils.findRequiredViewAsType(source, R.id.ll_scar_container, "field 'mLlScarContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckedResultActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even while the activity object itself is still
    // referenced.
    target.mToolbarTitle = null;
    target.mVideoPlayer = null;
    target.mTvKm = null;
    target.mIvCard = null;
    target.mTvCarNum = null;
    target.mTvUsingNatureTag = null;
    target.mTvVin = null;
    target.mTvPrice = null;
    target.mRvException = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mLlScarContainer = null;
  }
}
