/*
 * Shows the details of a DaiJinBean.DataBean taken from the intent, laid out by its type. It also
 * measures how far the user is from the bean's repair factory. If the location permission check
 * passes, an AMap location client is started. Its listener stores the first successful fix and
 * city, requests the factory list, and stops the client. The factory reply fills the cover, name
 * and distance text, and makes the distance text open navigation. The factory block opens a map
 * screen with the factory coordinates, the city and the last distance, and onDestroy releases the
 * client.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.DaiJinBean;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LocationUtil;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.PermissionUtil;

import java.math.BigDecimal;
import java.util.List;

public class DaiJinDetailActivity extends BaseActivity {
    TextView mToolbarTitle;
    TextView tvTiltle;
    TextView tvContent;
    TextView tvFactoryLeft;
    ImageView ivFacImg;
    TextView tvFacName;
    TextView tvDistance;
    LinearLayout llFacContent;
    TextView tvTime;
    LinearLayout llAppointmentime;
    /**
     * Read from the "DaiJinBean" extra in initData and reused later by the location listener and
     * the factory click, so it must be set before either of them runs.
     */
    private DaiJinBean.DataBean bean;
    List<FactoryEntity.DataEntity> factoryEntities;
    /**
     * 定位所需权限
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * 定位客户端
     */
    private AMapLocationClient mLocationClient;
    /**
     * Current fix as decimal-degree strings, written only by the location listener on a successful
     * fix; they stay null until then.
     */
    private String currentLatitude;
    private String currentLongitude;
    /**
     * City forwarded to the map screen; taken from getCity(), or from the fix when that is empty.
     */
    private String currentCity;

    @Override
    protected void initData() {
        mToolbarTitle.setText("卡券详情");
        // The extra must hold a DaiJinBean.DataBean: its type picks the layout below, and its
        // factory coordinates drive both the distance and the map screens.
        bean = (DaiJinBean.DataBean) getIntent().getSerializableExtra("DaiJinBean");
        LogUtil.showLog("Bean", "" + new Gson().toJson(bean));
        // Type 1 shows the title and number on two lines and hides the appointment row. Type 2
        // shows a numbered project list and the booked time. Any other type hides only the heading
        // and the time text.
        switch (bean.getType()) {
            case 1:
                tvTiltle.setText("卡券内容");
                tvContent.setText(bean.getTitle() + "\n" + bean.getNumber());
                llAppointmentime.setVisibility(View.GONE);
                break;
            case 2:
                tvTiltle.setText("体验项目");
                tvTime.setVisibility(View.VISIBLE);
                llAppointmentime.setVisibility(View.VISIBLE);
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < bean.getExp_project().size(); i++) {
                    // Numbering starts at 1 and every line ends with a newline, so projects A and
                    // B give "1. A\n2. B\n" with a trailing break.
                    stringBuffer.append((i + 1) + ". " + bean.getExp_project().get(i) + "\n");
                }
                tvContent.setText(stringBuffer);
                tvTime.setText("您的预约时间为:" + bean.getExperience_subscribe_time());
                break;
            default:
                tvTiltle.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                break;
        }
        // Location starts only when the permission check passes. Otherwise a toast is shown, and
        // the factory image, name and distance stay unfilled, since only the listener triggers
        // getFactoryList.
        if (PermissionUtil.checkPermission(this, false, permissions)) {
            initMap();
        } else {
            showToast("请打开定位");
        }
        llFacContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bean's factory coordinates as given, plus the city and distance known
                // at click time; before the factory reply arrives, distance is still 0 and is sent
                // as "0.0".
                startActivity(new Intent(DaiJinDetailActivity.this, MapOneFactoryActivity.class)
                        .putExtra("latitude", bean.getRepair_factory_latitude())
                        .putExtra("longitude", bean.getRepair_factory_longitude())
                        .putExtra("city", currentCity)
                        .putExtra("distance", distance + ""));
            }
        });
    }

    /**
     * The request is sent with the factory's own coordinates and the city, not the user's
     * position; the current coordinates are kept only to measure the straight-line distance in the
     * reply.
     */
    public void getFactoryList(final String currentLongitude, final String currentLatitude, final String factoryLongitude, final String factoryLatitude, String city) {
        new NetRequest(mContext).getFactoryList(
                "1", "1", factoryLongitude, factoryLatitude, city, new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onMessageRequest(String message) {
                        FactoryEntity factoryEntity = FastJsonUtils.getPerson(message, FactoryEntity.class);
                        if (factoryEntity != null) {
                            factoryEntities = factoryEntity.getData();
                            if (factoryEntities != null && factoryEntities.size() > 0) {
                                // Only the first entry supplies the cover image and name; the
                                // distance uses the bean's factory coordinates, not this entry's.
                                FactoryEntity.DataEntity repairFactoryList = factoryEntities.get(0);
                                // DPoint takes latitude first; all four coordinate strings must
                                // parse as decimal numbers.
                                DPoint dPoint2 = new DPoint(Double.parseDouble(factoryLatitude), Double.parseDouble(factoryLongitude));
                                DPoint dPoint1 = new DPoint(Double.parseDouble(currentLatitude), Double.parseDouble(currentLongitude));
                                // Straight-line distance in metres, stored in the field so the
                                // factory click can forward it.
                                distance = CoordinateConverter.calculateLineDistance(dPoint1, dPoint2);
                                GlideUtils.showRound(ivFacImg, repairFactoryList.getRepairFactoryCover(), R.drawable.def_list, 3);
                                // Above 5000 m the value is shown in km, rounded half-up to two
                                // places, e.g. 12345.6 becomes 12.35km. At 5000 or less it is
                                // truncated to whole metres, e.g. 4800.7 becomes 4800m.
                                tvDistance.setText(distance > 5000 ? (new BigDecimal(distance / 1000.f).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km") : (((int) distance) + "m"));
                                tvFacName.setText(repairFactoryList.getRepairFactoryName());
                                tvDistance.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Navigation receives the factory point as a LatLonPoint
                                        // under "mEndPoint", again latitude first.
                                        Intent navigationIntent = new Intent(DaiJinDetailActivity.this, NavigationActivity.class);
                                        navigationIntent.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(factoryLatitude), Double.parseDouble(factoryLongitude)));
                                        startActivity(navigationIntent);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onMessageCode(String code) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Metres between the fix and the factory; 0 until the factory reply is handled.
     */
    private float distance;
    /**
     * 定位回调监听
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Failed fixes are ignored. While the screen lives, the client is stopped only after a
            // successful one, so a later good fix can still arrive.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                currentLatitude = aMapLocation.getLatitude() + "";
                currentLongitude = aMapLocation.getLongitude() + "";
                setLatitude(currentLatitude);
                setLongitude(currentLongitude);
                // A city already stored via getCity() wins; the fix's city is used and stored only
                // when that is empty.
                currentCity = getCity();
                // Caches the fix's city, district and street, joined without separators, under the
                // "address" preference key.
                SPUtils.getInstance().put("address", aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet());
                if (StringUtils.isEmpty(currentCity)) {
                    currentCity = aMapLocation.getCity();
                    setCity(currentCity);
                }
                // Passes factory longitude before latitude, matching getFactoryList's parameter
                // order.
                getFactoryList(currentLongitude, currentLatitude, bean.getRepair_factory_longitude(), bean.getRepair_factory_latitude(), currentCity);
                mLocationClient.stopLocation();
            }
        }
    };

    public void initMap() {
        // 地图定位
        mLocationClient = new AMapLocationClient(this);
        // The listener handed over here is aMapLocationListener above, which stops this client
        // after its first successful fix.
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);
    }

    @Override
    protected void onDestroy() {
        // The client exists only if initMap ran, so it is null when the permission check failed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected int initView() {
        return R.layout.activity_dai_jin_detail;
    }

}
