/*
 * Shows nearby repair factories and car-wash entries as markers on an AMap map, with a collapsible
 * panel describing the selected one. initData creates the location client and map, and the
 * location listener, on its first successful fix, stores the coordinates, stops locating and
 * requests the factory list. When that list is non-empty, the car-wash list is requested and
 * appended with type true, markers are drawn and entry 0 is shown. Marker titles carry list
 * indexes shared by mFactoryInfoBeans, mMarkerOptions and the click handler. Three background
 * requests set the flags that the maintenance buttons check.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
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
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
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

/**
 * 显示所有汽修厂位置
 */
public class MapAllFactoryActivity extends BaseActivity {


    private static final String TAG = "MapAllFactoryActivity";

    /**
     * Coordinates of the last successful fix, kept as text by concatenating each double with an
     * empty string.
     */
    private String currentLatitude;
    private String currentLongitude;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_fac_name)
    TextView mTvFacName;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_fac_score)
    TextView mTvFacScore;
    @BindView(R.id.tv_fac_address)
    TextView mTvFacAddress;
    @BindView(R.id.tv_fac_open_time)
    TextView mTvFacOpenTime;
    @BindView(R.id.iv_btn_arrow)
    ImageView mIvBtnArrow;
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    @BindView(R.id.ll_info_container)
    LinearLayout mLlInfoContainer;
    @BindView(R.id.toolbar_right_img)
    ImageView mToolbarRightImg;
    @BindView(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.ratingbar)
    RatingBar mRatingbar;

    /**
     * Height of the info panel after its first layout, handed to LayoutUtil.showOrHideDetail for
     * the collapse and expand animation; it stays 0 until the layout callback fires.
     */
    private int mOriginalHeight;
    /**
     * True while the panel is expanded; it is flipped only when the toggle animation ends.
     */
    private boolean isOpen = true;
    /**
     * Entry currently shown in the panel. It is null until a list arrives, so before then the
     * detail and navigation clicks do nothing.
     */
    private FactoryInfoBean mCurrentBean;
    /**
     * Factory entries from the server, followed by appended car-wash entries; every marker title
     * is an index into this list.
     */
    private List<FactoryInfoBean> mFactoryInfoBeans;
    private String mDistance;

    private AlertDialog dialog;
    private AlertDialog dialog02;
    /**
     * Stays true until the first successful fix. While it is true, my-location changes reported by
     * the map are ignored, so the initial load is not restarted.
     */
    private boolean isFirst = true;
    private AMapLocationClient mLocationClient;
    /**
     * Handles each fix: a null fix is ignored, error code 0 stores the coordinates and loads the
     * lists, and any other code only shows a toast.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {//定位成功
                    currentLatitude = aMapLocation.getLatitude() + "";
                    currentLongitude = aMapLocation.getLongitude() + "";
                    setLatitude(currentLatitude);
                    setLongitude(currentLongitude);

                    // Locating stops after one fix, so each startLocation leads to one list
                    // request; the my-location listener is what starts it again.
                    mLocationClient.stopLocation();
                    isFirst = false;


                    // The stored city from getCity wins; the city reported by the fix is used only
                    // when that one is empty.
                    String city = getCity();
                    if (TextUtils.isEmpty(city)) {
                        city = aMapLocation.getCity();
                    }
                    getAllFactoryNearByFromServer(currentLatitude, currentLongitude, city);
                    LogUtil.showLog(TAG, "定位成功");
                } else {
                    showToast("定位失败,请检查是否打开手机定位选项");
                }
            }

        }
    };
    /**
     * Index of the selected marker. It starts at 0 because entry 0 is drawn with the selected icon
     * and shown first, and a click on the already selected marker returns early.
     */
    private int lastid = 0;
    List<CarListBean> carListBeans;
    /**
     * Set to true once the car list request returns at least one car; nothing here sets it back to
     * false.
     */
    private boolean carTYPE = false;
    private AMap aMap;
    /**
     * Options of every drawn marker, kept so the click handler can redraw them all after clearing
     * the map. Entries without coordinates get no marker, so positions here can differ from list
     * indexes and the index is read from each title instead.
     */
    private List<MarkerOptions> mMarkerOptions = new ArrayList<>();
    /**
     * Raw response of the maintenance request; only the exact string "true" opens the maintenance
     * page.
     */
    private String isMaintain = "false";

    @Override
    protected int initView() {
        return R.layout.activity_map_all_factory;
    }

    @Override
    protected void initData()

    {
        mToolbarTitle.setText("候鸟服务中心");
        // The location client is created before LocationUtil receives it together with the
        // listener.
        initMap();
        initMyMarker();
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);
        // Records the panel height once it has been laid out, for later collapse and expand.
        LayoutUtil.listenerLayoutFinish(mLlInfoContainer, new LayoutUtil.OnLayoutFinishListner() {
            @Override
            public void layoutFinish(int height) {
                mOriginalHeight = height;
            }
        });
        // Both flag requests start here; until they answer, XuniType is false and isMaintain is
        // "false".
        getXuniCar();
        isMaintain();
    }

    /**
     * 初始化地图
     */
    public void initMap() {
        mLocationClient = new AMapLocationClient(this);
    }


    /**
     * 从服务器获取附近的汽修厂
     *
     * @param currentLatitude
     * @param currentLongitude
     * @param mCityName
     */
    private void getAllFactoryNearByFromServer(String currentLatitude, final String currentLongitude, final String mCityName) {
        // Requests page 1 with a page size of 999999 so the whole list comes in one page; the
        // progress dialog is shown on start and dismissed on finish.
        NetRequest netRequest = new NetRequest(mContext);

        final String pagerNo = "1";
        String pageSize = "999999"; //查看当前城市得全部汽修厂
        String latitude = currentLongitude;
        String longitude = currentLatitude;
        netRequest.getFactoryList(pagerNo, pageSize, latitude, longitude, mCityName, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                MapAllFactoryActivity.this.showProgressDialog();
            }

            @Override
            public void onMessageRequest(String s) {
                // The parsed data replaces mFactoryInfoBeans. When it is null or empty, no
                // car-wash request is made, no markers are drawn and the panel keeps what it
                // showed before.
                PagingEntity<FactoryInfoBean> pagingEntity = FastJsonUtils.getPerson(s, FactoryInfoBean.class);
                mFactoryInfoBeans = pagingEntity.getData();

                LogUtil.showLog(TAG, "请求成功,mFactoryInfoBeans.size===" + (mFactoryInfoBeans == null ? 0 : mFactoryInfoBeans.size()));

                if (mFactoryInfoBeans != null && mFactoryInfoBeans.size() > 0) {
                    // The car-wash request runs only for a non-empty list, because both of its
                    // callbacks append to mFactoryInfoBeans and read its entry 0.
                    getXICHEList(mCityName);
                }
            }

            @Override
            public void onMessageCode(String s) {
                showToast(ErrorCode.getErrorMsg(s));
            }

            @Override
            public void onFinish() {
                MapAllFactoryActivity.this.dismissProgressDialog();
            }
        });
    }

    /**
     * 请求洗车列表
     *
     * @param mCityName
     */
    private void getXICHEList(String mCityName) {
        // Requests page 1 of up to 100 car-wash entries, using the coordinates stored through
        // setLatitude and setLongitude.
        new NetRequest(mContext).getXICHEList("1", "100", getLongitude(), getLatitude(), mCityName, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                MapAllFactoryActivity.this.showProgressDialog();
            }

            @Override
            public void onMessageRequest(String s) {
                FactoryEntity person = FastJsonUtils.getPerson(s, FactoryEntity.class);
                // Copies each car-wash entry field by field into a FactoryInfoBean and sets type
                // to true, which selects the car-wash icon; no opening-hours string is copied.
                for (int i = 0; i < person.getData().size(); i++) {
                    FactoryInfoBean bean = new FactoryInfoBean();
                    bean.setRepairFactoryLongitude(person.getData().get(i).getRepairFactoryLongitude());
                    bean.setRepairFactoryLatitude(person.getData().get(i).getRepairFactoryLatitude());
                    bean.setRepairFactoryId(person.getData().get(i).getRepairFactoryId());
                    bean.setRepairFactoryCityId(person.getData().get(i).getRepairFactoryCityId());
                    bean.setRepairFactoryCityName(person.getData().get(i).getRepairFactoryCityName());
                    bean.setRepairFactoryName(person.getData().get(i).getRepairFactoryName());
                    bean.setRepairFactoryPhone(person.getData().get(i).getRepairFactoryPhone());
                    bean.setRepairFactoryPersonPhone(person.getData().get(i).getRepairFactoryPersonPhone());
                    bean.setRepairFactoryArea(person.getData().get(i).getRepairFactoryArea());
                    bean.setRepairFactoryInfoCreateTime(person.getData().get(i).getRepairFactoryInfoCreateTime());
                    bean.setRepairFactoryCreator(person.getData().get(i).getRepairFactoryCreator());
                    bean.setRepairFactoryTotalAvg(person.getData().get(i).getRepairFactoryTotalAvg());
                    bean.setRepairFactoryServiceNum(person.getData().get(i).getRepairFactoryServiceNum());
                    bean.setDistance(person.getData().get(i).getDistance());
                    bean.setType(true);
                    mFactoryInfoBeans.add(bean);
                }

                // Markers are drawn only after appending, so the car-wash entries are included;
                // entry 0 is still the first factory, which matches the selected icon drawn at
                // index 0.
                initFactoryMarker(); //绘制汽修厂坐标点

                mCurrentBean = mFactoryInfoBeans.get(0);
                mCurrentBean = mFactoryInfoBeans.get(0);
                setFactoryInfoData(mCurrentBean); //显示默认得第一个厂得数据

            }

            @Override
            public void onMessageCode(String s) {
                // On an error code the factory entries alone are drawn and entry 0 is shown.
                showToast(ErrorCode.getErrorMsg(s));
                initFactoryMarker();
                mCurrentBean = mFactoryInfoBeans.get(0);
                setFactoryInfoData(mCurrentBean);
            }

            @Override
            public void onFinish() {
                MapAllFactoryActivity.this.dismissProgressDialog();
            }
        });
    }

    /**
     * Fills the panel from one entry. The rating and service count are parsed from strings, so
     * both must be numeric; the formatted distance is also kept in mDistance for the detail
     * screen.
     */
    private void setFactoryInfoData(FactoryInfoBean factoryInfoBean) {
        mTvFacName.setText(factoryInfoBean.getRepairFactoryName());
        mRatingbar.setRating(Float.parseFloat(factoryInfoBean.getRepairFactoryTotalAvg()));
        mTvFacScore.setText(factoryInfoBean.getRepairFactoryTotalAvg() + "分");
        // The service count is parsed as a double and truncated, so "12.0" shows as 12.
        mTvOrderNum.setText((int) Double.parseDouble(factoryInfoBean.getRepairFactoryServiceNum()) + "");
        mTvFacAddress.setText(factoryInfoBean.getRepairFactoryArea());

        String distance;
        // Above 5000 m the distance is shown in km, rounded half up to two places: 12345.6 becomes
        // 12.35km. Otherwise it is shown in truncated metres: 4999.9 becomes 4999m.
        if (factoryInfoBean.getDistance() > 5000) {
            distance = new BigDecimal(factoryInfoBean.getDistance() / 1000.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()
                    + "km";
        } else {
            distance = (int) factoryInfoBean.getDistance() + "m";
        }
        mDistance = distance;
        mTvDistance.setText(distance);

        // Opening hours are parsed only when the JSON string is non-empty, so an entry without it
        // shows no opening hours.
        String openTimeStr = factoryInfoBean.getRepairFactoryJsonView();
        if (!TextUtils.isEmpty(openTimeStr)) {

            // The opening-hours JSON is parsed and its office hours are shown after the label.
            FactoryOpenTimeBean factoryOpenTimeBean = FastJsonUtils.getPerson(openTimeStr, FactoryOpenTimeBean.class);
            mTvFacOpenTime.setText("营业时间：" + factoryOpenTimeBean.getOfficeHours());
        } else {
            mTvFacOpenTime.setText("");
        }
    }

    /**
     * 绘制汽修厂坐标点
     */
    private void initFactoryMarker() {
        LogUtil.showLog(TAG, "开始打点");
        // Every entry with both coordinates gets a marker. Index 0 always gets the selected icon
        // whatever its type; the others get the factory icon when type is false and the car-wash
        // icon when it is true.
        for (int i = 0; i < mFactoryInfoBeans.size(); i++) {
            String latitude = mFactoryInfoBeans.get(i).getRepairFactoryLatitude();
            String longitude = mFactoryInfoBeans.get(i).getRepairFactoryLongitude();
            LogUtil.showLog(TAG, "经度:" + latitude + ",纬度:" + longitude);
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                MarkerOptions markerOption = new MarkerOptions();
                // Both coordinate strings must parse as doubles; the LatLng takes latitude first.
                markerOption.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                markerOption.draggable(false);
                // The title stores the list index i as text. The click listener parses it back to
                // find the entry in mFactoryInfoBeans; entries without coordinates have no marker.
                markerOption.title(String.valueOf(i));
                if (i == 0) {
                    markerOption.icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.map_icon_hn_selct));
                } else {
                    if (!mFactoryInfoBeans.get(i).isType()) {
                        markerOption.icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.map_icon_hn_unselct));
                    } else {
                        markerOption.icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.map_icon_hn_xiche));
                    }
                }


                mMarkerOptions.add(markerOption);
                aMap.addMarker(markerOption);
            }
        }

        // Registers the click handler after all markers are added; it reads entries by index from
        // mFactoryInfoBeans.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String title = marker.getTitle();
                // The title is the list index written when the marker was built.
                int id = Integer.parseInt(title);
                if (lastid == id) {
                    return true;
                }
                lastid = id;
                // All markers are removed and then re-added from the stored options, because each
                // icon is changed on its MarkerOptions object, not on the marker on the map.
                aMap.clear(true);
                for (int i = 0; i < mMarkerOptions.size(); i++) {
                    int index = Integer.parseInt(mMarkerOptions.get(i).getTitle());
                    if (index == id) {
                        mMarkerOptions.get(i).icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.map_icon_hn_selct));
                    } else {
                        // The type is looked up by the index from the title, not by i, since the
                        // two differ when some entries were skipped.
                        if (!mFactoryInfoBeans.get(index).isType()) {
                            mMarkerOptions.get(i).icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.map_icon_hn_unselct));
                        } else {
                            mMarkerOptions.get(i).icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.map_icon_hn_xiche));
                        }
                    }
                    aMap.addMarker(mMarkerOptions.get(i));
                }

                // Shows the clicked entry; returning true consumes the click.
                FactoryInfoBean bean = mFactoryInfoBeans.get(id);
                mCurrentBean = bean;
                setFactoryInfoData(mCurrentBean);

                return true;
            }
        });

    }

    /**
     * Gets the map object only on the first call; if it already exists, the map is cleared
     * instead. The settings below are applied in both cases.
     */
    private void initMyMarker() {
        if (aMap == null) {
            if (mMapView != null) {
                aMap = mMapView.getMap();
                if (mMapView != null) {
                    // 隐藏地图自带的第三个子控件
                    mMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            if(mMapView == null){
                                return ;
                            }
                            ViewGroup layout = (ViewGroup) mMapView.getChildAt(0);
                            if(layout == null){
                                return ;
                            }
                            View child = layout.getChildAt(2);
                            if(child == null){
                                return ;
                            }
                            child.setVisibility(View.GONE);
                        }

                    });
                }

            }
        } else {
            aMap.clear();
        }


        // Turns on the location button and layer. The single-location mode is used with a custom
        // icon, and the transparent stroke and fill hide the accuracy circle.
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.map_icon_loacorigin));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(5);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {

                // After the first fix, a location change clears the markers, resets the selection
                // to 0, empties mMarkerOptions and restarts the client. The listener then fetches
                // the lists again and everything is redrawn from scratch; emptying mMarkerOptions
                // stops the click handler from redrawing old options.
                if (isFirst) {
                    return;
                }
                LogUtil.showLog(TAG, "重新定位");
                aMap.clear(true);
                lastid = 0;
                mMarkerOptions.clear();
                mLocationClient.startLocation();
            }
        });

    }


    @OnClick({R.id.iv_btn_arrow,
            R.id.tv_factory_detail,
            R.id.tv_distance,
            R.id.tv_rescue,
            R.id.tv_monitor,
            R.id.tv_penqi,
            R.id.tv_xiche,
            R.id.tv_maintain,
            R.id.tv_maintained})
    public void onViewClicked(View view) {
        // Dispatches the panel and service buttons; the detail and navigation cases need a
        // selected entry.
        switch (view.getId()) {
            case R.id.tv_factory_detail:
                if (mCurrentBean == null) {
                    break;
                }
                String factoryId = mCurrentBean.getRepairFactoryId();
                LogUtil.showLog(TAG, "汽修厂id===" + factoryId);
                Intent intent = new Intent(this, FactoryInfoDetailActivity.class);
                // Passes the factory id and the distance text last shown by setFactoryInfoData.
                intent.putExtra("FACTORY_ID", factoryId);
                intent.putExtra("distance", mDistance);
                startActivity(intent);
                break;
            case R.id.iv_btn_arrow:

                // The panel animates from the current isOpen state. The icon is chosen before
                // isOpen is flipped, so it reflects the state the animation started from.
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
            case R.id.tv_distance:
                if (mCurrentBean == null) {
                    break;
                }
                Intent intent1 = new Intent(this, NavigationActivity.class);
                // Navigation gets the selected entry's coordinates as a LatLonPoint, latitude
                // first; both strings must parse as doubles.
                intent1.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(mCurrentBean.getRepairFactoryLatitude()), Double.parseDouble(mCurrentBean.getRepairFactoryLongitude())));
                startActivity(intent1);
                break;

            case R.id.tv_rescue:
                // Rescue and monitor go through goActivityByIslogin; the spray and car-wash
                // screens open directly.
                goActivityByIslogin(RescueActivity.class);
                break;
            case R.id.tv_monitor:
                goActivityByIslogin(MonitorActivity.class);
                break;
            case R.id.tv_penqi:
                goActivity(PenQiActivity.class);
                break;
            case R.id.tv_xiche:
                goActivity(XiCheActivity.class);
                break;
            case R.id.tv_maintain:
                // When the virtual-car flag is set, the car-binding dialog opens instead of the
                // maintenance page.
                if (XuniType) {
                    dialog("需绑定车辆信息后方可下单，以便工作人员根据车辆信息匹配所需配件用品", CarListActivity.class);
                    return;
                }
                goActivity(MaintainActivity.class);
                break;
            case R.id.tv_maintained:
                // Checks run in order: login first, then the virtual-car flag, then the
                // maintenance flag. With "true" and a bound car the page opens, with "true" and no
                // car the binding dialog opens, and anything else offers the phone dialog.
                if (!getIslogin()) {
                    Intent i = new Intent(MapAllFactoryActivity.this, LoginActivity.class);
                    startActivity(i);
                    return;
                }

                if (XuniType) {
                    dialog("需绑定车辆信息后方可下单，以便工作人员根据车辆信息匹配所需配件用品", CarListActivity.class);
                    return;
                }

                if (isMaintain.equals("true")) {
                    if (carTYPE) {
                        goActivity(MaintainedActivity.class);
                    } else {
                        dialog("绑定车辆信息后方可看到保养信息", CarListActivity.class);
                    }
                } else {
                    dialogMainPhone("如想了解保养详情请拨打客服电话：4000123456");
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The map view's lifecycle is forwarded in each callback here, starting with the saved
        // bundle in onCreate; the car list request also starts here.
        super.onCreate(bundle);
        mMapView.onCreate(bundle);
        initTempData();
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and destroyed before the map view is destroyed.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();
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
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mMapView.onSaveInstanceState(bundle);
    }

    /**
     * An answer of exactly "true" sets XuniType, and any other answer clears it; an error code
     * leaves it unchanged.
     */
    private void getXuniCar() {
        new NetRequest(this).VMCAR(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String s) {
                if (s.equals("true")) {
                    XuniType = true;
                } else {
                    XuniType = false;
                }
            }

            @Override
            public void onMessageCode(String s) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Defaults to false, so the maintenance buttons act as if no virtual car is bound until the
     * response arrives.
     */
    private boolean XuniType = false;

    /**
     * Each call builds a new dialog and stores it in the field that both listeners dismiss. The
     * button with the positive id only cancels; the other one opens clz with the extra type99 set
     * to true.
     */
    private void dialog(String msg, final Class clz) {
        dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_collect_goods, null);
        dialog.setView(view, 0, 0, 0, 0);
        TextView mTxt = (TextView) view.findViewById(R.id.msg);
        mTxt.setText(msg);
        Button button1 = (Button) view
                .findViewById(R.id.positiveButton);
        Button button2 = (Button) view
                .findViewById(R.id.negativeButton);
        button2.setText("绑定车辆信息");
        button1.setText("取消");

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(MapAllFactoryActivity.this, clz);
                intent.putExtra("type99", true);
                startActivity(intent);

            }
        });
        dialog.show();
    }

    /**
     * Same layout as dialog; the call button opens the dialer through ACTION_DIAL with a tel URI,
     * so nothing is dialled without the user.
     */
    private void dialogMainPhone(String msg) {
        dialog02 = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_collect_goods, null);
        dialog02.setView(view, 0, 0, 0, 0);
        TextView mTxt = (TextView) view.findViewById(R.id.msg);
        mTxt.setText(msg);
        Button button1 = (Button) view
                .findViewById(R.id.positiveButton);
        Button button2 = (Button) view
                .findViewById(R.id.negativeButton);
        button2.setText("拨打");
        button1.setText("取消");

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog02.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog02.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:4000123456"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        dialog02.show();
    }

    private void initTempData() {


        NetRequest netRequest = new NetRequest(mContext);
        // Requests the user's cars with the argument 3; carTYPE turns true only when the parsed
        // list has at least one car.
        netRequest.getCarList(getUid(), 3, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String s) {
                carListBeans = FastJsonUtils
                        .getPersonList(s, CarListBean.class);
                if (carListBeans != null && carListBeans.size() > 0) {
                    carTYPE = true;
                }
            }

            @Override
            public void onMessageCode(String s) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Stores the raw response as the maintenance flag; an error code leaves it at "false".
     */
    private void isMaintain() {
        NetRequest netRequest = new NetRequest(mContext);
        netRequest.getMainiain(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String s) {
                isMaintain = s;
            }

            @Override
            public void onMessageCode(String s) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


}
