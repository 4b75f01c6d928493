/*
 * Holds one wash-order record, one vehicle record and one repair-factory record as plain mutable
 * values, with no logic beyond storing and returning them. The outer object only links one
 * instance of each nested type by reference. The nested types never refer back to it or to each
 * other. Every getter returns the stored reference or value directly, so changes made through a
 * returned nested object are seen by the outer object. No call order is required, and any field
 * never set keeps its Java default: null for references and strings, 0 or 0.0 for numbers, false
 * for the boolean.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists and all three links
 * start out null. A caller must set each part or check it for null before reading through it.
 */
public class XiCheOrderBean {
    /**
     * Null until setWashCarOrder is called. For example, getWashCarOrder().getStatus() on a fresh
     * instance throws NullPointerException instead of returning 0.
     */
    private WashCarOrderBean washCarOrder;
    private CarInfoBean carInfo;
    private UcenterRepairFactoryBean ucenterRepairFactory;

    /**
     * Returns the same instance that was stored, not a copy. Calling setStatus(2) on the result is
     * therefore visible through every later getWashCarOrder call on this object.
     */
    public WashCarOrderBean getWashCarOrder() {
        return washCarOrder;
    }

    /**
     * Replaces the reference without checks, and null is accepted. The same nested instance can be
     * given to two outer objects, and a change made through one is then seen through the other.
     */
    public void setWashCarOrder(WashCarOrderBean washCarOrder) {
        this.washCarOrder = washCarOrder;
    }

    /**
     * Same sharing rule as the order getter: the returned object is the stored one, so editing it
     * edits this record's vehicle data.
     */
    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    /**
     * Returns the stored factory reference, which is null until setUcenterRepairFactory has been
     * called.
     */
    public UcenterRepairFactoryBean getUcenterRepairFactory() {
        return ucenterRepairFactory;
    }

    public void setUcenterRepairFactory(UcenterRepairFactoryBean ucenterRepairFactory) {
        this.ucenterRepairFactory = ucenterRepairFactory;
    }

    /**
     * A static nested class, so it can be created with new XiCheOrderBean.WashCarOrderBean()
     * without an outer instance. It can be filled and attached later through setWashCarOrder.
     */
    public static class WashCarOrderBean {
        /**
         * All three time values in this class are plain text and are never parsed here. Whatever
         * format the caller stores is returned unchanged, and null means never set.
         */
        private String bespeakTime;
        private String carId;
        private String createTime;
        /**
         * An int, not a boolean. The class gives its values no meaning and accepts any int, so 0
         * from an explicit set cannot be told apart from 0 left by default.
         */
        private int isGiveProduct;
        private String orderNumber;
        /**
         * Kept exactly as passed in, with no rounding or scale. A value computed elsewhere as 0.1
         * + 0.2 is stored and returned as 0.30000000000000004.
         */
        private double orderPrice;
        /**
         * Any int is accepted, including negatives. No method here checks it against the other
         * fields or changes it, so state changes happen only through setStatus.
         */
        private int status;
        private String userId;
        private String washCarFactory;
        private String washOrderId;

