// Stand-in for com.amap.api.location.DPoint (location library not runnable here): a coordinate,
// latitude first.
package com.amap.api.location;

public class DPoint {
    final double latitude;
    final double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
