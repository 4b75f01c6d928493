// Stand-in for com.blankj.utilcode.util.ScreenUtils (library served here only in androidx builds): only the members the app calls.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return size().x;
    }

    /** Screen height in pixels. */
    public static int getScreenHeight() {
        return size().y;
    }

    private static Point size() {
        Point point = new Point();
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            point.set(Utils.getApp().getResources().getDisplayMetrics().widthPixels,
                    Utils.getApp().getResources().getDisplayMetrics().heightPixels);
        }
        return point;
    }
}
