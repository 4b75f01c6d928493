/*
 * Binds maintenance order items (NormalMaintainOrderBean.DataBean) into item_service_list2 rows
 * through BaseQuickAdapter, which calls convert once for each row it shows. The constructor hands
 * the row list to the superclass. convert reads the car info, maintain info, repair factory and
 * regular-maintain order of each item and writes them into text and image views.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.NormalMaintainOrderBean;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.util.List;

/**
 * 保养订单列表
 */
public class ServiceListAdapter2 extends BaseQuickAdapter<NormalMaintainOrderBean.DataBean, BaseViewHolder> {

    public ServiceListAdapter2(List<NormalMaintainOrderBean.DataBean> data) {
        super(R.layout.item_service_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalMaintainOrderBean.DataBean item) {
        // Rows with no car info show an empty plate and the fallback image; every other view is
        // still set so a recycled row shows this order.
        boolean noCar = item.getCarInfo() == null;
        helper.setText(R.id.tv_car_num, noCar ? "" : item.getCarInfo().getCarInfoNumber());
        ImageView ivImg = helper.getView(R.id.iv_img);
        GlideUtils.showRound(ivImg, noCar ? null : item.getCarInfo().getCarInfoImage(), R.drawable.def_list, 3);
        // Unlike car info, the maintain info, repair factory and regular-maintain order are read
        // with no null check, so each item must carry all three.
        helper.setText(R.id.tv_content, "保养内容:" + item.getMaintainInfo().getName());
        // The sale price is appended after the yuan sign exactly as getSalePrice returns it, with
        // no rounding or formatting.
        helper.setText(R.id.tv_money, "￥" + item.getMaintainInfo().getSalePrice());
        helper.setText(R.id.tv_location, "门店:" + item.getUcenterRepairFactory().getRepairFactoryName());
        helper.setText(R.id.tv_time, "预约时间:" + item.getOrderRegularMaintain().getMaintainTime());
    }
}
