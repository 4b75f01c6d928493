/*
 * Offers one shared instance, getInstance, for reading the app's own version code from the package
 * manager.
 */
package com.fenmerex.migratorybirds.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtils {

    public static final CommonUtils getInstance = new CommonUtils();

    private CommonUtils() {
    }

    // 当前安装版本的 versionCode，读取失败时为 0
    public int getVersionCode(Context context) {
        try {
            // Flag 0 requests no extra package details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
