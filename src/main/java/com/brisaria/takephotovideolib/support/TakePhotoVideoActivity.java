/*
 * Turns one request from the helper into one camera capture and one result for the caller.
 * onCreate picks a timestamped file under the save path, starts the camera app with that file as
 * its output and keeps the path in mFilePath. onSaveInstanceState and the restore branch in
 * onCreate carry that path across recreation, so onActivityResult can still find the file. A
 * capture counts only if the file ends up non-empty, with a fallback that copies a returned
 * content Uri through copy. The activity finishes on every path.
 */
package com.brisaria.takephotovideolib.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Screenless step between TakePhotoVideoHelper's caller and the system camera: starts
 * ACTION_IMAGE_CAPTURE or ACTION_VIDEO_CAPTURE (with EXTRA_DURATION_LIMIT) writing to a new file
 * under the save path, then answers RESULT_OK with the file path in "RESULT_DATA", or
 * RESULT_CANCELED when nothing was recorded.
 */
public class TakePhotoVideoActivity extends Activity {
    /**
     * Extra keys shared with TakePhotoVideoHelper, which fills all three when it starts this
     * activity.
     */
    static final String EXTRA_SAVE_PATH = "savePath";
    static final String EXTRA_VIDEO = "video";
    static final String EXTRA_MAX_DURATION = "maxDuration";
    private static final int RC_CAPTURE = 1;

    /**
     * Absolute path of the target file, set once per capture and read back in onActivityResult.
     */
    private String mFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the camera request is already out, so only the path comes back and no
        // second capture starts.
        if (savedInstanceState != null) {
            mFilePath = savedInstanceState.getString("filePath");
            return;
        }
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        File dir = new File(getIntent().getStringExtra(EXTRA_SAVE_PATH));
        dir.mkdirs();
        // The name comes from the current millis, so 12345 gives VID_12345.mp4 for video or
        // IMG_12345.jpg for a photo.
        File file = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        mFilePath = file.getAbsolutePath();

        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        if (video) {
            // The caller passes milliseconds but this extra is in seconds, so integer division
            // turns 15000 into 15 and anything under 1000 into 0.
            capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra(EXTRA_MAX_DURATION, 0) / 1000);
        }
        try {
            startActivityForResult(capture, RC_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filePath", mFilePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_CAPTURE) return;
        File file = new File(mFilePath);
        // Some camera apps ignore EXTRA_OUTPUT and hand back a content Uri instead.
        if (resultCode == RESULT_OK && file.length() == 0 && data != null && data.getData() != null) {
            copy(data.getData(), file);
        }
        // File.length() is 0 for a file that does not exist as well as for an empty one, so both
        // cases report cancel.
        if (resultCode == RESULT_OK && file.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra(TakePhotoVideoHelper.RESULT_DATA, mFilePath));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Streams the Uri's bytes into the target file in 8 KB chunks. On IOException, including a
     * failed open, the partial file is deleted, so the length check that follows reports cancel.
     */
    private void copy(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            // A null stream from the resolver skips the loop and leaves the file empty.
            while (in != null && (n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            file.delete();
        }
    }
}
