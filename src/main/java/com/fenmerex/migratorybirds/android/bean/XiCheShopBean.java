/*
 * Describes one car-wash product from a list reply. Price and id stay strings, and the selection
 * flag lets a list screen track picks on the bean itself.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 洗车项目；isGiveUse 为赠送次数标记；ifSelected 只在客户端使用。
 */
public class XiCheShopBean {

    private String productId;
    private String productName;
    private String productPrice;
    /**
     * Stays 0 unless set.
     */
    private int isGiveUse;
    /**
     * Starts false for each new bean; only setIfSelected changes it.
     */
    private boolean ifSelected;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public int getIsGiveUse() {
        return isGiveUse;
    }

    public void setIsGiveUse(int isGiveUse) {
        this.isGiveUse = isGiveUse;
    }

    public boolean getIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        this.ifSelected = ifSelected;
    }
}
