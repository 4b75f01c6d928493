/*
 * Holds one scar record for a car: a text description and a photo value, both Strings that read
 * null until their setters are called, with no checks applied.
 */
package com.fenmerex.migratorybirds.android.bean;

public class CarScarBean {
    private String carScarRecordContent;

    public String getCarScarRecordContent() {
        return carScarRecordContent;
    }

    public void setCarScarRecordContent(String carScarRecordContent) {
        this.carScarRecordContent = carScarRecordContent;
    }

    public String getCarScarRecordPhoto() {
        return carScarRecordPhoto;
    }

    public void setCarScarRecordPhoto(String carScarRecordPhoto) {
        this.carScarRecordPhoto = carScarRecordPhoto;
    }

    private String carScarRecordPhoto;
}
