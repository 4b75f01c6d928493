/*
 * Holds one page of car-check orders: a total, the page number and the entries. Each entry joins a
 * check order id and an integer checked flag with fields of the car it belongs to: its id, number,
 * image, card path and content text.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

/**
 * 验车订单列表（分页）。
 */
public class CheckCarOrderListBean {

    private int total;
    private int page;
    /**
     * Null until set.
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

    /**
     * One order row, combining check-order fields with car fields in a single flat object.
     */
    public static class DataBean {
        private String checkOrderId;
        /**
         * The only numeric field of an entry; it reads 0 when never set. All the others, ids
         * included, are strings.
         */
        private int checkOrderIschecked;
        private String carInfoId;
        private String carInfoNumber;
        private String carInfoImage;
        private String carInfoCardPath;
        /**
         * The getter and setter keep this spelling, carInfoContect, so any lookup by property name
         * must use it.
         */
        private String carInfoContect;

        public String getCheckOrderId() {
            return checkOrderId;
        }

        public void setCheckOrderId(String checkOrderId) {
            this.checkOrderId = checkOrderId;
        }

        public int getCheckOrderIschecked() {
            return checkOrderIschecked;
        }

        public void setCheckOrderIschecked(int checkOrderIschecked) {
            this.checkOrderIschecked = checkOrderIschecked;
        }

        public String getCarInfoId() {
            return carInfoId;
        }

        public void setCarInfoId(String carInfoId) {
            this.carInfoId = carInfoId;
        }

        public String getCarInfoNumber() {
            return carInfoNumber;
        }

        public void setCarInfoNumber(String carInfoNumber) {
            this.carInfoNumber = carInfoNumber;
        }

        public String getCarInfoImage() {
            return carInfoImage;
        }

        public void setCarInfoImage(String carInfoImage) {
            this.carInfoImage = carInfoImage;
        }

        public String getCarInfoCardPath() {
            return carInfoCardPath;
        }

        public void setCarInfoCardPath(String carInfoCardPath) {
            this.carInfoCardPath = carInfoCardPath;
        }

        public String getCarInfoContect() {
            return carInfoContect;
        }

        public void setCarInfoContect(String carInfoContect) {
            this.carInfoContect = carInfoContect;
        }
    }
}
