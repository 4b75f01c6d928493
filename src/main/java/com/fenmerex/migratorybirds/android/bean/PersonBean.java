/*
 * Wraps a nested object of three personal strings; the outer object holds nothing else.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 个人资料：info 中的姓名、电话、身份证号。
 */
public class PersonBean {

    /**
     * Null until set; check it before reaching the nested fields.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String true_name;
        private String phone;
        /**
         * Identity number is kept as a string, which preserves leading zeros and a trailing X.
         */
        private String id_num;

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }
    }
}
