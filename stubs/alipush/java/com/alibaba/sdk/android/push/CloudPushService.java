// Stand-in for com.alibaba.sdk.android.push.CloudPushService (Aliyun push needs its makers'
// servers): register, bindAlias and unbindAlias answer onSuccess at once; the bound alias is kept.
// Only the members the app calls.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    private String alias;

    public void register(Context context, CommonCallback callback) {
        if (callback != null) {
            callback.onSuccess("success");
        }
    }

    public void bindAlias(String alias, CommonCallback callback) {
        this.alias = alias;
        if (callback != null) {
            callback.onSuccess(alias);
        }
    }

    /** A null alias unbinds whatever is bound. */
    public void unbindAlias(String alias, CommonCallback callback) {
        if (alias == null || alias.equals(this.alias)) {
            this.alias = null;
        }
        if (callback != null) {
            callback.onSuccess(alias);
        }
    }

    /** The alias bound now, or null (stand-in only). */
    public String getAlias() {
        return alias;
    }
}
