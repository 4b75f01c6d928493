/*
 * Describes one maintenance package item with an id, a name, three prices as doubles and a
 * selection flag. It is Serializable, so the item, flag included, can move between screens.
 * toString prints every field for logging.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

/**
 * 保养套餐项；ifSelected 只在客户端使用。
 */
public class NormalMaintain implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it breaks reading items serialized
     * earlier.
     */
    private static final long serialVersionUID = 6529685098122135281L;
    private String id;
    private String name;
    /**
     * Prices are doubles, so sums can carry rounding error, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round them before display.
     */
    private double price;
    private double salePrice;
    private double carPrice;
    private boolean ifSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(double carPrice) {
        this.carPrice = carPrice;
    }

    public boolean isIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(boolean ifSelected) {
        this.ifSelected = ifSelected;
    }

    @Override
    public String toString() {
        // Includes all six fields, so a selected item is easy to tell apart in logs.
        return "NormalMaintain{id=" + id + ", name=" + name + ", price=" + price
                + ", salePrice=" + salePrice + ", carPrice=" + carPrice + ", ifSelected=" + ifSelected + "}";
    }
}
