/*
 * Reads only the hours field from that embedded JSON, for callers that need nothing else.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 维修厂 repairFactoryJsonView 中的营业时间。
 */
public class FactoryOpenTimeBean {

    private String officeHours;

    public String getOfficeHours() {
        return officeHours;
    }

    public void setOfficeHours(String officeHours) {
        this.officeHours = officeHours;
    }
}
