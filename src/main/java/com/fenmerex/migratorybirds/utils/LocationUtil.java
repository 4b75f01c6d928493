/*
 * Holds one shared instance that sets up an AMap location client for high-accuracy fixes with
 * addresses and starts it reporting to the caller's listener.
 */
package com.fenmerex.migratorybirds.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：设置参数和监听后立即开始定位；调用方在拿到结果后自行 stopLocation。
 */
public class LocationUtil {

    private static final LocationUtil INSTANCE = new LocationUtil();

    public static LocationUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The option and the listener are set before startLocation, so the first fix already uses
     * them; the client keeps locating every 2000 ms until the caller stops it.
     */
    public void initMap(AMapLocationClient client, AMapLocationListener listener) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(2000);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
    }
}
