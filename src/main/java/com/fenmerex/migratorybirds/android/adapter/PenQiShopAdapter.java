/*
 * Lists paint products, each row showing the product name, an old and a current price, and a
 * selection control. Items whose isZzq is "1" show a Switch in place of the check icon and the old
 * price. Turning that Switch on or off posts an EventBusBean with code 8225 on the default
 * EventBus. The bean carries the product's paint id when the Switch is on and an empty tag when it
 * is off. Any subscriber registered on the default bus receives the post.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.PenQIShopBean;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PenQiShopAdapter extends BaseQuickAdapter<PenQIShopBean, BaseViewHolder> {

    public PenQiShopAdapter(List<PenQIShopBean> list) {
        super(R.layout.item_penqi_shop, list);

    }


    @Override
    protected void convert(BaseViewHolder helper, final PenQIShopBean item) {


        helper.setText(R.id.tv_maintain_tag, item.getProductName());
        TextView tvMoneyNormal = helper.getView(R.id.tv_money_normal);
        TextView tvOldMoney = helper.getView(R.id.tv_old_money);
        Switch sw = helper.getView(R.id.sw);

        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the old
        // price appears crossed out.
        tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOldMoney.setText("原价 : ￥" + item.getOldPrice());
        tvMoneyNormal.setText("优惠价 : ￥" + item.getProductPrice());
        ImageView checkIcon = helper.getView(R.id.iv_check);

        // The icon is set in both branches so a recycled row does not keep a stale check mark.
        if (item.isIfSelected()) {

            checkIcon.setImageResource(R.drawable.is_check);
        } else {
            checkIcon.setImageResource(R.drawable.register_icon_payunselect);
        }

        // When isZzq is "1", the discounted-price text written above is replaced with a plain
        // "price" label. The old price and the check icon are hidden and the Switch is shown. Any
        // other value restores the reverse. getIsZzq() must not be null, because equals is called
        // on it.
        if (item.getIsZzq().equals("1")) {
            tvMoneyNormal.setText("价格 : ￥" + item.getProductPrice());
            tvOldMoney.setVisibility(View.GONE);
            checkIcon.setVisibility(View.GONE);
            sw.setVisibility(View.VISIBLE);
        } else {
            tvOldMoney.setVisibility(View.VISIBLE);
            checkIcon.setVisibility(View.VISIBLE);
            sw.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so it always refers to the item now shown in
        // this row. That is also why item is declared final for the anonymous class.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    EventBusBean eb = new EventBusBean();
                    // Both branches post the same code. Only the tag differs: the paint id when
                    // switched on, or an empty string to show that nothing is chosen.
                    eb.setCode(8225);
                    eb.setStringTag(item.getPaintId());
                    EventBus.getDefault().post(eb);
                } else {
                    EventBusBean eb = new EventBusBean();
                    eb.setCode(8225);
                    eb.setStringTag("");
                    EventBus.getDefault().post(eb);
                }
            }
        });
    }
}
