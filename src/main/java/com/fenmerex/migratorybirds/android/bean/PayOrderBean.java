/*
 * Carries three strings for a payment request; the amount stays text, so parse it before checking
 * or converting it, e.g. "12.50" to 1250 cents.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 网页发起支付时传来的订单：payType、orderId、payMoney。
 */
public class PayOrderBean {

    private String payType;
    private String orderId;
    private String payMoney;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
