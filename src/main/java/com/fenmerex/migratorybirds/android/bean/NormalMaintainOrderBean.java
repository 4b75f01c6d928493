/*
 * Holds one result of ordinary maintenance orders as plain mutable objects: a numeric code and a
 * message wrap a list of DataBean records. Each DataBean groups four independent nested beans: an
 * order, the maintenance item with its prices, the car, and a repair factory. No class contains
 * logic beyond storing and returning values, so every rule about what the values mean lives in the
 * code that fills and reads these objects. Each getter and setter pair follows JavaBeans naming,
 * so tools that work by that convention can fill the objects. Nothing orders the calls: any setter
 * may run at any time, and unset fields keep Java defaults.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

/**
 * Top-level container for a code, a message and a list of DataBean entries. Nothing here checks
 * that code and data agree: a caller can store a success-looking code with a null list, or an
 * error code with a full one, and both are accepted as they are.
 */
public class NormalMaintainOrderBean {

    /**
     * Primitive int, so a bean whose code was never set reads 0 and cannot be told apart from one
     * explicitly set to 0.
     */
    private int code;
    /**
     * Starts null until setMessage runs; any text is accepted, including an empty string.
     */
    private String message;
    /**
     * Starts null, not empty, so code that loops over getData() without a null check throws
     * NullPointerException on a bean whose data was never set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the returned list
     * changes this bean's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes the caller makes to that
     * list show up through getData(), and passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the data list, made of four separately settable parts. None of the four is
     * created automatically, so any getter here may return null; check each part before reaching
     * into its fields. Being a static nested class, it is built with new
     * NormalMaintainOrderBean.DataBean() and needs no outer instance.
     */
    public static class DataBean {

        /**
         * Order part of the record. It holds its own ids but no object references to the other
         * three parts.
         */
        private OrderRegularMaintainBean orderRegularMaintain;
        private MaintainInfoBean maintainInfo;
        private CarInfoBean carInfo;
        private UcenterRepairFactoryBean ucenterRepairFactory;

        /**
         * Returns null until setOrderRegularMaintain has been called with a non-null bean.
         */
        public OrderRegularMaintainBean getOrderRegularMaintain() {
            return orderRegularMaintain;
        }

        public void setOrderRegularMaintain(OrderRegularMaintainBean orderRegularMaintain) {
            this.orderRegularMaintain = orderRegularMaintain;
        }

        /**
         * May be null, as with every part getter in this class; callers reading prices through it
         * must guard against that first.
         */
        public MaintainInfoBean getMaintainInfo() {
            return maintainInfo;
        }

        public void setMaintainInfo(MaintainInfoBean maintainInfo) {
            this.maintainInfo = maintainInfo;
        }

        /**
         * Returns the car part as stored, which may be null.
         */
        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        /**
         * Returns the factory part as stored, which may be null.
         */
        public UcenterRepairFactoryBean getUcenterRepairFactory() {
            return ucenterRepairFactory;
        }

        public void setUcenterRepairFactory(UcenterRepairFactoryBean ucenterRepairFactory) {
            this.ucenterRepairFactory = ucenterRepairFactory;
        }

        /**
         * Order fields kept as Strings and one int. The id-style fields (userId, carId, infoId,
         * repaiId) are plain text values, and nothing here looks up or checks the objects they
         * might refer to. Any relation to CarInfoBean.carInfoId or MaintainInfoBean.id holds only
         * if whoever fills both beans stores matching values.
         */
        public static class OrderRegularMaintainBean {

            /**
             * Text identifier with no format check; null until set.
             */
            private String id;
            private String userId;
            private String carId;
            /**
             * Only a stored String. No field in this class points to MaintainInfoBean, so the link
             * exists only through equal values.
             */
            private String infoId;
            /**
             * Any int is accepted. No constants or range checks limit it, and an unset bean reads
             * 0.
             */
            private int status;
            /**
             * Stored as raw text. Nothing here parses or validates it, so callers that need a date
             * must parse it themselves and handle text that does not match their expected format.
             */
            private String maintainTime;
            /**
             * Name kept exactly as declared. Its property name under JavaBeans rules is repaiId,
             * so anything that maps by name must use that spelling.
             */
            private String repaiId;
            /**
             * Raw text like maintainTime; no ordering or comparison against maintainTime is done
             * here.
             */
            private String addTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getInfoId() {
                return infoId;
            }

