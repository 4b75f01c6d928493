/*
 * Holds one page of cities. Each city extends the index library's pinyin bean and returns its name
 * from getTarget, which that bean uses as the text it builds pinyin and index letters from. The
 * ishot int is carried alongside as a separate flag.
 */
package com.fenmerex.migratorybirds.android.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.util.List;

/**
 * 城市列表（分页）；DataBean 按城市名排序和建索引。
 */
public class CityListBean {

    private int page;
    private List<DataBean> data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseIndexPinyinBean {
        private String cityId;
        private String cityName;
        private int ishot;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getIshot() {
            return ishot;
        }

        public void setIshot(int ishot) {
            this.ishot = ishot;
        }

        @Override
        public String getTarget() {
            // A null cityName gives the index library a null target for that city.
            return cityName;
        }
    }
}