        /**
         * Returns the raw stored int. A caller comparing it with known codes must also handle
         * values it does not expect, since nothing here limits them.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getWashCarFactory() {
            return washCarFactory;
        }

        public void setWashCarFactory(String washCarFactory) {
            this.washCarFactory = washCarFactory;
        }

        public String getBespeakTime() {
            return bespeakTime;
        }

        public void setBespeakTime(String bespeakTime) {
            this.bespeakTime = bespeakTime;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getIsGiveProduct() {
            return isGiveProduct;
        }

        public void setIsGiveProduct(int isGiveProduct) {
            this.isGiveProduct = isGiveProduct;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWashOrderId() {
            return washOrderId;
        }

        public void setWashOrderId(String washOrderId) {
            this.washOrderId = washOrderId;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }
    }

    /**
     * The largest group: counts and codes are ints, the price is a double, the membership mark is
     * a boolean, and identifiers, times and text blobs are strings. No method reads one field to
     * derive another.
     */
    public static class CarInfoBean {
        /**
         * Defaults to 0 and is never changed except by its setter. Nothing increments it when
         * other counts change.
         */
        private int carExpNum;
        private String carInfoArea;
        private String carInfoBrand;
        private String carInfoCardPath;
        private String carInfoCityId;
        private String carInfoCradTime;
        private String carInfoCreateid;
        private String carInfoCreatetime;
        private String carInfoId;
        private String carInfoImage;
        /**
         * Stored as an int. No method here reads it, so its value does not stop the record from
         * being used or attached to an order.
         */
        private int carInfoIsdelete;
        /**
         * An int, so the largest value it can hold is 2147483647. Setting a larger computed long
         * requires a cast by the caller, which would wrap around.
         */
        private int carInfoKm;
        private String carInfoMotorNumber;
        private String carInfoName;
        private String carInfoNumber;
        /**
         * Holds text that no code here parses or validates. Malformed content is stored and
         * returned unchanged.
         */
        private String carInfoOcrjson;
        /**
         * Another int code with no range check, read and written only through its getter and
         * setter.
         */
        private int carInfoPrepareVipIschecked;
        private String carInfoRegisterTime;
        private int carInfoRepairNum;
        private int carInfoState;
        private String carInfoType;
        private String carInfoUid;
        private String carInfoUpdateid;
        private String carInfoUpdatetime;
        private String carInfoUseProperty;
        private String carInfoVin;
        /**
         * Like the OCR text field, this is raw text kept as given, and null when never set.
         */
        private String carInfoVinjson;
        private String carInfoVipTime;
        private int carInfoVipType;
        /**
         * This count and the pay, repair, rescues and safe counts that follow are independent
         * ints. Nothing keeps them consistent with each other or with carInfoRepairNum.
         */
        private int mainCount;
        private int payCount;
        private int repairCount;
        private int rescuesCount;
        private int safeCount;
        /**
         * A primitive boolean, so it is false until set. Following the JavaBeans convention for
         * booleans, its accessor is isMember rather than getMember.
         */
        private boolean member;
        private String userPhone;
        /**
         * A double kept exactly as set. Like orderPrice, it is 0.0 both when never set and when
         * set to zero.
         */
        private double carPrice;
        /**
         * Any int is accepted, and no code here chooses behaviour from its value.
         */
        private int checkOrderWay;

        /**
         * Returns the stored text as it is. Nothing here compares it with the current time.
         */
        public String getCarInfoVipTime() {
            return carInfoVipTime;
        }

        public void setCarInfoVipTime(String carInfoVipTime) {
            this.carInfoVipTime = carInfoVipTime;
        }

        public int getRescuesCount() {
            return rescuesCount;
        }

