/*
 * Holds the home page's served-count reply: the count sits under data as text, so callers convert
 * it themselves.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 首页服务人数：data.count。
 */
public class RandomBean {

    /**
     * Null when the reply carries no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
