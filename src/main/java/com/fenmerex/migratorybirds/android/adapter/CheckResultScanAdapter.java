/*
 * Binds each ScarRecordBean to an item_check_result_scan row, showing its photo as a rounded image
 * and its record content as text.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.ScarRecordBean;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.util.List;

public class CheckResultScanAdapter extends BaseQuickAdapter<ScarRecordBean, BaseViewHolder> {
    public CheckResultScanAdapter(List<ScarRecordBean> data) {
        super(R.layout.item_check_result_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScarRecordBean item) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        TextView tv_info = helper.getView(R.id.tv_info);
        // The photo falls back to def_list as the placeholder, and 3 is passed as the rounding
        // value.
        GlideUtils.showRound(iv_photo,item.getCarScarRecordPhoto()
                ,R.drawable.def_list,3);
        tv_info.setText(item.getCarScarRecordContent());
    }
}
