/*
 * Wraps a list of voucher entries. Each entry keeps its kind as an int and its display text,
 * amount, usage flag and booking time as strings, along with a list of project names and the
 * repair factory's coordinates. Only the entry class is Serializable, so a single entry can travel
 * whole in an Intent extra or Bundle, while the list wrapper cannot.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 代金券列表；type 1 为体验券，2 为代金券。
 */
public class DaiJinBean {

    /**
     * Null until set, so an absent list must be handled before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Fixed version id for Java serialization; changing it makes entries serialized before the
         * change fail to deserialize.
         */
        private static final long serialVersionUID = 3871605517045610817L;
        /**
         * Primitive int, so a missing value reads as 0, which matches neither 1 nor 2.
         */
        private int type;
        private String title;
        private String number;
        private String name;
        /**
         * Amount kept as text; parse it before any arithmetic or comparison.
         */
        private String money;
        /**
         * Usage state is a string, so compare it with equals rather than as a number.
         */
        private String is_use;
        private List<String> exp_project;
        private String experience_subscribe_time;
        /**
         * Both coordinates are strings; convert them with Double.parseDouble before computing with
         * them, which throws NumberFormatException on empty text.
         */
        private String repair_factory_latitude;
        private String repair_factory_longitude;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public List<String> getExp_project() {
            return exp_project;
        }

        public void setExp_project(List<String> exp_project) {
            this.exp_project = exp_project;
        }

        public String getExperience_subscribe_time() {
            return experience_subscribe_time;
        }

        public void setExperience_subscribe_time(String experience_subscribe_time) {
            this.experience_subscribe_time = experience_subscribe_time;
        }

        public String getRepair_factory_latitude() {
            return repair_factory_latitude;
        }

        public void setRepair_factory_latitude(String repair_factory_latitude) {
            this.repair_factory_latitude = repair_factory_latitude;
        }

        public String getRepair_factory_longitude() {
            return repair_factory_longitude;
        }

        public void setRepair_factory_longitude(String repair_factory_longitude) {
            this.repair_factory_longitude = repair_factory_longitude;
        }
    }
}
