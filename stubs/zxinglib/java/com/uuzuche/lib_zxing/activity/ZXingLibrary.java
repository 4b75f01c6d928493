// Stand-in for com.uuzuche.lib_zxing.activity.ZXingLibrary (library not served here): only the
// member the app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    /** Set-up of the scanner's display metrics; the code-making calls here need none. */
    public static void initDisplayOpinion(Context context) {
    }
}
