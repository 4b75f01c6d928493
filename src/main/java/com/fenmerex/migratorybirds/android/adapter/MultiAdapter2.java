/*
 * Shows maintenance options, each with its name, a struck-through original price, a sale price and
 * a check icon. The selection flag lives in each NormalMaintain and the adapter only reads it.
 * Code that changes isIfSelected must therefore rebind the row before the icon changes.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.NormalMaintain;

import java.util.List;

public class MultiAdapter2 extends BaseQuickAdapter<NormalMaintain, BaseViewHolder> {


    private boolean ifShowSelect;

    public MultiAdapter2(List<NormalMaintain> list) {
        super(R.layout.item_maintain_type_normal, list);

    }


    @Override
    protected void convert(BaseViewHolder helper, NormalMaintain item) {


        helper.setText(R.id.tv_maintain_tag,item.getName());
        TextView tvMoneyNormal = helper.getView(R.id.tv_money_normal);
        TextView tvMoneyPaid = helper.getView(R.id.tv_money_paid);

        // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing; it
        // does not add to the flags already set.
        tvMoneyNormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // The labels read "original price" and "discounted price", each followed by the yuan sign
        // and the bean's value.
        tvMoneyNormal.setText("原价 : ￥"+item.getPrice());
        tvMoneyPaid.setText("优惠价 : ￥"+item.getSalePrice());
        ImageView checkIcon = helper.getView(R.id.iv_check);

        // Both branches set an image, so a recycled row never shows the previous item's check
        // state.
        if (item.isIfSelected()) {

            checkIcon.setImageResource(R.drawable.is_check);
        } else {
            checkIcon.setImageResource(R.drawable.register_icon_payunselect);
        }
    }
}
