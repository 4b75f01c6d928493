/*
 * Runs the payment-choice screen for a paint job. It reads the booking details from the launching
 * Intent, shows the one NormalMaintain item and its price, and lets the user toggle between two
 * payment methods. On commit, create() asks NetRequest.penqiPay for an order and passes the
 * returned recordId to WXPayUtil or AlipayUtils. The result comes back as an EventBusBean, and on
 * success the screen opens OrderSuccessActivity, posts two follow-up events and closes.
 * isCheckWechat and orderId are shared across these steps, and initData registers with EventBus
 * before onDestroy unregisters.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

/**漆面美容 选择支付方式*/
public class PenQiPayActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.recycler_view)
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
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Gets at most one element, added in initData only when the Intent carried a NormalMaintain.
     */
    private List<NormalMaintain> list = new ArrayList<>();
    private String carNum;
    private String bespeakWay;
    /**
     * Not shown on this screen; forwarded as the "Time" extra to the success page.
     */
    private String bespeakMakeTime;
    /**
     * Read only by the commit guard in onViewClicked: a missing value blocks order creation but is
     * never sent.
     */
    private String repairRepairId;
    private String carId;
    private NormalMaintain normalMaintain;
    /**
     * Starts on the wechat choice. The same flag picks the payType sent to the server and, when
     * the response arrives, which payment helper is launched.
     */
    private boolean isCheckWechat = true;

    /**
     * Set from the server's "recordId" in create's callback and read by onOrderFinish. It stays
     * null until an order response has arrived.
     */
    private String orderId;


    @Override
    protected int initView() {
        // Layout resource id for this screen, with the views that the generated binder looks up.
        return R.layout.activity_penqi_pay;
    }

    @Override
    protected void initData() {
        // Registers before reading any extras. Because getEventbus is sticky, a sticky
        // EventBusBean posted earlier is delivered during this call.
        EventBus.getDefault().register(this);

        toolbarTitle.setText("我要喷漆");

        // Each extra is null when the caller did not put it. carNum is checked below, while carId,
        // repairRepairId and normalMaintain are checked only when the user commits.
        carNum = getIntent().getStringExtra("carNum");
        carId = getIntent().getStringExtra("carId");
        bespeakWay = getIntent().getStringExtra("bespeakWay");
        repairRepairId = getIntent().getStringExtra("repairRepairId");
        bespeakMakeTime = getIntent().getStringExtra("bespeakMakeTime");
        normalMaintain = (NormalMaintain) getIntent().getSerializableExtra("normalMaintain");

        //支付金额
        tvMoney.setText("支付金额:￥" + normalMaintain.getPrice());
        if (normalMaintain != null) {
            list.add(normalMaintain);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            // The divider is built with the HORIZONTAL constant while the list itself is laid out
            // vertically by the default LinearLayoutManager.
            recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL));
            // Created with no data, then given the one-item list, so the recycler shows exactly
            // one row.
            MultiAdapter2 adapter = new MultiAdapter2(null);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(list);
        }

        if (carNum != null) {
            tvCarNum.setText(carNum);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so a closed screen no longer receives payment
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 创建订单
     */
    private void create() {
        // Example: with wechat selected (the default) payType is "2"; after tapping the alipay row
        // it is "1".
        String payType;
        if (isCheckWechat) {
            payType = "2";
        } else {
            payType = "1";
        }
        // Sends only the user id, carId and payType; bespeakWay, the booking time and the repair
        // id are not part of this request.
        new NetRequest(this).penqiPay(getUid(), carId, payType, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                // The dialog stays up until onFinish; PAY_FAILED in getEventbus also dismisses it.
                showProgressDialog(getString(R.string.loadding));

            }

            @Override
            public void onMessageRequest(String message) throws JSONException {
                // A response without a "recordId" key makes getString throw, and the JSONException
                // leaves this method without launching any payment.
                JSONObject object = new JSONObject(message.toString());

                if (message != null) {

                    // isCheckWechat is read again here, at response time, rather than captured
                    // when the request was sent.
                    if (isCheckWechat) {
                        //微信支付
                        orderId = object.getString("recordId");
                        new WXPayUtil(PenQiPayActivity.this).WXpaySignature(orderId, 1);
                    } else {
                        //支付宝支付
                        orderId = object.getString("recordId");
                        new AlipayUtils(PenQiPayActivity.this, orderId, 1);
                    }

                }
            }

            @Override
            public void onMessageCode(String code) {
                // Error codes are turned into user-facing text by ErrorCode and shown as a toast,
                // with no retry.
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sticky delivery on the main thread, so the UI calls in this method run on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventbus(EventBusBean event) {
        if (event != null) {

            // Only PAY_SUCCESS and PAY_FAILED are handled. Any other code, including those this
            // class posts itself in onOrderFinish, has no effect here.
            if (event.getCode() == IntConfig.PAY_SUCCESS) {
                LogUtil.showLog("NEW", "支付成功");

                // The 200 ms pause runs on a new thread so the main thread is not blocked.
                // onOrderFinish then runs on that worker thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            // An interrupt only cuts the pause short; onOrderFinish still runs.
                            e.printStackTrace();
                        }
                        onOrderFinish();
                    }
                }).start();

            } else if (event.getCode() == IntConfig.PAY_FAILED) {
                LogUtil.showLog("NEW", "支付失败");
                // Leaves the screen open with the current selection, so the user can tap commit
                // again.
                dismissProgressDialog();
            }
        }
    }


    /**
     * 支付成功 跳转成功页面
     */
    public void onOrderFinish() {
        Intent intent = new Intent(this, OrderSuccessActivity.class);
        intent.putExtra("Time", bespeakMakeTime);
        intent.putExtra("type", 5);
        intent.putExtra("bespeakWay", bespeakWay);
        // The success page receives the server's recordId captured in create, along with the
        // booking time, way and the fixed type 5.
        intent.putExtra("objectId", orderId);
        startActivity(intent);
        // Both events are sent with a plain post, not postSticky, so only subscribers registered
        // at this moment receive them.
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setCode(IntConfig.FINISH_MAINTAIN);
        eventBusBean.setStringTag("通知创建保养单页面销毁");
        EventBus.getDefault().post(eventBusBean);

        EventBusBean eventBusBean1 = new EventBusBean();
        eventBusBean1.setCode(8209);
        eventBusBean1.setStringTag("创建维修单成功");
        EventBus.getDefault().post(eventBusBean1);

        // Runs after the success page has been started, so that page stays on top once this screen
        // closes.
        finish();
    }

    /**
     * The two check icons share their ll_ containers' cases; taps on the other bound ids reach
     * the switch and do nothing.
     */
    @OnClick({R.id.toolbar_right_tv, R.id.tv_car_num, R.id.iv_check_wechat, R.id.ll_check_wechat,
            R.id.iv_check_alipay, R.id.ll_check_alipay, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_wechat:
            case R.id.ll_check_wechat:
                // Acts only when the selection actually changes. It swaps both icons and the flag
                // together, so repeated taps on the current choice do nothing.
                if (!isCheckWechat) {
                    ivCheckWechat.setImageResource(R.drawable.register_icon_payselect);
                    ivCheckAlipay.setImageResource(R.drawable.register_icon_payunselect);
                    isCheckWechat = true;
                }
                break;
            case R.id.iv_check_alipay:
            case R.id.ll_check_alipay:
                if (isCheckWechat) {
                    ivCheckWechat.setImageResource(R.drawable.register_icon_payunselect);
                    ivCheckAlipay.setImageResource(R.drawable.register_icon_payselect);
                    isCheckWechat = false;
                }
                break;
            case R.id.tv_commit:
                // Returns silently, with no message, if any required extra was missing from the
                // Intent.
                if (carId == null || repairRepairId == null || normalMaintain == null) {
                    return;
                }
                //创建订单
                create();
                break;
        }
    }
}
