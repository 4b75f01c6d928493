/*
 * Groups the result of one car check into two nested parts. The check order part holds video,
 * mileage, card and area values, all as strings. The car part holds number, name, use property,
 * VIN, registration time and a numeric price. Either part is null until set, so readers check both
 * before use.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 验车结果：验车订单与车辆信息。
 */
public class CheckedCarResultBean {

    private CarCheckOrderBean carCheckOrder;
    private CarInfoBean carInfo;

    public CarCheckOrderBean getCarCheckOrder() {
        return carCheckOrder;
    }

    public void setCarCheckOrder(CarCheckOrderBean carCheckOrder) {
        this.carCheckOrder = carCheckOrder;
    }

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    /**
     * checkOrderKm is a string, so any arithmetic on it needs parsing first.
     */
    public static class CarCheckOrderBean {
        private String checkOrderCarVideo;
        private String checkOrderKm;
        private String checkOrderCarCard;
        private String checkOrderArea;

        public String getCheckOrderCarVideo() {
            return checkOrderCarVideo;
        }

        public void setCheckOrderCarVideo(String checkOrderCarVideo) {
            this.checkOrderCarVideo = checkOrderCarVideo;
        }

        public String getCheckOrderKm() {
            return checkOrderKm;
        }

        public void setCheckOrderKm(String checkOrderKm) {
            this.checkOrderKm = checkOrderKm;
        }

        public String getCheckOrderCarCard() {
            return checkOrderCarCard;
        }

        public void setCheckOrderCarCard(String checkOrderCarCard) {
            this.checkOrderCarCard = checkOrderCarCard;
        }

        public String getCheckOrderArea() {
            return checkOrderArea;
        }

        public void setCheckOrderArea(String checkOrderArea) {
            this.checkOrderArea = checkOrderArea;
        }
    }

    /**
     * Car details; only carPrice is numeric, and as a double it reads 0.0 when never set, which
     * cannot be told apart from a real zero price.
     */
    public static class CarInfoBean {
        private String carInfoNumber;
        private String carInfoName;
        private String carInfoUseProperty;
        private String carInfoVin;
        /**
         * Registration time is kept as text, not as a date type.
         */
        private String carInfoRegisterTime;
        /**
         * A double, so sums of prices can pick up binary rounding; format it before display.
         */
        private double carPrice;

        public String getCarInfoNumber() {
            return carInfoNumber;
        }

        public void setCarInfoNumber(String carInfoNumber) {
            this.carInfoNumber = carInfoNumber;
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

        public String getCarInfoVin() {
            return carInfoVin;
        }

        public void setCarInfoVin(String carInfoVin) {
            this.carInfoVin = carInfoVin;
        }

        public String getCarInfoRegisterTime() {
            return carInfoRegisterTime;
        }

        public void setCarInfoRegisterTime(String carInfoRegisterTime) {
            this.carInfoRegisterTime = carInfoRegisterTime;
        }

        public double getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(double carPrice) {
            this.carPrice = carPrice;
        }
    }
}
