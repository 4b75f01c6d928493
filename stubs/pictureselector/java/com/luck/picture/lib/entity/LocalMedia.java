// Stand-in for com.luck.picture.lib.entity.LocalMedia (library not served here): only the members the app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** One picked file: its path, the path to upload (the same file here) and its mime type. */
public class LocalMedia implements Serializable {

    private final String path;
    private final String compressPath;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.compressPath = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getPictureType() {
        return pictureType;
    }
}
