/*
 * Generic wrapper whose only field is a list of T; FactoryInfoBean passes itself as T.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

/**
 * 列表返回的外层：data 为列表。
 */
public class PagingEntity<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
