// Stand-in for com.amap.api.maps.CameraUpdate (map library not runnable here): holds the bounds and
// padding the app asks the camera to show.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    public final LatLngBounds bounds;
    public final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
