/*
 * Screen where the user is located, sees a list of nearby service centers, picks one center and a
 * time, and then moves on to PenQiShopActivity with the city id, center id and chosen time. At
 * start it checks the location permissions; once they are held, an AMap location client takes one
 * fix, fills lng, lat, cityId and the city label, and loads the center list. Picking another city
 * in CityActivity reloads the list as well. Single selection is kept in
 * currentSelectedFactoryPosition together with each entity's selected flag, and a reload resets
 * both. Tapping a row opens that center's detail page, and an EventBus event with code
 * PENQI_MAINTAIN closes the screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.FactoryListAdapter;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.android.bean.NormalMaintain;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.DateUtils;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LocationUtil;
import com.fenmerex.migratorybirds.utils.PermissionUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

public class PenQiActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * These view fields are package-visible because PenQiActivity_ViewBinding assigns them
     * directly. They are null after unbind.
     */
    RecyclerView recyclerView;
    LinearLayout llLocation;
    TextView tvLocation;
    TextView mSelectTime;
    TextView mTvCommit;
    ImageView toolbarRightImg;
    TextView toolbarRightTv;
    TextView toolbarTitle;
    private FactoryListAdapter adapter;
    private TimePickerDialog mDialogAll;
    private String mselectedDate;
    /**
     * Request and result codes for the city picker. Both must match in onActivityResult before the
     * returned city is applied.
     */
    private final int REQUEST_CODE_SLELCTCITY = 1626;
    private final int RESULT_CODE_SLELCTCITY = 1627;
    /**
     * Set again from the selected row on every commit. It is only used to check that a center is
     * chosen.
     */
    String repairRepairId = "";//工厂id
    String repairOperateId = "";
    /**
     * Empty until a location fix or a city pick fills them in. lng and lat are sent with every
     * list request, even while they are still empty.
     */
    String lat = "", lng = "", cityId = "";
    private int bespeakWay = 2;
    private String bespeakTime;
    private String carId;
    private String carNum;
    private NormalMaintain normalMaintain;
    private AMapLocationClient mLocationClient;
    private String factoryId;
    private String types;
    /**
     * Index of the row whose selected flag is set, or -1 when no row is selected. It must be reset
     * whenever the adapter data is replaced.
     */
    private int currentSelectedFactoryPosition = -1;
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Lets the first full denial show a dialog pointing to the settings page. A later denial
     * closes the screen.
     */
    private boolean ifFirstRequestPermission;

    @Override
    protected int initView() {
        return R.layout.activity_penqi_car;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so that getEventbus can close this
        // screen.
        toolbarTitle.setText(R.string.penqi);
        EventBus.getDefault().register(this);
        // The extra may be absent. It is only logged here.
        normalMaintain = (NormalMaintain) getIntent().getSerializableExtra("normalMaintain");
        if (normalMaintain != null) {
            Log.e("TAG", "infoId==" + normalMaintain.toString());
        }
        initTimePicker();
        initRecyclerView();
        // If the permissions are already held, location starts at once. Otherwise the result comes
        // back through onPermissionsGranted, onPermissionsDenied or onActivityResult, and each of
        // these can call initMap.
        if (PermissionUtil.checkPermission(this, true, "为了给您匹配最近的服务中心,请您点击“确定”来赋予《候鸟车服》定位权限。", permissions)) {
            initMap();
        }
        ifFirstRequestPermission = true;
    }

    /**
     * Can run more than once, so any earlier client is stopped and destroyed before a new one is
     * made. Fixes arrive in aMapLocationListener.
     */
    private void initMap() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            // Starts with no data. Rows arrive through setNewData once a location fix or a city
            // choice triggers getFactoryList.
            adapter = new FactoryListAdapter(null, true);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * 获取工厂列表
     *
     * @param refreshOrLoad 1 刷新
     */
    private void getFactoryList(final int refreshOrLoad) {
        // The shown city name is sent along with the coordinates. After a city pick, lng and lat
        // still hold the last location fix.
        String location = tvLocation.getText().toString().trim();
        new NetRequest(this).getFactoryList("1", "9999", lng, lat, location, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                // A refresh empties the list and clears the remembered selection, so the index
                // can't point into the old data.
                if (refreshOrLoad == 1) {
                    currentSelectedFactoryPosition = -1;
                    adapter.setNewData(new ArrayList<FactoryEntity.DataEntity>());
                }
            }

            @Override
            public void onMessageRequest(String message) {
                FactoryEntity factoryEntity = FastJsonUtils.getPerson(message, FactoryEntity.class);
                // If parsing yields null, nothing is shown and the list stays empty after the
                // refresh.
                if (factoryEntity != null) {
                    List<FactoryEntity.DataEntity> list = factoryEntity.getData();
                    if (list != null) {
                        if (list.size() > 0) {
                            adapter.setNewData(list);
                        } else {
                            // Both an empty list and a missing list show the "no data" view (type
                            // 1).
                            showErrorView(1);
                        }
                    } else {
                        showErrorView(1);
                    }
                }
            }

            @Override
            public void onMessageCode(String messageCode) {
                // A server error code shows its message as a toast and the network-problem view
                // (type 0).
                showToast(ErrorCode.getErrorMsg(messageCode));
                showErrorView(0);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void showErrorView(int type) {
        adapter.setEmptyView(getErrorView(type));
    }

    /**
     * Type 0 means a network problem and type 1 means no data. Any other value returns the layout
     * with its default text and image.
     */
    private View getErrorView(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.include_error_view, null);
        TextView tvError = (TextView) view.findViewById(R.id.include_error_view_tv);
        ImageView ivError = (ImageView) view.findViewById(R.id.include_error_view_iv);
        if (type == 0) {
            tvError.setText(getString(R.string.internet_terrible));
            ivError.setImageResource(R.drawable.blank_pic_02);
        } else if (type == 1) {
            tvError.setText(getString(R.string.current_have_no_data));
            ivError.setImageResource(R.drawable.blank_pic_08);
        }
        return view;
    }

    @OnClick({R.id.activity_maintained_send_car_ll_location, R.id.select_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_maintained_send_car_ll_location:
                selectCity();
                break;
            case R.id.select_time:
                mDialogAll.show(getSupportFragmentManager(), "maintained");
                break;
            case R.id.tv_commit:
                // A commit needs a picked time first and then a selected center. Each check stops
                // with a toast.
                if (StringUtils.isEmpty(mselectedDate) && StringUtils.isEmpty(mselectedDate)) {
                    showToast("请选择时间");
                    return;
                }

                // Cleared before the scan so that a center chosen on an earlier commit can't pass
                // the check. The scan reads the entities' flags, not
                // currentSelectedFactoryPosition.
                repairRepairId = "";
                List<FactoryEntity.DataEntity> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    FactoryEntity.DataEntity dataEntity = list.get(i);
                    if (dataEntity.isIfSelected()) {
                        repairRepairId = dataEntity.getRepairFactoryId();
                        factoryId = dataEntity.getRepairFactoryId();
                        break;
                    }
                }
                if (StringUtils.isEmpty(repairRepairId)) {
                    showToast("请选择服务中心");
                    return;
                }
                Intent intent = new Intent(this, PenQiShopActivity.class);
                intent.putExtra("cityId", cityId);
                intent.putExtra("factoryId", factoryId);
                intent.putExtra("bespeakTime", bespeakTime);
                startActivity(intent);
                break;
        }

    }

    private void initTimePicker() {
        // The earliest time that can be picked, and the wheel's starting value, is tomorrow at
        // 08:00 (hours and minutes are set; other fields are as DateUtils returns them).
        Date tomorrowDate = DateUtils.getTomorrowDate();//明天的时间
        tomorrowDate.setHours(8);
        tomorrowDate.setMinutes(0);
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The same formatted string is shown, kept as mselectedDate for the commit
                        // check, and sent as bespeakTime.
                        mselectedDate = DateUtils.getLongToDateString(millseconds);
                        mSelectTime.setText(mselectedDate);
                        bespeakTime = mselectedDate;
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(tomorrowDate.getTime())
                .setCurrentMillseconds(tomorrowDate.getTime())
                .setThemeColor(getResources().getColor(R.color.color_01BB70))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_01BB70))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FactoryEntity.DataEntity dataEntity = (FactoryEntity.DataEntity) adapter.getData().get(position);
        String distance;
        // Distances over 5000 are shown in km, rounded half-up to two decimals. Anything up to
        // 5000 is shown as whole metres, so exactly 5000 gives "5000m".
        if (dataEntity.getDistance() > 5000) {
            BigDecimal b = new BigDecimal(dataEntity.getDistance() / 1000);
            distance = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km";
        } else {
            distance = (int) dataEntity.getDistance() + "m";
        }
        Intent intent = new Intent(this, FactoryInfoDetailActivity.class);
        intent.putExtra("FACTORY_ID", dataEntity.getRepairFactoryId());
        intent.putExtra("distance", distance);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_container:
                ImageView ivContainer = (ImageView) view.findViewById(R.id.item_factory_iv_select);
                FactoryEntity.DataEntity dataEntity = (FactoryEntity.DataEntity) adapter.getData().get(position);

                // Three cases: no selection means the tapped row is selected; tapping the selected
                // row clears it; tapping another row moves the selection. For example, with row 2
                // selected, tapping row 5 flags 5, unflags 2, redraws row 2 and stores 5.
                if (currentSelectedFactoryPosition == -1) {
                    // The tapped row's icon is set directly through its view. A row that loses its
                    // selection is redrawn through notifyItemChanged.
                    ivContainer.setImageResource(R.drawable.register_icon_payselect);
                    ((FactoryEntity.DataEntity) adapter.getData().get(position)).setIfSelected(true);
                    currentSelectedFactoryPosition = position;
                } else if (currentSelectedFactoryPosition == position) {
                    ((FactoryEntity.DataEntity) adapter.getData().get(position)).setIfSelected(false);
                    ivContainer.setImageResource(R.drawable.register_icon_payunselect);
                    currentSelectedFactoryPosition = -1;
                } else {
                    ((FactoryEntity.DataEntity) adapter.getData().get(position)).setIfSelected(true);
                    ((FactoryEntity.DataEntity) adapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                    ivContainer.setImageResource(R.drawable.register_icon_payselect);
                    adapter.notifyItemChanged(currentSelectedFactoryPosition);
                    currentSelectedFactoryPosition = position;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1555 re-checks the location permissions. If they are held, location starts;
        // otherwise the screen shows a long toast and closes.
        if (requestCode == 1555) {
            if (PermissionUtil.checkPermission(this, false, permissions)) {
                initMap();
            } else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                finish();
            }
        } else if (requestCode == REQUEST_CODE_SLELCTCITY && resultCode == RESULT_CODE_SLELCTCITY) {
            // The chosen city replaces the label and cityId, and the list is reloaded with a
            // refresh.
            String city = data.getStringExtra("city");
            tvLocation.setText(city);
            cityId = data.getStringExtra("cityId");//得到区域编码
            getFactoryList(1);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Location starts only when both the fine and coarse permissions are in the granted list.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initMap();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only reacts when both permissions are denied. The first time, a dialog points to the
        // settings page; any later time, the screen shows a toast and closes.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (ifFirstRequestPermission) {
                PermissionUtil.showPermissionDialog(this, "为了给您匹配最近的服务中心，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission = false;
            } else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    //地址定位
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 means a good fix. Location is stopped right away, so a fix reloads
                // the list only once per initMap.
                if (aMapLocation.getErrorCode() == 0) {
                    mLocationClient.stopLocation();
                    String lngdd = aMapLocation.getLongitude() + "";
                    if (StringUtils.isEmpty(lngdd)) {
                        Toast.makeText(PenQiActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lng = lngdd;

                    String latdd = aMapLocation.getLatitude() + "";
                    if (StringUtils.isEmpty(latdd)) {
                        Toast.makeText(PenQiActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lat = latdd;

                    String city = aMapLocation.getCity();
                    // cityId is stored even when the city name turns out empty and the method
                    // returns early.
                    cityId = aMapLocation.getCityCode();//得到城市的编码
                    if (StringUtils.isEmpty(city)) {
                        Toast.makeText(PenQiActivity.this, "获取当前城市失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    tvLocation.setText(city);
                    getFactoryList(1);
                } else {
                    // A non-zero error code only shows the error text. The list is not loaded.
                    showToast(aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * 切换城市
     */
    private void selectCity() {
        Intent intent = new Intent(PenQiActivity.this, CityActivity.class);
        // The city picker replies through onActivityResult with REQUEST_CODE_SLELCTCITY and
        // RESULT_CODE_SLELCTCITY.
        intent.putExtra("fromTyp", 3);
        startActivityForResult(intent, REQUEST_CODE_SLELCTCITY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. The location client is also stopped and
        // released here.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Subscribe
    public void getEventbus(EventBusBean msgEvent) {
        if (msgEvent != null) {
            // Other event codes and null events are ignored.
            if (msgEvent.getCode() == IntConfig.PENQI_MAINTAIN) {
                finish();
            }
        }
    }
}
