/*
 * Models the document that is stored as a string inside a factory's repairFactoryJsonView once the
 * caller has parsed it. It holds the opening hours as text, a list of titled feature blurbs, and
 * two plain string lists. Nothing fills it automatically; the caller must parse that string first.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

/**
 * 维修厂 repairFactoryJsonView 字段中的 JSON：营业时间、特色、技师、设备。
 */
public class FactoryJsonViewBean {

    private String officeHours;
    /**
     * Each feature pairs a heading with its body text; the list is null when the document lacks
     * the key.
     */
    private List<FeatureBean> feature;
    /**
     * Plain string lists; either is null when its key is missing.
     */
    private List<String> technician;
    private List<String> hardware;

    public String getOfficeHours() {
        return officeHours;
    }

    public void setOfficeHours(String officeHours) {
        this.officeHours = officeHours;
    }

    public List<FeatureBean> getFeature() {
        return feature;
    }

    public void setFeature(List<FeatureBean> feature) {
        this.feature = feature;
    }

    public List<String> getTechnician() {
        return technician;
    }

    public void setTechnician(List<String> technician) {
        this.technician = technician;
    }

    public List<String> getHardware() {
        return hardware;
    }

    public void setHardware(List<String> hardware) {
        this.hardware = hardware;
    }

    public static class FeatureBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
