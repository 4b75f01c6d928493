/*
 * Reports a view's measured height once its first layout pass completes, and animates a view's
 * height open or closed through AnimationUtil.
 */
package com.fenmerex.migratorybirds.utils;

import android.view.View;
import android.view.ViewTreeObserver;

public class LayoutUtil {

  public static void listenerLayoutFinish(final View view, final OnLayoutFinishListner listner) {
    view.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            // Removing the listener first means the height is reported once rather than on every
            // later layout. A null listener is tolerated.
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            int height = view.getMeasuredHeight();
            if (listner != null) {
              listner.layoutFinish(height);
            }
          }
        });
  }

  public interface OnLayoutFinishListner {
    void layoutFinish(int height);
  }

  // 当前已展开时收起，否则展开
  public static void showOrHideDetail(boolean isShowing, int detailHeight, View view,
      AnimationUtil.OnAnimationEndListener listener) {
    if (isShowing) {
      AnimationUtil.animationViewHeight(view, detailHeight, 0, listener);
    } else {
      AnimationUtil.animationViewHeight(view, 0, detailHeight, listener);
    }
  }

}
