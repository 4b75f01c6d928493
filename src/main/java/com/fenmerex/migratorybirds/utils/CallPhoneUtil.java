/*
 * Opens the system dialer prefilled with a number through an implicit ACTION_DIAL intent.
 */
package com.fenmerex.migratorybirds.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CallPhoneUtil {

    /**
     * 打开拨号界面并填入号码（不直接拨出，无需通话权限）。
     * 调用方可能传入 Application 的 Context，所以带 FLAG_ACTIVITY_NEW_TASK。
     */
    public static void callPhone(Context context, String phone) {
        // A null phone is sent as a bare tel: URI rather than failing.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
