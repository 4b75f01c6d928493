/*
 * Describes one maintenance product entry as String fields and implements Parcelable so Android
 * can copy it between components through a Parcel. writeToParcel writes the twelve fields in a
 * fixed order, and the protected Parcel constructor reads them back in that same order. CREATOR
 * exposes that constructor to the framework. Getters and setters only read or overwrite fields.
 */
package com.fenmerex.migratorybirds.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MaintainTypeBean implements Parcelable {

    private String productId;
    private String productType;
    private String productName;
    private String productPrice;//参考价格
    private String productContent;//介绍
    private String productStatus;//状态
    private String productIsdelete;
    private String productCreateid;
    private String productCreatetime;
    private String productUpdateid;
    private String productUpdatetime;
    /**
     * Declared last and written and read last in the Parcel. Its position in the write/read
     * sequence, not its place among the accessors, is what the round trip depends on.
     */
    private String productVipShow;//是否显示标记

    public String getProductVipShow() {
        return productVipShow;
    }

    public void setProductVipShow(String productVipShow) {
        this.productVipShow = productVipShow;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductContent() {
        return productContent;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductIsdelete() {
        return productIsdelete;
    }

    public void setProductIsdelete(String productIsdelete) {
        this.productIsdelete = productIsdelete;
    }

    public String getProductCreateid() {
        return productCreateid;
    }

    public void setProductCreateid(String productCreateid) {
        this.productCreateid = productCreateid;
    }

    public String getProductCreatetime() {
        return productCreatetime;
    }

    public void setProductCreatetime(String productCreatetime) {
        this.productCreatetime = productCreatetime;
    }

    public String getProductUpdateid() {
        return productUpdateid;
    }

    public void setProductUpdateid(String productUpdateid) {
        this.productUpdateid = productUpdateid;
    }

    public String getProductUpdatetime() {
        return productUpdatetime;
    }

    public void setProductUpdatetime(String productUpdatetime) {
        this.productUpdatetime = productUpdatetime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.productType);
        dest.writeString(this.productName);
        dest.writeString(this.productPrice);
        dest.writeString(this.productContent);
        dest.writeString(this.productStatus);
        dest.writeString(this.productIsdelete);
        dest.writeString(this.productCreateid);
        dest.writeString(this.productCreatetime);
        dest.writeString(this.productUpdateid);
        dest.writeString(this.productUpdatetime);
        dest.writeString(this.productVipShow);
    }

    /**
     * Lets callers build an instance field by field through the setters. Declaring the Parcel
     * constructor removes Java's implicit no-argument constructor, so this one keeps it available.
     */
    public MaintainTypeBean() {
    }

    /**
     * Reads strings in the order writeToParcel wrote them. writeString and readString carry null,
     * so a null field survives the round trip as null.
     */
    protected MaintainTypeBean(Parcel in) {
        this.productId = in.readString();
        this.productType = in.readString();
        this.productName = in.readString();
        this.productPrice = in.readString();
        this.productContent = in.readString();
        this.productStatus = in.readString();
        this.productIsdelete = in.readString();
        this.productCreateid = in.readString();
        this.productCreatetime = in.readString();
        this.productUpdateid = in.readString();
        this.productUpdatetime = in.readString();
        this.productVipShow = in.readString();
    }

    /**
     * Android requires a public static CREATOR field on a Parcelable. createFromParcel delegates
     * to the Parcel constructor, and newArray allocates an array of nulls of the requested size
     * for the framework to fill.
     */
    public static final Parcelable.Creator<MaintainTypeBean> CREATOR = new Parcelable.Creator<MaintainTypeBean>() {
        @Override
        public MaintainTypeBean createFromParcel(Parcel source) {
            return new MaintainTypeBean(source);
        }

        @Override
        public MaintainTypeBean[] newArray(int size) {
            return new MaintainTypeBean[size];
        }
    };
}
