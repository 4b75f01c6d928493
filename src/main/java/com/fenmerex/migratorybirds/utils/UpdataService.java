/*
 * Runs on the IntentService worker thread. It reads the download address from the intent and
 * streams it into update.apk in the app's external Downloads folder. It then asks the system to
 * open that file as a package for installation. A failure while downloading is logged and ends the
 * request without starting the installer. Each run writes over the same file, because
 * FileOutputStream truncates it.
 */
package com.fenmerex.migratorybirds.utils;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台下载新版本安装包（extra "url"），下载完成后打开系统安装界面。
 */
public class UpdataService extends IntentService {

    private static final String TAG = "UpdataService";

    public UpdataService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or a missing extra ends the request with nothing downloaded.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null) {
            return;
        }
        File apk = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        try {
            // Creates the folder so that FileOutputStream can open the file inside it.
            apk.getParentFile().mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = conn.getInputStream();
            OutputStream out = null;
            try {
                out = new FileOutputStream(apk);
                byte[] buffer = new byte[8192];
                int len;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                // Closing the output first flushes the file before the input and the connection
                // are released; this runs even when the copy throws.
                if (out != null) {
                    out.close();
                }
                in.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.e(TAG, "下载失败: " + e);
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        // The flag is needed because a Service has no activity task of its own to start the
        // installer in.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // MyApp 的 VmPolicy 允许 file:// 地址
        install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        startActivity(install);
    }
}
