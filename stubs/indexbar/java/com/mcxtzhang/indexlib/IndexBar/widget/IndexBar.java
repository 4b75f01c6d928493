// Stand-in for com.mcxtzhang.indexlib.IndexBar.widget.IndexBar (library not served here):
// only the members the app calls, plus what they need to work.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A vertical bar of index letters. Touching a letter shows it in the pressed-hint TextView and
 * scrolls the LinearLayoutManager to the first source row with that tag (plus the header count).
 */
public class IndexBar extends View {
    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final IndexBarDataHelper mDataHelper = new IndexBarDataHelper();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(DEFAULT_INDEX));
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colour and text size are fixed, and with no onMeasure a wrap_content bar takes all the room
     * offered; the library's IndexBar reads both from its XML attributes and measures itself from
     * its letters.
     */
    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBarDataHelper getDataHelper() {
        return mDataHelper;
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    /** true: the letters are the tags present in the source data; false: A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        updateIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /** Adapter rows before the first source row. */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /** Fills missing tags of the source rows (their order is kept) and rebuilds the letters. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        // Rows are never sorted in this stub, while the library's IndexBar sorts the source list
        // itself unless told it is already sorted.
        mSourceDatas = sourceDatas;
        if (sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (bean.isNeedToPinyin() && bean.getBaseIndexTag() == null) {
                    mDataHelper.convert(sourceDatas);
                    break;
                }
            }
        }
        updateIndexDatas();
        requestLayout();
        return this;
    }

    public List<String> getIndexDatas() {
        return mIndexDatas;
    }

    private void updateIndexDatas() {
        // Real-index letters keep data order in this stub, while the library sorts them with #
        // last.
        mIndexDatas = isNeedRealIndex ? mDataHelper.getIndexTags(mSourceDatas)
                : new ArrayList<>(Arrays.asList(DEFAULT_INDEX));
    }

    private float itemHeight() {
        int n = mIndexDatas.size();
        return n == 0 ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / n;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float y = getPaddingTop() + h * i + h / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexDatas.get(i), x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        switch (event.getAction()) {
            // The library's IndexBar also sets a pressed background colour on touch and clears it
            // on release, which this stub does not do.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (h <= 0) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / h);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                onIndexPressed(mIndexDatas.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onIndexPressed(String text) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(text);
        }
        int position = getPosByTag(text);
        if (mLayoutManager != null && position >= 0) {
            mLayoutManager.scrollToPositionWithOffset(position + mHeaderViewCount, 0);
        }
    }

    /** The first source position whose tag is the given one, or -1. */
    public int getPosByTag(String tag) {
        if (mSourceDatas != null && tag != null) {
            for (int i = 0; i < mSourceDatas.size(); i++) {
                if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
