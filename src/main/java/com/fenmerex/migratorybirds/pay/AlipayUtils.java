/*
 * Starts an Alipay payment and reports its outcome through toasts and an EventBus event. The
 * three-argument constructor first sends body and type to the server through NetRequest.AL_ORDER
 * and pays with the non-empty order string that comes back. The two-argument constructor pays with
 * the given string at once. Either way payV2 runs on a new worker thread and its result map is
 * posted to mHandler, which turns resultStatus into a toast and an EventBusBean.
 */
package com.fenmerex.migratorybirds.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtils {
    /**
     * Cast to Activity on the worker thread, so passing a non-Activity Context fails there with
     * ClassCastException.
     */
    private Context context;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set only by the three-argument constructor and forwarded to AL_ORDER; the two-argument path
     * leaves it at 0.
     */
    private int type;

    /**
     * Field initializers, including mHandler, run before this body, so the handler exists before
     * any payment thread can post to it.
     */
    public AlipayUtils(Context mContext, String orderInfo,int type) {
        this.context = mContext;
        this.type = type;
        PayTreasure(orderInfo);
    }

    /**
     * Skips the server step; orderInfo is passed to payV2 unchanged.
     */
    public AlipayUtils(Context mContext, String orderInfo) {
        this.context = mContext;
        toPayPhP(orderInfo);
    }

    // 先向服务端获取签名后的订单信息，再调起支付宝
    private void PayTreasure(String body) {
        new NetRequest(context).AL_ORDER(body, type, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onMessageRequest(String requestTitle) {
                // An empty reply counts as a signing failure and no payment is started.
                if (!StringUtils.isEmpty(requestTitle)) {
                    toPay(requestTitle);
                } else {
                    ToastUtils.showShort("支付宝签名失败");
                }
            }

            @Override
            public void onMessageCode(String code) {
                // Server error codes only produce a toast; no EventBus event is posted on this
                // path.
                ToastUtils.showShort(ErrorCode.getErrorMsg(code));
            }
        });
    }

    private void toPay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity)context);
                // payV2 blocks until the Alipay flow ends, which is why it runs on this separate
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes through mHandler so the toast and event are produced on the
                // handler's thread, not on this worker.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void toPayPhP(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity)context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing this object, so
     * AlipayUtils must be created on a thread with a Looper, normally the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Both senders of SDK_PAY_FLAG put the payV2 result map in obj, which makes
                    // this cast hold.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付成功");
                        EventBusBean eventData = new EventBusBean();
                        eventData.setCode(IntConfig.PAY_SUCCESS);
                        eventData.setStringTag("支付成功");
                        // Only status 9000 posts PAY_SUCCESS; every other branch below posts
                        // PAY_FAILED with its own tag, e.g. 6001 gives the cancel tag.
                        EventBus.getDefault().post(eventData);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        //支付成功但是结果待验证
                        ToastUtils.showShort("充值结果确认中成功");
                        EventBusBean eventData = new EventBusBean();
                        eventData.setCode(IntConfig.PAY_FAILED);
                        eventData.setStringTag("支付失败");
                        EventBus.getDefault().post(eventData);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //用户中途取消
                        ToastUtils.showShort("取消支付");
                        EventBusBean eventData = new EventBusBean();
                        eventData.setCode(IntConfig.PAY_FAILED);
                        eventData.setStringTag("取消支付");
                        EventBus.getDefault().post(eventData);
                    } else {
                        //其他值就可以判断为支付失败
                        ToastUtils.showShort("支付失败");
                        EventBusBean eventData = new EventBusBean();
                        eventData.setCode(IntConfig.PAY_FAILED);
                        eventData.setStringTag("支付失败");
                        EventBus.getDefault().post(eventData);
                    }
                    break;
                }
                // Other message codes are ignored.
                default:
                    break;
            }
        }
    };
}
