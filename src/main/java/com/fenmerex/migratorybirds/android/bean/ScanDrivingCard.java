/*
 * Holds the strings gathered around one card scan: recognised text, a price, issue and
 * registration dates, an image path and a VIN result, all stored as given with no parsing or
 * checks.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

public class ScanDrivingCard implements Serializable {

    /**
     * The fixed serialVersionUID lets Java serialization read streams written before fields were
     * added; a field missing from the stream reads back as null.
     */
    private static final long serialVersionUID = -8347744555256104587L;
    private String OCRResult;

    private String carPrice;

    /*
    发证日期
     */
    private String issueDate;
    /*
    注册日期
     */
    private String registerDate;

    /**
     * The path is only stored; nothing here checks that the file exists.
     */
    private String imagePath;

    private String vinResult;

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getOCRResult() {
        return OCRResult;
    }

    public void setOCRResult(String OCRResult) {
        this.OCRResult = OCRResult;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVinResult() {
        return vinResult;
    }

    public void setVinResult(String vinResult) {
        this.vinResult = vinResult;
    }
}
