/*
 * Wraps a single text string for a top header, with a setter that returns this for chaining.
 */
package com.fenmerex.migratorybirds.android.bean;

public class SelectcityTopHeaderBean {

    public SelectcityTopHeaderBean(String txt) {
        this.txt = txt;
    }

    private String txt;

    public String getTxt() {
        return txt;
    }

    public SelectcityTopHeaderBean setTxt(String txt) {
        this.txt = txt;
        return this;
    }
}
