/*
 * Holds one payment record as mutable properties, where the ids, order number and times are
 * Strings and the type, amount, status and pay way are ints. Unlike OrderPurchaseListBean it is
 * not Serializable. An unset int reads as 0, which cannot be told apart from a real 0.
 */
package com.fenmerex.migratorybirds.android.bean;

public class PayOrderCallbackBean {
    private String recordId;
    private String recordUid;
    private String recordCarId;
    /**
     * Type, status and pay way are int codes whose meanings are not defined in this class; any int
     * value is accepted.
     */
    private int    recordType;
    private String recordOrderNo;
    /**
     * The amount is an int, unlike the String amount in OrderPurchaseListBean. It can be summed
     * directly, but it holds no fraction: 12.5 cannot be stored, and a cast from double truncates
     * it to 12.
     */
    private int    recordMonye;
    private String recordPayTime;
    private int    recordStatus;
    private int recordPayWay;
    /**
     * The times are plain strings with no format enforced, so ordering them as text only matches
     * ordering in time if every value uses the same fixed-width pattern.
     */
    private String recordCreateTime;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordUid() {
        return recordUid;
    }

    public void setRecordUid(String recordUid) {
        this.recordUid = recordUid;
    }

    public String getRecordCarId() {
        return recordCarId;
    }

    public void setRecordCarId(String recordCarId) {
        this.recordCarId = recordCarId;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecordOrderNo() {
        return recordOrderNo;
    }

    public void setRecordOrderNo(String recordOrderNo) {
        this.recordOrderNo = recordOrderNo;
    }

    public int getRecordMonye() {
        return recordMonye;
    }

    public void setRecordMonye(int recordMonye) {
        this.recordMonye = recordMonye;
    }

    public String getRecordPayTime() {
        return recordPayTime;
    }

    public void setRecordPayTime(String recordPayTime) {
        this.recordPayTime = recordPayTime;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public int getRecordPayWay() {
        return recordPayWay;
    }

    public void setRecordPayWay(int recordPayWay) {
        this.recordPayWay = recordPayWay;
    }

    public String getRecordCreateTime() {
        return recordCreateTime;
    }

    public void setRecordCreateTime(String recordCreateTime) {
        this.recordCreateTime = recordCreateTime;
    }
}
