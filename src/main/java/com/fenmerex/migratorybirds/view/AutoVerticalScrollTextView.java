/*
 * Cycles a TextSwitcher through a caller-owned list of strings. startScroll shows entry 0 at once;
 * the mNext runnable then advances the index, wraps at the end and re-posts itself on the view
 * every interval. Each change slides the new line in from below while the old line slides out
 * upward. The scroller and the click listener share mIndex, so a click reports whatever the last
 * step showed. Scrolling stops through stopScroll or when the view is detached.
 */
package com.fenmerex.migratorybirds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.List;

/**
 * One-line text that scrolls vertically through a list, one entry every interval. A click reports
 * the index of the entry being shown.
 */
public class AutoVerticalScrollTextView extends TextSwitcher {

    public interface ItemClickLisener {
        void onClick(int position);
    }

    private List<String> mList;
    /**
     * Index of the entry on screen; startScroll resets it to 0.
     */
    private int mIndex;
    private int mInterval;
    private ItemClickLisener mClickLisener;

    /**
     * Re-posts itself after every step, so the loop ends only through removeCallbacks or when the
     * list is null or empty and nothing is re-posted.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mList == null || mList.isEmpty()) return;
            // Wraps to 0 after the last entry: with 3 entries the order is 0, 1, 2, 0. Taking the
            // modulus of the current size keeps the index in range after the list shrinks.
            mIndex = (mIndex + 1) % mList.size();
            // setText plays the slide animations, unlike the setCurrentText used by startScroll.
            setText(mList.get(mIndex));
            postDelayed(this, mInterval);
        }
    };

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // The switcher asks this factory for its two child views, both single-line and vertically
        // centred.
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(context);
                tv.setSingleLine(true);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                return tv;
            }
        });
        // Offsets are relative to the view's own height: the incoming line moves up from one
        // height below, and the outgoing one moves to one height above, each over 500 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check covers a list replaced by a shorter one since the last step.
                if (mClickLisener != null && mList != null && mIndex < mList.size()) {
                    mClickLisener.onClick(mIndex);
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    /** The list is kept by reference and read on every step. */
    public void setList(List<String> list) {
        mList = list;
    }

    /** Shows the first entry and moves on every intervalMs; a running scroll is restarted. */
    public void startScroll(int intervalMs) {
        // Removing the pending step first keeps two runnables from advancing the index at twice
        // the rate.
        stopScroll();
        mInterval = intervalMs;
        mIndex = 0;
        if (mList == null || mList.isEmpty()) return;
        // setCurrentText shows the first entry without animation.
        setCurrentText(mList.get(0));
        postDelayed(mNext, mInterval);
    }

    public void stopScroll() {
        removeCallbacks(mNext);
    }

    public void setClickLisener(ItemClickLisener lisener) {
        mClickLisener = lisener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the posted step so it stops running on a detached view.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
