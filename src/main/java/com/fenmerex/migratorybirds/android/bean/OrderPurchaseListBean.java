/*
 * Holds one purchase record as a mutable set of String fields, each with a plain getter and setter
 * that store and return the value unchanged. Money, times and the state flag are all kept as text,
 * so a caller must parse them before doing arithmetic or comparisons. An unset field reads as
 * null. The class implements Serializable, so instances can be written and read with Java object
 * serialization.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

public class OrderPurchaseListBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class; changing this number makes previously serialized objects fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1656962544568193402L;

    //描述
    private String purchaseContent;
    /**
     * The creator and updater ids and times are stored as raw strings, and nothing here ties an id
     * to its time or checks any format.
     */
    private String purchaseCreateid;
    private String purchaseCreatetime;
    //结束时间
    private String purchaseEndTime;
    //采购ID
    private String purchaseId;
    //状态
    private String purchaseIsdelete;
    //金额
    private String purchaseMoney;
    //维修订单ID
    private String purchaseRepairOrderId;
    //开始时间
    private String purchaseStartTime;
    private String purchaseUpdateid;
    private String purchaseUpdatetime;
    //采购单内容
    private String purchaseUrl;


    public String getPurchaseContent() {
        return purchaseContent;
    }

    /**
     * Like every setter here, this assigns the argument directly, so null or an empty string is
     * kept as is.
     */
    public void setPurchaseContent(String purchaseContent) {
        this.purchaseContent = purchaseContent;
    }

    public String getPurchaseCreateid() {
        return purchaseCreateid;
    }

    public void setPurchaseCreateid(String purchaseCreateid) {
        this.purchaseCreateid = purchaseCreateid;
    }

    public String getPurchaseCreatetime() {
        return purchaseCreatetime;
    }

    public void setPurchaseCreatetime(String purchaseCreatetime) {
        this.purchaseCreatetime = purchaseCreatetime;
    }

    public String getPurchaseEndTime() {
        return purchaseEndTime;
    }

    public void setPurchaseEndTime(String purchaseEndTime) {
        this.purchaseEndTime = purchaseEndTime;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPurchaseIsdelete() {
        return purchaseIsdelete;
    }

    public void setPurchaseIsdelete(String purchaseIsdelete) {
        this.purchaseIsdelete = purchaseIsdelete;
    }

    public String getPurchaseMoney() {
        return purchaseMoney;
    }

    public void setPurchaseMoney(String purchaseMoney) {
        this.purchaseMoney = purchaseMoney;
    }

    public String getPurchaseRepairOrderId() {
        return purchaseRepairOrderId;
    }

    public void setPurchaseRepairOrderId(String purchaseRepairOrderId) {
        this.purchaseRepairOrderId = purchaseRepairOrderId;
    }

    public String getPurchaseStartTime() {
        return purchaseStartTime;
    }

    public void setPurchaseStartTime(String purchaseStartTime) {
        this.purchaseStartTime = purchaseStartTime;
    }

    public String getPurchaseUpdateid() {
        return purchaseUpdateid;
    }

    public void setPurchaseUpdateid(String purchaseUpdateid) {
        this.purchaseUpdateid = purchaseUpdateid;
    }

    public String getPurchaseUpdatetime() {
        return purchaseUpdatetime;
    }

    public void setPurchaseUpdatetime(String purchaseUpdatetime) {
        this.purchaseUpdatetime = purchaseUpdatetime;
    }

    public String getPurchaseUrl() {
        return purchaseUrl;
    }

    public void setPurchaseUrl(String purchaseUrl) {
        this.purchaseUrl = purchaseUrl;
    }

}
