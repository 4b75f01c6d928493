// Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory (map library not runnable here):
// only the members the app calls.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
