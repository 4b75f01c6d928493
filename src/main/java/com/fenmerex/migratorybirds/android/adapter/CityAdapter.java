/*
 * Fills each city row's tvCity text with the city name through the select-city ViewHolder; the
 * layout id comes from the caller.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.content.Context;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.CityListBean;
import com.fenmerex.migratorybirds.widget.selectcity.ViewHolder;

import java.util.List;

public class CityAdapter extends SelectCityCommonAdapter<CityListBean.DataBean> {


    public CityAdapter(Context mContext, int mLayoutId, List<CityListBean.DataBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, CityListBean.DataBean cityIndexNoHeaderBean) {
        holder.setText(R.id.tvCity, cityIndexNoHeaderBean.getCityName());
    }
}
