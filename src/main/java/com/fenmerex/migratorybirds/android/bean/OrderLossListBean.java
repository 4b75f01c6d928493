/*
 * Holds one loss record attached to a repair order. It keeps ids, content, start and end times,
 * audit data and a URL as String fields, and implements Serializable so an instance can be passed
 * as a Java-serialized object.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

public class OrderLossListBean implements Serializable {

	/**
	 * Fixed version id. Keeping it unchanged lets serialized copies still load after fields are
	 * added. Changing it makes older serialized forms fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4042301466043126594L;
	private String lossContent;//时长
    private String lossCreateid;
    private String lossCreatetime;
    /**
     * Start and end times are plain Strings that the class never parses or compares, so nothing
     * checks that the end comes after the start.
     */
    private String lossEndTime;
    private String lossId;
    /**
     * A String flag, unlike the int delete flags in the other beans, so callers compare text here
     * rather than numbers.
     */
    private String lossIsdelete;
    private String lossRepairOrderId;
    private String lossStartTime;
    private String lossUpdateid;
    private String lossUpdatetime;
    private String lossUrl;

    public String getLossContent() {
        return lossContent;
    }

    public void setLossContent(String lossContent) {
        this.lossContent = lossContent;
    }

    public String getLossCreateid() {
        return lossCreateid;
    }

    public void setLossCreateid(String lossCreateid) {
        this.lossCreateid = lossCreateid;
    }

    public String getLossCreatetime() {
        return lossCreatetime;
    }

    public void setLossCreatetime(String lossCreatetime) {
        this.lossCreatetime = lossCreatetime;
    }

    public String getLossEndTime() {
        return lossEndTime;
    }

    public void setLossEndTime(String lossEndTime) {
        this.lossEndTime = lossEndTime;
    }

    public String getLossId() {
        return lossId;
    }

    public void setLossId(String lossId) {
        this.lossId = lossId;
    }

    public String getLossIsdelete() {
        return lossIsdelete;
    }

    public void setLossIsdelete(String lossIsdelete) {
        this.lossIsdelete = lossIsdelete;
    }

    public String getLossRepairOrderId() {
        return lossRepairOrderId;
    }

    public void setLossRepairOrderId(String lossRepairOrderId) {
        this.lossRepairOrderId = lossRepairOrderId;
    }

    public String getLossStartTime() {
        return lossStartTime;
    }

    public void setLossStartTime(String lossStartTime) {
        this.lossStartTime = lossStartTime;
    }

    public String getLossUpdateid() {
        return lossUpdateid;
    }

    public void setLossUpdateid(String lossUpdateid) {
        this.lossUpdateid = lossUpdateid;
    }

    public String getLossUpdatetime() {
        return lossUpdatetime;
    }

    public void setLossUpdatetime(String lossUpdatetime) {
        this.lossUpdatetime = lossUpdatetime;
    }

    public String getLossUrl() {
        return lossUrl;
    }

    public void setLossUrl(String lossUrl) {
        this.lossUrl = lossUrl;
    }
}
