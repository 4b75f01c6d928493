/*
 * Describes one page of repair factories: the grand total, the current page and page count, and
 * the entries on this page. Each entry keeps its distance as a double and every other server field
 * as a string, plus a selection flag. Entries are Serializable, so a chosen factory can be handed
 * to another screen whole, together with its flag; the page wrapper is not Serializable.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 维修厂列表（分页）；distance 单位为米，ifSelected 只在客户端使用。
 */
public class FactoryEntity {

    /**
     * Count across all pages, not the size of data on this page.
     */
    private int total;
    /**
     * Page index as sent by the server; compare it with pageAll to decide whether to ask for
     * another page.
     */
    private int page;
    private int pageAll;
    /**
     * Entries of this page only; null when absent, so check it before merging into an accumulated
     * list.
     */
    private List<DataEntity> data;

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

    public int getPageAll() {
        return pageAll;
    }

    public void setPageAll(int pageAll) {
        this.pageAll = pageAll;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Fixed version id for Java serialization; changing it breaks reading entries serialized
         * earlier.
         */
        private static final long serialVersionUID = -2203538741609872305L;
        /**
         * Divide by 1000 to show kilometres, e.g. 1530.0 becomes 1.53; defaults to 0.0 when
         * absent.
         */
        private double distance;
        /**
         * String id; compare ids with equals, not ==.
         */
        private String repairFactoryId;
        private String repairFactoryName;
        private String repairFactoryCover;
        private String repairFactoryArea;
        /**
         * Latitude and longitude arrive as strings and must be parsed to double before use.
         */
        private String repairFactoryLatitude;
        private String repairFactoryLongitude;
        /**
         * Service count kept as text.
         */
        private String repairFactoryServiceNum;
        /**
         * Rating as text; parse it before sorting or comparing, since as strings "10" sorts before
         * "9".
         */
        private String repairFactoryTotalAvg;
        private String repairFactoryCityId;
        private String repairFactoryCityName;
        /**
         * Two separate phone strings, the factory line and a person's number.
         */
        private String repairFactoryPhone;
        private String repairFactoryPersonPhone;
        private String repairFactoryInfoCreateTime;
        private String repairFactoryCreator;
        /**
         * Defaults to false; because it is serialized with the entry, an entry passed on while
         * selected arrives still marked true.
         */
        private boolean ifSelected;

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getRepairFactoryId() {
            return repairFactoryId;
        }

        public void setRepairFactoryId(String repairFactoryId) {
            this.repairFactoryId = repairFactoryId;
        }

        public String getRepairFactoryName() {
            return repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        public String getRepairFactoryCover() {
            return repairFactoryCover;
        }

        public void setRepairFactoryCover(String repairFactoryCover) {
            this.repairFactoryCover = repairFactoryCover;
        }

        public String getRepairFactoryArea() {
            return repairFactoryArea;
        }

        public void setRepairFactoryArea(String repairFactoryArea) {
            this.repairFactoryArea = repairFactoryArea;
        }

        public String getRepairFactoryLatitude() {
            return repairFactoryLatitude;
        }

        public void setRepairFactoryLatitude(String repairFactoryLatitude) {
            this.repairFactoryLatitude = repairFactoryLatitude;
        }

        public String getRepairFactoryLongitude() {
            return repairFactoryLongitude;
        }

        public void setRepairFactoryLongitude(String repairFactoryLongitude) {
            this.repairFactoryLongitude = repairFactoryLongitude;
        }

        public String getRepairFactoryServiceNum() {
            return repairFactoryServiceNum;
        }

        public void setRepairFactoryServiceNum(String repairFactoryServiceNum) {
            this.repairFactoryServiceNum = repairFactoryServiceNum;
        }

        public String getRepairFactoryTotalAvg() {
            return repairFactoryTotalAvg;
        }

        public void setRepairFactoryTotalAvg(String repairFactoryTotalAvg) {
            this.repairFactoryTotalAvg = repairFactoryTotalAvg;
        }

        public String getRepairFactoryCityId() {
            return repairFactoryCityId;
        }

        public void setRepairFactoryCityId(String repairFactoryCityId) {
            this.repairFactoryCityId = repairFactoryCityId;
        }

        public String getRepairFactoryCityName() {
            return repairFactoryCityName;
        }

        public void setRepairFactoryCityName(String repairFactoryCityName) {
            this.repairFactoryCityName = repairFactoryCityName;
        }

        public String getRepairFactoryPhone() {
            return repairFactoryPhone;
        }

        public void setRepairFactoryPhone(String repairFactoryPhone) {
            this.repairFactoryPhone = repairFactoryPhone;
        }

        public String getRepairFactoryPersonPhone() {
            return repairFactoryPersonPhone;
        }

        public void setRepairFactoryPersonPhone(String repairFactoryPersonPhone) {
            this.repairFactoryPersonPhone = repairFactoryPersonPhone;
        }

        public String getRepairFactoryInfoCreateTime() {
            return repairFactoryInfoCreateTime;
        }

        public void setRepairFactoryInfoCreateTime(String repairFactoryInfoCreateTime) {
            this.repairFactoryInfoCreateTime = repairFactoryInfoCreateTime;
        }

        public String getRepairFactoryCreator() {
            return repairFactoryCreator;
        }

        public void setRepairFactoryCreator(String repairFactoryCreator) {
            this.repairFactoryCreator = repairFactoryCreator;
        }

        public boolean isIfSelected() {
            return ifSelected;
        }

        public void setIfSelected(boolean ifSelected) {
            this.ifSelected = ifSelected;
        }
    }
}