            public void setInfoId(String infoId) {
                this.infoId = infoId;
            }

            /**
             * Returns 0 when setStatus was never called.
             */
            public int getStatus() {
                return status;
            }

            /**
             * Stores the value unchanged; negative numbers and out-of-range values are kept as
             * given.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the same String that was stored, or null.
             */
            public String getMaintainTime() {
                return maintainTime;
            }

            public void setMaintainTime(String maintainTime) {
                this.maintainTime = maintainTime;
            }

            /**
             * Getter spelled to match the field, giving the bean property repaiId.
             */
            public String getRepaiId() {
                return repaiId;
            }

            public void setRepaiId(String repaiId) {
                this.repaiId = repaiId;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }

        /**
         * Maintenance item with a name and four separate double prices. No method derives one
         * price from another or checks their order, so salePrice can exceed price and any of them
         * can be negative. Callers that compare or sum them work with binary floating point; for
         * example 0.1 + 0.2 yields 0.30000000000000004, so rounding for display is left to the
         * caller.
         */
        public static class MaintainInfoBean {

            /**
             * Text id; MaintainInfoBean does not reference the order that may point to it.
             */
            private String id;
            private String name;
            /**
             * Primitive double, so an unset price reads 0.0 rather than null.
             */
            private double price;
            /**
             * Independent of price; setting one never changes the other.
             */
            private double salePrice;
            /**
             * Separate from CarInfoBean.carPrice. The two fields share a name but are distinct
             * storage in different classes.
             */
            private double carPrice;
            /**
             * Fourth independent price; it also defaults to 0.0.
             */
            private double entPrice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the stored double with no rounding or currency handling.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            /**
             * Returns salePrice as stored; no discount is computed from price.
             */
            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            /**
             * Reads this bean's carPrice only, never the CarInfoBean field of the same name.
             */
            public double getCarPrice() {
                return carPrice;
            }

            public void setCarPrice(double carPrice) {
                this.carPrice = carPrice;
            }

            /**
             * Returns entPrice as stored, 0.0 if unset.
             */
            public double getEntPrice() {
                return entPrice;
            }

            public void setEntPrice(double entPrice) {
                this.entPrice = entPrice;
            }
        }

        /**
         * Car record mixing String, int, boolean and Object fields. Object-typed fields carry no
         * declared type, so their runtime class depends on what was stored; casting one without an
         * instanceof check can throw ClassCastException. Primitive fields default to 0 or false
         * when unset, and the rest default to null.
         */
        public static class CarInfoBean {

            /**
             * Text id of the car; no uniqueness is enforced here.
             */
            private String carInfoId;
            private String carInfoCityId;
            private String carInfoCardPath;
            private String carInfoNumber;
            private String carInfoBrand;
            private String carInfoVin;
            private String carInfoUid;
            /**
             * Declared as Object, not String; callers wanting text must check the runtime type or
             * use String.valueOf, which turns null into "null".
             */
            private Object userName;
            private String carInfoType;

            /**
             * The setter appears before its field declaration; Java allows a method to refer to a
             * field declared later in the same class, so behaviour is the same as if it sat next
             * to getCarPrice.
             */
            public void setCarPrice(double carPrice) {
                this.carPrice = carPrice;
            }

