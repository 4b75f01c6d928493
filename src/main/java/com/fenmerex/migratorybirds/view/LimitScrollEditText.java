package com.fenmerex.migratorybirds.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Multi-line input of limited height whose text scrolls inside the box: while the text can
 * scroll, the enclosing scroll view does not take the touch.
 */
public class LimitScrollEditText extends AppCompatEditText {

    public LimitScrollEditText(Context context) {
        this(context, null);
    }

    public LimitScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null && (canScrollVertically(1) || canScrollVertically(-1))) {
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }

    /** The entered text, trimmed. */
    public String getTextString() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
