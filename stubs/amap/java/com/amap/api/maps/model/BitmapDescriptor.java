// Stand-in for com.amap.api.maps.model.BitmapDescriptor (map library not runnable here): names the
// drawable resource of a marker icon.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
