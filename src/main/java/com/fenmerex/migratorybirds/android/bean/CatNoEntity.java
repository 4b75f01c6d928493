/*
 * Mutable holder for one VIP package entry: id, name, content, price, type, sort order, last
 * update time and updater id, plus two boolean flags. Each value is exposed through a plain getter
 * and setter with no checks.
 */
package com.fenmerex.migratorybirds.android.bean;

public class CatNoEntity {
    private String carVipId;
    private String carVipUpdatetime;
    /**
     * Price is an int, so fractional amounts cannot be stored here; an unset value reads 0.
     */
    private int carVipPayPrice;
    private int carVipType;
    private String carVipContent;
    private String carVipUpdateid;
    /**
     * Sort key as a plain int; this class does no sorting itself, and equal values between entries
     * are allowed.
     */
    private int carVipSort;
    /**
     * Primitive boolean, so false is both the unset value and an explicit false.
     */
    private boolean buyStatus;

    public String getCarVipId() {
        return carVipId;
    }

    public void setCarVipId(String carVipId) {
        this.carVipId = carVipId;
    }

    public String getCarVipUpdatetime() {
        return carVipUpdatetime;
    }

    public void setCarVipUpdatetime(String carVipUpdatetime) {
        this.carVipUpdatetime = carVipUpdatetime;
    }

    public int getCarVipPayPrice() {
        return carVipPayPrice;
    }

    public void setCarVipPayPrice(int carVipPayPrice) {
        this.carVipPayPrice = carVipPayPrice;
    }

    public int getCarVipType() {
        return carVipType;
    }

    public void setCarVipType(int carVipType) {
        this.carVipType = carVipType;
    }

    public String getCarVipContent() {
        return carVipContent;
    }

    public void setCarVipContent(String carVipContent) {
        this.carVipContent = carVipContent;
    }

    public String getCarVipUpdateid() {
        return carVipUpdateid;
    }

    public void setCarVipUpdateid(String carVipUpdateid) {
        this.carVipUpdateid = carVipUpdateid;
    }

    public int getCarVipSort() {
        return carVipSort;
    }

    public void setCarVipSort(int carVipSort) {
        this.carVipSort = carVipSort;
    }

    public boolean isBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(boolean buyStatus) {
        this.buyStatus = buyStatus;
    }

    private String carVipName;

    public String getCarVipName() {
        return carVipName;
    }

    public void setCarVipName(String carVipName) {
        this.carVipName = carVipName;
    }

    /**
     * Reads the isUpdate flag, which stays false until setIsUpdate(true) is called.
     */
    public boolean isIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    private boolean isUpdate;
}
