// Stand-in for com.amap.api.location.AMapLocationClientOption (location library not runnable
// here): only the members the app calls. The stand-in client reports once per startLocation, so
// the settings change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public void setLocationCacheEnable(boolean enable) {
    }
}
