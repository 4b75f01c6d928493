// Stand-in for com.umeng.socialize.media.UMImage (Umeng share not runnable here): only the members
// the app calls.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
