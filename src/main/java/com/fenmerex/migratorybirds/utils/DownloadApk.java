/*
 * Hands the url to UpdataService as the "url" extra and shows a toast whose text depends on
 * alertType.
 */
package com.fenmerex.migratorybirds.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * Android 6.0 及以下的版本更新：构造即开始下载（交给 UpdataService），alertType 为 "0" 是普通更新，其他为强制更新。
 */
public class DownloadApk {

    public DownloadApk(Activity activity, String url, String alertType) {
        // A null url does nothing: no service start and no toast.
        if (url == null) {
            return;
        }
        activity.startService(new Intent(activity, UpdataService.class).putExtra("url", url));
        Toast.makeText(activity, "0".equals(alertType) ? "下载更新中！请稍后" : "强制更新版本中！请稍后",
                Toast.LENGTH_SHORT).show();
    }
}
