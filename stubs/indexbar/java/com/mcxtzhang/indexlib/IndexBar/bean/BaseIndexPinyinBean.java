// Stand-in for com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean (library not served here):
// only the members the app calls or overrides.
package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * A row that the IndexBar sorts and groups: getTarget() gives the text whose pinyin decides the
 * index tag (first letter A-Z, else "#"); beans that return false from isNeedToPinyin() keep the
 * tag set with setBaseIndexTag.
 */
public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;
    private String baseIndexPinyin;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** The text to convert to pinyin. */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    /** The group title the SuspensionDecoration draws; by default the index tag. */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public boolean isShowSuspension() {
        return true;
    }
}
