// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (library not served here): only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Holds one content view with the header above it and the footer below it. Pulling the content
 * down past its top (or calling autoRefresh) shows the header and calls onRefresh; pulling up past
 * its bottom (or autoLoadmore) shows the footer and calls onLoadmore. finishRefresh and
 * finishLoadmore hide them again.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableLoadmoreWhenContentNotFull = true;
    private boolean mLoadmoreFinished;
    private RefreshState mState = RefreshState.None;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private float mDownY;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshKernel requestDrawBackgoundForHeader(int backgroundColor) {
            if (mRefreshHeader != null) {
                mRefreshHeader.getView().setBackgroundColor(backgroundColor);
            }
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub stacks header, content and footer in a vertical LinearLayout and only shows or
        // hides the header and footer, while the library's layout is a ViewGroup that slides the
        // header and content by the pull offset.
        setOrientation(VERTICAL);
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
            // The content takes the room the header and footer leave.
            mContent.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        View view = header.getView();
        view.setVisibility(GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onInitialized(mKernel, mHeaderHeight, mHeaderHeight * 2);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        View view = footer.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    /** With false, load-more is offered only when the content is long enough to scroll. */
    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        mEnableLoadmoreWhenContentNotFull = enable;
        return this;
    }

    /** With true, there are no more pages: load-more is offered no more until set back to false. */
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setVisibility(VISIBLE);
            mRefreshHeader.onRefreshReleased(this, mHeaderHeight, mHeaderHeight * 2);
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 2);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        if (mState != RefreshState.None || mLoadmoreListener == null || mLoadmoreFinished) {
            return false;
        }
        setState(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setVisibility(VISIBLE);
        }
        mLoadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
            if (mRefreshHeader != null) {
                final View header = mRefreshHeader.getView();
                int delay = mRefreshHeader.onFinish(this, true);
                if (delay > 0) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mState != RefreshState.Refreshing) {
                                header.setVisibility(GONE);
                            }
                        }
                    }, delay);
                } else {
                    header.setVisibility(GONE);
                }
            }
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
            if (mRefreshFooter != null) {
                mRefreshFooter.getView().setVisibility(GONE);
            }
        }
        return this;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mRefreshHeader != null && old != state) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private boolean canPullDown() {
        return mContent == null || !mContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mLoadmoreListener != null && !mLoadmoreFinished && mContent != null && !mContent.canScrollVertically(1)
                && (mEnableLoadmoreWhenContentNotFull || mContent.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                return mState == RefreshState.None && Math.abs(dy) > mTouchSlop
                        && (dy > 0 ? canPullDown() : canPullUp());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = ev.getY() - mDownY;
                if (offset > 0 && mRefreshHeader != null && mState == RefreshState.None) {
                    // Here only the header is told of the pull, and nothing moves until the finger
                    // lifts, whereas the library drags the content along with the finger during
                    // the pull.
                    mRefreshHeader.onPullingDown(offset / mHeaderHeight, (int) offset, mHeaderHeight, mHeaderHeight * 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (dy > mHeaderHeight && canPullDown()) {
                    autoRefresh();
                } else if (-dy > mHeaderHeight / 2 && canPullUp()) {
                    autoLoadmore();
                }
                return true;
            default:
                return true;
        }
    }
}
