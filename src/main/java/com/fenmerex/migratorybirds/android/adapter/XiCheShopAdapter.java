/*
 * Shows XiCheShopBean products in item_xiche_shop rows, each with a name, a struck-through price
 * and a check mark. convert sets the name and price text, hides the price for the product named
 * 洗车, and picks the check image from each item's selected flag, which the adapter only reads.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.XiCheShopBean;

import java.util.List;

/**
 * 洗车店铺服务
 */
public class XiCheShopAdapter extends BaseQuickAdapter<XiCheShopBean, BaseViewHolder> {

    public XiCheShopAdapter(List<XiCheShopBean> data) {
        super(R.layout.item_xiche_shop);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final XiCheShopBean item) {
        //设置标题
        helper.setText(R.id.tv_maintain_tag, item.getProductName());
        //设置价格
        TextView tvMoney = helper.getView(R.id.tv_money_normal);
        // setFlags replaces the whole flag set, so strike-through and anti-aliasing are the only
        // flags left on this paint.
        tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvMoney.setText("价格 : ￥" + item.getProductPrice());
        // equals is called on the name, so a null product name throws here, and only an exact
        // match hides the price.
        if (item.getProductName().equals("洗车")) {
            tvMoney.setVisibility(View.GONE);
        } else {
            tvMoney.setVisibility(View.VISIBLE);
        }
        ImageView iv_check = helper.getView(R.id.iv_check);
        // Both branches set an image, so a recycled row never keeps the previous item's check
        // state.
        if (item.getIfSelected()) {
            iv_check.setImageResource(R.drawable.is_check);
        } else {
            iv_check.setImageResource(R.drawable.register_icon_payunselect);

        }
    }


}
