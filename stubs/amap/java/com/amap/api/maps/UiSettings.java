// Stand-in for com.amap.api.maps.UiSettings (map library not runnable here): only the members the
// app calls; the plain map view draws no controls.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
