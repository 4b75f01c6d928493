/*
 * Holds one key/value dictionary entry with an id, a remark and an update time, all as Strings.
 * Each getter returns what its setter last stored, or null if that setter was never called.
 */
package com.fenmerex.migratorybirds.android.bean;

public class InviteCodeBean {

    private String dictionaryId;
    private String dictionaryKey;
    private String dictionaryRemark;
    private String dictionaryUpdatetime;
    /**
     * The value is kept as raw text; any parsing or checking of it is left to callers.
     */
    private String dictionaryValue;

    public String getDictionaryId() {
        return dictionaryId;
    }

    public void setDictionaryId(String dictionaryId) {
        this.dictionaryId = dictionaryId;
    }

    public String getDictionaryKey() {
        return dictionaryKey;
    }

    public void setDictionaryKey(String dictionaryKey) {
        this.dictionaryKey = dictionaryKey;
    }

    public String getDictionaryRemark() {
        return dictionaryRemark;
    }

    public void setDictionaryRemark(String dictionaryRemark) {
        this.dictionaryRemark = dictionaryRemark;
    }

    public String getDictionaryUpdatetime() {
        return dictionaryUpdatetime;
    }

    public void setDictionaryUpdatetime(String dictionaryUpdatetime) {
        this.dictionaryUpdatetime = dictionaryUpdatetime;
    }

    public String getDictionaryValue() {
        return dictionaryValue;
    }

    public void setDictionaryValue(String dictionaryValue) {
        this.dictionaryValue = dictionaryValue;
    }
}
