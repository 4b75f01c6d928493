/*
 * Writes a bitmap to a timestamp-named JPEG in the app's external pictures folder, then has the
 * media scanner index it. The user sees a toast either way.
 */
package com.fenmerex.migratorybirds.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 把图片存为 JPEG（应用的外部图片目录），通知媒体库扫描，并提示结果。
     * 返回保存的文件，失败时为 null。
     */
    public static File saveBitmap2file(Bitmap bitmap, Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "qrcode_" + System.currentTimeMillis() + ".jpg");
        try {
            // Creates the folder first, since FileOutputStream fails when the parent is missing.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                // Closed in finally so the file handle is released even if compress throws.
                out.close();
            }
        } catch (IOException e) {
            Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Reached only after a successful write; the scan runs asynchronously with no callback.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(context, "图片已保存：" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        return file;
    }
}
