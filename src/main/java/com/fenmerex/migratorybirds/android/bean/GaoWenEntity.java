/*
 * Holds one repair factory entry together with a selection flag, as a mutable object that can be
 * written with Java serialization because it implements Serializable. Unlike
 * FactoryInfoDetailBean, the service count, total average and distance are doubles here, so unset
 * values read as 0.0 rather than null, and there are no per-dimension score fields. Every accessor
 * only reads or overwrites its own field, and nothing links one field to another.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

/**
 * No field is transient, so serializing an instance carries the selection flag and distance along
 * with the factory data.
 */
public class GaoWenEntity implements Serializable {

    /**
     * Same String ids and text fields as the detail bean, each stored unchanged.
     */
    private String repairFactoryId;
    private String repairFactoryInfo;
    private String repairFactoryCover;
    private String repairFactoryUcenterId;
    private String repairFactoryCityId;
    private String repairFactoryCityName;
    private String repairFactoryName;
    private String repairFactoryPhone;
    private String repairFactoryTypeId;
    private String repairFactoryPersonName;
    private String repairFactoryPersonPhone;
    private String repairFactoryHrMoney;
    private String repairFactoryLongitude;
    private String repairFactoryLatitude;
    private String repairFactoryArea;//区域
    /**
     * A double, so a count such as 12 is held as 12.0; callers that show it as a whole number must
     * format it.
     */
    private double repairFactoryServiceNum;
    private int repairFactoryIsdelete;
    private String repairFactoryInfoCreateTime;
    private String repairFactoryCreator;
    /**
     * Stored as a double rather than the String used by FactoryInfoDetailBean, so values taken
     * from one bean need parsing before they can be set on the other.
     */
    private double repairFactoryTotalAvg;
    /**
     * Primitive double defaulting to 0.0, so an entry whose distance was never set looks like one
     * at zero distance.
     */
    private double distance;

    /**
     * Separate from repairFactoryServiceNum; neither setter updates the other, so the two values
     * may differ.
     */
    private double repairFactoryServiceNumPhony;

    /**
     * Defaults to false for a new instance and changes only through setIfSelected. The boolean
     * getter follows the is-prefix convention, which gives the name isIfSelected.
     */
    private boolean ifSelected;//是否被选中

    public boolean isIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        // Changes only this object's flag and clears no other entry's flag, so making a selection
        // exclusive is up to the caller.
        this.ifSelected = ifSelected;
    }

    public int getRepairFactoryIsdelete() {
        return repairFactoryIsdelete;
    }

    public void setRepairFactoryIsdelete(int repairFactoryIsdelete) {
        this.repairFactoryIsdelete = repairFactoryIsdelete;
    }

    public String getRepairFactoryArea() {
        return repairFactoryArea;
    }

    public void setRepairFactoryArea(String repairFactoryArea) {
        this.repairFactoryArea = repairFactoryArea;
    }

    public String getRepairFactoryTypeId() {
        return repairFactoryTypeId;
    }

    public void setRepairFactoryTypeId(String repairFactoryTypeId) {
        this.repairFactoryTypeId = repairFactoryTypeId;
    }

    public String getRepairFactoryCover() {
        return repairFactoryCover;
    }

    public void setRepairFactoryCover(String repairFactoryCover) {
        this.repairFactoryCover = repairFactoryCover;
    }

    public String getRepairFactoryLatitude() {
        return repairFactoryLatitude;
    }

    public void setRepairFactoryLatitude(String repairFactoryLatitude) {
        this.repairFactoryLatitude = repairFactoryLatitude;
    }

    public String getRepairFactoryInfoCreateTime() {
        return repairFactoryInfoCreateTime;
    }

    public void setRepairFactoryInfoCreateTime(String repairFactoryInfoCreateTime) {
        this.repairFactoryInfoCreateTime = repairFactoryInfoCreateTime;
    }

    public String getRepairFactoryCityId() {
        return repairFactoryCityId;
    }

    public void setRepairFactoryCityId(String repairFactoryCityId) {
        this.repairFactoryCityId = repairFactoryCityId;
    }

    public String getRepairFactoryPersonName() {
        return repairFactoryPersonName;
    }

    public void setRepairFactoryPersonName(String repairFactoryPersonName) {
        this.repairFactoryPersonName = repairFactoryPersonName;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public double getRepairFactoryServiceNumPhony() {
        return repairFactoryServiceNumPhony;
    }

    public void setRepairFactoryServiceNumPhony(double repairFactoryServiceNumPhony) {
        this.repairFactoryServiceNumPhony = repairFactoryServiceNumPhony;
    }

    public String getRepairFactoryPhone() {
        return repairFactoryPhone;
    }

    public void setRepairFactoryPhone(String repairFactoryPhone) {
        this.repairFactoryPhone = repairFactoryPhone;
    }

    public String getRepairFactoryInfo() {
        return repairFactoryInfo;
    }

    public void setRepairFactoryInfo(String repairFactoryInfo) {
        this.repairFactoryInfo = repairFactoryInfo;
    }

    public String getRepairFactoryCreator() {
        return repairFactoryCreator;
    }

    public void setRepairFactoryCreator(String repairFactoryCreator) {
        this.repairFactoryCreator = repairFactoryCreator;
    }

    public String getRepairFactoryHrMoney() {
        return repairFactoryHrMoney;
    }

    public void setRepairFactoryHrMoney(String repairFactoryHrMoney) {
        this.repairFactoryHrMoney = repairFactoryHrMoney;
    }

    public String getRepairFactoryLongitude() {
        return repairFactoryLongitude;
    }

    public void setRepairFactoryLongitude(String repairFactoryLongitude) {
        this.repairFactoryLongitude = repairFactoryLongitude;
    }

    public String getRepairFactoryId() {
        return repairFactoryId;
    }

    public void setRepairFactoryId(String repairFactoryId) {
        this.repairFactoryId = repairFactoryId;
    }

    public String getRepairFactoryPersonPhone() {
        return repairFactoryPersonPhone;
    }

    public void setRepairFactoryPersonPhone(String repairFactoryPersonPhone) {
        this.repairFactoryPersonPhone = repairFactoryPersonPhone;
    }

    public String getRepairFactoryCityName() {
        return repairFactoryCityName;
    }

    public void setRepairFactoryCityName(String repairFactoryCityName) {
        this.repairFactoryCityName = repairFactoryCityName;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }


    public double getRepairFactoryServiceNum() {
        return repairFactoryServiceNum;
    }

    public void setRepairFactoryServiceNum(double repairFactoryServiceNum) {
        this.repairFactoryServiceNum = repairFactoryServiceNum;
    }

    public double getRepairFactoryTotalAvg() {
        return repairFactoryTotalAvg;
    }

    public void setRepairFactoryTotalAvg(double repairFactoryTotalAvg) {
        this.repairFactoryTotalAvg = repairFactoryTotalAvg;
    }

    public String getRepairFactoryUcenterId() {
        return repairFactoryUcenterId;
    }

    public void setRepairFactoryUcenterId(String repairFactoryUcenterId) {
        this.repairFactoryUcenterId = repairFactoryUcenterId;
    }

}
