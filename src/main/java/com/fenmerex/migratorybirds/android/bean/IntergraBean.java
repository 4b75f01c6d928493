/*
 * Holds points data in three parts: an object with running totals, a list of entries, and an int
 * flag. Totals and entry amounts are strings, so any summing or comparison needs parsing first.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

/**
 * 积分：汇总 info、明细 list、是否已设提现密码 pwd（1 为已设）。
 */
public class IntergraBean {

    private InfoBean info;
    private List<ListBean> list;
    /**
     * Primitive int, so an absent value reads as 0, which differs from the value 1.
     */
    private int pwd;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPwd() {
        return pwd;
    }

    public void setPwd(int pwd) {
        this.pwd = pwd;
    }

    public static class InfoBean {
        /**
         * All three totals are strings; parse them before arithmetic, e.g. new
         * BigDecimal("100.50") keeps cents exact where double may not.
         */
        private String total_earnings;
        private String extracted;
        private String balance_earnings;

        public String getTotal_earnings() {
            return total_earnings;
        }

        public void setTotal_earnings(String total_earnings) {
            this.total_earnings = total_earnings;
        }

        public String getExtracted() {
            return extracted;
        }

        public void setExtracted(String extracted) {
            this.extracted = extracted;
        }

        public String getBalance_earnings() {
            return balance_earnings;
        }

        public void setBalance_earnings(String balance_earnings) {
            this.balance_earnings = balance_earnings;
        }
    }

    public static class ListBean {
        /**
         * Entry time as text, in whatever format the server sends.
         */
        private String add_time;
        private String info;
        /**
         * Amount as text; parse before adding entries together.
         */
        private String price;
        /**
         * Entry kind is a string, not an int; compare it with equals.
         */
        private String type;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
