/*
 * Carries one record as a mutable bean whose fields are declared next to their own accessors
 * rather than grouped at the top. Each getter returns its field as stored and each setter
 * overwrites it without checks, so counts, states and flag-like ints accept any value, negatives
 * included, and unset fields read as 0, false or null. Times and identifiers stay as Strings that
 * the class never parses or compares.
 */
package com.fenmerex.migratorybirds.android.bean;

public class XuNiCarBean {
    /**
     * A primitive, so it cannot be null and reads false until set; its accessor is isMember,
     * giving the bean property name member.
     */
    private boolean member;

    /**
     * Stored as unparsed text, so any date logic has to parse it and handle null first.
     */
    private String carInfoVipTime;

    public String getCarInfoVipTime() {
        return carInfoVipTime;
    }

    public void setCarInfoVipTime(String carInfoVipTime) {
        this.carInfoVipTime = carInfoVipTime;
    }

    /**
     * Defaults to 0, so a count that was never set cannot be told apart from a real zero; the same
     * holds for every int counter in this class.
     */
    private int rescuesCount;

    public int getRescuesCount() {
        return rescuesCount;
    }

    public void setRescuesCount(int rescuesCount) {
        this.rescuesCount = rescuesCount;
    }

    private String carInfoUid;
    private int safeCount;

    public String getCarInfoUid() {
        return carInfoUid;
    }

    public void setCarInfoUid(String carInfoUid) {
        this.carInfoUid = carInfoUid;
    }

    public int getSafeCount() {
        return safeCount;
    }

    public void setSafeCount(int safeCount) {
        this.safeCount = safeCount;
    }

    /**
     * An int code with no range check; the class attaches no meaning to its values.
     */
    private int checkOrderWay;

    public int getCheckOrderWay() {
        return checkOrderWay;
    }

    public void setCheckOrderWay(int checkOrderWay) {
        this.checkOrderWay = checkOrderWay;
    }

    /**
     * A double, so decimal prices are approximated; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so round or format before display or equality checks.
     */
    private double carPrice;

    public double getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(double carPrice) {
        this.carPrice = carPrice;
    }

    /**
     * Held as an int rather than a boolean, so values other than 0 and 1 are accepted and kept.
     */
    private int carInfoPrepareVipIschecked;

    public int getCarInfoPrepareVipIschecked() {
        return carInfoPrepareVipIschecked;
    }

    public void setCarInfoPrepareVipIschecked(int carInfoPrepareVipIschecked) {
        this.carInfoPrepareVipIschecked = carInfoPrepareVipIschecked;
    }

    private int mainCount;

    public int getMainCount() {
        return mainCount;
    }

    public void setMainCount(int mainCount) {
        this.mainCount = mainCount;
    }

    private String carInfoCreateid;

    public String getCarInfoCreateid() {
        return carInfoCreateid;
    }

    public void setCarInfoCreateid(String carInfoCreateid) {
        this.carInfoCreateid = carInfoCreateid;
    }

    private String carInfoUpdateid;

    public String getCarInfoUpdateid() {
        return carInfoUpdateid;
    }

    public void setCarInfoUpdateid(String carInfoUpdateid) {
        this.carInfoUpdateid = carInfoUpdateid;
    }

    private String carInfoCreatetime;

    public String getCarInfoCreatetime() {
        return carInfoCreatetime;
    }

    public void setCarInfoCreatetime(String carInfoCreatetime) {
        this.carInfoCreatetime = carInfoCreatetime;
    }

    /**
     * Any int is kept; nothing here filters a record by this value.
     */
    private int carInfoIsdelete;

    public int getCarInfoIsdelete() {
        return carInfoIsdelete;
    }

    public void setCarInfoIsdelete(int carInfoIsdelete) {
        this.carInfoIsdelete = carInfoIsdelete;
    }

    /**
     * Whole units only; a fractional reading has to be rounded by the caller.
     */
    private int carInfoKm;

    public int getCarInfoKm() {
        return carInfoKm;
    }

    public void setCarInfoKm(int carInfoKm) {
        this.carInfoKm = carInfoKm;
    }

    private String carInfoUpdatetime;

    public String getCarInfoUpdatetime() {
        return carInfoUpdatetime;
    }

    public void setCarInfoUpdatetime(String carInfoUpdatetime) {
        this.carInfoUpdatetime = carInfoUpdatetime;
    }

    private int carInfoRepairNum;

    public int getCarInfoRepairNum() {
        return carInfoRepairNum;
    }

    public void setCarInfoRepairNum(int carInfoRepairNum) {
        this.carInfoRepairNum = carInfoRepairNum;
    }

    private int carExpNum;

    public int getCarExpNum() {
        return carExpNum;
    }

    public void setCarExpNum(int carExpNum) {
        this.carExpNum = carExpNum;
    }

    /**
     * equals and hashCode are not overridden, so two beans with the same id are still different
     * objects in collections.
     */
    private String carInfoId;

    public String getCarInfoId() {
        return carInfoId;
    }

    public void setCarInfoId(String carInfoId) {
        this.carInfoId = carInfoId;
    }

    private int carInfoState;

    public int getCarInfoState() {
        return carInfoState;
    }

    public void setCarInfoState(int carInfoState) {
        this.carInfoState = carInfoState;
    }

    /**
     * Follows the is-prefix form for a primitive boolean.
     */
    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    private int payCount;

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    /**
     * Not checked for length or characters; whatever string is set is returned.
     */
    private String carInfoVin;

    public String getCarInfoVin() {
        return carInfoVin;
    }

    public void setCarInfoVin(String carInfoVin) {
        this.carInfoVin = carInfoVin;
    }

    private int repairCount;

    public int getRepairCount() {
        return repairCount;
    }

    public void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }

    /**
     * An int code without validation, defaulting to 0 when unset.
     */
    private int carInfoVipType;

    public int getCarInfoVipType() {
        return carInfoVipType;
    }

    public void setCarInfoVipType(int carInfoVipType) {
        this.carInfoVipType = carInfoVipType;
    }

    /**
     * Stored as given, with no trimming or case change.
     */
    private String carInfoNumber;

    public String getCarInfoNumber() {
        return carInfoNumber;
    }

    public void setCarInfoNumber(String carInfoNumber) {
        this.carInfoNumber = carInfoNumber;
    }
}
