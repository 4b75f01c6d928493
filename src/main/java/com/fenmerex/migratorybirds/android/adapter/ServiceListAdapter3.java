/*
 * Shows wash orders (XiCheOrderBean) in item_service_list3 rows and lets the user confirm an open
 * one. convert fills each row from the item's car info, wash order and repair factory, then styles
 * tv_submit by the wash order status. Tapping that button on a status 0 order calls submitOrder,
 * which sends the wash order id through NetRequest.xicheStatus. When a response arrives, it posts
 * an EventBusBean with code IntConfig.XICHE_ORDER on the default EventBus, and any list refresh is
 * left to that event's subscribers.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.XiCheOrderBean;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 洗车服务
 */
public class ServiceListAdapter3 extends BaseQuickAdapter<XiCheOrderBean, BaseViewHolder> {
    /**
     * Holds the submit view of whichever row convert bound most recently; every convert call
     * reassigns it.
     */
    TextView tv_submit;


    public ServiceListAdapter3(List<XiCheOrderBean> data) {
        super(R.layout.item_service_list3, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final XiCheOrderBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tv_car_num = helper.getView(R.id.tv_car_num);
        TextView tv_conten_left = helper.getView(R.id.tv_conten_left);
        tv_submit = helper.getView(R.id.tv_submit);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_order_delete = helper.getView(R.id.tv_order_delete);
        // The type icon is hidden on every row of this shared layout.
        ivType.setVisibility(View.GONE);
        tv_time.setText(item.getWashCarOrder().getBespeakTime());

        GlideUtils.showRound(ivImg, item.getCarInfo().getCarInfoImage(), R.drawable.def_list, 3);
        tv_car_num.setText("车牌号：" + item.getCarInfo().getCarInfoNumber());
        // Registering tv_order_delete passes delete taps to the adapter's item child click
        // listener; this class has no delete handling of its own.
        helper.addOnClickListener(R.id.tv_order_delete);
        tv_conten_left.setText("洗车店：" + item.getUcenterRepairFactory().getRepairFactoryName());

        // Status 0 is the only open state, shown with a green background and 确认完成; any other
        // value, for example 1, gets the gray 已完成 style.
        if (item.getWashCarOrder().getStatus() == 0) {
            tv_submit.setBackground(mContext.getResources().getDrawable(R.drawable.shape_green_solid_cor20));
            tv_submit.setText("确认完成");
        } else {
            tv_submit.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_solid_cor20));
            tv_submit.setText("已完成");
        }
        // The listener is attached whatever the status, but only an order with status 0 calls
        // submitOrder.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getWashCarOrder().getStatus() == 0) {
                    submitOrder(item.getWashCarOrder().getWashOrderId());
                }
            }
        });


    }

    /**
     * onStart, onFinish and onMessageCode are all empty, so only a response that reaches
     * onMessageRequest has any effect, and a failed request leaves no trace here.
     */
    private void submitOrder(final String  sendOrderId) {
        NetRequest netRequest = new NetRequest(mContext);
        netRequest.xicheStatus(sendOrderId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageRequest(String response) {
                // The response body is not read, and the item's status is not changed locally, so
                // the row keeps its status 0 look until the list is bound again with new data.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(IntConfig.XICHE_ORDER);
                eventBusBean.setStringTag("洗车订单状态更改");
                EventBus.getDefault().post(eventBusBean);
            }

            @Override
            public void onMessageCode(String ccode) {

            }
        });
    }


}
