// Stand-in for com.amap.api.location.CoordinateConverter (location library not runnable here):
// only the member the app calls.
package com.amap.api.location;

public class CoordinateConverter {
    private static final double EARTH_RADIUS_M = 6371008.8;

    /** Great-circle (haversine) distance between the points, in metres. */
    public static float calculateLineDistance(DPoint from, DPoint to) {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
