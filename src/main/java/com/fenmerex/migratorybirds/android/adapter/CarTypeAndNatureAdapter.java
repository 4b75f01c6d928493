package com.fenmerex.migratorybirds.android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;

import java.util.List;

/**
 * One row per car type or use nature; the string is shown as-is in tv_content.
 */
public class CarTypeAndNatureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CarTypeAndNatureAdapter(List<String> data) {
        super(R.layout.item_fac_tech, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