        public void setRescuesCount(int rescuesCount) {
            this.rescuesCount = rescuesCount;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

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

        public String getCarInfoRegisterTime() {
            return carInfoRegisterTime;
        }

        public void setCarInfoRegisterTime(String carInfoRegisterTime) {
            this.carInfoRegisterTime = carInfoRegisterTime;
        }

        public String getCarInfoUseProperty() {
            return carInfoUseProperty;
        }

        public void setCarInfoUseProperty(String carInfoUseProperty) {
            this.carInfoUseProperty = carInfoUseProperty;
        }

        public int getCheckOrderWay() {
            return checkOrderWay;
        }

        public void setCheckOrderWay(int checkOrderWay) {
            this.checkOrderWay = checkOrderWay;
        }

        public String getCarInfoCityId() {
            return carInfoCityId;
        }

        public void setCarInfoCityId(String carInfoCityId) {
            this.carInfoCityId = carInfoCityId;
        }

        public String getCarInfoOcrjson() {
            return carInfoOcrjson;
        }

        public void setCarInfoOcrjson(String carInfoOcrjson) {
            this.carInfoOcrjson = carInfoOcrjson;
        }

        public double getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(double carPrice) {
            this.carPrice = carPrice;
        }

        /**
         * Returns the raw int code set for this field, or 0 by default.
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

        public int getCarInfoIsdelete() {
            return carInfoIsdelete;
        }

        public void setCarInfoIsdelete(int carInfoIsdelete) {
            this.carInfoIsdelete = carInfoIsdelete;
        }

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

        public String getCarInfoCradTime() {
            return carInfoCradTime;
        }

        public void setCarInfoCradTime(String carInfoCradTime) {
            this.carInfoCradTime = carInfoCradTime;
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

        public String getCarInfoId() {
            return carInfoId;
        }

        public void setCarInfoId(String carInfoId) {
            this.carInfoId = carInfoId;
        }

        public String getCarInfoType() {
            return carInfoType;
        }

        public void setCarInfoType(String carInfoType) {
            this.carInfoType = carInfoType;
        }

        public int getCarInfoState() {
            return carInfoState;
        }

        public void setCarInfoState(int carInfoState) {
            this.carInfoState = carInfoState;
        }

        public String getCarInfoBrand() {
            return carInfoBrand;
        }

        public void setCarInfoBrand(String carInfoBrand) {
            this.carInfoBrand = carInfoBrand;
        }

        /**
         * Named isMember rather than getMember because the field is a primitive boolean.
         */
        public boolean isMember() {
            return member;
        }

        public void setMember(boolean member) {
            this.member = member;
        }

        public int getPayCount() {
            return payCount;
        }

        public void setPayCount(int payCount) {
            this.payCount = payCount;
        }

        public String getCarInfoVin() {
            return carInfoVin;
        }

        public void setCarInfoVin(String carInfoVin) {
            this.carInfoVin = carInfoVin;
        }

        public String getCarInfoCardPath() {
            return carInfoCardPath;
        }

        public void setCarInfoCardPath(String carInfoCardPath) {
            this.carInfoCardPath = carInfoCardPath;
        }

        public String getCarInfoArea() {
            return carInfoArea;
        }

        public void setCarInfoArea(String carInfoArea) {
            this.carInfoArea = carInfoArea;
        }

        public String getCarInfoImage() {
            return carInfoImage;
        }

        public void setCarInfoImage(String carInfoImage) {
            this.carInfoImage = carInfoImage;
        }

        public int getRepairCount() {
            return repairCount;
        }

        public void setRepairCount(int repairCount) {
            this.repairCount = repairCount;
        }

        public String getCarInfoVinjson() {
            return carInfoVinjson;
        }

        public void setCarInfoVinjson(String carInfoVinjson) {
            this.carInfoVinjson = carInfoVinjson;
        }

        public String getCarInfoName() {
            return carInfoName;
        }

        public void setCarInfoName(String carInfoName) {
            this.carInfoName = carInfoName;
        }

        public String getCarInfoMotorNumber() {
            return carInfoMotorNumber;
        }

        public void setCarInfoMotorNumber(String carInfoMotorNumber) {
            this.carInfoMotorNumber = carInfoMotorNumber;
        }

        public int getCarInfoVipType() {
            return carInfoVipType;
        }

        public void setCarInfoVipType(int carInfoVipType) {
            this.carInfoVipType = carInfoVipType;
        }

        public String getCarInfoNumber() {
            return carInfoNumber;
        }

        public void setCarInfoNumber(String carInfoNumber) {
            this.carInfoNumber = carInfoNumber;
        }
    }

