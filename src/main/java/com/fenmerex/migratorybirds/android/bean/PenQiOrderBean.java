/*
 * Builds one order view out of four parts: the paint order header, the car, the repair factory and
 * the list of ordered product lines, each modelled as a static nested class with plain getters and
 * setters. The outer object only holds references and never copies, validates or cross-checks
 * them; for example, paintOrder.carId is never compared with carInfo.carInfoId here. Every part
 * and the list start as null, so a caller must check each before reading its fields. Because the
 * nested classes are static, a part can be created on its own, e.g. new
 * PenQiOrderBean.CarInfoBean().
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

public class PenQiOrderBean {

    /**
     * The four references are independent: any one may be null while the others are set, and
     * nothing keeps them consistent.
     */
    private PaintOrderBean paintOrder;
    private CarInfoBean carInfo;
    private UcenterRepairFactoryBean ucenterRepairFactory;
    /**
     * Null and empty mean different things here. Null means the list was never set, and looping
     * over it throws NullPointerException. An empty list means it was set with no product lines.
     */
    private List<PaintOrderProductListBean> paintOrderProductList;

    public PaintOrderBean getPaintOrder() {
        return paintOrder;
    }

    public void setPaintOrder(PaintOrderBean paintOrder) {
        this.paintOrder = paintOrder;
    }

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    public UcenterRepairFactoryBean getUcenterRepairFactory() {
        return ucenterRepairFactory;
    }

    public void setUcenterRepairFactory(UcenterRepairFactoryBean ucenterRepairFactory) {
        this.ucenterRepairFactory = ucenterRepairFactory;
    }
    /**
     * Returns the stored list object itself, so adding or removing through the result changes this
     * order's product lines.
     */
    public List<PaintOrderProductListBean> getPaintOrderProductList() {
        return paintOrderProductList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through this bean.
     */
    public void setPaintOrderProductList(List<PaintOrderProductListBean> paintOrderProductList) {
        this.paintOrderProductList = paintOrderProductList;
    }

    /**
     * One product line of the order. Quantity and unit price are separate fields and no total is
     * stored: with number 3 and price 25.5, the 76.5 total exists only if a caller multiplies
     * them.
     */
    public static class PaintOrderProductListBean {

        /**
         * The quantity is an int that defaults to 0, and nothing stops a negative value.
         */
        private int number;
        private String productId;
        /**
         * Links the line to an order by text only; nothing here checks that it equals
         * paintOrder.paintOrderId.
         */
        private String orderId;
        private String createTime;
        /**
         * The price is a binary double, so sums can carry rounding tails: 0.1 + 0.2 evaluates to
         * 0.30000000000000004.
         */
        private double price;
        /**
         * id and productId are separate fields; setting one leaves the other unchanged.
         */
        private String id;
        private String productName;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
    /**
     * The order header. Its two status fields are int codes with no meaning defined in this class.
     */
    public static class PaintOrderBean {

        /**
         * auditStatus and orderStatus are independent and both default to 0; setting one never
         * updates the other.
         */
        private int auditStatus;
        /**
         * The booking time and the creation time are unformatted strings, stored exactly as
         * passed.
         */
        private String bespeakTime;
        private String carId;
        private String createTime;
        private String factoryId;
        private String orderNumber;
        /**
         * Nothing keeps orderPrice equal to the product lines. Lines of 2 × 10.0 and 1 × 5.0 add
         * up to 25.0, but orderPrice can hold any value set on it.
         */
        private double orderPrice;
        private int orderStatus;
        private String paintOrderId;
        private String userId;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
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

        public String getPaintOrderId() {
            return paintOrderId;
        }

        public void setPaintOrderId(String paintOrderId) {
            this.paintOrderId = paintOrderId;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }
    }

    /**
     * The car record. It mixes Strings for ids, times, paths and JSON text with ints for counts
     * and codes, one double price and one boolean flag.
     */
    public static class CarInfoBean {

        /**
         * carExpNum, carInfoRepairNum and the *Count fields further down are each stored
         * separately; none is derived from another in this class.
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
         * The delete marker here is an int, while purchaseIsdelete in OrderPurchaseListBean is a
         * String, so the two are compared in different ways.
         */
        private int    carInfoIsdelete;
        /**
         * The mileage is an int, so its range tops out at 2147483647 and it cannot hold a
         * fraction.
         */
        private int    carInfoKm;
        private String carInfoMotorNumber;
        private String carInfoName;
        private String carInfoNumber;
        /**
         * The OCR and VIN results are kept as raw JSON text; this class does not parse them, so
         * reading a value inside needs a JSON parser at the call site.
         */
        private String carInfoOcrjson;
        /**
         * This flag is held as an int rather than a boolean, so it can carry more than two values;
         * this class does not restrict it.
         */
        private int    carInfoPrepareVipIschecked;
        private String carInfoRegisterTime;
        private int    carInfoRepairNum;
        private int    carInfoState;
        private String carInfoType;
        private String carInfoUid;
        private String carInfoUpdateid;
        private String carInfoUpdatetime;
        private String carInfoUseProperty;
        private String carInfoVin;
        private String carInfoVinjson;
        private String carInfoVipTime;
        /**
         * carInfoVipType defaults to 0 and carInfoVipTime to null; nothing links the two fields or
         * checks that they agree.
         */
        private int    carInfoVipType;
        /**
         * The car price is a double and is not related to any order price in this file.
         */
        private double carPrice;
        private int    checkOrderWay;
        /**
         * These counters are plain ints defaulting to 0, so a count that was never set looks the
         * same as a real count of zero.
         */
        private int                    mainCount;
        /**
         * The only boolean in CarInfoBean. It defaults to false, so "not set" and "false" look the
         * same.
         */
        private boolean member;
        private int     payCount;
        private int repairCount;
        private int rescuesCount;
        private int safeCount;
        /**
         * The phone number is a String, so leading zeros and a leading plus sign survive; a
         * numeric type would drop them.
         */
        private String userPhone;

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
         * Returns the raw int flag unchanged; callers decide what each value means.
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
         * Uses the JavaBeans "is" prefix for a boolean getter, so tools that follow that
         * convention expose it as the property "member".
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
     * The repair factory record. It holds a computed-looking distance next to text coordinates,
     * contact strings, and an int delete marker.
     */
    public static class UcenterRepairFactoryBean {

        /**
         * The distance is a stored double. Nothing here computes it from the latitude and
         * longitude, so it holds whatever value was last set, or 0.0.
         */
        private double distance;
        private String repairFactoryArea;
        private String repairFactoryCityId;
        private String repairFactoryCityName;
        private String repairFactoryCover;
        private String repairFactoryCreator;
        /**
         * repairFactoryHrMoney is text, not a number, so it must be parsed before any arithmetic,
         * like the amounts in OrderPurchaseListBean.
         */
        private String repairFactoryHrMoney;
        private String repairFactoryId;
        private String repairFactoryInfo;
        private String repairFactoryInfoCreateTime;
        /**
         * The delete marker is an int that defaults to 0, like carInfoIsdelete in CarInfoBean.
         */
        private int    repairFactoryIsdelete;
        /**
         * The coordinates are Strings. To compute with them you need Double.parseDouble, which
         * throws NullPointerException on null and NumberFormatException on "" or any non-numeric
         * text.
         */
        private String repairFactoryLatitude;
        private String repairFactoryLongitude;
        private String repairFactoryName;
        private String repairFactoryPersonName;
        /**
         * The phone fields are Strings, for the same reason as userPhone: formatting characters
         * and leading zeros are kept.
         */
        private String repairFactoryPersonPhone;
        private String repairFactoryPhone;
        /**
         * This field is a double, so a whole value such as 12 reads back as 12.0 and string
         * concatenation shows the ".0".
         */
        private double repairFactoryServiceNumPhony;
        private String repairFactoryTypeId;
        private String repairFactoryUcenterId;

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

        public String getRepairFactoryCover() {
            return repairFactoryCover;
        }

        public void setRepairFactoryCover(String repairFactoryCover) {
            this.repairFactoryCover = repairFactoryCover;
        }

        /**
         * Returns the coordinate text exactly as it was set, with no trimming or range check.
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
         * Returns the stored double as is, which is 0.0 if it was never set.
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

        public String getRepairFactoryArea() {
            return repairFactoryArea;
        }

        public void setRepairFactoryArea(String repairFactoryArea) {
            this.repairFactoryArea = repairFactoryArea;
        }

        public String getRepairFactoryCityId() {
            return repairFactoryCityId;
        }

        /**
         * Like every setter in this file, this assigns the argument without checks, so a null or
         * empty city id is kept as is.
         */
        public void setRepairFactoryCityId(String repairFactoryCityId) {
            this.repairFactoryCityId = repairFactoryCityId;
        }
    }
}
