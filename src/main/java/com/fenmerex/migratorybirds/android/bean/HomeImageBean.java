/*
 * Pairs an image value string with an integer kind that callers branch on.
 */
package com.fenmerex.migratorybirds.android.bean;

/**
 * 首页服务图片；interactionType 为 3 时另作处理。
 */
public class HomeImageBean {

    private String dictionaryValue;
    /**
     * Primitive int, so a missing value reads as 0, never 3.
     */
    private int interactionType;

    public String getDictionaryValue() {
        return dictionaryValue;
    }

    public void setDictionaryValue(String dictionaryValue) {
        this.dictionaryValue = dictionaryValue;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }
}
