/*
 * Writes messages at error level to Logcat only when BuildConfig.ISDEBUG is true, and drops them
 * otherwise.
 */
package com.fenmerex.migratorybirds.utils;

import android.util.Log;

import com.fenmerex.migratorybirds.config.BuildConfig;

/***
 * @Description 日志工具类
 */
public class LogUtil {
    /**
     * 日志显示打印
     */
    public static void showLog(String T, String M) {
        if (BuildConfig.ISDEBUG) {//ISDEBUG是代表是否是测试状态的值
            Log.e(T, M);
        }
    }
}
