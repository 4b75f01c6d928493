/*
 * Holds the is_sign and is_update ints, a jump string, referral counts and a list of rule entries,
 * with two nested static classes for the counts block and each rule. The outer class and both
 * nested classes implement Serializable, so the whole tree, including info and every rule_list
 * element, can be written by Java serialization.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or renaming
 * a member changes it, and older serialized data then throws InvalidClassException on read.
 */
public class UserInfoBean implements Serializable {

    private int is_sign;
    private int is_update;
    private String jump_H5;
    private int userinfo;
    private InfoBean info;
    private int total_num;
    private int direct_num;
    /**
     * Serializing rule_list also needs the runtime List implementation to be serializable, as
     * ArrayList is; a null list is written as null.
     */
    private List<RuleListBean> rule_list;

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getIs_update() {
        return is_update;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
    }

    public String getJump_H5() {
        return jump_H5;
    }

    public void setJump_H5(String jump_H5) {
        this.jump_H5 = jump_H5;
    }

    public int getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(int userinfo) {
        this.userinfo = userinfo;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getDirect_num() {
        return direct_num;
    }

    public void setDirect_num(int direct_num) {
        this.direct_num = direct_num;
    }

    public List<RuleListBean> getRule_list() {
        return rule_list;
    }

    public void setRule_list(List<RuleListBean> rule_list) {
        this.rule_list = rule_list;
    }

    /**
     * Static nested, so it carries no hidden reference to an outer instance and serializes on its
     * own.
     */
    public static class InfoBean implements Serializable {

        /**
         * These counts are ints here, while RuleListBean keeps fields of the same names as
         * strings, so comparing them needs Integer.parseInt, e.g. "10" to 10, with care for null.
         */
        private int total_introduce;
        private int directly_introduce;
        private int level;

        public int getTotal_introduce() {
            return total_introduce;
        }

        public void setTotal_introduce(int total_introduce) {
            this.total_introduce = total_introduce;
        }

        public int getDirectly_introduce() {
            return directly_introduce;
        }

        public void setDirectly_introduce(int directly_introduce) {
            this.directly_introduce = directly_introduce;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

    /**
     * Each rule entry holds all five values as strings; rebate_proportion in particular must be
     * parsed before any calculation.
     */
    public static class RuleListBean implements Serializable {

        private String id;
        private String rebate_proportion;
        private String total_introduce;
        private String directly_introduce;
        private String level;

        public String getTotal_introduce() {
            return total_introduce;
        }

        public void setTotal_introduce(String total_introduce) {
            this.total_introduce = total_introduce;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRebate_proportion() {
            return rebate_proportion;
        }

        public void setRebate_proportion(String rebate_proportion) {
            this.rebate_proportion = rebate_proportion;
        }

        public String getDirectly_introduce() {
            return directly_introduce;
        }

        public void setDirectly_introduce(String directly_introduce) {
            this.directly_introduce = directly_introduce;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