    /**
     * Static like the other nested types. It groups location, contact, money and rating fields for
     * one factory, and nothing in it combines or computes them.
     */
    public static class UcenterRepairFactoryBean {
        /**
         * Kept as given. No unit is fixed by this class, and nothing computes it from the latitude
         * and longitude fields.
         */
        private double distance;
        private String repairFactoryArea;
        private String repairFactoryCityId;
        private String repairFactoryCityName;
        private String repairFactoryCover;
        private String repairFactoryCreator;
        /**
         * Each rating area here (efficiency, quality, service) has its own average, count and
         * total fields, and each is set separately. Setting a total of 45 and a count of 10 leaves
         * the average at whatever was last set, or 0.0 if never set; callers who need them to
         * agree must set all three.
         */
        private double repairFactoryEfficiencyAvgScore;
        /**
         * A count stored as a double, unlike the int counts in CarInfoBean. A value such as 3.0
         * therefore reads back as a double, not an int.
         */
        private double repairFactoryEfficiencyNum;
        private double repairFactoryEfficiencyTotalScore;
        /**
         * Money values in this class are strings, unlike the double orderPrice. They are never
         * converted here, so any text, including non-numeric text, is accepted.
         */
        private String repairFactoryHrMoney;
        private String repairFactoryId;
        private String repairFactoryInfo;
        private String repairFactoryInfoCreateTime;
        /**
         * An int code that no method here reads, so it has no effect on the other fields.
         */
        private int repairFactoryIsdelete;
        private String repairFactoryJsonView;
        /**
         * Latitude and longitude are strings. A caller converting them with Double.parseDouble
         * gets NumberFormatException for non-numeric text and NullPointerException when the field
         * was never set.
         */
        private String repairFactoryLatitude;
        private String repairFactoryLongitude;
        private String repairFactoryMoney;
        private String repairFactoryName;
        private String repairFactoryPersonName;
        private String repairFactoryPersonPhone;
        private String repairFactoryPhone;
        private double repairFactoryQualityAvgScore;
        private double repairFactoryQualityNum;
        private double repairFactoryQualityTotalScore;
        private double repairFactoryServiceAvgScore;
        private double repairFactoryServiceNum;
        /**
         * A separate double from repairFactoryServiceNum. Setting either one leaves the other
         * unchanged.
         */
        private double repairFactoryServiceNumPhony;
        private double repairFactoryServiceTotalScore;
        private String repairFactoryTypeId;
        private String repairFactoryTypeName;
        private String repairFactoryUcenterId;

        /**
         * Returns the stored double as is, or 0.0 if it was never set.
         */
        public double getRepairFactoryEfficiencyNum() {
            return repairFactoryEfficiencyNum;
        }

