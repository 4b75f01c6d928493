/*
 * Carries the stored path of an uploaded video as returned by the server.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 上传视频的返回：videoPath。
 */
public class VideoBean {

    private String videoPath;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
