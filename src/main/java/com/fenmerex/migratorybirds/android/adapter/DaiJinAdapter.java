/*
 * Binds each DaiJin entry to an item_daijin_order row, showing its name, money and number as text
 * and picking a status image from is_use and type.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.DaiJinBean;

import java.util.List;

public class DaiJinAdapter extends BaseQuickAdapter<DaiJinBean.DataBean, BaseViewHolder> {
    public DaiJinAdapter(List<DaiJinBean.DataBean> data) {
        super(R.layout.item_daijin_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiJinBean.DataBean item) {
        ImageView iv_daijin = helper.getView(R.id.iv_daijin);
        TextView tv_No = helper.getView(R.id.tv_No);
        TextView tv_daijin = helper.getView(R.id.tvDaijin);
        TextView tv_money = helper.getView(R.id.tvMoney);
        tv_daijin.setText(item.getName());
        tv_money.setText(item.getMoney());
        tv_No.setText(item.getNumber());
        // When is_use is null the image's visibility and picture are left unchanged.
        if (item.getIs_use() != null) {
            iv_daijin.setVisibility(View.VISIBLE);
            // "0" with type 1 shows daijin_on and "0" with type 2 shows tiyanjuan; "0" with any
            // other type and any value other than "0" or "1" hide the image.
            if (item.getIs_use().equals("0") && item.getType()==1 ) {
                iv_daijin.setImageResource(R.drawable.daijin_on);
            }else if (item.getIs_use().equals("0") && item.getType()==2 ){
                iv_daijin.setImageResource(R.drawable.tiyanjuan);
            } else if (item.getIs_use().equals("1")) {
                iv_daijin.setImageResource(R.drawable.daijin_off);
            } else {
                iv_daijin.setVisibility(View.GONE);
            }
        }
    }
}