            /**
             * Car-level double that defaults to 0.0. Its getter is declared further down, away
             * from this setter.
             */
            private double carPrice;
            private String carInfoName;
            private String carInfoUseProperty;
            private String carInfoArea;
            private String carInfoMotorNumber;
            private String carInfoRegisterTime;
            private String carInfoCradTime;
            /**
             * Any int is accepted with no constants or range check; it reads 0 when unset.
             */
            private int carInfoState;
            /**
             * Plain int stored as given; no link to carInfoVipTime is enforced.
             */
            private int carInfoVipType;
            /**
             * Object-typed, so it may hold any kind of value or null; no time parsing happens
             * here.
             */
            private Object carInfoVipTime;
            /**
             * Stored count with no relation enforced to repairCount below; the two can differ.
             */
            private int carInfoRepairNum;
            private Object carInfoContect;
            /**
             * Primitive int; nothing here filters or hides a bean based on its value.
             */
            private int carInfoIsdelete;
            private String carInfoCreateid;
            private String carInfoCreatetime;
            private String carInfoUpdateid;
            private String carInfoUpdatetime;
            private Object carInfoPayType;
            private Object carInfoPayTail;
            private Object carInfoTailStatus;
            /**
             * Kept as one String. Nothing in this class parses it, so its structure is only known
             * to the code that reads it.
             */
            private String carInfoOcrjson;
            private int carInfoPrepareVipIschecked;
            private Object carInfoPrepareVipIscheckedTime;
            private String carInfoPrepareVipImg;
            private String carInfoPrepareVipStartTime;
            /**
             * Another opaque String, stored and returned unchanged.
             */
            private String carInfoVinjson;
            /**
             * Primitive int, so values above 2147483647 cannot be held; an unset value reads 0.
             */
            private int carInfoKm;
            private Object carImg;
            private String carInfoImage;
            /**
             * Object while carInfoKm is int, so comparing the two needs a type check and
             * conversion first; null is possible here but not for carInfoKm.
             */
            private Object maxKm;
            /**
             * Object-typed and separate from the String carInfoCityId; setting one does not update
             * the other.
             */
            private Object cityId;
            /**
             * Counters stored as given: repairCount, rescuesCount, mainCount, safeCount and
             * payCount are independent ints, none computed from another, each 0 when unset.
             */
            private int repairCount;
            private int rescuesCount;
            private int mainCount;
            private int safeCount;
            private int payCount;
            private Object carOrderId;
            private Object factoryName;
            /**
             * Object here, whereas UcenterRepairFactoryBean stores repairFactoryLongitude as
             * String; copying between the two beans needs an explicit conversion.
             */
            private Object repairFactoryLongitude;
            private Object repairFactoryLatitude;
            private Object repairFactoryArea;
            private Object repairFactoryPhone;
            /**
             * Plain int with no allowed-value check; defaults to 0.
             */
            private int checkOrderWay;
            private Object checkOrderMakeTime;
            private Object userDrivingPhone;
            private Object userDrivingName;
            private int carExpNum;
            /**
             * Object-typed, so it may hold Boolean, Number, String or null; callers must test the
             * type before branching on it.
             */
            private Object isblack;
            /**
             * Primitive boolean, false when unset. Its getter is isMember, making the bean
             * property name member.
             */
            private boolean member;
            /**
             * String here, while UcenterRepairFactoryBean has an Object field named userphone; the
             * different capitalisation makes them different properties.
             */
            private String userPhone;
            private Object checkOrderIsshowRemark;
            private Object checkOrderRemarkInfo;
            private Object checkOrderCreatetime;

            public String getCarInfoId() {
                return carInfoId;
            }

            public void setCarInfoId(String carInfoId) {
                this.carInfoId = carInfoId;
            }

            /**
             * Getter and setter for the last field appear early in the class; member order has no
             * effect on behaviour.
             */
            public Object getCheckOrderCreatetime() {
                return checkOrderCreatetime;
            }

            public void setCheckOrderCreatetime(Object checkOrderCreatetime) {
                this.checkOrderCreatetime = checkOrderCreatetime;
            }

            public String getCarInfoCityId() {
                return carInfoCityId;
            }

            public void setCarInfoCityId(String carInfoCityId) {
                this.carInfoCityId = carInfoCityId;
            }

            public String getCarInfoCardPath() {
                return carInfoCardPath;
            }

