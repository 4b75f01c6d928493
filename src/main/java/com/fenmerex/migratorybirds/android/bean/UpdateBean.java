/*
 * Holds four strings about an app edition: its code, content text, a URL and a mandatory marker,
 * with plain accessors.
 */
package com.fenmerex.migratorybirds.android.bean;

public class UpdateBean {

    private String editionCode;

    private String editionContent;

    private String edtionUrl;

    /**
     * Mandatory is a String rather than a boolean, so callers decide it by comparing its text and
     * must handle null.
     */
    private String mandatory ;

    public String getMandatory() {
        return mandatory;
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }

    public String getEditionCode() {
        return editionCode;
    }

    public void setEditionCode(String editionCode) {
        this.editionCode = editionCode;
    }

    public String getEditionContent() {
        return editionContent;
    }

    public void setEditionContent(String editionContent) {
        this.editionContent = editionContent;
    }

    public String getEdtionUrl() {
        return edtionUrl;
    }

    public void setEdtionUrl(String edtionUrl) {
        this.edtionUrl = edtionUrl;
    }
}
