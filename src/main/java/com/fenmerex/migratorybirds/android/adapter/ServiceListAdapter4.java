/*
 * Lists paint orders (PenQiOrderBean) in item_service_list3 rows and opens PenQiPayActivity to pay
 * for one. convert fills each row from the paint order, car info and repair factory, then picks
 * the button from the order status: 3 shows 确认支付, 4 shows 已支付, and any other status hides the
 * button. Because a hidden button cannot be tapped, only status 3 rows reach the click path. That
 * path copies the first product and the order price into the shared normalMaintain and sends it,
 * together with car, order, factory and time data, as Intent extras.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.PenQiPayActivity;
import com.fenmerex.migratorybirds.android.bean.NormalMaintain;
import com.fenmerex.migratorybirds.android.bean.PenQiOrderBean;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.util.List;

/**
 * 补漆服务
 */
public class ServiceListAdapter4 extends BaseQuickAdapter<PenQiOrderBean, BaseViewHolder> {
    /**
     * A single NormalMaintain is reused for every click; each of its fields is overwritten right
     * before each launch of the payment screen.
     */
    private NormalMaintain normalMaintain = new NormalMaintain();


    public ServiceListAdapter4(List<PenQiOrderBean> data) {
        super(R.layout.item_service_list3, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PenQiOrderBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tv_car_num = helper.getView(R.id.tv_car_num);
        TextView tv_conten_left = helper.getView(R.id.tv_conten_left);
        TextView tv_submit = helper.getView(R.id.tv_submit);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_order_delete = helper.getView(R.id.tv_order_delete);
        // The type icon is always hidden in this list.
        ivType.setVisibility(View.GONE);
        tv_time.setText(item.getPaintOrder().getBespeakTime());

        GlideUtils.showRound(ivImg, item.getCarInfo().getCarInfoImage(), R.drawable.def_list, 3);
        tv_car_num.setText("车牌号：" + item.getCarInfo().getCarInfoNumber());
        helper.addOnClickListener(R.id.tv_order_delete);
        tv_conten_left.setText("洗车店：" + item.getUcenterRepairFactory().getRepairFactoryName());

        // Each branch sets visibility explicitly, so a recycled row that was hidden before becomes
        // visible again when its status is 3 or 4.
        if (item.getPaintOrder().getOrderStatus() == 3) {
            tv_submit.setBackground(mContext.getResources().getDrawable(R.drawable.shape_green_solid_cor20));
            tv_submit.setText("确认支付");
            tv_submit.setVisibility(View.VISIBLE);
        } else if (item.getPaintOrder().getOrderStatus() == 4) {
            tv_submit.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_solid_cor20));
            tv_submit.setText("已支付");
            tv_submit.setVisibility(View.VISIBLE);

        } else {
            tv_submit.setVisibility(View.GONE);
        }

        // The listener is set for every status. A status 4 row shows its button too, but tapping
        // 已支付 does nothing.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getPaintOrder().getOrderStatus() == 4) {
                    return;
                }
                // get(0) needs at least one product in the list. Only the first product's id and
                // name are used, and all three prices take the whole order price; for example, an
                // order price of 300 sets price, salePrice and carPrice to 300.
                normalMaintain.setId(item.getPaintOrderProductList().get(0).getId());
                normalMaintain.setName(item.getPaintOrderProductList().get(0).getProductName());
                normalMaintain.setPrice(item.getPaintOrder().getOrderPrice());
                normalMaintain.setSalePrice(item.getPaintOrder().getOrderPrice());
                normalMaintain.setCarPrice(item.getPaintOrder().getOrderPrice());
                normalMaintain.setIfSelected(true);

                Intent intent = new Intent(mContext, PenQiPayActivity.class);
                intent.putExtra("carNum",item.getCarInfo().getCarInfoNumber());
                // The extra named carId is filled with the paint order id, and bespeakWay is sent
                // as an empty string.
                intent.putExtra("carId", item.getPaintOrder().getPaintOrderId());
                intent.putExtra("normalMaintain", normalMaintain);
                intent.putExtra("repairRepairId", item.getUcenterRepairFactory().getRepairFactoryId());
                intent.putExtra("bespeakMakeTime",item.getPaintOrder().getBespeakTime());
                intent.putExtra("bespeakWay","");
                mContext.startActivity(intent);
            }
        });

    }
}
