/*
 * Holds one record as a mutable bean of private fields, each with a public getter that returns the
 * field as stored and a setter that overwrites it without any checking, parsing or calculation.
 * Ratings for efficiency, quality and service are each kept as three independent ints (average,
 * count, total) that the class never derives from one another, so whoever fills the object decides
 * whether they agree. Coordinates, money amounts and times stay as Strings for the caller to
 * interpret. Apart from the selection flag, which starts as false, every field keeps the Java
 * default (0 for int, null for String) until its setter is called.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * equals and hashCode are not overridden, so two instances holding the same repairFactoryId are
 * still distinct keys in a HashSet or HashMap.
 */
public class XiCheShopsEntity {
    /**
     * Stored as an int, so a fractional distance must be rounded or truncated before setDistance;
     * this class fixes no unit.
     */
    private int distance;
    private String repairFactoryArea;  //修理厂地址
    private String repairFactoryCityId;
    private String repairFactoryCityName;
    private String repairFactoryCover;
    private String repairFactoryCreator;
    /**
     * The average is set on its own and never computed from the total and count below, so with a
     * total of 9 over 2 ratings it may hold 4, 5 or any unrelated value; being an int, it cannot
     * hold 4.5.
     */
    private int repairFactoryEfficiencyAvgScore;
    private int repairFactoryEfficiencyNum;
    private int repairFactoryEfficiencyTotalScore;
    /**
     * Money values are kept as text, so arithmetic needs parsing first, and a null or malformed
     * string makes that parsing throw.
     */
    private String repairFactoryHrMoney;
    private String repairFactoryId;
    private String repairFactoryInfo;  //修理厂介绍
    private String repairFactoryInfoCreateTime;
    /**
     * Any int is accepted here; the class gives no meaning to particular values and does not hide
     * or drop the record based on them.
     */
    private int repairFactoryIsdelete;
    /**
     * Kept as an opaque string; nothing in this class parses it as JSON.
     */
    private String repairFactoryJsonView;
    /**
     * Latitude and longitude are Strings, so Double.parseDouble is needed before any distance
     * math; it throws NullPointerException on null and NumberFormatException on text such as an
     * empty string.
     */
    private String repairFactoryLatitude;
    private String repairFactoryLongitude;
    private String repairFactoryMoney;  //修理厂基本金额
    private String repairFactoryName;
    private String repairFactoryPersonName;  //联系人姓名
    private String repairFactoryPersonPhone;  //联系人电话
    private String repairFactoryPhone;
    private int repairFactoryQualityAvgScore;
    private int repairFactoryQualityNum;
    private int repairFactoryQualityTotalScore;
    private int repairFactoryServiceAvgScore;
    private int repairFactoryServiceNum;
    /**
     * A counter separate from repairFactoryServiceNum; the two are never compared or combined
     * here.
     */
    private int repairFactoryServiceNumPhony;
    private int repairFactoryServiceTotalScore;
    /**
     * The wrapper type lets this flag hold null as well as true or false; it is the only field
     * given an initial value, so a new instance reads as not selected.
     */
    private Boolean isIfSelected = false;
    private String repairFactoryTypeId;
    private String repairFactoryTypeName;
    private String repairFactoryUcenterId;

    /**
     * The JavaBeans property name is ifSelected, not the field name, so reflection over fields and
     * introspection over accessors see different names; unboxing a null result into a boolean
     * throws NullPointerException.
     */
    public Boolean getIfSelected() {
        return isIfSelected;
    }

    /**
     * Accepts null, which the getter then returns unchanged.
     */
    public void setIfSelected(Boolean ifSelected) {
        isIfSelected = ifSelected;
    }

    public int getRepairFactoryEfficiencyNum() {
        return repairFactoryEfficiencyNum;
    }

    public void setRepairFactoryEfficiencyNum(int repairFactoryEfficiencyNum) {
        this.repairFactoryEfficiencyNum = repairFactoryEfficiencyNum;
    }

