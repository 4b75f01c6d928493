/*
 * Holds a group of int counters, one text value and a list of DataBean records, where each
 * DataBean carries a long, flat set of text, int and double values plus three nested lists.
 * Nothing here computes anything: every member is a private field that is written only by its
 * setter and read only by its getter. Both classes implement Serializable with fixed version
 * numbers, so a whole instance, nested records included, can be written to and read from a Java
 * object stream. Neither class copies, checks or converts any value, and lists go in and out by
 * reference.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance has total, page, pageAll,
 * limit and num at 0 and content and data at null until setters run. equals, hashCode and toString
 * are not overridden, so two instances holding identical values are unequal under equals, and a
 * HashSet keeps both of them.
 */
public class WorkOrderBean implements Serializable {

    /**
     * A fixed serial version keeps older streams readable after fields are added or removed. On
     * reading, a field missing from the stream takes its default value and a field no longer
     * declared is skipped. Changing this number instead makes every older stream fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7970553827200325863L;

    /**
     * total, page, pageAll, limit and num are plain ints and cannot be null, so a value that was
     * never set reads back as 0 and cannot be told apart from a real zero. No setter checks range,
     * so negatives are stored as given.
     */
    private int total;
    private int page;
    /**
     * content is the only text field of the outer class and stays null until setContent is called,
     * so callers must handle null before calling String methods on it.
     */
    private String content;
    private int pageAll;
    private int limit;
    private int num;
    /**
     * data is null, not an empty list, until setData runs, so iterating getData() on a fresh
     * instance throws NullPointerException. The List interface does not extend Serializable, so
     * the concrete list placed here must itself be serializable, as ArrayList is, or writing the
     * bean fails.
     */
    private List<DataBean> data;

    /**
     * Each accessor pair reads or writes exactly one field and has no side effects, so setters can
     * be called in any order and a repeated call simply overwrites the earlier value.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPageAll() {
        return pageAll;
    }

    public void setPageAll(int pageAll) {
        this.pageAll = pageAll;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Returns the held list itself rather than a copy. Adding, removing or replacing elements
     * through the returned reference changes this bean, and a null field is returned as null.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's reference without copying it, so later edits the caller makes to that
     * list show up in this bean. Passing null puts the field back to its initial state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because DataBean is static, it holds no hidden reference to an enclosing WorkOrderBean. It
     * can therefore be built on its own and serialized without pulling an outer instance into the
     * stream. Dropping static would make every serialized DataBean carry its outer bean as well.
     * Like the outer class, it has only the implicit constructor and does not override equals,
     * hashCode or toString.
     */
    public static class DataBean implements Serializable{

        /**
         * This serial version is independent of the outer class's number, so a field change here
         * needs no change to the outer value, and each class is checked against its own number
         * when read.
         */
        private static final long serialVersionUID = -8052960527237768109L;

        /**
         * Fields sharing a prefix (carInfo, checkOrder, maintain, repair, safetyCheck, rescue)
         * form groups, but nothing in the class links them: setting one group never touches
         * another, and any mix of groups can be filled at once.
         */
        private String carInfoId;
        private String carInfoCardPath;
        private String carInfoNumber;
        private String carInfoBrand;
        private String carInfoVin;
        private String carInfoUid;
        private String carInfoType;
        private String carInfoName;
        private String carInfoUseProperty;
        private String carInfoArea;
        private String carInfoMotorNumber;
        /**
         * Time values such as this one are kept as raw Strings with no parsing or format check.
         * Comparing them as times therefore needs parsing first, because string order matches time
         * order only when both share one fixed-width format: "9:00" sorts after "10:00" since '9'
         * is greater than '1'.
         */
        private String carInfoRegisterTime;
        private String carInfoCradTime;
        private String carInfoState;
        private String carInfoVipTime;
        /**
         * carInfoRepairNum is an int, so it reads 0 whenever it was not filled.
         */
        private int carInfoRepairNum;
        /**
         * The checkOrderCar fields are plain Strings. The bean stores whatever text is set and
         * does not require it to be non-empty or well formed.
         */
        private String checkOrderCarFront;
        private String checkOrderCarLeft;
        private String checkOrderCarRight;
        private String checkOrderCarBack;
        private String checkOrderCarOil;
        private String checkOrderCarCard;
        private String checkOrderCarVideo;
        private String checkOrderCarInside;
        private String checkOrderCarOther;
        private String checkOrderCarInsurance;
        private String checkOrderCarCheck;
        /**
         * checkOrderKm holds whole numbers only, so a fractional value cannot be represented here.
         * Its largest storable value is 2147483647.
         */
        private int checkOrderKm;
        /**
         * Ids are Strings, so code matching two of them must use equals rather than ==. The ==
         * operator compares references and can be false for equal text.
         */
        private String maintainId;
        /**
         * Being an int rather than a boolean, this field keeps values other than 0 and 1
         * unchanged. A test written as isAbnormal == 1 and one written as isAbnormal != 0
         * therefore disagree for a stored value of 2.
         */
        private int isAbnormal;  //是否异常
        private String maintainCheckAfterRemark;
        private String maintainCheckAfterUrl;
        /**
         * maintainFree is likewise an int with no range check and defaults to 0.
         */
        private int maintainFree;

