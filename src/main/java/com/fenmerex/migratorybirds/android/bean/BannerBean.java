/*
 * Mutable holder for one banner entry: a picture with its id, title, link, image and type, plus
 * two URLs and an interaction type. Each value is read and written through a plain getter and
 * setter pair, with no checks or derived values.
 */
package com.fenmerex.migratorybirds.android.bean;

public class BannerBean {

    public String getAddOilUrl() {
        return addOilUrl;
    }

    public void setAddOilUrl(String addOilUrl) {
        this.addOilUrl = addOilUrl;
    }

    private String addOilUrl;
    /**
     * No range check is applied, and an instance whose type was never set reads 0, so callers
     * cannot tell an unset type from a stored value of 0.
     */
    private int interactionType;

    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    private String androidUrl;
    //picture_uuid, picture_title, picture_link, picture_picture, picture_type
    private String pictureUuid;
    private String pictureTitle;
    private String pictureLink;
    private String picturePicture;
    /**
     * Like interactionType, an unset pictureType reads 0, while every String field in this class
     * reads null until its setter is called.
     */
    private int pictureType;

    public String getPictureUuid() {
        return pictureUuid;
    }

    public void setPictureUuid(String pictureUuid) {
        this.pictureUuid = pictureUuid;
    }

    public String getPictureTitle() {
        return pictureTitle;
    }

    public void setPictureTitle(String pictureTitle) {
        this.pictureTitle = pictureTitle;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public String getPicturePicture() {
        return picturePicture;
    }

    public void setPicturePicture(String picturePicture) {
        this.picturePicture = picturePicture;
    }

    public int getPictureType() {
        return pictureType;
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }
}
