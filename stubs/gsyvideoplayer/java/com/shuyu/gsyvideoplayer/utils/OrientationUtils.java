// Stand-in for com.shuyu.gsyvideoplayer.utils.OrientationUtils (library not served here): only the
// members the app calls. No sensor listening; rotation follows resolveByClick only.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

public class OrientationUtils {
    private final Activity mActivity;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, View player) {
        mActivity = activity;
    }

    /** Turns automatic (sensor) rotation on or off; this stand-in has none. */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** Toggles between landscape and portrait. */
    public void resolveByClick() {
        mScreenType = mScreenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(mScreenType);
    }

    /** ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or SCREEN_ORIENTATION_PORTRAIT. */
    public int getScreenType() {
        return mScreenType;
    }

    public void releaseListener() {
        mEnable = false;
    }
}
