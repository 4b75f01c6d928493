/*
 * Binds each check-order row: the plate number, a rounded car image, and then either a start-check
 * button or a status icon, chosen by checkOrderIschecked.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.CheckCarOrderListBean;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.util.List;

public class CheckCarOrderAdapter extends BaseQuickAdapter<CheckCarOrderListBean.DataBean, BaseViewHolder> {
    public CheckCarOrderAdapter(List<CheckCarOrderListBean.DataBean> data) {
        super(R.layout.item_check_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckCarOrderListBean.DataBean item) {
        ImageView iv_car_img = helper.getView(R.id.iv_car_img);
        TextView tv_car_num = helper.getView(R.id.tv_car_num);
        TextView tv_start_check = helper.getView(R.id.tv_start_check);
        ImageView iv_state = helper.getView(R.id.iv_state);

        // Taps on the start-check button go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_start_check);
        tv_car_num.setText(item.getCarInfoNumber());
        GlideUtils.showRound(iv_car_img, item.getCarInfoImage(),R.drawable.def_list, 10);

        // A value of 0 shows the button and hides the icon; any other value hides the button and
        // shows the icon.
        tv_start_check.setVisibility(item.getCheckOrderIschecked() == 0 ? View.VISIBLE : View.GONE);
        iv_state.setVisibility(item.getCheckOrderIschecked() == 0 ? View.GONE : View.VISIBLE);
        if (item.getCheckOrderIschecked() == 1) {
            iv_state.setImageResource(R.drawable.validate_icon_ing);
        } else if (item.getCheckOrderIschecked() == 2) {
            iv_state.setImageResource(R.drawable.validate_icon_success);
        } else if (item.getCheckOrderIschecked() == 3) {
            iv_state.setImageResource(R.drawable.validate_icon_end);
        } else {
            // Values other than 0 to 3 hide the icon as well, so such a row shows neither the
            // button nor an icon.
            iv_state.setVisibility(View.GONE);
        }
    }
}
