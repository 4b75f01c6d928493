/*
 * Shows each plain string from the list as the text of an item_fac_hardware row.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;

import java.util.List;

public class FactoryHardwareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FactoryHardwareAdapter(List<String> data) {
        super(R.layout.item_fac_hardware, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(item);
    }
}
