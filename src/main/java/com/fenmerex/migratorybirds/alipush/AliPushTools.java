/*
 * Lazily created singleton that ties the device's cloud push registration to an alias and later
 * drops it. Both calls are asynchronous, and their outcome only reaches the debug log under the
 * tag "myapp", so callers get no success or failure signal.
 */
package com.fenmerex.migratorybirds.alipush;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * 阿里云推送别名工具：登录后用 uid 绑定别名，退出登录时解绑。
 * An empty or null alias on unbind removes whatever alias is bound.
 */
public class AliPushTools {
    private static AliPushTools mAliPushTools;

    private AliPushTools() {
    }

    public static AliPushTools getInstance() {
        if (mAliPushTools == null) {
            // The second check inside the lock stops a thread that waited there from building
            // another instance after the first one finished.
            synchronized (AliPushTools.class) {
                if (mAliPushTools == null) {
                    mAliPushTools = new AliPushTools();
                }
            }
        }
        return mAliPushTools;
    }

    /**
     * 绑定别名
     */
    public void bindAlias(final String alias) {
        // An empty or null alias makes no push call and writes no log.
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        // alias is final so the callback can still log it after bindAlias has returned.
        PushServiceFactory.getCloudPushService().bindAlias(alias, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("myapp", "bind alias success -- alias:" + alias);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d("myapp", "bind alias failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * 解绑别名
     */
    public void unbindAlias(String alias) {
        // Unlike bindAlias, this always calls the service, even for an empty alias.
        PushServiceFactory.getCloudPushService().unbindAlias(TextUtils.isEmpty(alias) ? null : alias, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("myapp", "unbind alias success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d("myapp", "unbind alias failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }
}
