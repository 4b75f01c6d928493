// Stand-in for com.alibaba.sdk.android.ams.common.util.Base64Util (part of the Aliyun push SDK, not
// served here): a real Base64 through android.util.Base64. Only the members the app calls.
package com.alibaba.sdk.android.ams.common.util;

import android.util.Base64;

public class Base64Util {
    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
