// Stand-in for com.amap.api.location.AMapLocationListener (location library not runnable here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
