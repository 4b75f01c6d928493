// Stand-in for com.alipay.sdk.app.PayTask (Alipay billing cannot run here): every payment answers
// "user cancelled" (resultStatus 6001), never paid. Only the members the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return cancelled("支付宝不可用，支付已取消");
    }

    static Map<String, String> cancelled(String memo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", memo);
        return result;
    }
}
