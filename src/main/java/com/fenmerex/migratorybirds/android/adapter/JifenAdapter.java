/*
 * Lists points records in item_jifen rows, each showing the date, a description and the amount.
 * The amount's colour depends on the record type. The ifShowSelect flag is taken in the
 * constructor and kept in a field.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.IntergraBean;

import java.util.List;

public class JifenAdapter extends BaseQuickAdapter<IntergraBean.ListBean, BaseViewHolder>
{
    private boolean ifShowSelect;

    public JifenAdapter(List<IntergraBean.ListBean> list, boolean ifShowSelect)
    {
        super(R.layout.item_jifen, list);

        this.ifShowSelect = ifShowSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntergraBean.ListBean item)
    {
        TextView data = helper.getView(R.id.tv_data);
        TextView contentText = helper.getView(R.id.tv_content);
        TextView jifenText = helper.getView(R.id.tv_jifen);

        // Date, description and amount are copied straight from the bean.
        data.setText(item.getAdd_time());
        contentText.setText(item.getInfo());
        jifenText.setText(item.getPrice());

        // Types "1" and "3" colour the amount teal (#FF009688), and every other type colours it
        // orange (#EB5B0C). Both branches set a colour, so a recycled row never keeps the previous
        // record's colour. getType() must not return null, because equals is called on its result.
        if(item.getType().equals("1") || item.getType().equals("3")){
            jifenText.setTextColor(Color.parseColor("#FF009688"));
        }else {
            jifenText.setTextColor(Color.parseColor("#EB5B0C"));
        }
    }
}