    public String getRepairFactoryInfoCreateTime() {
        return repairFactoryInfoCreateTime;
    }

    public void setRepairFactoryInfoCreateTime(String repairFactoryInfoCreateTime) {
        this.repairFactoryInfoCreateTime = repairFactoryInfoCreateTime;
    }

    public String getRepairFactoryHrMoney() {
        return repairFactoryHrMoney;
    }

    public void setRepairFactoryHrMoney(String repairFactoryHrMoney) {
        this.repairFactoryHrMoney = repairFactoryHrMoney;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getRepairFactoryEfficiencyAvgScore() {
        return repairFactoryEfficiencyAvgScore;
    }

    public void setRepairFactoryEfficiencyAvgScore(int repairFactoryEfficiencyAvgScore) {
        this.repairFactoryEfficiencyAvgScore = repairFactoryEfficiencyAvgScore;
    }

    public String getRepairFactoryCreator() {
        return repairFactoryCreator;
    }

    public void setRepairFactoryCreator(String repairFactoryCreator) {
        this.repairFactoryCreator = repairFactoryCreator;
    }

    public String getRepairFactoryTypeId() {
        return repairFactoryTypeId;
    }

    public void setRepairFactoryTypeId(String repairFactoryTypeId) {
        this.repairFactoryTypeId = repairFactoryTypeId;
    }

    /**
     * Holds whatever sum the caller supplies; nothing here adds ratings to it, so it cannot go
     * stale or overflow through this class.
     */
    public int getRepairFactoryEfficiencyTotalScore() {
        return repairFactoryEfficiencyTotalScore;
    }

    public void setRepairFactoryEfficiencyTotalScore(int repairFactoryEfficiencyTotalScore) {
        this.repairFactoryEfficiencyTotalScore = repairFactoryEfficiencyTotalScore;
    }

    public int getRepairFactoryServiceTotalScore() {
        return repairFactoryServiceTotalScore;
    }

    public void setRepairFactoryServiceTotalScore(int repairFactoryServiceTotalScore) {
        this.repairFactoryServiceTotalScore = repairFactoryServiceTotalScore;
    }

    public int getRepairFactoryServiceAvgScore() {
        return repairFactoryServiceAvgScore;
    }

    public void setRepairFactoryServiceAvgScore(int repairFactoryServiceAvgScore) {
        this.repairFactoryServiceAvgScore = repairFactoryServiceAvgScore;
    }

    public int getRepairFactoryQualityTotalScore() {
        return repairFactoryQualityTotalScore;
    }

    public void setRepairFactoryQualityTotalScore(int repairFactoryQualityTotalScore) {
        this.repairFactoryQualityTotalScore = repairFactoryQualityTotalScore;
    }

    public String getRepairFactoryCover() {
        return repairFactoryCover;
    }

    public void setRepairFactoryCover(String repairFactoryCover) {
        this.repairFactoryCover = repairFactoryCover;
    }

    public String getRepairFactoryLatitude() {
        return repairFactoryLatitude;
    }

    public void setRepairFactoryLatitude(String repairFactoryLatitude) {
        this.repairFactoryLatitude = repairFactoryLatitude;
    }

    /**
     * Returned as stored and possibly null for a new instance, since no constructor sets it.
     */
    public String getRepairFactoryId() {
        return repairFactoryId;
    }

    public void setRepairFactoryId(String repairFactoryId) {
        this.repairFactoryId = repairFactoryId;
    }

    public String getRepairFactoryTypeName() {
        return repairFactoryTypeName;
    }

    public void setRepairFactoryTypeName(String repairFactoryTypeName) {
        this.repairFactoryTypeName = repairFactoryTypeName;
    }

    public String getRepairFactoryPersonName() {
        return repairFactoryPersonName;
    }

    public void setRepairFactoryPersonName(String repairFactoryPersonName) {
        this.repairFactoryPersonName = repairFactoryPersonName;
    }

    public String getRepairFactoryCityName() {
        return repairFactoryCityName;
    }

    public void setRepairFactoryCityName(String repairFactoryCityName) {
        this.repairFactoryCityName = repairFactoryCityName;
    }

    public String getRepairFactoryInfo() {
        return repairFactoryInfo;
    }

    public void setRepairFactoryInfo(String repairFactoryInfo) {
        this.repairFactoryInfo = repairFactoryInfo;
    }

    public int getRepairFactoryServiceNumPhony() {
        return repairFactoryServiceNumPhony;
    }

    public void setRepairFactoryServiceNumPhony(int repairFactoryServiceNumPhony) {
        this.repairFactoryServiceNumPhony = repairFactoryServiceNumPhony;
    }

    public String getRepairFactoryPersonPhone() {
        return repairFactoryPersonPhone;
    }

    public void setRepairFactoryPersonPhone(String repairFactoryPersonPhone) {
        this.repairFactoryPersonPhone = repairFactoryPersonPhone;
    }

    public int getRepairFactoryServiceNum() {
        return repairFactoryServiceNum;
    }

    public void setRepairFactoryServiceNum(int repairFactoryServiceNum) {
        this.repairFactoryServiceNum = repairFactoryServiceNum;
    }

    public int getRepairFactoryQualityNum() {
        return repairFactoryQualityNum;
    }

    public void setRepairFactoryQualityNum(int repairFactoryQualityNum) {
        this.repairFactoryQualityNum = repairFactoryQualityNum;
    }

    /**
     * Returns the raw int; interpreting particular values is left to callers.
     */
    public int getRepairFactoryIsdelete() {
        return repairFactoryIsdelete;
    }

    public void setRepairFactoryIsdelete(int repairFactoryIsdelete) {
        this.repairFactoryIsdelete = repairFactoryIsdelete;
    }

    /**
     * Returns the raw string; a null means the setter was never called or was given null.
     */
    public String getRepairFactoryLongitude() {
        return repairFactoryLongitude;
    }

    public void setRepairFactoryLongitude(String repairFactoryLongitude) {
        this.repairFactoryLongitude = repairFactoryLongitude;
    }

    public String getRepairFactoryUcenterId() {
        return repairFactoryUcenterId;
    }

    public void setRepairFactoryUcenterId(String repairFactoryUcenterId) {
        this.repairFactoryUcenterId = repairFactoryUcenterId;
    }

    public String getRepairFactoryPhone() {
        return repairFactoryPhone;
    }

    public void setRepairFactoryPhone(String repairFactoryPhone) {
        this.repairFactoryPhone = repairFactoryPhone;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    /**
     * Independent of the quality total and count, like the other averages.
     */
    public int getRepairFactoryQualityAvgScore() {
        return repairFactoryQualityAvgScore;
    }

    public void setRepairFactoryQualityAvgScore(int repairFactoryQualityAvgScore) {
        this.repairFactoryQualityAvgScore = repairFactoryQualityAvgScore;
    }

    public String getRepairFactoryArea() {
        return repairFactoryArea;
    }

    public void setRepairFactoryArea(String repairFactoryArea) {
        this.repairFactoryArea = repairFactoryArea;
    }

    public String getRepairFactoryCityId() {
        return repairFactoryCityId;
    }

    public void setRepairFactoryCityId(String repairFactoryCityId) {
        this.repairFactoryCityId = repairFactoryCityId;
    }

    public String getRepairFactoryMoney() {
        return repairFactoryMoney;
    }

    public void setRepairFactoryMoney(String repairFactoryMoney) {
        this.repairFactoryMoney = repairFactoryMoney;
    }

    /**
     * Returned exactly as set, without validating that it is JSON.
     */
    public String getRepairFactoryJsonView() {
        return repairFactoryJsonView;
    }

    public void setRepairFactoryJsonView(String repairFactoryJsonView) {
        this.repairFactoryJsonView = repairFactoryJsonView;
    }
}
