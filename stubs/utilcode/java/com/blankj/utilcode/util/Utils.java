// Stand-in for com.blankj.utilcode.util.Utils (library served here only in androidx builds): only the members the app calls.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

/** Gives the other utils the running Application. */
public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    /** The running Application (so a new one, e.g. per test, is never missed), else the one given to init. */
    public static Application getApp() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception ignored) {
            // fall back to the one given to init
        }
        if (sApp == null) {
            throw new IllegalStateException("Utils.init(Application) was not called");
        }
        return sApp;
    }
}
