/*
 * Holds one purchasable membership option as plain mutable fields: a name, content text, two price
 * values, a type index, a bought flag, an update flag and an id. Values come in either through the
 * five-argument constructor or through setters after the empty constructor, and no method derives
 * or checks anything.
 */
package com.fenmerex.migratorybirds.android.bean;

public class ProductBean {

    private String carVipName;
    private String carVipContent;
    /**
     * The pay price is a double while carVipPrice beside it is a String, so comparing or summing
     * the two needs a parse first.
     */
    private double carVipPayPrice;
    private String carVipPrice;
    private int carVipType ;
    private boolean buyStatus ;
    private String carVipId ;


    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    /**
     * Defaults to false; its place after the accessors has no effect on behaviour.
     */
    private boolean isUpdate ;



    /**
     * The index argument becomes carVipType and explain becomes carVipContent; carVipPrice,
     * carVipId and isUpdate stay null, null and false until their setters run.
     */
    public ProductBean(boolean buy, int index, String carVipName, String explain, double payPrice) {
        this.carVipName = carVipName;
        this.carVipContent = explain;
        this.carVipPayPrice = payPrice;
        this.carVipType = index;
        this.buyStatus = buy;

    }

    public ProductBean() { }

    public String getCarVipId() {
        return carVipId;
    }

    public void setCarVipId(String carVipId) {
        this.carVipId = carVipId;
    }

    public String getCarVipName() {
        return carVipName;
    }

    public void setCarVipName(String carVipName) {
        this.carVipName = carVipName;
    }

    public String getCarVipContent() {
        return carVipContent;
    }

    public void setCarVipContent(String carVipContent) {
        this.carVipContent = carVipContent;
    }

    public double getCarVipPayPrice() {
        return carVipPayPrice;
    }

    public void setCarVipPayPrice(double carVipPayPrice) {
        this.carVipPayPrice = carVipPayPrice;
    }

    public String getCarVipPrice() {
        return carVipPrice;
    }

    public void setCarVipPrice(String carVipPrice) {
        this.carVipPrice = carVipPrice;
    }

    public int getCarVipType() {
        return carVipType;
    }

    public void setCarVipType(int carVipType) {
        this.carVipType = carVipType;
    }

    public boolean isBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(boolean buyStatus) {
        this.buyStatus = buyStatus;
    }
}
