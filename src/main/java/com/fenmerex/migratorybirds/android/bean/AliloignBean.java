/*
 * Wraps an integer result code with a nested data object holding an Alipay avatar and user id, the
 * same fields as AliUserBean minus the nickname.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 支付宝绑定状态：code 与 data（avatar、user_id）。
 */
public class AliloignBean {

    /**
     * An int, so it reads 0 until set.
     */
    private int code;
    /**
     * Null until set, so getData() returns null when no data object was stored.
     */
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
        private String avatar;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
