/*
 * Holds a payment order reply: a boolean that says whether to open payment and a nested object
 * with the signed parameters. Pass the nested strings on unchanged, because the sign covers the
 * other values.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 微信支付下单的返回：openPay 与 payInfo（调起支付的参数）。
 */
public class PayOrderPhP {

    /**
     * Primitive boolean, so it reads as false when the key is absent.
     */
    private boolean openPay;
    private PayInfoBean payInfo;

    public boolean isOpenPay() {
        return openPay;
    }

    public void setOpenPay(boolean openPay) {
        this.openPay = openPay;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public static class PayInfoBean {
        private String noncestr;
        /**
         * Timestamp kept as a string.
         */
        private String timestamp;
        private String sign;
        private String prepayid;

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }
    }
}
