/*
 * Mutable holder for one car record plus per-car summary counts: insurance, main order, rescue,
 * payment and repair totals, along with check mode, price, membership, VIP type and the
 * prepare-VIP flag. Every field is read and written through its own getter and setter, with no
 * validation or derived values, and nothing ties one field to another. Unset int counts read 0,
 * Strings read null, carPrice reads 0.0 and member reads false.
 */
package com.fenmerex.migratorybirds.android.bean;

public class CreateNoCarBean {
    //检测类型，1视为检测，0为车检
    private int checkOrderWay;
    //车价格
    private double carPrice;
    //准备VIP是否检测(0,尚未检测，1已检测)
    private int carInfoPrepareVipIschecked;
    //保险数量
    private int safeCount;
    /**
     * 主订单历史数目
     */
    private int mainCount;

    /**
     * carinfo_uid车主id
     */
    private String carInfoUid;
    /**
     * Returns the stored rescue count unchanged; nothing here keeps it in step with the other
     * counts.
     */
    public int getRescuesCount() {
        return rescuesCount;
    }

    public void setRescuesCount(int rescuesCount) {
        this.rescuesCount = rescuesCount;
    }

    /**
     * 救援数目
     */
    private int rescuesCount;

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

    public int getCheckOrderWay() {
        return checkOrderWay;
    }

    public void setCheckOrderWay(int checkOrderWay) {
        this.checkOrderWay = checkOrderWay;
    }

    /**
     * Price is a double, so amounts like 0.1 are binary approximations; round before display or
     * comparison.
     */
    public double getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(double carPrice) {
        this.carPrice = carPrice;
    }

    /**
     * Returns the 0/1 flag from the field comment; since an unset int is 0, a bean whose value was
     * never set reads as not yet checked.
     */
    public int getCarInfoPrepareVipIschecked() {
        return carInfoPrepareVipIschecked;
    }

    public void setCarInfoPrepareVipIschecked(int carInfoPrepareVipIschecked) {
        this.carInfoPrepareVipIschecked = carInfoPrepareVipIschecked;
    }

    public int getMainCount() {
        return mainCount;
    }

    public void setMainCount(int mainCount) {
        this.mainCount = mainCount;
    }

    /**
     * Creator and updater ids are plain Strings that are set independently; nothing here fills
     * them in automatically.
     */
    private String carInfoCreateid;

    public String getCarInfoCreateid() {
        return carInfoCreateid;
    }

    public void setCarInfoCreateid(String carInfoCreateid) {
        this.carInfoCreateid = carInfoCreateid;
    }

    public String getCarInfoUpdateid() {
        return carInfoUpdateid;
    }

    public void setCarInfoUpdateid(String carInfoUpdateid) {
        this.carInfoUpdateid = carInfoUpdateid;
    }

    public String getCarInfoCreatetime() {
        return carInfoCreatetime;
    }

    public void setCarInfoCreatetime(String carInfoCreatetime) {
        this.carInfoCreatetime = carInfoCreatetime;
    }

    /**
     * Delete flag kept as an int rather than a boolean; an unset value reads 0.
     */
    public int getCarInfoIsdelete() {
        return carInfoIsdelete;
    }

    public void setCarInfoIsdelete(int carInfoIsdelete) {
        this.carInfoIsdelete = carInfoIsdelete;
    }

    /**
     * Kilometre count as an int; negative values are not rejected, and the largest storable value
     * is Integer.MAX_VALUE.
     */
    public int getCarInfoKm() {
        return carInfoKm;
    }

    public void setCarInfoKm(int carInfoKm) {
        this.carInfoKm = carInfoKm;
    }

    public String getCarInfoUpdatetime() {
        return carInfoUpdatetime;
    }

    public void setCarInfoUpdatetime(String carInfoUpdatetime) {
        this.carInfoUpdatetime = carInfoUpdatetime;
    }

    public int getCarInfoRepairNum() {
        return carInfoRepairNum;
    }

    public void setCarInfoRepairNum(int carInfoRepairNum) {
        this.carInfoRepairNum = carInfoRepairNum;
    }

    public int getCarExpNum() {
        return carExpNum;
    }

    public void setCarExpNum(int carExpNum) {
        this.carExpNum = carExpNum;
    }

    /**
     * 创建时间
     */
    private String carInfoCreatetime;
    /**
     * 是否删除
     */
    private int carInfoIsdelete;
    /**
     * 车辆km数
     */
    private int carInfoKm;
    private String carInfoUpdateid;

    public String getCarInfoId() {
        return carInfoId;
    }

    public void setCarInfoId(String carInfoId) {
        this.carInfoId = carInfoId;
    }

    /**
     * 更新时间
     */
    private String carInfoUpdatetime;
    /**
     * Car id as a String; nothing checks it for null or emptiness.
     */
    private String carInfoId;
    private int carInfoRepairNum;
    private int carExpNum;
    /**
     * 是否为会员
     */
    private boolean member;

    public boolean isMember() {
        return member;
    }

    /**
     * The parameter isMember is stored into the member field, and callers read it back with
     * isMember().
     */
    public void setMember(boolean isMember) {
        this.member = isMember;
    }

    /**
     * Payment order count as an int with no lower bound check; an unset value reads 0.
     */
    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    //支付订单数目
    private int payCount;

    public String getCarInfoVin() {
        return carInfoVin;
    }

    public void setCarInfoVin(String carInfoVin) {
        this.carInfoVin = carInfoVin;
    }

    private String carInfoVin;

    /**
     * repairCount is a separate field from carInfoRepairNum; setting one does not change the
     * other.
     */
    public int getRepairCount() {
        return repairCount;
    }

    public void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }

    private int repairCount;

    public int getCarInfoVipType() {
        return carInfoVipType;
    }

    public void setCarInfoVipType(int carInfoVipType) {
        this.carInfoVipType = carInfoVipType;
    }

    private int carInfoVipType;

    /**
     * Plate number String, which is null until set.
     */
    public String getCarInfoNumber() {
        return carInfoNumber;
    }

    public void setCarInfoNumber(String carInfoNumber) {
        this.carInfoNumber = carInfoNumber;
    }

    private String carInfoNumber;
}
