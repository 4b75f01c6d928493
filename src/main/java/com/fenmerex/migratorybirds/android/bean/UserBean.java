/*
 * Holds one user's profile as plain fields: identity and membership ints, a money balance as a
 * double, and the remaining details, including service and efficiency figures, as strings. It is
 * Serializable, so a whole instance can be written and read by Java serialization; no method
 * validates or derives a value.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

/**
 * 用户基本信息
 */
public class UserBean implements Serializable {

    /**
     * Keeping this serialVersionUID fixed lets streams written before a field change still load:
     * fields missing from the stream come back as null, 0 or 0.0, while a field whose type changed
     * makes reading throw InvalidClassException.
     */
    private static final long serialVersionUID = 5568426133477604433L;

    /**
     * The Ctiy spelling is part of the field and accessor names, so renaming it changes the
     * serialized form and every caller.
     */
    private String userCtiyId;
    private String userCtiyName;
    private int identity;
    private String userId;
    private String userName;
    private String userPhone;
    private String userBindCode;
    private String userHead;
    /**
     * Money is a binary double, so a sum like 0.1 + 0.2 gives 0.30000000000000004; round before
     * showing or comparing amounts.
     */
    private double userMoney;
    private String userLevel;
    private String userRepairId;
    private String userInvitationCode;
    private String userRepairName;
    /**
     * The service and efficiency totals, averages and counts are strings; an average such as "4.5"
     * must be parsed before any arithmetic, and null or empty text needs handling first.
     */
    private String userServiceTotal;
    private String userServiceAvg;
    private String userServiceNum;
    private String userEfficiencyTotal;
    private String userEfficiencyAvg;
    private String userEfficiencyNum;
    /**
     * isMember is an int, not a boolean, and its getter is getIsMember; an unset value reads as 0.
     */
    private int isMember ;


    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getUserCtiyId() {
        return userCtiyId;
    }

    public void setUserCtiyId(String userCtiyId) {
        this.userCtiyId = userCtiyId;
    }

    public String getUserCtiyName() {
        return userCtiyName;
    }

    public void setUserCtiyName(String userCtiyName) {
        this.userCtiyName = userCtiyName;
    }

    /**
     * identity is a plain int; the setter accepts any value with no range check.
     */
    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserBindCode() {
        return userBindCode;
    }

    public void setUserBindCode(String userBindCode) {
        this.userBindCode = userBindCode;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public double getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(double userMoney) {
        this.userMoney = userMoney;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserInvitationCode() {
        return userInvitationCode;
    }

    public void setUserInvitationCode(String userInvitationCode) {
        this.userInvitationCode = userInvitationCode;
    }

    public String getUserRepairId() {
        return userRepairId;
    }

    public void setUserRepairId(String userRepairId) {
        this.userRepairId = userRepairId;
    }

    public String getUserRepairName() {
        return userRepairName;
    }

    public void setUserRepairName(String userRepairName) {
        this.userRepairName = userRepairName;
    }

    public String getUserServiceTotal() {
        return userServiceTotal;
    }

    public void setUserServiceTotal(String userServiceTotal) {
        this.userServiceTotal = userServiceTotal;
    }

    public String getUserServiceAvg() {
        return userServiceAvg;
    }

    public void setUserServiceAvg(String userServiceAvg) {
        this.userServiceAvg = userServiceAvg;
    }

    public String getUserServiceNum() {
        return userServiceNum;
    }

    public void setUserServiceNum(String userServiceNum) {
        this.userServiceNum = userServiceNum;
    }

    public String getUserEfficiencyTotal() {
        return userEfficiencyTotal;
    }

    public void setUserEfficiencyTotal(String userEfficiencyTotal) {
        this.userEfficiencyTotal = userEfficiencyTotal;
    }

    public String getUserEfficiencyAvg() {
        return userEfficiencyAvg;
    }

    public void setUserEfficiencyAvg(String userEfficiencyAvg) {
        this.userEfficiencyAvg = userEfficiencyAvg;
    }

    public String getUserEfficiencyNum() {
        return userEfficiencyNum;
    }

    public void setUserEfficiencyNum(String userEfficiencyNum) {
        this.userEfficiencyNum = userEfficiencyNum;
    }
}