            public void setCarInfoCardPath(String carInfoCardPath) {
                this.carInfoCardPath = carInfoCardPath;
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

            /**
             * Returns Object; the caller decides how to turn it into display text.
             */
            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public String getCarInfoType() {
                return carInfoType;
            }

            public void setCarInfoType(String carInfoType) {
                this.carInfoType = carInfoType;
            }

            /**
             * Getter for the carPrice set earlier in this class; 0.0 when unset.
             */
            public double getCarPrice() {
                return carPrice;
            }

            public String getCarInfoName() {
                return carInfoName;
            }

            public void setCarInfoName(String carInfoName) {
                this.carInfoName = carInfoName;
            }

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

            /**
             * Returns 0 for a bean that never had its state set.
             */
            public int getCarInfoState() {
                return carInfoState;
            }

            public void setCarInfoState(int carInfoState) {
                this.carInfoState = carInfoState;
            }

            public int getCarInfoVipType() {
                return carInfoVipType;
            }

            public void setCarInfoVipType(int carInfoVipType) {
                this.carInfoVipType = carInfoVipType;
            }

            /**
             * Returns whatever object was stored, possibly null.
             */
            public Object getCarInfoVipTime() {
                return carInfoVipTime;
            }

            public void setCarInfoVipTime(Object carInfoVipTime) {
                this.carInfoVipTime = carInfoVipTime;
            }

            public int getCarInfoRepairNum() {
                return carInfoRepairNum;
            }

            public void setCarInfoRepairNum(int carInfoRepairNum) {
                this.carInfoRepairNum = carInfoRepairNum;
            }

            public Object getCarInfoContect() {
                return carInfoContect;
            }

            public void setCarInfoContect(Object carInfoContect) {
                this.carInfoContect = carInfoContect;
            }

            public int getCarInfoIsdelete() {
                return carInfoIsdelete;
            }

            public void setCarInfoIsdelete(int carInfoIsdelete) {
                this.carInfoIsdelete = carInfoIsdelete;
            }

            public String getCarInfoCreateid() {
                return carInfoCreateid;
            }

            public void setCarInfoCreateid(String carInfoCreateid) {
                this.carInfoCreateid = carInfoCreateid;
            }

            public String getCarInfoCreatetime() {
                return carInfoCreatetime;
            }

            public void setCarInfoCreatetime(String carInfoCreatetime) {
                this.carInfoCreatetime = carInfoCreatetime;
            }

            public String getCarInfoUpdateid() {
                return carInfoUpdateid;
            }

            public void setCarInfoUpdateid(String carInfoUpdateid) {
                this.carInfoUpdateid = carInfoUpdateid;
            }

            public String getCarInfoUpdatetime() {
                return carInfoUpdatetime;
            }

            public void setCarInfoUpdatetime(String carInfoUpdatetime) {
                this.carInfoUpdatetime = carInfoUpdatetime;
            }

            public Object getCarInfoPayType() {
                return carInfoPayType;
            }

            public void setCarInfoPayType(Object carInfoPayType) {
                this.carInfoPayType = carInfoPayType;
            }

            public Object getCarInfoPayTail() {
                return carInfoPayTail;
            }

            public void setCarInfoPayTail(Object carInfoPayTail) {
                this.carInfoPayTail = carInfoPayTail;
            }

            public Object getCarInfoTailStatus() {
                return carInfoTailStatus;
            }

            public void setCarInfoTailStatus(Object carInfoTailStatus) {
                this.carInfoTailStatus = carInfoTailStatus;
            }

            public String getCarInfoOcrjson() {
                return carInfoOcrjson;
            }

            public void setCarInfoOcrjson(String carInfoOcrjson) {
                this.carInfoOcrjson = carInfoOcrjson;
            }

            public int getCarInfoPrepareVipIschecked() {
                return carInfoPrepareVipIschecked;
            }

            public void setCarInfoPrepareVipIschecked(int carInfoPrepareVipIschecked) {
                this.carInfoPrepareVipIschecked = carInfoPrepareVipIschecked;
            }

            public Object getCarInfoPrepareVipIscheckedTime() {
                return carInfoPrepareVipIscheckedTime;
            }

            public void setCarInfoPrepareVipIscheckedTime(Object carInfoPrepareVipIscheckedTime) {
                this.carInfoPrepareVipIscheckedTime = carInfoPrepareVipIscheckedTime;
            }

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

            public String getCarInfoVinjson() {
                return carInfoVinjson;
            }

            public void setCarInfoVinjson(String carInfoVinjson) {
                this.carInfoVinjson = carInfoVinjson;
            }

            /**
             * Returns the int as stored; no unit conversion is applied.
             */
            public int getCarInfoKm() {
                return carInfoKm;
            }

            public void setCarInfoKm(int carInfoKm) {
                this.carInfoKm = carInfoKm;
            }

            public Object getCarImg() {
                return carImg;
            }

            public void setCarImg(Object carImg) {
                this.carImg = carImg;
            }

            public String getCarInfoImage() {
                return carInfoImage;
            }

            public void setCarInfoImage(String carInfoImage) {
                this.carInfoImage = carInfoImage;
            }

            /**
             * Returns an Object that may be null even when carInfoKm holds a number.
             */
            public Object getMaxKm() {
                return maxKm;
            }

            public void setMaxKm(Object maxKm) {
                this.maxKm = maxKm;
            }

            public Object getCityId() {
                return cityId;
            }

            public void setCityId(Object cityId) {
                this.cityId = cityId;
            }

            /**
             * Returns the stored count without adding any other counters.
             */
            public int getRepairCount() {
                return repairCount;
            }

            public void setRepairCount(int repairCount) {
                this.repairCount = repairCount;
            }

            public int getRescuesCount() {
                return rescuesCount;
            }

            public void setRescuesCount(int rescuesCount) {
                this.rescuesCount = rescuesCount;
            }

            public int getMainCount() {
                return mainCount;
            }

            public void setMainCount(int mainCount) {
                this.mainCount = mainCount;
            }

            public int getSafeCount() {
                return safeCount;
            }

            public void setSafeCount(int safeCount) {
                this.safeCount = safeCount;
            }

            public int getPayCount() {
                return payCount;
            }

            public void setPayCount(int payCount) {
                this.payCount = payCount;
            }

            public Object getCarOrderId() {
                return carOrderId;
            }

            public void setCarOrderId(Object carOrderId) {
                this.carOrderId = carOrderId;
            }

            public Object getFactoryName() {
                return factoryName;
            }

            public void setFactoryName(Object factoryName) {
                this.factoryName = factoryName;
            }

            /**
             * Object-typed coordinate; parsing to a number is up to the caller.
             */
            public Object getRepairFactoryLongitude() {
                return repairFactoryLongitude;
            }

            public void setRepairFactoryLongitude(Object repairFactoryLongitude) {
                this.repairFactoryLongitude = repairFactoryLongitude;
            }

            public Object getRepairFactoryLatitude() {
                return repairFactoryLatitude;
            }

            public void setRepairFactoryLatitude(Object repairFactoryLatitude) {
                this.repairFactoryLatitude = repairFactoryLatitude;
            }

            public Object getRepairFactoryArea() {
                return repairFactoryArea;
            }

            public void setRepairFactoryArea(Object repairFactoryArea) {
                this.repairFactoryArea = repairFactoryArea;
            }

            public Object getRepairFactoryPhone() {
                return repairFactoryPhone;
            }

            public void setRepairFactoryPhone(Object repairFactoryPhone) {
                this.repairFactoryPhone = repairFactoryPhone;
            }

            /**
             * Returns 0 when unset, the same as an explicit 0.
             */
            public int getCheckOrderWay() {
                return checkOrderWay;
            }

            public void setCheckOrderWay(int checkOrderWay) {
                this.checkOrderWay = checkOrderWay;
            }

            public Object getCheckOrderMakeTime() {
                return checkOrderMakeTime;
            }

            public void setCheckOrderMakeTime(Object checkOrderMakeTime) {
                this.checkOrderMakeTime = checkOrderMakeTime;
            }

            public Object getUserDrivingPhone() {
                return userDrivingPhone;
            }

            public void setUserDrivingPhone(Object userDrivingPhone) {
                this.userDrivingPhone = userDrivingPhone;
            }

            public Object getUserDrivingName() {
                return userDrivingName;
            }

            public void setUserDrivingName(Object userDrivingName) {
                this.userDrivingName = userDrivingName;
            }

            public int getCarExpNum() {
                return carExpNum;
            }

            public void setCarExpNum(int carExpNum) {
                this.carExpNum = carExpNum;
            }

            public Object getIsblack() {
                return isblack;
            }

            public void setIsblack(Object isblack) {
                this.isblack = isblack;
            }

            /**
             * Boolean getter uses the is prefix that JavaBeans expects for primitive boolean
             * properties.
             */
            public boolean isMember() {
                return member;
            }

            public void setMember(boolean member) {
                this.member = member;
            }

            public String getUserPhone() {
                return userPhone;
            }

            /**
             * Stores the text unchanged; no phone-format check is made.
             */
            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            /**
             * Object-typed value returned as stored, possibly null.
             */
            public Object getCheckOrderIsshowRemark() {
                return checkOrderIsshowRemark;
            }

            public void setCheckOrderIsshowRemark(Object checkOrderIsshowRemark) {
                this.checkOrderIsshowRemark = checkOrderIsshowRemark;
            }

            public Object getCheckOrderRemarkInfo() {
                return checkOrderRemarkInfo;
            }

            public void setCheckOrderRemarkInfo(Object checkOrderRemarkInfo) {
                this.checkOrderRemarkInfo = checkOrderRemarkInfo;
            }
        }

