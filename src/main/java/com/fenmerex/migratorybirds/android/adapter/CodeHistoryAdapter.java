/*
 * Binds each code-history entry to an item_code_history row, with the code in one TextView and its
 * time string in the other.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.CodeHistoryBean;

import java.util.List;

public class CodeHistoryAdapter extends BaseQuickAdapter<CodeHistoryBean.DataBean, BaseViewHolder> {
    public CodeHistoryAdapter(List<CodeHistoryBean.DataBean> data) {
        super(R.layout.item_code_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeHistoryBean.DataBean item) {
        TextView tv_code = helper.getView(R.id.tv_code);
        TextView tv_time = helper.getView(R.id.tv_time);
        // Both values are shown exactly as stored, with no formatting.
        tv_code.setText(item.getHistoryCode());
        tv_time.setText(item.getHistoryCodeTime());
    }
}
