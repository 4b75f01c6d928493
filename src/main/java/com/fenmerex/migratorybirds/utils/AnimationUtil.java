/*
 * Animates a view's layout height from one value to another and reports completion through a small
 * listener interface.
 */
package com.fenmerex.migratorybirds.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AnimationUtil {

    private static final long DURATION = 300;

    /**
     * 把 view 的高度从 fromHeight 渐变到 toHeight，结束时回调 listener。
     */
    public static void animationViewHeight(final View view, int fromHeight, int toHeight,
                                           final OnAnimationEndListener listener) {
        // Example: going from 0 to 200 sets an integer between them on each frame and ends at
        // exactly 200.
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The view must already have layout params, that is, be in a parent. Each frame
                // rewrites the height and requests a new layout.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }
}
