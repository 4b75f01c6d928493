/*
 * Holds a reply with an integer code and a nested object whose one int field reports the order's
 * use state.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 体验订单状态：code 与 data.is_use。
 */
public class ExperienceOrderBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive int, so an absent value reads as 0.
         */
        private int is_use;

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }
    }
}