        private String maintainStartTime;
        private String maintainEndTime;
        private String maintainCreatetime;
        private String repairStartTime;

        private String repairEndTime;
        /**
         * Amounts such as this one are doubles, that is binary floating point, so sums can drift:
         * 0.1 plus 0.2 gives 0.30000000000000004. Round or format totals before displaying or
         * comparing them.
         */
        private double maintainMoney;
        /**
         * Coordinates are stored as Strings, not numbers. Converting one with Double.parseDouble
         * throws NumberFormatException for non-numeric text and NullPointerException when the
         * field was never set.
         */
        private String maintainLongitude;

        private String maintainLatitude;
        /**
         * maintainWorkTime is a double while repairWorkTime and rescueWorkTime are Strings, so
         * code that handles the three together must convert between these types.
         */
        private double maintainWorkTime;
        private String maintainWorkPositionId;

        /**
         * Status and way fields in this and the following groups are ints that read 0 when never
         * set. The bean itself assigns no meaning to any value.
         */
        private int maintainStatus;
        private int maintainSendCarWay;
        private String maintainSendCarTime;

        private String maintainRepairId;
        private String maintainOperateId;
        private String maintainGetCarTime;

        private int maintainGetCarWay;
        private String repairId;
        private int repairStatus;

        private String repairRemark;
        private String repairUrl;
        private String repairLongitude;

        private String repairLatitude;
        private String repairCreatetime;
        private String repairWorkPositionId;

        private String repairGetCarTime;
        private int repairGetCarWay;
        private int repairSendCarWay;

        private String repairSendCarTime;
        private String repairOperateId;
        private String repairRepairId;

        /**
         * In the safetyCheck group, the Before and After remark and url fields are stored
         * independently, and nothing here copies one set into the other.
         */
        private String safetyCheckId;
        private String safetyCheckCreatetime;
        private int safetyCheckGetCarWay;

        private String safetyCheckGetCarTime;
        private String safetyCheckBeforeRemark;
        private String safetyCheckBeforeUrl;

        private String safetyCheckAfterRemark;
        private String safetyCheckAfterUrl;
        private String safetyCheckLongitude;

        private String safetyCheckLatitude;
        private String safetyCheckRepairId;
        private int safetyCheckSendCarWay;

        private String safetyCheckSendCarTime;
        private int safetyCheckStatus;
        private String safetyCheckWorkPositionId;

        private String safetyOperateId;
        /**
         * The safetyCheckWx start and end times are separate Strings, so any ordering between them
         * has to be checked by code that reads them.
         */
        private String safetyCheckWxStartTime;
        private String safetyCheckWxEndTime;

        private String safetyCheckWxUrl;
        private String repairAlreadyContent;
        private String repairAlreadyUrl;

        /**
         * The rescue fields follow the same pattern as the other groups: a String id, String times
         * and coordinates, an int status and a double amount.
         */
        private String rescueId;
        private String rescueRemark;
        private String rescueAlreadyContent;

        private String rescueCreatetime;
        /**
         * rescueDistance is text rather than a number, so arithmetic on it needs parsing first and
         * fails in the same ways as the coordinate fields.
         */
        private String rescueDistance;
        private String rescueStartTime;

        private String rescueEndTime;
        private String rescueLongitude;
        private String rescueLatitude;

        /**
         * rescueMoney is a double and is subject to the same rounding drift as maintainMoney.
         */
        private double rescueMoney;
        private String rescueOperateId;
        private String rescueRepairId;

