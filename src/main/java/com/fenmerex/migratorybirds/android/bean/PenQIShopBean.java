/*
 * Describes one paint item with an id, a name, old and current prices as strings, a string flag
 * and a selection flag.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 喷漆项目；isZzq 为 "1" 时只显示一个价格；ifSelected 只在客户端使用。
 */
public class PenQIShopBean {

    private String paintId;
    private String productName;
    /**
     * Both prices are strings; parse them before summing the selected items.
     */
    private String oldPrice;
    private String productPrice;
    /**
     * String flag, so test it with "1".equals(isZzq), which also handles null.
     */
    private String isZzq;
    /**
     * Defaults to false; this class is not Serializable, unlike the maintenance items, so it
     * cannot be passed as a Serializable extra.
     */
    private boolean ifSelected;

    public String getPaintId() {
        return paintId;
    }

    public void setPaintId(String paintId) {
        this.paintId = paintId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getIsZzq() {
        return isZzq;
    }

    public void setIsZzq(String isZzq) {
        this.isZzq = isZzq;
    }

    public boolean isIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        this.ifSelected = ifSelected;
    }
}
