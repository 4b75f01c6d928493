/*
 * Wires TitleBarView's back image and title text into its fields and routes debounced clicks on
 * the back image to onViewClicked; unbind undoes this once.
 */
package com.fenmerex.migratorybirds.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

/**
 * Binds TitleBarView's views; the ids listed in @OnClick call onViewClicked(View).
 */
public class TitleBarView_ViewBinding implements Unbinder {
  private TitleBarView target;

  private View mIvBackView;

  /**
   * Uses the view itself as the root to search for its child views.
   */
  public TitleBarView_ViewBinding(TitleBarView target) {
    this(target, target);
  }

  public TitleBarView_ViewBinding(final TitleBarView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, if the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleBarView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
