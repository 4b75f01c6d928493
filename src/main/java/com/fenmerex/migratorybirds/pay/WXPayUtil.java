/*
 * Starts a WeChat payment in two steps. WXpaySignature asks the server to create a prepay order
 * for an order id and, on a parseable reply, passes the signed fields to WXpaySignaturePhP. That
 * method checks that WeChat is installed and sends the pay request. Every failure before the
 * request leaves the app shows a toast and calls postFail.
 */
package com.fenmerex.migratorybirds.pay;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.fenmerex.migratorybirds.android.bean.PayOrderPhP;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.config.StringConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付。调起失败（未装微信、下单失败、发送失败）时在默认 EventBus 上发 8197，
 * 与 AlipayUtils 的失败码相同；支付成功的 8196 由微信的支付结果回调发出。
 */
public class WXPayUtil {

    private Context context;

    public WXPayUtil(Context context) {
        this.context = context;
    }

    /**
     * 先用订单号向服务端下微信预支付单（WX_ORDER），返回 noncestr、timestamp、sign、prepayid 后调起微信。
     */
    public void WXpaySignature(String orderId, final int type) {
        // type goes to the server unchanged. The reply arrives in onMessageRequest or, for an
        // error code, in onMessageCode.
        new NetRequest(context).WX_ORDER(orderId, type, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onMessageRequest(String data) {
                PayOrderPhP.PayInfoBean info = FastJsonUtils.getPerson(data, PayOrderPhP.PayInfoBean.class);
                // getPerson returns null on malformed JSON, so a bad reply is treated as a failed
                // signature.
                if (info == null) {
                    ToastUtils.showShort("微信签名失败");
                    postFail();
                } else {
                    WXpaySignaturePhP(info.getNoncestr(), info.getTimestamp(), info.getSign(), info.getPrepayid(), type);
                }
            }

            @Override
            public void onMessageCode(String code) {
                ToastUtils.showShort(ErrorCode.getErrorMsg(code));
                postFail();
            }
        });
    }

    /**
     * 用服务端签好的参数直接调起微信支付。
     */
    public void WXpaySignaturePhP(String noncestr, String timestamp, String sign, String prepayid, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, StringConfig.WeiXinAppID);
        // Registers the app id with WeChat before any request is sent.
        api.registerApp(StringConfig.WeiXinAppID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            postFail();
            return;
        }
        PayReq req = new PayReq();
        req.appId = StringConfig.WeiXinAppID;
        req.partnerId = StringConfig.WeiXinSHH;
        req.prepayId = prepayid;
        // This package value is fixed. The other fields come from the server's signed reply and
        // must match what was signed.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.sign = sign;
        // false means the request never reached WeChat. true only means it was handed over, not
        // that the payment succeeded.
        if (!api.sendReq(req)) {
            ToastUtils.showShort("支付失败");
            postFail();
        }
    }

    private void postFail() {
        EventBusBean bean = new EventBusBean();
        bean.setCode(IntConfig.PAY_FAILED);
        bean.setStringTag("支付失败");
        // The post is not sticky: only subscribers registered at this moment receive the failure.
        EventBus.getDefault().post(bean);
    }
}
