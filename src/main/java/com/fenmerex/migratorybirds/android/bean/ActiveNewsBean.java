/*
 * Holds one page of news list results: the page number and the entries on it, each with an id, a
 * photo reference, a title and an update time kept as text.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

/**
 * 资讯列表（分页）：page 与 data。
 */
public class ActiveNewsBean {

    private int page;
    /**
     * Stays null until set.
     */
    private List<DataBean> data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One news entry; every field is a string as received, including the update time, so any date
     * formatting happens where it is shown.
     */
    public static class DataBean {
        private String newsUuid;
        private String newsPhoto;
        private String newsTitle;
        private String newsUpdateTime;

        public String getNewsUuid() {
            return newsUuid;
        }

        public void setNewsUuid(String newsUuid) {
            this.newsUuid = newsUuid;
        }

        public String getNewsPhoto() {
            return newsPhoto;
        }

        public void setNewsPhoto(String newsPhoto) {
            this.newsPhoto = newsPhoto;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsUpdateTime() {
            return newsUpdateTime;
        }

        public void setNewsUpdateTime(String newsUpdateTime) {
            this.newsUpdateTime = newsUpdateTime;
        }
    }
}