        public void setRepairFactoryEfficiencyNum(double repairFactoryEfficiencyNum) {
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

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        /**
         * Returns whatever average was last set. It is not recomputed from the efficiency total
         * and count.
         */
        public double getRepairFactoryEfficiencyAvgScore() {
            return repairFactoryEfficiencyAvgScore;
        }

        public void setRepairFactoryEfficiencyAvgScore(double repairFactoryEfficiencyAvgScore) {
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

        public double getRepairFactoryEfficiencyTotalScore() {
            return repairFactoryEfficiencyTotalScore;
        }

        public void setRepairFactoryEfficiencyTotalScore(double repairFactoryEfficiencyTotalScore) {
            this.repairFactoryEfficiencyTotalScore = repairFactoryEfficiencyTotalScore;
        }

        public double getRepairFactoryServiceTotalScore() {
            return repairFactoryServiceTotalScore;
        }

        public void setRepairFactoryServiceTotalScore(double repairFactoryServiceTotalScore) {
            this.repairFactoryServiceTotalScore = repairFactoryServiceTotalScore;
        }

        public double getRepairFactoryServiceAvgScore() {
            return repairFactoryServiceAvgScore;
        }

        public void setRepairFactoryServiceAvgScore(double repairFactoryServiceAvgScore) {
            this.repairFactoryServiceAvgScore = repairFactoryServiceAvgScore;
        }

        public double getRepairFactoryQualityTotalScore() {
            return repairFactoryQualityTotalScore;
        }

        public void setRepairFactoryQualityTotalScore(double repairFactoryQualityTotalScore) {
            this.repairFactoryQualityTotalScore = repairFactoryQualityTotalScore;
        }

        public String getRepairFactoryCover() {
            return repairFactoryCover;
        }

        public void setRepairFactoryCover(String repairFactoryCover) {
            this.repairFactoryCover = repairFactoryCover;
        }

        /**
         * Returns the stored text, not a number. Parsing and range checks for coordinates are up
         * to the caller.
         */
        public String getRepairFactoryLatitude() {
            return repairFactoryLatitude;
        }

        public void setRepairFactoryLatitude(String repairFactoryLatitude) {
            this.repairFactoryLatitude = repairFactoryLatitude;
        }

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

        /**
         * Independent of getRepairFactoryServiceNum: the two can hold different values, and
         * neither reads the other.
         */
        public double getRepairFactoryServiceNumPhony() {
            return repairFactoryServiceNumPhony;
        }

        public void setRepairFactoryServiceNumPhony(double repairFactoryServiceNumPhony) {
            this.repairFactoryServiceNumPhony = repairFactoryServiceNumPhony;
        }

        public String getRepairFactoryPersonPhone() {
            return repairFactoryPersonPhone;
        }

        public void setRepairFactoryPersonPhone(String repairFactoryPersonPhone) {
            this.repairFactoryPersonPhone = repairFactoryPersonPhone;
        }

        public double getRepairFactoryServiceNum() {
            return repairFactoryServiceNum;
        }

        public void setRepairFactoryServiceNum(double repairFactoryServiceNum) {
            this.repairFactoryServiceNum = repairFactoryServiceNum;
        }

        public double getRepairFactoryQualityNum() {
            return repairFactoryQualityNum;
        }

        public void setRepairFactoryQualityNum(double repairFactoryQualityNum) {
            this.repairFactoryQualityNum = repairFactoryQualityNum;
        }

        public int getRepairFactoryIsdelete() {
            return repairFactoryIsdelete;
        }

        public void setRepairFactoryIsdelete(int repairFactoryIsdelete) {
            this.repairFactoryIsdelete = repairFactoryIsdelete;
        }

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
         * Like the other averages, this is only the last value given to its setter and is not
         * derived from the quality total and count.
         */
        public double getRepairFactoryQualityAvgScore() {
            return repairFactoryQualityAvgScore;
        }

        public void setRepairFactoryQualityAvgScore(double repairFactoryQualityAvgScore) {
            this.repairFactoryQualityAvgScore = repairFactoryQualityAvgScore;
        }

        public String getRepairFactoryArea() {
            return repairFactoryArea;
        }

        public void setRepairFactoryArea(String repairFactoryArea) {
            this.repairFactoryArea = repairFactoryArea;
        }

        /**
         * Stored separately from the city name. Nothing checks that the id and the name describe
         * the same place.
         */
        public String getRepairFactoryCityId() {
            return repairFactoryCityId;
        }

        public void setRepairFactoryCityId(String repairFactoryCityId) {
            this.repairFactoryCityId = repairFactoryCityId;
        }

        /**
         * Returns the text exactly as set. A caller doing arithmetic with it must parse it first
         * and handle null or non-numeric text.
         */
        public String getRepairFactoryMoney() {
            return repairFactoryMoney;
        }

        public void setRepairFactoryMoney(String repairFactoryMoney) {
            this.repairFactoryMoney = repairFactoryMoney;
        }

        /**
         * Raw text that is never parsed here. Its structure is whatever the caller stored.
         */
        public String getRepairFactoryJsonView() {
            return repairFactoryJsonView;
        }

        public void setRepairFactoryJsonView(String repairFactoryJsonView) {
            this.repairFactoryJsonView = repairFactoryJsonView;
        }
    }
}
