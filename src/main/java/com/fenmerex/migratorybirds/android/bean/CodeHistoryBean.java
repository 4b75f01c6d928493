/*
 * Wraps a list of entries, each pairing a previous code with the time it applied; the outer object
 * holds only that list, and the nested class carries each entry.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

/**
 * 邀请码修改记录。
 */
public class CodeHistoryBean {

    /**
     * Null until set, so handle an absent list before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Both fields are plain strings and stay null when not set.
     */
    public static class DataBean {
        private String historyCode;
        private String historyCodeTime;

        public String getHistoryCode() {
            return historyCode;
        }

        public void setHistoryCode(String historyCode) {
            this.historyCode = historyCode;
        }

        public String getHistoryCodeTime() {
            return historyCodeTime;
        }

        public void setHistoryCodeTime(String historyCodeTime) {
            this.historyCodeTime = historyCodeTime;
        }
    }
}
