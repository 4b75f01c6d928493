// Stand-in for com.amap.api.location.AMapLocationClient (location library not runnable here): each
// startLocation reports once, on the main looper, the newest position Android's LocationManager
// holds, with city, district and street from android.location.Geocoder when it has them.
// Only the members the app calls.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private static final int ERROR_NO_POSITION = 12;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored here. The library applies its mode, interval and one-shot setting.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER,
                    LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                // Only cached last-known positions are read, and no fresh fix is requested. The
                // library locates actively.
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(ERROR_NO_POSITION, "缺少定位权限", 0, 0);
        }
        if (best == null) {
            return new AMapLocation(ERROR_NO_POSITION, "定位失败，没有可用的位置", 0, 0);
        }
        AMapLocation result = new AMapLocation(0, "success", best.getLatitude(), best.getLongitude());
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    result.city = orEmpty(address.getLocality());
                    result.district = orEmpty(address.getSubLocality());
                    result.street = orEmpty(address.getThoroughfare());
                }
            } catch (Exception e) {
                // No address service: the position is reported without an address.
            }
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