        /**
         * Repair factory record with text details, coordinates as Strings, and several groups of
         * double score fields. No method computes averages, totals or distance; every number is
         * returned exactly as stored, so consistency between related fields depends entirely on
         * whoever sets them.
         */
        public static class UcenterRepairFactoryBean {

            private String repairFactoryId;
            private String repairFactoryInfo;
            private String repairFactoryCover;
            private String repairFactoryUcenterId;
            private String repairFactoryCityId;
            private String repairFactoryCityName;
            private String repairFactoryName;
            private String repairFactoryPhone;
            private Object repairFactoryTypeId;
            private Object repairFactoryTypeName;
            private String repairFactoryPersonName;
            private String repairFactoryPersonPhone;
            /**
             * String-typed, while repairFactoryMoney is Object; the two are unrelated storage.
             */
            private String repairFactoryHrMoney;
            private Object repairFactoryMoney;
            private String repairFactoryArea;
            /**
             * Coordinates are Strings here. Double.parseDouble throws NumberFormatException on
             * text such as "" or "abc" and NullPointerException on null, so callers should guard
             * both cases.
             */
            private String repairFactoryLongitude;
            private String repairFactoryLatitude;
            /**
             * Total, average and count come as separate doubles for service, efficiency and
             * quality. No code here derives the average; a caller computing total / num itself
             * gets Infinity for 45.0 / 0.0 and NaN for 0.0 / 0.0 rather than an exception.
             */
            private double repairFactoryServiceTotalScore;
            private double repairFactoryServiceAvgScore;
            private double repairFactoryServiceNum;
            /**
             * Separate double stored beside repairFactoryServiceNum; no code here combines or
             * compares the two.
             */
            private double repairFactoryServiceNumPhony;
            private double repairFactoryEfficiencyTotalScore;
            private double repairFactoryEfficiencyAvgScore;
            private double repairFactoryEfficiencyNum;
            private double repairFactoryQualityTotalScore;
            private double repairFactoryQualityAvgScore;
            private double repairFactoryQualityNum;
            /**
             * Primitive int, 0 when unset; nothing here acts on its value.
             */
            private int repairFactoryIsdelete;
            private String repairFactoryInfoCreateTime;
            private String repairFactoryCreator;
            /**
             * Stored double with no unit fixed here; it is not computed from the latitude and
             * longitude fields.
             */
            private double distance;
            /**
             * Object-typed and independent of the three AvgScore doubles; it is not derived from
             * them.
             */
            private Object repairFactoryTotalAvg;
            private Object repairFactoryJsonView;
            /**
             * Lower-case p, so the property is userphone, distinct from CarInfoBean's userPhone.
             */
            private Object userphone;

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

