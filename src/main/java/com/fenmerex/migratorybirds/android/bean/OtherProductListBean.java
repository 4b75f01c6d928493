/*
 * Holds a single product name and is Serializable, so lists of it can be put into an Intent extra
 * or Bundle.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

/**
 * 工单中的其他项目。
 */
public class OtherProductListBean implements Serializable {

    private static final long serialVersionUID = -5121862047301394427L;
    private String productName;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
