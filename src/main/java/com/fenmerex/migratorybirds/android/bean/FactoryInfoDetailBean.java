/*
 * Holds the full detail record of one repair factory as a plain mutable object. Each private field
 * has a getter that returns it as stored and a setter that overwrites it, with no validation,
 * parsing or derived values. Most values are kept as Strings, including coordinates, money amounts
 * and scores. The delete flag is an int and the distance a double, so those two read as 0 and 0.0
 * rather than null when unset. The class implements no serialization interface, so it cannot be
 * passed as a Serializable or Parcelable extra.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * Has only the implicit no-argument constructor, so a fresh instance has every String field null
 * until its setter runs.
 */
public class FactoryInfoDetailBean {

    /**
     * Plain String id; nothing in this class checks its format or uniqueness.
     */
    private String repairFactoryId;//ID
    private String repairFactoryInfo;//简介
    private String repairFactoryCover;//封面
    private String repairFactoryUcenterId;//投修者ID
    private String repairFactoryCityId;//城市ID
    private String repairFactoryCityName;//城市名称
    private String repairFactoryName;
    private String repairFactoryPhone;
    /**
     * The type id and type name are stored separately and never checked against each other.
     */
    private String repairFactoryTypeId;
    private String repairFactoryTypeName;
    private String repairFactoryPersonName;//监理姓名
    private String repairFactoryPersonPhone;//监理手机号
    /**
     * Both money values are Strings, so a caller doing arithmetic must parse them and handle null
     * or non-numeric text itself.
     */
    private String repairFactoryHrMoney;
    private String repairFactoryMoney;
    private String repairFactoryArea;//区域
    /**
     * Longitude and latitude are Strings while distance is a double, and the class never derives
     * distance from the coordinates, so distance holds only what setDistance put there.
     */
    private String repairFactoryLongitude;//经度
    private String repairFactoryLatitude;//纬度
    /**
     * Service, efficiency and quality each have a total, an average and a count stored
     * independently. No method keeps them consistent: with a total of "45" over a count of "10",
     * the average field reads "4.5" only if whoever set it wrote that value.
     */
    private String repairFactoryServiceTotalScore;//服务累计分数
    private String repairFactoryServiceAvgScore;//服务态度评分
    private String repairFactoryServiceNum;//服务态度次数
    private String repairFactoryEfficiencyTotalScore;//维修效率累计评分
    private String repairFactoryEfficiencyAvgScore;//维修效率评分
    private String repairFactoryEfficiencyNum;//维修效率次数
    private String repairFactoryQualityTotalScore;//维修质量累计评分
    private String repairFactoryQualityAvgScore;//维修质量评分
    private String repairFactoryQualityNum;//维修质量次数
    /**
     * A primitive int, so an instance whose setter never ran reports 0 here, which cannot be told
     * apart from an explicitly stored 0.
     */
    private int repairFactoryIsdelete;
    private String repairFactoryInfoCreateTime;//注册时间
    private String repairFactoryCreator;
    /**
     * Another independently stored String; it is not computed from the three average scores above.
     */
    private String repairFactoryTotalAvg;//累计平均分数
    /**
     * Kept as opaque text; this class does not parse it.
     */
    private String repairFactoryJsonView;
    /**
     * Primitive double defaulting to 0.0 when unset. Unlike the other measurements it is numeric,
     * so it can be compared or sorted without parsing.
     */
    private double distance;//距离
    /**
     * Separate from repairFactoryPhone and repairFactoryPersonPhone; no setter copies one into
     * another.
     */
    private String  userphone;//电话

    public String getRepairFactoryId() {
        return repairFactoryId;
    }

    public void setRepairFactoryId(String repairFactoryId) {
        this.repairFactoryId = repairFactoryId;
    }

    public String getRepairFactoryInfo() {
        return repairFactoryInfo;
    }

    public void setRepairFactoryInfo(String repairFactoryInfo) {
        this.repairFactoryInfo = repairFactoryInfo;
    }

    public String getRepairFactoryCover() {
        return repairFactoryCover;
    }

    public void setRepairFactoryCover(String repairFactoryCover) {
        this.repairFactoryCover = repairFactoryCover;
    }

    public String getRepairFactoryUcenterId() {
        return repairFactoryUcenterId;
    }

