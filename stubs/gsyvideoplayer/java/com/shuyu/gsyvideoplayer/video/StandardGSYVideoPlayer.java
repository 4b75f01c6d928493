// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (library not served here):
// only the members the app calls, on a plain VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * A VideoView with a title, a back button (top left), a fullscreen button (bottom right) and a
 * play button in the middle that starts or pauses playback.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView mVideoView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private final ImageView mStartButton;
    private final TextView mTitleView;
    private String mUrl;
    private boolean mLooping;
    private boolean mTouchWidget = true;
    private boolean mPausedByLifecycle;
    private boolean mUriSet;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library's StandardGSYVideoPlayer, this stub has no seek bar, time texts, loading
     * indicator or thumbnail view.
     */
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTitleView, titleParams);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoView.isPlaying()) {
                    onVideoPause();
                } else {
                    startPlayLogic();
                }
            }
        });
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(mLooping);
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mStartButton.setVisibility(VISIBLE);
            }
        });
    }

    /** Remembers the address and title; cacheWithPlay is ignored. Returns true. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mUriSet = false;
        mTitleView.setText(title);
        GSYVideoManager.register(this);
        return true;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleView;
    }

    /** Whether touch gestures (seek, volume) are on; this stand-in has no gestures. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mTouchWidget = isTouchWiget;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        if (!mUriSet) {
            mVideoView.setVideoURI(Uri.parse(mUrl));
            mUriSet = true;
        }
        mVideoView.start();
        mStartButton.setVisibility(GONE);
    }

    public void onVideoPause() {
        mPausedByLifecycle = mVideoView.isPlaying();
        mVideoView.pause();
        mStartButton.setVisibility(VISIBLE);
    }

    public void onVideoResume() {
        if (mPausedByLifecycle) {
            mPausedByLifecycle = false;
            mVideoView.start();
            mStartButton.setVisibility(GONE);
        }
    }

    public void release() {
        mVideoView.stopPlayback();
        mUriSet = false;
        mStartButton.setVisibility(VISIBLE);
    }
}
