package com.brisaria.takephotovideolib.support;

import android.app.Activity;
import android.content.Intent;

/**
 * Takes a photo or records a video through the system camera app. The caller gets
 * onActivityResult(requestCode, RESULT_OK, data) with the local file path in the String extra
 * "RESULT_DATA"; the file is written under savePath. type and firstCheckCar are the caller's
 * check-step data and do not change the capture.
 */
public class TakePhotoVideoHelper {
    public static final String RESULT_DATA = "RESULT_DATA";

    public static void startTakePhoto(Activity activity, int requestCode, String savePath, int type, boolean firstCheckCar) {
        start(activity, requestCode, savePath, false, 0);
    }

    public static void startTakeVideo(Activity activity, int requestCode, String savePath, int maxDurationMs, int type, boolean firstCheckCar) {
        start(activity, requestCode, savePath, true, maxDurationMs);
    }

    private static void start(Activity activity, int requestCode, String savePath, boolean video, int maxDurationMs) {
        Intent intent = new Intent(activity, TakePhotoVideoActivity.class)
                .putExtra(TakePhotoVideoActivity.EXTRA_SAVE_PATH, savePath)
                .putExtra(TakePhotoVideoActivity.EXTRA_VIDEO, video)
                .putExtra(TakePhotoVideoActivity.EXTRA_MAX_DURATION, maxDurationMs);
        activity.startActivityForResult(intent, requestCode);
    }
}
