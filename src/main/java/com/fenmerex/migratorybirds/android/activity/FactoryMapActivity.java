/*
 * Shows one repair factory and the user's position as markers on an AMap map. The factory comes
 * from the "dataEntity" intent extra and gets a marker only when it has both coordinates; the user
 * marker is always added last. After the map loads, the camera is fitted to every marker and the
 * user's info window opens. The info window adapter uses the snippet to choose between the two
 * layouts, "1" for the user and anything else for the factory. The navigation button passes the
 * factory's coordinates to NavigationActivity, and the lifecycle methods forward to the MapView.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class FactoryMapActivity extends BaseActivity {

    @BindView(R.id.activity_factorymap_mapView)
    MapView mapView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private AMap aMap;
    private FactoryEntity.DataEntity dataEntity;
    @BindView(R.id.activity_factorymap_tv_navigation)
    TextView tvNagivation;
    private Marker selectedMarker;


    @Override
    protected int initView() {
        return R.layout.activity_factorymap;
    }

    @Override
    protected void initData() {
        initToolBar();
        getFatory();
    }

    /**
     * 设置toolbar的文本
     */
    private void initToolBar() {
        toolbarTitle.setText(R.string.factory);
    }

    private void getFatory() {
        // Null when the extra is missing; initMarker and the navigation click both allow for this.
        dataEntity = (FactoryEntity.DataEntity) getIntent().getSerializableExtra("dataEntity");
        initMarker();
    }

    /**
     * 设置Marker
     */
    private void initMarker() {
        aMap = mapView.getMap();
        //添加mark
        final List<MarkerOptions> list = new ArrayList<>();
        if (dataEntity != null) {
            String repairFactoryLatitude = dataEntity.getRepairFactoryLatitude();
            String repairFactoryLongitude = dataEntity.getRepairFactoryLongitude();
            if (!StringUtils.isEmpty(repairFactoryLatitude) && !StringUtils.isEmpty(repairFactoryLongitude)) {
                // Double.parseDouble throws NumberFormatException if either non-empty string is
                // not numeric.
                double latitude = Double.parseDouble(repairFactoryLatitude);
                double longitude = Double.parseDouble(repairFactoryLongitude);
                MarkerOptions option = new MarkerOptions().position(new LatLng(latitude, longitude))
                        .snippet("0");
                if (dataEntity.isIfSelected()) {
                    // The icon depends on the entity's selected flag.
                    option.icon(BitmapDescriptorFactory.fromResource(R.drawable.service_icon_salvageselect));
                } else {
                    option.icon(BitmapDescriptorFactory.fromResource(R.drawable.service_icon_salvage));
                }
                list.add(option);
            }
        }

        // The user marker comes from getLatitude and getLongitude parsed as doubles, and its
        // snippet "1" selects the current-location window.
        list.add(new MarkerOptions()
                .position(new LatLng(Double.parseDouble(getLatitude()), Double.parseDouble(getLongitude())))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.service_icon_maplocation))
                .snippet("1")
        );

        // The cast holds because list was created as an ArrayList.
        aMap.addMarkers((ArrayList<MarkerOptions>) list, true);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {//保证地图完全加载之后再操作
            @Override
            public void onMapLoaded() {
                // 建立LatLngBounds.Builder对象
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                // 循环将所有标记的位置放入
                for (int i = 0; i < list.size(); i++) {
                    // The bounds include every marker. The padding of 120 dp is converted to
                    // pixels for the camera update.
                    boundsBuilder.include(list.get(i).getPosition());
                }
                // 创建zoom更新对象
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DensityUtil.dip2px(120)));
                //直接显示infowindow (the current-location marker, added last)
                aMap.getMapScreenMarkers().get(list.size() - 1).showInfoWindow();

            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the click after the info window is shown.
                marker.showInfoWindow();
                return true;
            }
        });
    }

    /**
     * 自定义infowindow，snippet为"1"的是当前位置，其余为修理厂
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            // Both window views are inflated once and reused. The factory view is filled again on
            // each call.
            if (Integer.parseInt(marker.getSnippet()) == 1) {
                if (infoWindowCurrent == null) {
                    infoWindowCurrent = LayoutInflater.from(FactoryMapActivity.this).inflate(R.layout.custom_info_window_current, null);
                }
                return infoWindowCurrent;
            } else {
                if (infoWindowFactory == null) {
                    infoWindowFactory = LayoutInflater.from(FactoryMapActivity.this).inflate(R.layout.custom_info_window, null);
                }
                // The content always comes from dataEntity, the single factory, not from the
                // marker itself.
                render(infoWindowFactory, marker);
                return infoWindowFactory;
            }
        }

        /**
         * 自定义infowinfow窗口
         */
        public void render(View view, Marker marker) {
            TextView tvName = (TextView) view.findViewById(R.id.custom_info_window_tv_name);
            TextView tvContent = (TextView) view.findViewById(R.id.custom_info_window_tv_content);
            TextView tvAvgscore = (TextView) view.findViewById(R.id.custom_info_window_tv_avgscore);


            tvName.setText(dataEntity.getRepairFactoryName());
            // The service count string is parsed and truncated, so "12.0" shows as 12.
            tvContent.setText("服务过" + (int) Double.parseDouble(dataEntity.getRepairFactoryServiceNum()) + "位车主");
            tvAvgscore.setText(dataEntity.getRepairFactoryTotalAvg() + "分");
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    /**
     * Lazily inflated and cached by getInfoWindow.
     */
    private View infoWindowFactory = null;
    private View infoWindowCurrent = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved state to the MapView; the methods below forward each lifecycle step in
        // the same way.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 点击了导航按钮
     */
    @OnClick(R.id.activity_factorymap_tv_navigation)
    public void onViewClicked() {

        //地址的经纬度
        String repairFactoryLongitude = dataEntity == null ? null : dataEntity.getRepairFactoryLongitude();//经度
        // Both coordinates must be non-empty, and dataEntity may be null.
        String repairFactoryLatitude = dataEntity == null ? null : dataEntity.getRepairFactoryLatitude();//纬度
        if (!StringUtils.isEmpty(repairFactoryLongitude) && !StringUtils.isEmpty(repairFactoryLatitude)) {
            Intent intent = new Intent(this, NavigationActivity.class);
            // LatLonPoint takes latitude first, then longitude.
            intent.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(repairFactoryLatitude), Double.parseDouble(repairFactoryLongitude)));
            startActivity(intent);
        } else {
            Toast.makeText(this, "没有修理厂的位置!", Toast.LENGTH_SHORT).show();
        }
    }
}
