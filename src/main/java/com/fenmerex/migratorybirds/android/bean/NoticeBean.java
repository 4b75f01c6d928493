/*
 * Holds one notice with an identifier, an integer type, a title and content; the accessors only
 * read or overwrite these fields.
 */
package com.fenmerex.migratorybirds.android.bean;

public class NoticeBean {

    private String syntheticalUuid;
    /**
     * A primitive int, so an unset type reads as 0; what each type number means is decided outside
     * this class.
     */
    private int syntheticalType;
    private String syntheticalTitle;
    private String syntheticalContent;

    public String getSyntheticalUuid() {
        return syntheticalUuid;
    }

    public void setSyntheticalUuid(String syntheticalUuid) {
        this.syntheticalUuid = syntheticalUuid;
    }

    public int getSyntheticalType() {
        return syntheticalType;
    }

    public void setSyntheticalType(int syntheticalType) {
        this.syntheticalType = syntheticalType;
    }

    public String getSyntheticalTitle() {
        return syntheticalTitle;
    }

    public void setSyntheticalTitle(String syntheticalTitle) {
        this.syntheticalTitle = syntheticalTitle;
    }

    public String getSyntheticalContent() {
        return syntheticalContent;
    }

    public void setSyntheticalContent(String syntheticalContent) {
        this.syntheticalContent = syntheticalContent;
    }
}
