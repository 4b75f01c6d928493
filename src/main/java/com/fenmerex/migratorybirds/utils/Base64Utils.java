/*
 * Encodes bytes to Base64 as one unbroken line via the Android codec.
 */
package com.fenmerex.migratorybirds.utils;

import android.util.Base64;

public class Base64Utils {

    // Base64 编码，不换行
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
