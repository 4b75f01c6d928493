// Stand-in for com.blankj.utilcode.util.BarUtils (library served here only in androidx builds): only the members the app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class BarUtils {
    private BarUtils() {
    }

    /** Dark status bar icons when isLightMode (API 23+). */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = isLightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
