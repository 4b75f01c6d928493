/*
 * Binds a VideoConfirmFragment to an upload image, a commit text view and a JZVideoPlayerStandard
 * in its layout. The image and the text view each get a debounced listener that passes the clicked
 * view to the fragment's single onViewClicked(View). Both are kept in private fields so unbind can
 * remove those listeners after nulling the fragment's three fields.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.fenmerex.migratorybirds.R;

public class VideoConfirmFragment_ViewBinding implements Unbinder {
  private VideoConfirmFragment target;

  private View ivUploadView;

  private View tvCommitView;

  public VideoConfirmFragment_ViewBinding(final VideoConfirmFragment target, View source) {
    this.target = target;

    View view;
    // The field name mIvUploadImage does not follow the id iv_upload. Only the id decides which
    // view is found, and the description is used only in the failure message.
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'mIvUploadImage' and method 'onViewClicked'");
    target.mIvUploadImage = Utils.castView(view, R.id.iv_upload, "field 'mIvUploadImage'", ImageView.class);
    ivUploadView = view;
    // The listener captures target, so unbind must remove it before the view stops referencing the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // videoplayer gets no listener here, so unbind only nulls the field.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    VideoConfirmFragment target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUploadImage = null;
    target.mTvCommit = null;
    target.videoplayer = null;

    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