            public Object getRepairFactoryTypeId() {
                return repairFactoryTypeId;
            }

            public void setRepairFactoryTypeId(Object repairFactoryTypeId) {
                this.repairFactoryTypeId = repairFactoryTypeId;
            }

            public Object getRepairFactoryTypeName() {
                return repairFactoryTypeName;
            }

            public void setRepairFactoryTypeName(Object repairFactoryTypeName) {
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

            public Object getRepairFactoryMoney() {
                return repairFactoryMoney;
            }

            public void setRepairFactoryMoney(Object repairFactoryMoney) {
                this.repairFactoryMoney = repairFactoryMoney;
            }

            public String getRepairFactoryArea() {
                return repairFactoryArea;
            }

            public void setRepairFactoryArea(String repairFactoryArea) {
                this.repairFactoryArea = repairFactoryArea;
            }

            /**
             * Returns the raw String; no numeric range check is applied.
             */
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

            public double getRepairFactoryServiceTotalScore() {
                return repairFactoryServiceTotalScore;
            }

            public void setRepairFactoryServiceTotalScore(double repairFactoryServiceTotalScore) {
                this.repairFactoryServiceTotalScore = repairFactoryServiceTotalScore;
            }

            /**
             * Returns the stored average as is; it is not recomputed from the total and count.
             */
            public double getRepairFactoryServiceAvgScore() {
                return repairFactoryServiceAvgScore;
            }

            public void setRepairFactoryServiceAvgScore(double repairFactoryServiceAvgScore) {
                this.repairFactoryServiceAvgScore = repairFactoryServiceAvgScore;
            }

            public double getRepairFactoryServiceNum() {
                return repairFactoryServiceNum;
            }

            public void setRepairFactoryServiceNum(double repairFactoryServiceNum) {
                this.repairFactoryServiceNum = repairFactoryServiceNum;
            }

            public double getRepairFactoryServiceNumPhony() {
                return repairFactoryServiceNumPhony;
            }

            public void setRepairFactoryServiceNumPhony(double repairFactoryServiceNumPhony) {
                this.repairFactoryServiceNumPhony = repairFactoryServiceNumPhony;
            }

            public double getRepairFactoryEfficiencyTotalScore() {
                return repairFactoryEfficiencyTotalScore;
            }

            public void setRepairFactoryEfficiencyTotalScore(double repairFactoryEfficiencyTotalScore) {
                this.repairFactoryEfficiencyTotalScore = repairFactoryEfficiencyTotalScore;
            }

            public double getRepairFactoryEfficiencyAvgScore() {
                return repairFactoryEfficiencyAvgScore;
            }

            public void setRepairFactoryEfficiencyAvgScore(double repairFactoryEfficiencyAvgScore) {
                this.repairFactoryEfficiencyAvgScore = repairFactoryEfficiencyAvgScore;
            }

            public double getRepairFactoryEfficiencyNum() {
                return repairFactoryEfficiencyNum;
            }

            public void setRepairFactoryEfficiencyNum(double repairFactoryEfficiencyNum) {
                this.repairFactoryEfficiencyNum = repairFactoryEfficiencyNum;
            }

            public double getRepairFactoryQualityTotalScore() {
                return repairFactoryQualityTotalScore;
            }

            public void setRepairFactoryQualityTotalScore(double repairFactoryQualityTotalScore) {
                this.repairFactoryQualityTotalScore = repairFactoryQualityTotalScore;
            }

            public double getRepairFactoryQualityAvgScore() {
                return repairFactoryQualityAvgScore;
            }

            public void setRepairFactoryQualityAvgScore(double repairFactoryQualityAvgScore) {
                this.repairFactoryQualityAvgScore = repairFactoryQualityAvgScore;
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
             * Returns the stored double, 0.0 when never set.
             */
            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public Object getRepairFactoryTotalAvg() {
                return repairFactoryTotalAvg;
            }

            public void setRepairFactoryTotalAvg(Object repairFactoryTotalAvg) {
                this.repairFactoryTotalAvg = repairFactoryTotalAvg;
            }

            public Object getRepairFactoryJsonView() {
                return repairFactoryJsonView;
            }

            public void setRepairFactoryJsonView(Object repairFactoryJsonView) {
                this.repairFactoryJsonView = repairFactoryJsonView;
            }

            /**
             * Returns an Object that may be null or of any type.
             */
            public Object getUserphone() {
                return userphone;
            }

            public void setUserphone(Object userphone) {
                this.userphone = userphone;
            }
        }
    }
}
