// Stand-in for com.umeng.socialize.PlatformConfig (Umeng share needs its makers' servers): only the
// members the app calls.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