    public void setRepairFactoryUcenterId(String repairFactoryUcenterId) {
        this.repairFactoryUcenterId = repairFactoryUcenterId;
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

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public String getRepairFactoryPhone() {
        return repairFactoryPhone;
    }

    public void setRepairFactoryPhone(String repairFactoryPhone) {
        this.repairFactoryPhone = repairFactoryPhone;
    }

    public String getRepairFactoryTypeId() {
        return repairFactoryTypeId;
    }

    public void setRepairFactoryTypeId(String repairFactoryTypeId) {
        this.repairFactoryTypeId = repairFactoryTypeId;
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

    public String getRepairFactoryPersonPhone() {
        return repairFactoryPersonPhone;
    }

    public void setRepairFactoryPersonPhone(String repairFactoryPersonPhone) {
        this.repairFactoryPersonPhone = repairFactoryPersonPhone;
    }

    public String getRepairFactoryHrMoney() {
        return repairFactoryHrMoney;
    }

    public void setRepairFactoryHrMoney(String repairFactoryHrMoney) {
        this.repairFactoryHrMoney = repairFactoryHrMoney;
    }

    public String getRepairFactoryMoney() {
        return repairFactoryMoney;
    }

    public void setRepairFactoryMoney(String repairFactoryMoney) {
        this.repairFactoryMoney = repairFactoryMoney;
    }

    public String getRepairFactoryArea() {
        return repairFactoryArea;
    }

    public void setRepairFactoryArea(String repairFactoryArea) {
        this.repairFactoryArea = repairFactoryArea;
    }

    public String getRepairFactoryLongitude() {
        return repairFactoryLongitude;
    }

    public void setRepairFactoryLongitude(String repairFactoryLongitude) {
        this.repairFactoryLongitude = repairFactoryLongitude;
    }

    public String getRepairFactoryLatitude() {
        return repairFactoryLatitude;
    }

    public void setRepairFactoryLatitude(String repairFactoryLatitude) {
        this.repairFactoryLatitude = repairFactoryLatitude;
    }

    public String getRepairFactoryServiceTotalScore() {
        return repairFactoryServiceTotalScore;
    }

    /**
     * Score setters accept any String, including null or non-numeric text, since scores are never
     * parsed in this class.
     */
    public void setRepairFactoryServiceTotalScore(String repairFactoryServiceTotalScore) {
        this.repairFactoryServiceTotalScore = repairFactoryServiceTotalScore;
    }

    public String getRepairFactoryServiceAvgScore() {
        return repairFactoryServiceAvgScore;
    }

    public void setRepairFactoryServiceAvgScore(String repairFactoryServiceAvgScore) {
        this.repairFactoryServiceAvgScore = repairFactoryServiceAvgScore;
    }

    public String getRepairFactoryServiceNum() {
        return repairFactoryServiceNum;
    }

    public void setRepairFactoryServiceNum(String repairFactoryServiceNum) {
        this.repairFactoryServiceNum = repairFactoryServiceNum;
    }

    public String getRepairFactoryEfficiencyTotalScore() {
        return repairFactoryEfficiencyTotalScore;
    }

    public void setRepairFactoryEfficiencyTotalScore(String repairFactoryEfficiencyTotalScore) {
        this.repairFactoryEfficiencyTotalScore = repairFactoryEfficiencyTotalScore;
    }

    public String getRepairFactoryEfficiencyAvgScore() {
        return repairFactoryEfficiencyAvgScore;
    }

    public void setRepairFactoryEfficiencyAvgScore(String repairFactoryEfficiencyAvgScore) {
        this.repairFactoryEfficiencyAvgScore = repairFactoryEfficiencyAvgScore;
    }

    public String getRepairFactoryEfficiencyNum() {
        return repairFactoryEfficiencyNum;
    }

    public void setRepairFactoryEfficiencyNum(String repairFactoryEfficiencyNum) {
        this.repairFactoryEfficiencyNum = repairFactoryEfficiencyNum;
    }

    public String getRepairFactoryQualityTotalScore() {
        return repairFactoryQualityTotalScore;
    }

    public void setRepairFactoryQualityTotalScore(String repairFactoryQualityTotalScore) {
        this.repairFactoryQualityTotalScore = repairFactoryQualityTotalScore;
    }

    public String getRepairFactoryQualityAvgScore() {
        return repairFactoryQualityAvgScore;
    }

    public void setRepairFactoryQualityAvgScore(String repairFactoryQualityAvgScore) {
        this.repairFactoryQualityAvgScore = repairFactoryQualityAvgScore;
    }

    public String getRepairFactoryQualityNum() {
        return repairFactoryQualityNum;
    }

    public void setRepairFactoryQualityNum(String repairFactoryQualityNum) {
        this.repairFactoryQualityNum = repairFactoryQualityNum;
    }

    /**
     * Returns the raw int; deciding which values mean deleted is left to callers.
     */
    public int getRepairFactoryIsdelete() {
        return repairFactoryIsdelete;
    }

    public void setRepairFactoryIsdelete(int repairFactoryIsdelete) {
        this.repairFactoryIsdelete = repairFactoryIsdelete;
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

    /**
     * Returns the stored double as is, with no unit conversion or rounding.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getRepairFactoryTotalAvg() {
        return repairFactoryTotalAvg;
    }

    public void setRepairFactoryTotalAvg(String repairFactoryTotalAvg) {
        this.repairFactoryTotalAvg = repairFactoryTotalAvg;
    }

    public String getRepairFactoryJsonView() {
        return repairFactoryJsonView;
    }

    public void setRepairFactoryJsonView(String repairFactoryJsonView) {
        this.repairFactoryJsonView = repairFactoryJsonView;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }
}
