// Stand-in for com.luck.picture.lib.config.PictureMimeType (library not served here): only the members the app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** Suffix for the captured image file. */
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** Kind of a media's mime type: 1 image, 2 video, 3 audio. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) {
            return 1;
        }
        if (pictureType.startsWith("video")) {
            return 2;
        }
        return pictureType.startsWith("audio") ? 3 : 1;
    }
}
