/*
 * Represents one fixed header block in an indexed city list, carrying a list of cities and a
 * suspension tag. It overrides isNeedToPinyin to false and getTarget to null, leaving its tags to
 * come from the constructor or setters.
 */
package com.fenmerex.migratorybirds.android.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SelectCityHeaderBean extends BaseIndexPinyinBean {
    private List<CityListBean.DataBean> cityList;//城市名称
    private String suspensionTag;//是否是固定的标签，比如固定显示：定位、最近或者热门等


    public SelectCityHeaderBean() {
    }

    /**
     * baseIndexTag goes to the inherited setBaseIndexTag, while suspensionTag is kept here and
     * returned by getSuspensionTag.
     */
    public SelectCityHeaderBean(List<CityListBean.DataBean> cityList, String suspensionTag, String baseIndexTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(baseIndexTag);
    }

    public List<CityListBean.DataBean> getCityList() {

        return cityList;
    }

    /**
     * Both setters return this so calls chain, e.g. new
     * SelectCityHeaderBean().setCityList(list).setSuspensionTag(tag).
     */
    public SelectCityHeaderBean setCityList(List<CityListBean.DataBean> city) {
        this.cityList = city;
        return this;
    }

    public SelectCityHeaderBean setSuspensionTag(String tag) {
        this.suspensionTag = tag;
        return this;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
