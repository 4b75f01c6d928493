/*
 * Serializable snapshot of one vehicle as listed: plate, VIN, brand, owner id, membership and
 * prepare-VIP state, the latest check order, and the assigned repair point with its contact
 * details and coordinates. Every field is reached only through its own getter and setter, with no
 * validation, conversion or cross-field logic. Values such as times, phone numbers and coordinates
 * therefore stay as the strings they were set to. Unset fields keep Java defaults: null for String
 * and Boolean, 0 for int, 0.0 for double and false for boolean. Because the class is Serializable
 * with a fixed serialVersionUID, its field set is part of the serialized form.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

public class CarListBean implements Serializable {
    /**
     * Fixed version id, so Java serialization does not derive one from the class shape; even so,
     * changing a field's type makes older serialized instances fail to load.
     */
    private static final long serialVersionUID = 8192090309739301391L;

    /**
     * 是否为会员
     */
    private boolean member;
    /**
     * 准备vip免费检测中的检测时间
     */
    private String carInfoPrepareVipIscheckedTime;

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    /**
     * Reads the int flag declared further down the class; since it is an int, an unset flag reads
     * 0.
     */
    public int getCarInfoPrepareVipIschecked() {
        return carInfoPrepareVipIschecked;
    }

    public void setCarInfoPrepareVipIschecked(int carInfoPrepareVipIschecked) {
        this.carInfoPrepareVipIschecked = carInfoPrepareVipIschecked;
    }

    public String getCarInfoPrepareVipIscheckedTime() {
        return carInfoPrepareVipIscheckedTime;
    }

    public void setCarInfoPrepareVipIscheckedTime(String carInfoPrepareVipIscheckedTime) {
        this.carInfoPrepareVipIscheckedTime = carInfoPrepareVipIscheckedTime;
    }

    /**
     * 准备vip是否已检测
     */
    private int carInfoPrepareVipIschecked;

    public String getCarInfoPrepareVipImg() {
        return carInfoPrepareVipImg;
    }

    public void setCarInfoPrepareVipImg(String carInfoPrepareVipImg) {
        this.carInfoPrepareVipImg = carInfoPrepareVipImg;
    }

    public String getCarInfoPrepareVipStartTime() {
        return carInfoPrepareVipStartTime;
    }

    public void setCarInfoPrepareVipStartTime(String carInfoPrepareVipStartTime) {
        this.carInfoPrepareVipStartTime = carInfoPrepareVipStartTime;
    }

    private String carInfoPrepareVipImg;

    /**
     * 开通会员的时间
     */
    private String carInfoPrepareVipStartTime;

    /**
     * Returns the boxed Boolean as is, so the result may be null, and unboxing it directly, as in
     * if (bean.getShow()), throws NullPointerException when it was never set.
     */
    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }

    /**
     * Boxed type, unlike member, so it holds three states: true, false, and null when never set.
     */
    private Boolean isShow;

    public String getCarOrderId() {
        return carOrderId;
    }

    public void setCarOrderId(String carOrderId) {
        this.carOrderId = carOrderId;
    }

    private String carOrderId;

    public String getCarInfoId() {
        return carInfoId;
    }

    public void setCarInfoId(String carInfoId) {
        this.carInfoId = carInfoId;
    }

    /**
     * Identifier kept as a String; nothing here checks it for null or emptiness.
     */
    private String carInfoId;

    public String getCarInfoCardPath() {
        return carInfoCardPath;
    }

    public void setCarInfoCardPath(String carInfoCardPath) {
        this.carInfoCardPath = carInfoCardPath;
    }

    private String carInfoCardPath;

    /**
     * 车辆牌号
     */
    private String carInfoNumber;
    /**
     * 车品牌
     */
    private String carInfoBrand;
    /**
     * 车辆识别码
     */
    private String carInfoVin;
    /**
     * 车主数据库id
     */
    private String carInfoUid;
    /**
     * 车辆类型
     */
    private String carInfoType;
    /**
     * 买车价格
     */
    private double carPrice;
    /**
     * Count stored as an int with no bounds check; an unset value reads 0.
     */
    private int carExpNum;

    public int getCarExpNum() {
        return carExpNum;
    }

    public void setCarExpNum(int carExpNum) {
        this.carExpNum = carExpNum;
    }

    public String getCarInfoName() {
        return carInfoName;
    }

    public void setCarInfoName(String carInfoName) {
        this.carInfoName = carInfoName;
    }

    /**
     * 车辆型号名称
     */
    private String carInfoName;
    /**
     * 使用性质（有营，私营）
     */
    private String carInfoUseProperty;

    //车辆经过的区
    private String carInfoArea;

    public String getCarInfoUseProperty() {
        return carInfoUseProperty;
    }

    public void setCarInfoUseProperty(String carInfoUseProperty) {
        this.carInfoUseProperty = carInfoUseProperty;
    }

    public String getCarInfoArea() {
        return carInfoArea;
    }

    public void setCarInfoArea(String carInfoArea) {
        this.carInfoArea = carInfoArea;
    }

    /**
     * 引擎号
     */
    private String carInfoMotorNumber;
    /**
     * 车辆注册时间
     */
    private String carInfoRegisterTime;
    /**
     * 车辆创建时间
     */
    private String carInfoCradTime;
    /**
     * 车辆状态
     */
    private int carInfoState;
    /**
     * 电话
     */
    private String carInfoContect;
    /**
     * 车辆会员到期时间
     */
    private String carInfoVipTime;
    /**
     * 车辆累计维修次数
     */
    private int carInfoRepairNum;
    /**
     * 车辆图片
     */
    private String carImg;
    /**
     * Second image field beside carImg; the two are independent, and setting one does not change
     * the other.
     */
    private String carInfoImage;
    //1检测，0未检测
    private int checkOrderWay;
    //排程时间
    private String checkOrderMakeTime;
    /**
     * City id held as a String rather than a number, with no format enforced.
     */
    private String cityId;
    //定点名字
    private String factoryName;
    //定点地址
    private String repairFactoryArea;
    //定点电话
    private String repairFactoryPhone;
    //定点纬度
    private String repairFactoryLatitude;
    //定点经度
    private String repairFactoryLongitude;
    //报修人姓名
    private String userDrivingName;
    //报修人电话
    private String userDrivingPhone;
    //备注信息是否显示（1表示显示，0表示隐藏）
    private int checkOrderIsshowRemark;
    //备注信息（免费检测备注项需显示备注信息，其他车检只有在取消车检或定金未退时需要显示）
    private String checkOrderRemarkInfo;

    public int getCarInfoVipType() {
        return carInfoVipType;
    }

    public void setCarInfoVipType(int carInfoVipType) {
        this.carInfoVipType = carInfoVipType;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    /**
     * VIP type as a plain int; an unset value reads 0, and no allowed set of values is enforced
     * here.
     */
    private int carInfoVipType;

    public String getCarInfoImage() {
        return carInfoImage;
    }

    public void setCarInfoImage(String carInfoImage) {
        this.carInfoImage = carInfoImage;
    }

    public int getCarInfoRepairNum() {
        return carInfoRepairNum;
    }

    public void setCarInfoRepairNum(int carInfoRepairNum) {
        this.carInfoRepairNum = carInfoRepairNum;
    }

    /**
     * The phone number is a String, which keeps leading zeros and symbols that a numeric type
     * would drop.
     */
    public String getCarInfoContect() {
        return carInfoContect;
    }

    public void setCarInfoContect(String carInfoContect) {
        this.carInfoContect = carInfoContect;
    }

    public String getCarInfoVipTime() {
        return carInfoVipTime;
    }

    public void setCarInfoVipTime(String carInfoVipTime) {
        this.carInfoVipTime = carInfoVipTime;
    }

    public String getCarInfoMotorNumber() {
        return carInfoMotorNumber;
    }

    public void setCarInfoMotorNumber(String carInfoMotorNumber) {
        this.carInfoMotorNumber = carInfoMotorNumber;
    }

    public String getCarInfoRegisterTime() {
        return carInfoRegisterTime;
    }

    public void setCarInfoRegisterTime(String carInfoRegisterTime) {
        this.carInfoRegisterTime = carInfoRegisterTime;
    }

    public String getCarInfoCradTime() {
        return carInfoCradTime;
    }

    public void setCarInfoCradTime(String carInfoCradTime) {
        this.carInfoCradTime = carInfoCradTime;
    }

    public int getCarInfoState() {
        return carInfoState;
    }

    public void setCarInfoState(int carInfoState) {
        this.carInfoState = carInfoState;
    }

    public String getCarInfoNumber() {
        return carInfoNumber;
    }

    public void setCarInfoNumber(String carInfoNumber) {
        this.carInfoNumber = carInfoNumber;
    }

    public String getCarInfoBrand() {
        return carInfoBrand;
    }

    public void setCarInfoBrand(String carInfoBrand) {
        this.carInfoBrand = carInfoBrand;
    }

    public String getCarInfoVin() {
        return carInfoVin;
    }

    public void setCarInfoVin(String carInfoVin) {
        this.carInfoVin = carInfoVin;
    }

    public String getCarInfoUid() {
        return carInfoUid;
    }

    public void setCarInfoUid(String carInfoUid) {
        this.carInfoUid = carInfoUid;
    }

    public String getCarInfoType() {
        return carInfoType;
    }

    public void setCarInfoType(String carInfoType) {
        this.carInfoType = carInfoType;
    }

    /**
     * Price is a double, so decimal amounts such as 0.1 are held as binary approximations; round
     * or format before showing or comparing them.
     */
    public double getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(double carPrice) {
        this.carPrice = carPrice;
    }

    public String getCheckOrderMakeTime() {
        return checkOrderMakeTime;
    }

    public void setCheckOrderMakeTime(String checkOrderMakeTime) {
        this.checkOrderMakeTime = checkOrderMakeTime;
    }

    /**
     * Returns the 1/0 flag described on the field; because the field defaults to 0, a bean whose
     * value was never set reads as not checked.
     */
    public int getCheckOrderWay() {
        return checkOrderWay;
    }

    public void setCheckOrderWay(int checkOrderWay) {
        this.checkOrderWay = checkOrderWay;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getRepairFactoryArea() {
        return repairFactoryArea;
    }

    public void setRepairFactoryArea(String repairFactoryArea) {
        this.repairFactoryArea = repairFactoryArea;
    }

    public String getRepairFactoryPhone() {
        return repairFactoryPhone;
    }

    public void setRepairFactoryPhone(String repairFactoryPhone) {
        this.repairFactoryPhone = repairFactoryPhone;
    }

    /**
     * Coordinates are kept as strings, so callers that need numbers must parse them, for example
     * with Double.parseDouble, which throws on null or non-numeric text.
     */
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

    public String getUserDrivingName() {
        return userDrivingName;
    }

    public void setUserDrivingName(String userDrivingName) {
        this.userDrivingName = userDrivingName;
    }

    public String getUserDrivingPhone() {
        return userDrivingPhone;
    }

    public void setUserDrivingPhone(String userDrivingPhone) {
        this.userDrivingPhone = userDrivingPhone;
    }

    /**
     * Returns the 1/0 show flag; an unset value reads 0, which by the field's comment means the
     * remark is hidden.
     */
    public int getCheckOrderIsshowRemark() {
        return checkOrderIsshowRemark;
    }

    public void setCheckOrderIsshowRemark(int checkOrderIsshowRemark) {
        this.checkOrderIsshowRemark = checkOrderIsshowRemark;
    }

    /**
     * Returns the remark exactly as set, or null if it was never set; the show flag is a separate
     * field, and nothing here links the two.
     */
    public String getCheckOrderRemarkInfo() {
        return checkOrderRemarkInfo;
    }

    public void setCheckOrderRemarkInfo(String checkOrderRemarkInfo) {
        this.checkOrderRemarkInfo = checkOrderRemarkInfo;
    }

    /**
     * Static accessor for the class's serialization id; it does not depend on any instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
