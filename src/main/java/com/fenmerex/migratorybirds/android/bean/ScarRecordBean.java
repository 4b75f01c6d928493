/*
 * Holds one record row as ten strings and one int status: ids of the car, creator, updater, loss
 * and repair entries, plus content, a photo string and create and update times. It has only the
 * implicit no-argument constructor, so every field starts null, or 0 for the status, until its
 * setter runs.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * Implements neither Serializable nor Parcelable, so writing an instance with Java serialization
 * throws NotSerializableException.
 */
public class ScarRecordBean {

    private String carScarRecordCarId;
    private String carScarRecordContent;
    private String carScarRecordCreateId;
    /**
     * Times are raw strings; the class neither parses nor orders them, so sorting records by time
     * needs a parse by the caller.
     */
    private String carScarRecordCreateTime;
    private String carScarRecordId;
    private String carScarRecordLossId;
    private String carScarRecordPhoto;
    private String carScarRecordRepairId;
    /**
     * The status is a plain int; 0 is both the default and a possible real value, so an unset
     * status cannot be told apart from a stored 0.
     */
    private int carScarRecordStatus;
    private String carScarRecordUpdateId;
    private String carScarRecordUpdateTime;

    public String getCarScarRecordCarId() {
        return carScarRecordCarId;
    }

    public void setCarScarRecordCarId(String carScarRecordCarId) {
        this.carScarRecordCarId = carScarRecordCarId;
    }

    public String getCarScarRecordContent() {
        return carScarRecordContent;
    }

    public void setCarScarRecordContent(String carScarRecordContent) {
        this.carScarRecordContent = carScarRecordContent;
    }

    public String getCarScarRecordCreateId() {
        return carScarRecordCreateId;
    }

    public void setCarScarRecordCreateId(String carScarRecordCreateId) {
        this.carScarRecordCreateId = carScarRecordCreateId;
    }

    public String getCarScarRecordCreateTime() {
        return carScarRecordCreateTime;
    }

    public void setCarScarRecordCreateTime(String carScarRecordCreateTime) {
        this.carScarRecordCreateTime = carScarRecordCreateTime;
    }

    public String getCarScarRecordId() {
        return carScarRecordId;
    }

    public void setCarScarRecordId(String carScarRecordId) {
        this.carScarRecordId = carScarRecordId;
    }

    public String getCarScarRecordLossId() {
        return carScarRecordLossId;
    }

    public void setCarScarRecordLossId(String carScarRecordLossId) {
        this.carScarRecordLossId = carScarRecordLossId;
    }

    public String getCarScarRecordPhoto() {
        return carScarRecordPhoto;
    }

    public void setCarScarRecordPhoto(String carScarRecordPhoto) {
        this.carScarRecordPhoto = carScarRecordPhoto;
    }

    public String getCarScarRecordRepairId() {
        return carScarRecordRepairId;
    }

    public void setCarScarRecordRepairId(String carScarRecordRepairId) {
        this.carScarRecordRepairId = carScarRecordRepairId;
    }

    public int getCarScarRecordStatus() {
        return carScarRecordStatus;
    }

    public void setCarScarRecordStatus(int carScarRecordStatus) {
        // Stores any int without a range check.
        this.carScarRecordStatus = carScarRecordStatus;
    }

    public String getCarScarRecordUpdateId() {
        return carScarRecordUpdateId;
    }

    public void setCarScarRecordUpdateId(String carScarRecordUpdateId) {
        this.carScarRecordUpdateId = carScarRecordUpdateId;
    }

    public String getCarScarRecordUpdateTime() {
        return carScarRecordUpdateTime;
    }

    public void setCarScarRecordUpdateTime(String carScarRecordUpdateTime) {
        this.carScarRecordUpdateTime = carScarRecordUpdateTime;
    }
}
