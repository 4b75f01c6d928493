// Stand-in for com.alipay.sdk.app.AuthTask (Alipay sign-in cannot run here): every authorisation
// answers "user cancelled" (resultStatus 6001), never authorised. Only the members the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.cancelled("支付宝不可用，授权已取消");
    }
}
