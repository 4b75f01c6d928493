/*
 * Shows a map with an end marker from the launching intent and a start marker from one location
 * fix, then frames both. initData sets up the map and end point, then starts the location client.
 * The listener adds the start marker when a good fix arrives and stops further fixes. The MapView
 * and the location client follow the activity's lifecycle callbacks.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;

/**
 * Route to a destination: the end point (extra "mEndPoint", a LatLonPoint, may be missing) and the
 * start from the current location are put on the map as markers, and the camera frames both.
 */
public class NavigationActivity extends BaseActivity {
    private MapView mMapView;
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    /**
     * This is null when the intent has no end point. The listener then frames the start alone.
     */
    private LatLng mEnd;

    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location or a non-zero error code only shows a toast. The client is not
            // stopped, so a later callback can still succeed.
            if (location == null || location.getErrorCode() != 0) {
                showToast("定位失败");
                return;
            }
            // Stopping here means the start marker comes from this one fix.
            mLocationClient.stopLocation();
            LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.addMarker(new MarkerOptions().position(start).title("起点"));
            LatLngBounds.Builder bounds = new LatLngBounds.Builder().include(start);
            if (mEnd != null) bounds.include(mEnd);
            // With an end point set, the bounds span both start and end; without one, they hold
            // only the start. The number 100 is the padding around the bounds.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
        }
    };

    @Override
    protected int initView() {
        // The factory map screen's layout: toolbar and a map; its navigation button is hidden.
        return R.layout.activity_factorymap;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("导航");
        findViewById(R.id.activity_factorymap_tv_navigation).setVisibility(View.GONE);
        mMapView = findViewById(R.id.activity_factorymap_mapView);
        aMap = mMapView.getMap();
        aMap.setMyLocationEnabled(true);

        LatLonPoint end = getIntent().getParcelableExtra("mEndPoint");
        if (end != null) {
            mEnd = new LatLng(end.getLatitude(), end.getLongitude());
            aMap.addMarker(new MarkerOptions().position(mEnd).title("终点"));
            // The camera frames the end point alone for now, and the location callback later
            // widens the view to include the start.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(mEnd).build(), 100));
        }

        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView must already be set at this point, or this call throws a NullPointerException.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is destroyed before the map view; neither is used after the activity
        // ends.
        mLocationClient.onDestroy();
        mMapView.onDestroy();
    }
}
