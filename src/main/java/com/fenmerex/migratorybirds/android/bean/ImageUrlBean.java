/*
 * Wraps one image path and implements Parcelable by hand. writeToParcel writes the single string,
 * the protected constructor reads it back, and CREATOR lets the framework rebuild single instances
 * and arrays.
 */
package com.fenmerex.migratorybirds.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上传后的图片地址，经 Intent 以 Parcelable 列表传递。
 */
public class ImageUrlBean implements Parcelable {

    private String imagePath;

    public ImageUrlBean() {
    }

    /**
     * Reads must mirror writeToParcel exactly; adding a field means writing and reading it in the
     * same order in both places.
     */
    protected ImageUrlBean(Parcel in) {
        imagePath = in.readString();
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing such as a file descriptor is written.
        return 0;
    }

    public static final Creator<ImageUrlBean> CREATOR = new Creator<ImageUrlBean>() {
        @Override
        public ImageUrlBean createFromParcel(Parcel in) {
            return new ImageUrlBean(in);
        }

        @Override
        public ImageUrlBean[] newArray(int size) {
            return new ImageUrlBean[size];
        }
    };
}
