/*
 * Wraps an AMap location client set to high-accuracy positioning and delivers one fix per request.
 * The constructor configures the client. getCurrentLocation starts it and stops it at the first
 * non-null fix, caching that fix in sLocation before calling the listener. destroy releases the
 * client and clears the cache.
 */
package com.fenmerex.migratorybirds.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位信息工具
 */
public class GDLocationUtils {

  private AMapLocationClient mlocationClient;
  public AMapLocation sLocation = null;
  private  static GDLocationUtils gdLocationUtils = null;


  public static GDLocationUtils getInstance(Context context) {
      // Creates a new instance and client on every call and replaces the stored one, so callers
      // holding an earlier instance keep their own separate client.
      gdLocationUtils = new GDLocationUtils(context);

    return gdLocationUtils;
  }

  public GDLocationUtils(Context context)
  {
    init(context);
  }



  public void init(Context context) {
    //初始化client
    mlocationClient = new AMapLocationClient(context);
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    mLocationOption.setInterval(2000);
    mlocationClient.setLocationOption(mLocationOption);
  }

  /**
   * 当前地址位置
   */
  public void getCurrentLocation(MyLocationListener listener) {

    if (mlocationClient == null) {
      return;
    }
    // Replaces any listener from an earlier call. The listener must be non-null because it is
    // invoked without a check.
    mlocationClient.setLocationListener(new AMapLocationListener() {
      @Override public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
          mlocationClient.stopLocation();
          sLocation = aMapLocation;
          listener.result(aMapLocation);
        }
      }
    });
    mlocationClient.startLocation();
  }

  public void destroy() {
    mlocationClient.onDestroy();
    sLocation = null;
  }

  public interface MyLocationListener {
    void result(AMapLocation aMapLocation);
  }
}
