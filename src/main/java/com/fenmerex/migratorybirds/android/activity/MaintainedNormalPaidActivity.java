/*
 * Payment screen for a single maintenance item. It receives the car, booking and item data through
 * the Intent extras and lets the user choose WeChat (the default) or Alipay. Commit runs two
 * chained requests: createV2 creates the order and stores its sn, then create asks for payment
 * with that sn and hands the returned recordId to the chosen pay utility. A PAY_SUCCESS event then
 * leads to onOrderFinish, which opens the success screen, posts events that close
 * MaintainedActivity and notify CREATE_BY listeners, and finishes. PAY_FAILED only dismisses the
 * progress dialog.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.MultiAdapter2;
import com.fenmerex.migratorybirds.android.bean.NormalMaintain;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.pay.AlipayUtils;
import com.fenmerex.migratorybirds.pay.WXPayUtil;
import com.fenmerex.migratorybirds.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 保养普通会员选择支付方式
 */
public class MaintainedNormalPaidActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_check_wechat)
    ImageView ivCheckWechat;
    @BindView(R.id.ll_check_wechat)
    LinearLayout llCheckWechat;
    @BindView(R.id.iv_check_alipay)
    ImageView ivCheckAlipay;
    @BindView(R.id.ll_check_alipay)
    LinearLayout llCheckAlipay;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private List<NormalMaintain> list = new ArrayList<>();
    /**
     * true selects WeChat, pay code "2"; false selects Alipay, pay code "1".
     */
    private boolean isCheckWechat = true;
    /**
     * The recordId from the payment reply; passed to the pay utility and later as "objectId" to
     * the success screen.
     */
    private String orderId;
    private String carNum;
    private String carId;
    private String bespeakWay;
    private String repairRepairId;
    private String bespeakMakeTime;
    private NormalMaintain normalMaintain;
    /**
     * Order serial returned by createV2; create() needs it, so the two requests must run in this
     * order.
     */
    private String sn;

    @Override
    protected int initView() {
        return R.layout.activity_maintained_normal_paid;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        //获取数据
        toolbarTitle.setText("我要保养");
        carNum = getIntent().getStringExtra("carNum");
        carId = getIntent().getStringExtra("carId");
        bespeakWay = getIntent().getStringExtra("bespeakWay");
        repairRepairId = getIntent().getStringExtra("repairRepairId");
        bespeakMakeTime = getIntent().getStringExtra("bespeakMakeTime");
        // The item is shown read-only as a one-row list; without it the list stays empty and
        // commit does nothing.
        normalMaintain = (NormalMaintain) getIntent().getSerializableExtra("normalMaintain");
        if (normalMaintain != null) {
            list.add(normalMaintain);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new RecycleViewDivider(
                    mContext, LinearLayoutManager.HORIZONTAL));
            MultiAdapter2 mMultiAdapter2 = new MultiAdapter2(null);
            recyclerView.setAdapter(mMultiAdapter2);
            mMultiAdapter2.setNewData(list);
        }
        if (carNum != null) {
            tvCarNum.setText(carNum);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    //下单
    private void createV2() {
        NetRequest request = new NetRequest(this);
        // Each request opens the progress dialog in onStart and closes it in onFinish; errors are
        // shown as toasts through ErrorCode.
        request.createNormalMaintainV2(getUid(), carId, repairRepairId, bespeakMakeTime, normalMaintain.getId()
                , new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog(getString(R.string.loadding));
                    }

                    @Override
                    public void onMessageRequest(String object) throws JSONException {
                        sn = object;
                        // Payment is requested only after the order exists, using the sn just
                        // stored.
                        create();
                    }

                    @Override
                    public void onMessageCode(String errCode) {
                        showToast(ErrorCode.getErrorMsg(errCode));
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    private void create() {
        String pay = "";
        if (isCheckWechat) {
            pay = "2";
        } else {
            pay = "1";
        }
        NetRequest request = new NetRequest(this);
        request.baoyangPay(getUid(), sn, pay, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String object) throws JSONException {
                // The reply must be a JSON object with a "recordId" string, or a JSONException is
                // thrown.
                JSONObject jsonObject = new JSONObject(object.toString());
                if (object != null) {
                    // The same flag that chose the pay code also chooses which SDK helper runs, so
                    // the two always match.
                    if (isCheckWechat) {
                        orderId = jsonObject.getString("recordId");
                        new WXPayUtil(MaintainedNormalPaidActivity.this).
                                WXpaySignature(orderId, 1);
                    } else {
                        orderId = jsonObject.getString("recordId");
                        new AlipayUtils(MaintainedNormalPaidActivity.this, orderId, 1);
                    }
                }
            }

            @Override
            public void onMessageCode(String errCode) {
                showToast(ErrorCode.getErrorMsg(errCode));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * With sticky = true, a sticky EventBusBean posted earlier is delivered as soon as register
     * runs in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventbus(EventBusBean eventBusBean) {
        if (eventBusBean != null) {
            if (eventBusBean.getCode() == IntConfig.PAY_SUCCESS) {
                LogUtil.showLog("NEW", "支付成功");
                //支付成功
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The 200 ms pause and onOrderFinish run on a new background thread,
                            // not on the event's main thread.
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        onOrderFinish();
                    }
                }).start();
            } else if (eventBusBean.getCode() == IntConfig.PAY_FAILED) {
                LogUtil.showLog("NEW", "支付失败");
                //支付失败
                dismissProgressDialog();
            }
        }

    }

    /**
     * Launches the success screen with the booking time, way and order id, then broadcasts
     * FINISH_MAINTAIN, which closes MaintainedActivity through its subscriber, and CREATE_BY,
     * before finishing.
     */
    public void onOrderFinish() {
        Intent intent = new Intent(this, OrderSuccessActivity.class);
        intent.putExtra("Time", bespeakMakeTime);
        intent.putExtra("type", 5);
        intent.putExtra("bespeakWay", bespeakWay);
        intent.putExtra("objectId", orderId);
        startActivity(intent);
        EventBusBean eventBusBean1 = new EventBusBean();
        eventBusBean1.setCode(IntConfig.FINISH_MAINTAIN);
        eventBusBean1.setStringTag("通知创建保养单页面销毁");
        EventBus.getDefault().post(eventBusBean1);

        EventBusBean eventBusBean2 = new EventBusBean();
        eventBusBean2.setCode(IntConfig.CREATE_BY);
        eventBusBean2.setStringTag("创建维修单成功");
        EventBus.getDefault().post(eventBusBean2);
        finish();
    }

    @OnClick({R.id.ll_check_wechat, R.id.ll_check_alipay, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check_wechat:
                // Each toggle only changes state and icons when the choice actually changes;
                // tapping the active method does nothing.
                if (!isCheckWechat) {
                    ivCheckWechat.setImageResource(R.drawable.register_icon_payselect);
                    ivCheckAlipay.setImageResource(R.drawable.register_icon_payunselect);
                    isCheckWechat = true;
                }
                break;
            case R.id.ll_check_alipay:
                if (isCheckWechat) {
                    ivCheckWechat.setImageResource(R.drawable.register_icon_payunselect);
                    ivCheckAlipay.setImageResource(R.drawable.register_icon_payselect);
                    isCheckWechat = false;
                }
                break;
            case R.id.tv_commit:
                //下单，支付
                if (carId != null && repairRepairId != null && normalMaintain != null) {
                    createV2();
                }
                break;
        }
    }
}
