/*
 * Wraps the login reply so the member flag can be read as getData().isIsMember().
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 用户登录信息：data.isMember 表示是否为会员。
 */
public class userLogin {

    /**
     * Null if never set, so guard it before calling isIsMember.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * False unless set.
         */
        private boolean isMember;

        public boolean isIsMember() {
            return isMember;
        }

        public void setIsMember(boolean isMember) {
            this.isMember = isMember;
        }
    }
}