        private int rescueStatus;
        private String rescueUrl;
        private String rescueWorkTime;
        /**
         * Phone values are Strings, so leading zeros and plus signs survive. As an int, "0123"
         * would become 123.
         */
        private String rescuePhone;
        private String repairWorkTime;
        private String repairFactoryName;
        private String repairFactoryPhone;
        private String repairBackOrder;
        /**
         * The three nested lists start null, not empty. For a DataBean to serialize, each list
         * must be a serializable List holding serializable elements; otherwise writing the bean
         * throws NotSerializableException.
         */
        private List<OtherProductListBean> otherProductList;
        private List<OrderLossListBean> orderLossList;
        private List<OrderPurchaseListBean> orderPurchaseList;


        /**
         * Accessors appear in a different order from the fields, and that order has no effect.
         * Each getter and setter still reads or writes only the field with the matching name.
         */
        public int getIsAbnormal() {
            return isAbnormal;
        }

        /**
         * Any int is accepted here, and no mapping to 0 or 1 happens on the way in.
         */
        public void setIsAbnormal(int isAbnormal) {
            this.isAbnormal = isAbnormal;
        }

        public String getCarInfoId() {
            return carInfoId;
        }

        public void setCarInfoId(String carInfoId) {
            this.carInfoId = carInfoId;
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

        public String getCarInfoType() {
            return carInfoType;
        }

        public void setCarInfoType(String carInfoType) {
            this.carInfoType = carInfoType;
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

        public String getCarInfoState() {
            return carInfoState;
        }

        public void setCarInfoState(String carInfoState) {
            this.carInfoState = carInfoState;
        }

        public String getCarInfoVipTime() {
            return carInfoVipTime;
        }

        public void setCarInfoVipTime(String carInfoVipTime) {
            this.carInfoVipTime = carInfoVipTime;
        }

        public int getCarInfoRepairNum() {
            return carInfoRepairNum;
        }

        /**
         * Negative counts are stored as given, because no setter checks range.
         */
        public void setCarInfoRepairNum(int carInfoRepairNum) {
            this.carInfoRepairNum = carInfoRepairNum;
        }

        public String getCheckOrderCarFront() {
            return checkOrderCarFront;
        }

        public void setCheckOrderCarFront(String checkOrderCarFront) {
            this.checkOrderCarFront = checkOrderCarFront;
        }

        public String getCheckOrderCarLeft() {
            return checkOrderCarLeft;
        }

        public void setCheckOrderCarLeft(String checkOrderCarLeft) {
            this.checkOrderCarLeft = checkOrderCarLeft;
        }

        public String getCheckOrderCarRight() {
            return checkOrderCarRight;
        }

        public void setCheckOrderCarRight(String checkOrderCarRight) {
            this.checkOrderCarRight = checkOrderCarRight;
        }

        public String getCheckOrderCarBack() {
            return checkOrderCarBack;
        }

        public void setCheckOrderCarBack(String checkOrderCarBack) {
            this.checkOrderCarBack = checkOrderCarBack;
        }

        public String getCheckOrderCarOil() {
            return checkOrderCarOil;
        }

        public void setCheckOrderCarOil(String checkOrderCarOil) {
            this.checkOrderCarOil = checkOrderCarOil;
        }

        public String getCheckOrderCarCard() {
            return checkOrderCarCard;
        }

        public void setCheckOrderCarCard(String checkOrderCarCard) {
            this.checkOrderCarCard = checkOrderCarCard;
        }

        public String getCheckOrderCarVideo() {
            return checkOrderCarVideo;
        }

        public void setCheckOrderCarVideo(String checkOrderCarVideo) {
            this.checkOrderCarVideo = checkOrderCarVideo;
        }

        public String getCheckOrderCarInside() {
            return checkOrderCarInside;
        }

        public void setCheckOrderCarInside(String checkOrderCarInside) {
            this.checkOrderCarInside = checkOrderCarInside;
        }

        public String getCheckOrderCarOther() {
            return checkOrderCarOther;
        }

        public void setCheckOrderCarOther(String checkOrderCarOther) {
            this.checkOrderCarOther = checkOrderCarOther;
        }

        public String getCheckOrderCarInsurance() {
            return checkOrderCarInsurance;
        }

        public void setCheckOrderCarInsurance(String checkOrderCarInsurance) {
            this.checkOrderCarInsurance = checkOrderCarInsurance;
        }

        public String getCheckOrderCarCheck() {
            return checkOrderCarCheck;
        }

        public void setCheckOrderCarCheck(String checkOrderCarCheck) {
            this.checkOrderCarCheck = checkOrderCarCheck;
        }

        /**
         * Returns 0 both when nothing was set and when 0 was set explicitly.
         */
        public int getCheckOrderKm() {
            return checkOrderKm;
        }

        public void setCheckOrderKm(int checkOrderKm) {
            this.checkOrderKm = checkOrderKm;
        }

        public String getRepairId() {
            return repairId;
        }

        public void setRepairId(String repairId) {
            this.repairId = repairId;
        }

        public int getRepairStatus() {
            return repairStatus;
        }

        public void setRepairStatus(int repairStatus) {
            this.repairStatus = repairStatus;
        }

        public String getRepairRemark() {
            return repairRemark;
        }

        public void setRepairRemark(String repairRemark) {
            this.repairRemark = repairRemark;
        }

        public String getRepairUrl() {
            return repairUrl;
        }

        public void setRepairUrl(String repairUrl) {
            this.repairUrl = repairUrl;
        }

        public String getRepairLongitude() {
            return repairLongitude;
        }

        public void setRepairLongitude(String repairLongitude) {
            this.repairLongitude = repairLongitude;
        }

        public String getRepairLatitude() {
            return repairLatitude;
        }

        public void setRepairLatitude(String repairLatitude) {
            this.repairLatitude = repairLatitude;
        }

        public String getRepairCreatetime() {
            return repairCreatetime;
        }

        public void setRepairCreatetime(String repairCreatetime) {
            this.repairCreatetime = repairCreatetime;
        }

        /**
         * repairStartTime and repairEndTime are declared among the maintain fields but are served
         * from this repair accessor block. Field position does not matter to default Java
         * serialization, which matches fields by name.
         */
        public String getRepairStartTime() {
            return repairStartTime;
        }

        public void setRepairStartTime(String repairStartTime) {
            this.repairStartTime = repairStartTime;
        }

        public String getRepairEndTime() {
            return repairEndTime;
        }

        public void setRepairEndTime(String repairEndTime) {
            this.repairEndTime = repairEndTime;
        }

        public String getRepairBackOrder() {
            return repairBackOrder;
        }

        public void setRepairBackOrder(String repairBackOrder) {
            this.repairBackOrder = repairBackOrder;
        }

        public String getRepairWorkTime() {
            return repairWorkTime;
        }

        public void setRepairWorkTime(String repairWorkTime) {
            this.repairWorkTime = repairWorkTime;
        }

        public String getRepairWorkPositionId() {
            return repairWorkPositionId;
        }

        public void setRepairWorkPositionId(String repairWorkPositionId) {
            this.repairWorkPositionId = repairWorkPositionId;
        }

        public String getRepairAlreadyContent() {
            return repairAlreadyContent;
        }

        public void setRepairAlreadyContent(String repairAlreadyContent) {
            this.repairAlreadyContent = repairAlreadyContent;
        }

        public String getRepairAlreadyUrl() {
            return repairAlreadyUrl;
        }

        public void setRepairAlreadyUrl(String repairAlreadyUrl) {
            this.repairAlreadyUrl = repairAlreadyUrl;
        }

        public int getRepairGetCarWay() {
            return repairGetCarWay;
        }

        public void setRepairGetCarWay(int repairGetCarWay) {
            this.repairGetCarWay = repairGetCarWay;
        }

        public String getRepairGetCarTime() {
            return repairGetCarTime;
        }

        public void setRepairGetCarTime(String repairGetCarTime) {
            this.repairGetCarTime = repairGetCarTime;
        }

        public int getRepairSendCarWay() {
            return repairSendCarWay;
        }

        public void setRepairSendCarWay(int repairSendCarWay) {
            this.repairSendCarWay = repairSendCarWay;
        }

        public String getRepairSendCarTime() {
            return repairSendCarTime;
        }

        public void setRepairSendCarTime(String repairSendCarTime) {
            this.repairSendCarTime = repairSendCarTime;
        }

        public String getRepairOperateId() {
            return repairOperateId;
        }

        public void setRepairOperateId(String repairOperateId) {
            this.repairOperateId = repairOperateId;
        }

        public String getRepairRepairId() {
            return repairRepairId;
        }

        public void setRepairRepairId(String repairRepairId) {
            this.repairRepairId = repairRepairId;
        }

        public String getMaintainId() {
            return maintainId;
        }

        public void setMaintainId(String maintainId) {
            this.maintainId = maintainId;
        }

        public String getMaintainCheckAfterRemark() {
            return maintainCheckAfterRemark;
        }

        public void setMaintainCheckAfterRemark(String maintainCheckAfterRemark) {
            this.maintainCheckAfterRemark = maintainCheckAfterRemark;
        }

        public String getMaintainCheckAfterUrl() {
            return maintainCheckAfterUrl;
        }

        public void setMaintainCheckAfterUrl(String maintainCheckAfterUrl) {
            this.maintainCheckAfterUrl = maintainCheckAfterUrl;
        }

        public String getMaintainStartTime() {
            return maintainStartTime;
        }

        public void setMaintainStartTime(String maintainStartTime) {
            this.maintainStartTime = maintainStartTime;
        }

        public String getMaintainEndTime() {
            return maintainEndTime;
        }

        public void setMaintainEndTime(String maintainEndTime) {
            this.maintainEndTime = maintainEndTime;
        }

        public String getMaintainCreatetime() {
            return maintainCreatetime;
        }

        public void setMaintainCreatetime(String maintainCreatetime) {
            this.maintainCreatetime = maintainCreatetime;
        }

        /**
         * Returns 0 when never set, the same as an explicit 0.
         */
        public int getMaintainFree() {
            return maintainFree;
        }

        public void setMaintainFree(int maintainFree) {
            this.maintainFree = maintainFree;
        }

        public int getMaintainGetCarWay() {
            return maintainGetCarWay;
        }

        public void setMaintainGetCarWay(int maintainGetCarWay) {
            this.maintainGetCarWay = maintainGetCarWay;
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

        public String getMaintainGetCarTime() {
            return maintainGetCarTime;
        }

        public void setMaintainGetCarTime(String maintainGetCarTime) {
            this.maintainGetCarTime = maintainGetCarTime;
        }

        public String getMaintainLongitude() {
            return maintainLongitude;
        }

        public void setMaintainLongitude(String maintainLongitude) {
            this.maintainLongitude = maintainLongitude;
        }

        public String getMaintainLatitude() {
            return maintainLatitude;
        }

        public void setMaintainLatitude(String maintainLatitude) {
            this.maintainLatitude = maintainLatitude;
        }

        /**
         * Returns 0.0 when never set. Compare results with a tolerance rather than ==, because 0.1
         * + 0.2 == 0.3 is false for doubles.
         */
        public double getMaintainMoney() {
            return maintainMoney;
        }

        public void setMaintainMoney(double maintainMoney) {
            this.maintainMoney = maintainMoney;
        }

        public String getMaintainOperateId() {
            return maintainOperateId;
        }

        public void setMaintainOperateId(String maintainOperateId) {
            this.maintainOperateId = maintainOperateId;
        }

        public String getMaintainRepairId() {
            return maintainRepairId;
        }

        public void setMaintainRepairId(String maintainRepairId) {
            this.maintainRepairId = maintainRepairId;
        }

        public int getMaintainSendCarWay() {
            return maintainSendCarWay;
        }

        public void setMaintainSendCarWay(int maintainSendCarWay) {
            this.maintainSendCarWay = maintainSendCarWay;
        }

        public String getMaintainSendCarTime() {
            return maintainSendCarTime;
        }

        public void setMaintainSendCarTime(String maintainSendCarTime) {
            this.maintainSendCarTime = maintainSendCarTime;
        }

        public int getMaintainStatus() {
            return maintainStatus;
        }

        public void setMaintainStatus(int maintainStatus) {
            this.maintainStatus = maintainStatus;
        }

        public String getMaintainWorkPositionId() {
            return maintainWorkPositionId;
        }

        public void setMaintainWorkPositionId(String maintainWorkPositionId) {
            this.maintainWorkPositionId = maintainWorkPositionId;
        }

        /**
         * Returned as a double, unlike the String work-time fields of the repair and rescue
         * groups.
         */
        public double getMaintainWorkTime() {
            return maintainWorkTime;
        }

        public void setMaintainWorkTime(double maintainWorkTime) {
            this.maintainWorkTime = maintainWorkTime;
        }

        public String getRescueId() {
            return rescueId;
        }

        public void setRescueId(String rescueId) {
            this.rescueId = rescueId;
        }

        public String getRescueRemark() {
            return rescueRemark;
        }

        public void setRescueRemark(String rescueRemark) {
            this.rescueRemark = rescueRemark;
        }

        public String getRescueAlreadyContent() {
            return rescueAlreadyContent;
        }

        public void setRescueAlreadyContent(String rescueAlreadyContent) {
            this.rescueAlreadyContent = rescueAlreadyContent;
        }

        public String getRescueCreatetime() {
            return rescueCreatetime;
        }

        public void setRescueCreatetime(String rescueCreatetime) {
            this.rescueCreatetime = rescueCreatetime;
        }

        public String getRescueDistance() {
            return rescueDistance;
        }

        public void setRescueDistance(String rescueDistance) {
            this.rescueDistance = rescueDistance;
        }

        public String getRescueStartTime() {
            return rescueStartTime;
        }

        public void setRescueStartTime(String rescueStartTime) {
            this.rescueStartTime = rescueStartTime;
        }

        public String getRescueEndTime() {
            return rescueEndTime;
        }

        public void setRescueEndTime(String rescueEndTime) {
            this.rescueEndTime = rescueEndTime;
        }

        public String getRescueLongitude() {
            return rescueLongitude;
        }

        public void setRescueLongitude(String rescueLongitude) {
            this.rescueLongitude = rescueLongitude;
        }

        public String getRescueLatitude() {
            return rescueLatitude;
        }

        public void setRescueLatitude(String rescueLatitude) {
            this.rescueLatitude = rescueLatitude;
        }

        /**
         * Returns 0.0 when never set, with the same floating-point caveats as getMaintainMoney.
         */
        public double getRescueMoney() {
            return rescueMoney;
        }

        public void setRescueMoney(double rescueMoney) {
            this.rescueMoney = rescueMoney;
        }

        public String getRescueOperateId() {
            return rescueOperateId;
        }

        public void setRescueOperateId(String rescueOperateId) {
            this.rescueOperateId = rescueOperateId;
        }

        /**
         * Returns the text exactly as set, or null if setRescuePhone was never called.
         */
        public String getRescuePhone() {
            return rescuePhone;
        }

        public void setRescuePhone(String rescuePhone) {
            this.rescuePhone = rescuePhone;
        }

        public String getRescueRepairId() {
            return rescueRepairId;
        }

        public void setRescueRepairId(String rescueRepairId) {
            this.rescueRepairId = rescueRepairId;
        }

        public int getRescueStatus() {
            return rescueStatus;
        }

        public void setRescueStatus(int rescueStatus) {
            this.rescueStatus = rescueStatus;
        }

        public String getRescueUrl() {
            return rescueUrl;
        }

        public void setRescueUrl(String rescueUrl) {
            this.rescueUrl = rescueUrl;
        }

        public String getRescueWorkTime() {
            return rescueWorkTime;
        }

        public void setRescueWorkTime(String rescueWorkTime) {
            this.rescueWorkTime = rescueWorkTime;
        }

        public String getSafetyCheckId() {
            return safetyCheckId;
        }

        public void setSafetyCheckId(String safetyCheckId) {
            this.safetyCheckId = safetyCheckId;
        }

        public String getSafetyCheckCreatetime() {
            return safetyCheckCreatetime;
        }

        public void setSafetyCheckCreatetime(String safetyCheckCreatetime) {
            this.safetyCheckCreatetime = safetyCheckCreatetime;
        }

        public int getSafetyCheckGetCarWay() {
            return safetyCheckGetCarWay;
        }

        public void setSafetyCheckGetCarWay(int safetyCheckGetCarWay) {
            this.safetyCheckGetCarWay = safetyCheckGetCarWay;
        }

        public String getSafetyCheckGetCarTime() {
            return safetyCheckGetCarTime;
        }

        public void setSafetyCheckGetCarTime(String safetyCheckGetCarTime) {
            this.safetyCheckGetCarTime = safetyCheckGetCarTime;
        }

        public String getSafetyCheckBeforeRemark() {
            return safetyCheckBeforeRemark;
        }

        public void setSafetyCheckBeforeRemark(String safetyCheckBeforeRemark) {
            this.safetyCheckBeforeRemark = safetyCheckBeforeRemark;
        }

        public String getSafetyCheckBeforeUrl() {
            return safetyCheckBeforeUrl;
        }

        public void setSafetyCheckBeforeUrl(String safetyCheckBeforeUrl) {
            this.safetyCheckBeforeUrl = safetyCheckBeforeUrl;
        }

        public String getSafetyCheckAfterRemark() {
            return safetyCheckAfterRemark;
        }

        public void setSafetyCheckAfterRemark(String safetyCheckAfterRemark) {
            this.safetyCheckAfterRemark = safetyCheckAfterRemark;
        }

        public String getSafetyCheckAfterUrl() {
            return safetyCheckAfterUrl;
        }

        public void setSafetyCheckAfterUrl(String safetyCheckAfterUrl) {
            this.safetyCheckAfterUrl = safetyCheckAfterUrl;
        }

        public String getSafetyCheckLongitude() {
            return safetyCheckLongitude;
        }

        public void setSafetyCheckLongitude(String safetyCheckLongitude) {
            this.safetyCheckLongitude = safetyCheckLongitude;
        }

        public String getSafetyCheckLatitude() {
            return safetyCheckLatitude;
        }

        public void setSafetyCheckLatitude(String safetyCheckLatitude) {
            this.safetyCheckLatitude = safetyCheckLatitude;
        }

        public String getSafetyCheckRepairId() {
            return safetyCheckRepairId;
        }

        public void setSafetyCheckRepairId(String safetyCheckRepairId) {
            this.safetyCheckRepairId = safetyCheckRepairId;
        }

        public int getSafetyCheckSendCarWay() {
            return safetyCheckSendCarWay;
        }

        public void setSafetyCheckSendCarWay(int safetyCheckSendCarWay) {
            this.safetyCheckSendCarWay = safetyCheckSendCarWay;
        }

        public String getSafetyCheckSendCarTime() {
            return safetyCheckSendCarTime;
        }

        public void setSafetyCheckSendCarTime(String safetyCheckSendCarTime) {
            this.safetyCheckSendCarTime = safetyCheckSendCarTime;
        }

        /**
         * Returns 0 until a status is set.
         */
        public int getSafetyCheckStatus() {
            return safetyCheckStatus;
        }

        public void setSafetyCheckStatus(int safetyCheckStatus) {
            this.safetyCheckStatus = safetyCheckStatus;
        }

        public String getSafetyCheckWorkPositionId() {
            return safetyCheckWorkPositionId;
        }

        public void setSafetyCheckWorkPositionId(String safetyCheckWorkPositionId) {
            this.safetyCheckWorkPositionId = safetyCheckWorkPositionId;
        }

        public String getSafetyOperateId() {
            return safetyOperateId;
        }

        public void setSafetyOperateId(String safetyOperateId) {
            this.safetyOperateId = safetyOperateId;
        }

        public String getSafetyCheckWxStartTime() {
            return safetyCheckWxStartTime;
        }

        public void setSafetyCheckWxStartTime(String safetyCheckWxStartTime) {
            this.safetyCheckWxStartTime = safetyCheckWxStartTime;
        }

        public String getSafetyCheckWxEndTime() {
            return safetyCheckWxEndTime;
        }

        public void setSafetyCheckWxEndTime(String safetyCheckWxEndTime) {
            this.safetyCheckWxEndTime = safetyCheckWxEndTime;
        }

        public String getSafetyCheckWxUrl() {
            return safetyCheckWxUrl;
        }

        public void setSafetyCheckWxUrl(String safetyCheckWxUrl) {
            this.safetyCheckWxUrl = safetyCheckWxUrl;
        }

        //精品List
        public List<OtherProductListBean> getOtherProductList() {
            // Returns the stored list itself, so changes made through it alter this record. The
            // result is null if the list was never set.
            return otherProductList;
        }

        public void setOtherProductList(List<OtherProductListBean> otherProductList) {
            // Keeps the caller's list reference, so later changes to that list are visible here.
            this.otherProductList = otherProductList;
        }
        //估损list
        public List<OrderLossListBean> getOrderLossList() {
            // Returns the stored list without copying, or null when unset.
            return orderLossList;
        }

        public void setOrderLossList(List<OrderLossListBean> orderLossList) {
            // Stores the reference as given. Null is accepted and leaves the field unset.
            this.orderLossList = orderLossList;
        }
        //采购list
        public List<OrderPurchaseListBean> getOrderPurchaseList() {
            // Returns the stored list without copying, or null when unset.
            return orderPurchaseList;
        }

        public void setOrderPurchaseList(List<OrderPurchaseListBean> orderPurchaseList) {
            // Stores the reference as given, so the caller and this record share one list from
            // here on.
            this.orderPurchaseList = orderPurchaseList;
        }
    }
}
