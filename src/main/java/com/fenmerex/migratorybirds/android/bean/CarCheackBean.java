/*
 * Holds a car check status and a car id, both as strings, so checks on status compare text, not
 * numbers.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 车辆检测状态：status 为 "1" 时带 car_id。
 */
public class CarCheackBean {

    private String status;
    private String car_id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }
}
