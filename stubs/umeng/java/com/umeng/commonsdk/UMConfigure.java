// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng analytics needs its makers' servers): only
// the members the app calls; nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
