/*
 * Holds one page of messages: the overall total, the page number and the entries on this page.
 * Each entry combines message fields such as kind, read state, text and time with car and order
 * details that refer to another object by id. Unlike the factory list, there is no page count, so
 * whether more pages exist has to come from the total.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

/**
 * 消息列表（分页）。
 */
public class MessageBean {

    /**
     * Total across all pages; e.g. a total of 25 with 20 loaded means one more page.
     */
    private int total;
    private int page;
    /**
     * Null when absent; check it before appending to a list already shown.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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

    public static class DataBean {
        private String infoId;
        /**
         * Primitive int, so an absent kind reads as 0.
         */
        private int infoType;
        /**
         * Id of the related object, kept as a string.
         */
        private String infoObjectId;
        private String infoCreatetime;
        private String infoContent;
        /**
         * Read state as an int, 0 when absent; the setter only changes this object and sends
         * nothing anywhere.
         */
        private int infoRead;
        private String carImage;
        private String carNumber;
        /**
         * orderType is a string while type is an int, so each must be compared in its own way.
         */
        private String orderType;
        private int type;

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public int getInfoType() {
            return infoType;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        public String getInfoObjectId() {
            return infoObjectId;
        }

        public void setInfoObjectId(String infoObjectId) {
            this.infoObjectId = infoObjectId;
        }

        public String getInfoCreatetime() {
            return infoCreatetime;
        }

        public void setInfoCreatetime(String infoCreatetime) {
            this.infoCreatetime = infoCreatetime;
        }

        public String getInfoContent() {
            return infoContent;
        }

        public void setInfoContent(String infoContent) {
            this.infoContent = infoContent;
        }

        public int getInfoRead() {
            return infoRead;
        }

        public void setInfoRead(int infoRead) {
            this.infoRead = infoRead;
        }

        public String getCarImage() {
            return carImage;
        }

        public void setCarImage(String carImage) {
            this.carImage = carImage;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
