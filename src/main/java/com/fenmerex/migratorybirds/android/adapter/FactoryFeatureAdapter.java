/*
 * Binds each factory feature to an item_fac_feature row, with its title and content shown in two
 * TextViews.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.FactoryJsonViewBean;

import java.util.List;

public class FactoryFeatureAdapter extends BaseQuickAdapter<FactoryJsonViewBean.FeatureBean, BaseViewHolder> {
    public FactoryFeatureAdapter(List<FactoryJsonViewBean.FeatureBean> data) {
        super(R.layout.item_fac_feature, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryJsonViewBean.FeatureBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        // Title and content are shown as stored, with no default for empty values.
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getContent());
    }
}
