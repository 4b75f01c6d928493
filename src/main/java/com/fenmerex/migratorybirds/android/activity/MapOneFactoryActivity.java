/*
 * Shows a map of nearby service factories with a detail panel for the selected one. initData
 * creates the location client, prepares the map and its my-location layer, and hands the client
 * and listener to LocationUtil. On the first successful fix, the factory list is requested using
 * the position and city from the intent extras. Each factory with coordinates gets a marker, and
 * the first entry fills the panel. Tapping a marker redraws all markers with that one highlighted
 * and shows its data, while each later my-location change clears the map and restarts the location
 * client so the list is fetched again.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.FactoryInfoBean;
import com.fenmerex.migratorybirds.android.bean.FactoryOpenTimeBean;
import com.fenmerex.migratorybirds.android.bean.PagingEntity;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.AnimationUtil;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LayoutUtil;
import com.fenmerex.migratorybirds.utils.LocationUtil;
import com.fenmerex.migratorybirds.utils.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MapOneFactoryActivity extends BaseActivity {

    private static final String TAG = "MapAllFactoryActivity";
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    @BindView(R.id.iv_btn_arrow)
    ImageView mIvBtnArrow;
    @BindView(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView mToolbarRightImg;
    @BindView(R.id.ratingbar)
    RatingBar mRatingbar;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.ll_info_container)
    LinearLayout mLlInfoContainer;
    @BindView(R.id.tv_fac_name)
    TextView mTvFacName;
    @BindView(R.id.tv_fac_score)
    TextView mTvFacScore;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_fac_open_time)
    TextView mTvFacOpenTime;
    @BindView(R.id.tv_fac_address)
    TextView mTvFacAddress;
    private AMap aMap;
    /**
     * True while the info panel is expanded. It flips only when the toggle animation ends.
     */
    private boolean isOpen = true;
    /**
     * Full height of the info panel, captured once its layout finishes and used when animating the
     * panel. It stays 0 until then.
     */
    private int mOriginalHeight;
    private List<FactoryInfoBean> mFactoryInfoBeans;
    private String currentLatitude;
    private String currentLongitude;
    /**
     * Keeps the my-location change handler idle until the first fix has been handled. The location
     * listener sets it to false.
     */
    private boolean isFirst = true;
    /**
     * The factory currently shown in the panel. It is null until the server list arrives, and the
     * detail and distance buttons do nothing while it is null.
     */
    private FactoryInfoBean mCurrentBean;
    /**
     * Distance text exactly as displayed, for example "7.35km", which is passed on to the detail
     * screen.
     */
    private String mDistance;
    private AMapLocationClient mLocationClient;

    //  定位监听
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Only error code 0 continues. Any other code just shows a toast, and the client
                // is not stopped in that case.
                if (aMapLocation.getErrorCode() == 0) {
                    // The position sent to the server comes from the intent extras, not from this
                    // fix. Prefixing an empty string turns a missing extra into the text "null"
                    // rather than a null reference.
                    currentLatitude = "" + getIntent().getStringExtra("latitude");
                    currentLongitude = "" + getIntent().getStringExtra("longitude");
                    String city1 = getIntent().getStringExtra("city");

                    setLatitude(currentLatitude);
                    setLongitude(currentLongitude);
                    //定位完成的时候需要停止定位,这一步做生命周期的时候不要忘记
                    mLocationClient.stopLocation();

                    // From here on, onMyLocationChange is allowed to trigger a reload.
                    isFirst = false;
                    String city = "";
                    // The city from the intent wins. The fix's own city is used only when that
                    // extra is null or empty.
                    if (TextUtils.isEmpty(city1)) {
                        city = aMapLocation.getCity();
                    } else {
                        city = city1;
                    }
                    getAllFactoryNearByFromServer(currentLatitude, currentLongitude, city);

                    LogUtil.showLog(TAG, "定位成功");
                } else {
                    showToast("定位失败,请检查是否打开手机定位选项");
                }
            }
        }
    };

    //点击的上一个maker的id
    private int lastid = 0;

    private List<MarkerOptions> mMarkerOptions = new ArrayList<MarkerOptions>();

    @Override
    protected int initView() {
        return R.layout.activity_map_all_factory;
    }

    @Override
    protected void initData() {
        mToolbarTitle.setText("候鸟服务中心");
        //初始化地图
        initMap();

        initMyMarker();

        // initMap must run before this call so that LocationUtil receives a created client rather
        // than null.
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);

        // Records the panel's laid-out height for the arrow toggle.
        LayoutUtil.listenerLayoutFinish(mLlInfoContainer, new LayoutUtil.OnLayoutFinishListner() {
            @Override
            public void layoutFinish(int height) {
                mOriginalHeight = height;
            }
        });

    }

    public void initMap() {
        // This client is also stopped and released in onDestroy.
        mLocationClient = new AMapLocationClient(this);

    }

    /**
     * 从服务器获取地址列表
     */
    private void getAllFactoryNearByFromServer(String latitude, String longitude, String city) {

        new NetRequest(mContext).getFactoryList("1", "1", longitude, latitude, city, new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                // The response is parsed as a page of FactoryInfoBean. A null or empty list leaves
                // the markers and the panel as they were.
                PagingEntity person = FastJsonUtils.getPerson(message, FactoryInfoBean.class);
                mFactoryInfoBeans = person.getData();
                LogUtil.showLog(TAG, "请求成功,mFactoryInfoBeans.size===" + (mFactoryInfoBeans == null ? "null" : mFactoryInfoBeans.size()));
                if (mFactoryInfoBeans != null && mFactoryInfoBeans.size() > 0) {
                    // The first entry is shown because its marker is drawn highlighted and lastid
                    // starts at 0.
                    initFactoryMarker();
                    FactoryInfoBean factoryInfoBean = mFactoryInfoBeans.get(0);
                    mCurrentBean = mFactoryInfoBeans.get(0);
                    setFactoryInfoData(mCurrentBean);
                }
            }

            @Override
            public void onMessageCode(String code) {
                // Server error codes are mapped to messages by ErrorCode, and the list and panel
                // stay unchanged.
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 设置工厂信息
     *
     * @param factoryInfoBean
     */
    private void setFactoryInfoData(FactoryInfoBean factoryInfoBean) {
        String distance = getIntent().getStringExtra("distance");
        // The distance extra must hold a number. Float.parseFloat throws if it is missing or not
        // numeric.
        float v = Float.parseFloat(distance);
        mTvFacName.setText(factoryInfoBean.getRepairFactoryName());
        // The average score must parse as a float. It is shown both as stars and as text with a
        // suffix.
        mRatingbar.setRating(Float.parseFloat(factoryInfoBean.getRepairFactoryTotalAvg()));
        mTvFacScore.setText(factoryInfoBean.getRepairFactoryTotalAvg() + "分");
        // The service count is parsed as a double and truncated, so "12.0" displays as "12".
        mTvOrderNum.setText((int) Double.parseDouble(factoryInfoBean.getRepairFactoryServiceNum()) + "");
        mTvFacAddress.setText((factoryInfoBean.getRepairFactoryArea()));
        // Kept so the detail screen shows the same text.
        mDistance = v > 5000 ? (new BigDecimal(v / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km") : ((int) v + "m");
        mTvDistance.setText(mDistance);
        String repairFactoryJsonView = factoryInfoBean.getRepairFactoryJsonView();
        // When a factory has no JSON, no opening hours are shown.
        if (!TextUtils.isEmpty(repairFactoryJsonView)) {
            // The JSON is parsed as FactoryOpenTimeBean, and only its office hours are shown.
            FactoryOpenTimeBean factoryOpenTimeBean = FastJsonUtils.getPerson(repairFactoryJsonView, FactoryOpenTimeBean.class);
            mTvFacOpenTime.setText("营业时间：" + factoryOpenTimeBean.getOfficeHours());
        } else {
            mTvFacOpenTime.setText("");
        }

    }


    /**
     * 初始化打点
     */
    private void initFactoryMarker() {
        LogUtil.showLog(TAG, "开始打点");
        // The loop index goes into each marker's title. That way a click still finds the right
        // factory even after factories without coordinates are skipped and marker positions no
        // longer match list positions.
        for (int i = 0; i < mFactoryInfoBeans.size(); i++) {
            String latitude = mFactoryInfoBeans.get(i).getRepairFactoryLatitude();
            String longitude = mFactoryInfoBeans.get(i).getRepairFactoryLongitude();
            LogUtil.showLog(TAG, "经度:" + latitude + ",纬度:" + longitude);
            // A factory missing either coordinate gets no marker and cannot be selected from the
            // map.
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)))
                        .draggable(false)
                        .title(String.valueOf(i));
                // Index 0 starts highlighted, matching lastid's initial value and the panel filled
                // with the first factory.
                if (i == 0) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon_hn_selct));

                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon_hn_unselct));

                }
                // Kept as options because the markers themselves are discarded whenever the map is
                // cleared.
                mMarkerOptions.add(markerOptions);
                aMap.addMarker(markerOptions);
            }
        }

        //地图上maker的点击监听
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Titles are only ever set from loop indexes, so parsing yields an index into
                // mFactoryInfoBeans.
                int index = Integer.parseInt(marker.getTitle());
                // Tapping the marker that is already highlighted is consumed without a redraw.
                if (lastid == index) {
                    return true;
                }
                lastid = index;
                // All markers are removed and re-added with updated icons. The true argument keeps
                // the my-location layer on the map.
                aMap.clear(true);

                for (int i = 0; i < mMarkerOptions.size(); i++) {
                    if (String.valueOf(index).equals(mMarkerOptions.get(i).getTitle())) {
                        mMarkerOptions.get(i).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon_hn_selct));
                    } else {
                        mMarkerOptions.get(i).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon_hn_unselct));
                    }
                    aMap.addMarker(mMarkerOptions.get(i));
                }
                FactoryInfoBean factoryInfoBean = mFactoryInfoBeans.get(index);
                mCurrentBean = factoryInfoBean;
                setFactoryInfoData(mCurrentBean);
                // Returning true consumes the click, so the map's own marker-click behaviour is
                // skipped.
                return true;
            }

        });
    }

    /**
     * 初始化定位打点
     */
    private void initMyMarker() {
        // The map object is fetched only once. On later calls the existing map is cleared instead.
        if (aMap == null) {
            if (mMapView != null) {
                aMap = mMapView.getMap();
                if (mMapView != null) {
                    // 隐藏地图的第三个子控件
                    mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (mMapView != null) {
                                ViewGroup parent = (ViewGroup) mMapView.getChildAt(0);
                                if (parent != null) {
                                    // The listener stays registered, so this child is hidden again
                                    // after every layout pass. Missing children are skipped
                                    // without error.
                                    View scaleView = parent.getChildAt(2);
                                    if (scaleView != null) {
                                        scaleView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } else {
            aMap.clear();
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);//设置显示定位按钮
        aMap.setMyLocationEnabled(true);//启动定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.map_icon_loacorigin));// 设置自定义定位蓝点图标
        myLocationStyle.strokeColor(0);//将边框颜色设置为透明
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(0);//将周边颜色设置为透明
        aMap.setMyLocationStyle(myLocationStyle);
        // The map reports its own location changes. Before the first fix they are ignored. After
        // it, each change wipes the markers and selection and restarts the client, whose listener
        // then fetches the list again.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (isFirst) {
                    return;
                }
                LogUtil.showLog(TAG, "重新定位");
                aMap.clear(true);
                // Resetting lastid and the option list lets the next list start with index 0
                // highlighted and no leftover options.
                lastid = 0;
                mMarkerOptions.clear();
                mLocationClient.startLocation();
            }
        });
    }

    @OnClick({R.id.iv_btn_arrow, R.id.tv_factory_detail, R.id.tv_distance, R.id.tv_maintain, R.id.tv_maintained, R.id.tv_rescue, R.id.tv_monitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_arrow:
                // The icon is chosen from isOpen before it flips: true sets map_btn_spread and
                // false sets map_btn_pack. The animation uses mOriginalHeight, which is still 0 if
                // the panel's layout has not finished.
                LayoutUtil.showOrHideDetail(isOpen, mOriginalHeight, mLlInfoContainer, new AnimationUtil.OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        if (isOpen) {
                            mIvBtnArrow.setImageDrawable(getResources().getDrawable(R.drawable.map_btn_spread));
                        } else {
                            mIvBtnArrow.setImageDrawable(getResources().getDrawable(R.drawable.map_btn_pack));
                        }
                        isOpen = !isOpen;
                    }
                });
                break;
            case R.id.tv_factory_detail:  //工厂详情
                // Nothing is selected until the server list arrives.
                if (mCurrentBean == null) {
                    break;
                }
                String id = mCurrentBean.getRepairFactoryId();
                LogUtil.showLog(TAG, "汽修厂id===" + id);
                Intent intent = new Intent(this, FactoryInfoDetailActivity.class);
                intent.putExtra("FACTORY_ID", id);
                intent.putExtra("distance", mDistance);
                startActivity(intent);
                break;

            case R.id.tv_distance: // 距离
                if (mCurrentBean == null) {
                    break;
                }
                Intent intent1 = new Intent(this, NavigationActivity.class);
                // The navigation target is the current factory's coordinates. Double.parseDouble
                // throws if either one is empty.
                intent1.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(mCurrentBean.getRepairFactoryLatitude()), Double.parseDouble(mCurrentBean.getRepairFactoryLongitude())));
                startActivity(intent1);
                break;


            case R.id.tv_maintain:  //保养
                goActivityByIslogin(MaintainActivity.class);
                break;
            case R.id.tv_maintained://保报
                goActivityByIslogin(MaintainedActivity.class);
                break;
            case R.id.tv_rescue:    //救援
                goActivityByIslogin(RescueActivity.class);
                break;

            case R.id.tv_monitor:   //监控
                goActivityByIslogin(MonitorActivity.class);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on mMapView being bound by the time super.onCreate returns. The saved state goes
        // to the map view as well.
        mMapView.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped and released before the map view is destroyed.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's lifecycle callbacks forwarded to it, as here and in
        // onPause.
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
        // The map view writes its state into the same bundle that onCreate later hands back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

}
