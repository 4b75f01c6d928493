/*
 * Holds the fields read from a vehicle licence by text recognition, all as strings. It is
 * Serializable, so the whole result can be passed to another screen in one piece.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

/**
 * 行驶证识别结果。
 */
public class OcrResultEntity implements Serializable {

    /**
     * Fixed version id for Java serialization; keep it unchanged while older serialized results
     * may still be read.
     */
    private static final long serialVersionUID = 7349562215540376520L;
    /**
     * Any field is null when recognition returned nothing for it; check before showing or sending.
     */
    private String plate_num;
    private String vehicle_type;
    private String use_character;
    private String model;
    private String engine_num;
    private String vin;
    /**
     * Owner name and address are personal data.
     */
    private String owner;
    private String addr;

    public String getPlate_num() {
        return plate_num;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getUse_character() {
        return use_character;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getEngine_num() {
        return engine_num;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
