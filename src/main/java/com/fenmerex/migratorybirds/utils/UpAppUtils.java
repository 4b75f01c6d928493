/*
 * Decides how to offer an app update from a version pair and an alert type. A singleton instance
 * holds the dialog title and button text chosen on each call. When the new version number is
 * higher, devices at API 23 or below hand the download to DownloadApk. Newer devices show an
 * AppUpdateDialog and start UpdataService with the download url, on confirm for a normal update or
 * at once for a forced one.
 */
package com.fenmerex.migratorybirds.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

import customview.AppUpdateDialog;

public class UpAppUtils {

    private String title; //升级对话框的标题
    private String btnContext;// 升级对话框的关闭确定按钮的显示文字
    /**
     * Single shared instance created lazily by getInstance; volatile so the double-checked lock
     * there sees a fully built object.
     */
    private static volatile UpAppUtils mUpAppUtils;

    /**
     * The context argument is neither stored nor used.
     */
    private UpAppUtils(Context context) {

    }

    public static UpAppUtils getInstance(Context context) {
        if (mUpAppUtils == null) {
            synchronized (UpAppUtils.class) {
                if (mUpAppUtils == null) {
                    mUpAppUtils = new UpAppUtils(context);
                }
            }
        }
        return mUpAppUtils;
    }
    /**
     * 版本更新
     * newVersion  新版本
     * oldVersion   原版本
     * remark       更新的内容
     * url           新版本的连接
     * alert_type   "0" 为普通更新，其他为强制更新
     */
    public void UpAppUtils(final Activity activity, int newVersion, int oldVersion, String remark, final String url, String alert_type) {
        // Only the exact string "0" means a normal update; any other value, such as "1", takes the
        // forced branch. alert_type must not be null.
        if (alert_type.equals("0")) {
            title = "发现新版本:V";
            btnContext = "立即升级";
        } else {
            title = "强制更新版本:V";
            btnContext = "正在更新版本中...";
        }
        //1、弹框提示升级
        final AppUpdateDialog dialog = AppUpdateDialog.getInstance(title + newVersion, remark, btnContext);
        // Nothing happens when oldVersion is equal to or above newVersion, e.g. 12 against 12.
        if (oldVersion < newVersion) {
            // API 23 and below take the DownloadApk path and never show this dialog.
            if (Build.VERSION.SDK_INT <= 23) {
                new DownloadApk(activity, url, alert_type);
            } else {
                if (alert_type.equals("0")) {
                    dialog.setOnDialogClickListener(new AppUpdateDialog.OnDialogClickListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm() {

                            // With a null url, confirm does nothing and the dialog stays open.
                            if (url != null) {
                                Intent intent = new Intent(activity, UpdataService.class);
                                intent.putExtra("url", url);
                                activity.startService(intent);
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    // For a forced update the download service starts before the dialog appears,
                    // and both listener methods are empty, so neither button closes the dialog.
                    Intent intent = new Intent(activity, UpdataService.class);
                    intent.putExtra("url", url);
                    activity.startService(intent);
                    dialog.setOnDialogClickListener(new AppUpdateDialog.OnDialogClickListener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void confirm() {

                        }
                    });
                }
                // setCancelable(false) also blocks the back key, not only outside taps.
                dialog.setCancelable(false);//点击外部不能取消.
                // The cast requires the activity to be an AppCompatActivity; the class's simple
                // name serves as the fragment tag.
                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
            }
        }
    }
}
