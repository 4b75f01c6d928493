// Stand-in for com.blankj.utilcode.util.LogUtils (library served here only in androidx builds): only the members the app calls.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (Object o : contents) {
                sb.append(sb.length() > 0 ? " " : "").append(o);
            }
        }
        Log.d(TAG, sb.toString());
    }
}
