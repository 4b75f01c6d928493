/*
 * Carries one rescue site's id, name, image, phone and coordinates as six strings, and flattens
 * them into an Android Parcel. writeToParcel writes the six fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * sequences must stay in step.
 */
package com.fenmerex.migratorybirds.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueFacBean implements Parcelable {

    private String rescueId;
    private String factoryName;
    private String factoryImage;
    private String factoryPhone;
    /**
     * Longitude and latitude are kept as strings, so any numeric use must parse them and handle
     * null.
     */
    private String factoryLong;
    private String factoryLat;

    public String getRescueId() {
        return rescueId;
    }

    public void setRescueId(String rescueId) {
        this.rescueId = rescueId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFactoryImage() {
        return factoryImage;
    }

    public void setFactoryImage(String factoryImage) {
        this.factoryImage = factoryImage;
    }

    public String getFactoryPhone() {
        return factoryPhone;
    }

    public void setFactoryPhone(String factoryPhone) {
        this.factoryPhone = factoryPhone;
    }

    public String getFactoryLong() {
        return factoryLong;
    }

    public void setFactoryLong(String factoryLong) {
        this.factoryLong = factoryLong;
    }

    public String getFactoryLat() {
        return factoryLat;
    }

    public void setFactoryLat(String factoryLat) {
        this.factoryLat = factoryLat;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.rescueId);
        parcel.writeString(this.factoryName);
        parcel.writeString(this.factoryImage);
        parcel.writeString(this.factoryPhone);
        parcel.writeString(this.factoryLong);
        parcel.writeString(this.factoryLat);

    }

    /**
     * Android looks this public static final field up by name to rebuild instances; newArray
     * returns an array of nulls of the asked size.
     */
    public static final Creator<RescueFacBean> CREATOR = new Creator<RescueFacBean>() {
        @Override
        public RescueFacBean createFromParcel(Parcel source) {
            return new RescueFacBean(source);
        }

        @Override
        public RescueFacBean[] newArray(int size) {
            return new RescueFacBean[size];
        }
    };

    public RescueFacBean() {
    }

    /**
     * Reads must follow the write order exactly: swapping two reads would put, for example, the
     * phone string into factoryImage with no error raised.
     */
    protected RescueFacBean(Parcel in) {
        this.rescueId = in.readString();
        this.factoryName = in.readString();
        this.factoryImage = in.readString();
        this.factoryPhone = in.readString();
        this.factoryLong = in.readString();
        this.factoryLat = in.readString();
    }
}
