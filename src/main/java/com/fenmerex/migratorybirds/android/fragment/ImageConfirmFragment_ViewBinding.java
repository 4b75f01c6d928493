/*
 * Binds six image views of a layout into the fragment's fields plus one click-only view, and
 * routes every click to `target.onViewClicked(v)` through debouncing listeners. The binding keeps
 * its own reference to each clickable view so that `unbind()`, which may run only once, can null
 * the fragment's fields and remove every listener.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class ImageConfirmFragment_ViewBinding implements Unbinder {
  private ImageConfirmFragment target;

  private View ivFrontView;
  private View ivLeftView;
  private View ivRightView;
  private View ivBackView;
  private View ivOilView;
  private View ivInsideView;
  private View tvCommitView;

  /**
   * `source` must contain all seven ids. Each failed lookup or cast throws and stops binding at
   * that point, leaving the earlier fields already assigned.
   */
  public ImageConfirmFragment_ViewBinding(final ImageConfirmFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once and used three ways: cast into the fragment field, kept in the
    // binding's field, and given the listener. Because all seven views share `onViewClicked`, that
    // handler must branch on `v`.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'mIvFront' and method 'onViewClicked'");
    target.mIvFront = Utils.castView(view, R.id.iv_front, "field 'mIvFront'", ImageView.class);
    ivFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oil, "field 'mIvOil' and method 'onViewClicked'");
    target.mIvOil = Utils.castView(view, R.id.iv_oil, "field 'mIvOil'", ImageView.class);
    ivOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inside, "field 'mIvInside' and method 'onViewClicked'");
    target.mIvInside = Utils.castView(view, R.id.iv_inside, "field 'mIvInside'", ImageView.class);
    ivInsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit view has a click binding only, with no fragment field. It is held solely by
    // `tvCommitView`, and `unbind()` has nothing to null on the fragment for it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImageConfirmFragment target = this.target;
    // A null `target` means this binding was already unbound, so a repeat call throws instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six image fields exist on the fragment, which is why the commit view is missing
    // from this list.
    target.mIvFront = null;
    target.mIvLeft = null;
    target.mIvRight = null;
    target.mIvBack = null;
    target.mIvOil = null;
    target.mIvInside = null;

    // Every stored view is detached and then released, in the order of binding. All seven are
    // non-null here, because construction either assigns all of them or throws.
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivOilView.setOnClickListener(null);
    ivOilView = null;
    ivInsideView.setOnClickListener(null);
    ivInsideView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
