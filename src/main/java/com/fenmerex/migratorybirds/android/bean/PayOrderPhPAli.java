/*
 * Groups a pay flag, a pay info string and a record id in one mutable holder; openPay starts false
 * and both strings start null until set.
 */
package com.fenmerex.migratorybirds.android.bean;

public class PayOrderPhPAli {

    private boolean openPay;
    private String  payInfo;
    private String  recordId;

    public boolean isOpenPay() {
        return openPay;
    }

    public void setOpenPay(boolean openPay) {
        this.openPay = openPay;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
