/*
 * Lets the user book a maintenance visit by locating the device, listing service centers for the
 * located or chosen city, and collecting an appointment time, one selected center and a booking
 * way. Control runs from the location permission check in initData to initMap, whose listener
 * stores latitude, longitude and city and then calls getFactoryList, which fills the adapter. Row
 * taps open a center's detail, while taps on a row's container toggle a single selection tracked
 * by currentSelectedFactoryPosition together with each entity's selected flag. On commit, the
 * "-1001" type hands the collected values to MaintainedNormalPaidActivity, and every other type
 * posts a maintenance order through create. The fields lat, lng, mselectedDate, repairRepairId and
 * bespeakWay carry state between these steps.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 保养送修车界面
 */
public class MaintainedSendCarActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the city picker started by selectCity; onActivityResult reloads only when
     * the picker returns with RESULT_CODE_SLELCTCITY as its result code.
     */
    private final int REQUEST_CODE_SLELCTCITY = 1626;
    private final int RESULT_CODE_SLELCTCITY = 1627;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.tv_get_car_type)
    TextView tvGetCarType;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_sendcar)
    RadioButton rbSendcar;
    @BindView(R.id.rb_goto)
    RadioButton rbGoto;
    @BindView(R.id.activity_maintained_send_car_text_location)
    TextView tvLocation;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.activity_maintained_send_car_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.activity_maintained_send_car_ll_location)
    LinearLayout llLocation;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    /**
     * Built once in initTimePicker and shown again on each tap of the time field.
     */
    private TimePickerDialog mDialogAll;
    /**
     * Formatted appointment time; it stays null until the user confirms a time in the picker, and
     * commit is refused while it is empty.
     */
    private String mselectedDate;
    private FactoryListAdapter adapter;
    private String carId;
    private String carNum;
    private String types;
    private NormalMaintain normalMaintain;
    /**
     * repairRepairId is cleared and recomputed on each commit from the selected row.
     */
    String repairRepairId = "", repairOperateId = "";
    /**
     * Kept as strings built from the location fix and sent as request parameters; they stay empty
     * until the first successful fix.
     */
    String lat = "", lng = "", qxclat = "", qxclng = "";
    /**
     * Booking way sent with the order; rb_goto sets 1 and rb_sendcar sets 2, so the default
     * matches the rb_sendcar choice.
     */
    private int bespeakWay = 2;
    /**
     * Index of the selected center row, or -1 for none; reset whenever the list is refetched so it
     * never points into an old list.
     */
    private int currentSelectedFactoryPosition = -1;
    /**
     * At most one client exists at a time, because initMap destroys the previous one and onDestroy
     * releases the last.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.maintained);
        carId = getIntent().getStringExtra("carId");
        carNum = getIntent().getStringExtra("carNum");
        types = getIntent().getStringExtra("types");
        // The "-1001" type hides the pickup-way label and radio group, so bespeakWay keeps its
        // default on that path.
        if (types != null && types.equals("-1001")) {
            tvGetCarType.setVisibility(View.GONE);
            rgType.setVisibility(View.GONE);
        } else {
            tvGetCarType.setVisibility(View.VISIBLE);
            rgType.setVisibility(View.VISIBLE);
        }
        // Read again only on the "-1001" commit path, where it is forwarded as an extra.
        normalMaintain = (NormalMaintain) getIntent().getSerializableExtra("normalMaintain");
        if (normalMaintain != null) {
            Log.e("TAG", "infoId==" + normalMaintain.toString());
        }
        initTimePicker();
        rgType.setOnCheckedChangeListener(this);
        initRecyclerView();
        // Location starts here only if permission is already granted; otherwise the
        // EasyPermissions callbacks or onActivityResult call initMap later.
        if (PermissionUtil.checkPermission(this, true, "为了给您匹配最近的服务中心,请您点击“确定”来赋予《候鸟车服》定位权限。", permissions)) {
            initMap();
        }
        // Set after the check so that the first denial shows the settings dialog instead of
        // closing the screen.
        ifFirstRequestPermission = true;
    }

    /**
     * 获取当前的地址与经纬度
     */

    private void initMap() {
        //初始化定位
        if (mLocationClient != null) {
            // Stops and releases any earlier client before a new one is made, so a repeated call
            // does not leave two clients reporting to the same listener.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);
    }

    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
    private boolean ifFirstRequestPermission;
    /**
     * Receives location fixes from the client wired up in initMap.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    // Stopped on the first good fix, so each initMap call drives one list load.
                    mLocationClient.stopLocation();
                    String lng2 = location.getLongitude() + "";
                    if (StringUtils.isEmpty(lng2)) {
                        Toast.makeText(MaintainedSendCarActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each coordinate is stored as soon as it passes its check, so a failure on a
                    // later check can leave lng updated while lat keeps its old value.
                    lng = lng2;
                    String lat2 = location.getLatitude() + "";
                    if (StringUtils.isEmpty(lat2)) {
                        Toast.makeText(MaintainedSendCarActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lat = lat2;
                    String city = location.getCity();
                    if (StringUtils.isEmpty(city)) {
                        Toast.makeText(MaintainedSendCarActivity.this, "获取当前城市失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The city must be written before the fetch, because getFactoryList reads the
                    // city name back from this view.
                    tvLocation.setText(city);
                    getFactoryList(1);
                } else {
                    // A non-zero error code shows the SDK's error text and leaves the coordinates
                    // and the list untouched.
                    showToast(location.getErrorInfo());
                }
            }
        }
    };

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created once with no data; later loads replace its contents through setNewData.
        if (adapter == null) {
            adapter = new FactoryListAdapter(null, true);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * refreshOrLoad 1 clears the list and the selection before the request; other values keep the
     * current rows until new data arrives. The request sends the stored coordinates and the city
     * shown in tvLocation.
     */
    private void getFactoryList(final int refreshOrLoad) {
        String cityName = tvLocation.getText().toString().trim();
        new NetRequest(this).getFactoryList("1", "9999", lng, lat, cityName, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                if (refreshOrLoad == 1) {
                    currentSelectedFactoryPosition = -1;//获取数据就重置选中位置
                    adapter.setNewData(new ArrayList<FactoryEntity.DataEntity>());
                }
            }

            @Override
            public void onMessageRequest(String response) {
                // A null parse result leaves the list as it is and sets no empty view.
                FactoryEntity factoryEntity = FastJsonUtils.getPerson(response, FactoryEntity.class);
                if (factoryEntity != null) {
                    List<FactoryEntity.DataEntity> data = factoryEntity.getData();
                    if (data != null) {
                        // An empty or missing data list shows the no-data view; since onStart
                        // already cleared the rows for a refresh, that view is what the user sees.
                        if (data.size() > 0) {
                            adapter.setNewData(data);
                        } else {
                            showErrorView(1);
                        }
                    } else {
                        showErrorView(1);
                    }
                }
            }

            @Override
            public void onMessageCode(String msg) {
                // On an error code the message is mapped through ErrorCode and the network-error
                // view, type 0, is set.
                showToast(ErrorCode.getErrorMsg(msg));
                showErrorView(0);//无网页面
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 异常页面的显示
     */
    private void showErrorView(int viewType) {
        // Sets the view the adapter displays when it holds no rows.
        adapter.setEmptyView(getErrorView(viewType));
    }

    /**
     * 获取异常页面
     *
     * @return
     */
    private View getErrorView(int viewType) {
        // Inflated with no parent, so a fresh view is built on each call. Type 0 gives the
        // network-error text and image, 1 the no-data ones; any other value returns the layout
        // with neither set.
        View errView = LayoutInflater.from(this).inflate(R.layout.include_error_view, null);
        TextView tvError = (TextView) errView.findViewById(R.id.include_error_view_tv);
        ImageView imageView = (ImageView) errView.findViewById(R.id.include_error_view_iv);
        if (viewType == 0) {
            tvError.setText(getString(R.string.internet_terrible));
            imageView.setImageResource(R.drawable.blank_pic_02);
        } else if (viewType == 1) {
            tvError.setText(getString(R.string.current_have_no_data));
            imageView.setImageResource(R.drawable.blank_pic_08);
        }
        return errView;
    }

    @OnClick({R.id.tv_commit, R.id.activity_maintained_send_car_ll_location, R.id.select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                mDialogAll.show(getSupportFragmentManager(), "maintained");
                break;
            case R.id.activity_maintained_send_car_ll_location:
                selectCity();
                break;
            case R.id.tv_commit:
                // Commit requires a chosen time first, then a selected center.
                if (StringUtils.isEmpty(mselectedDate) && StringUtils.isEmpty(mselectedDate)) {
                    showToast("请选择时间");
                    return;
                }
                List<FactoryEntity.DataEntity> data = adapter.getData();
                // Cleared before the scan so a center found on an earlier commit cannot carry
                // over; the first row flagged as selected wins.
                repairRepairId = "";
                for (int i = 0; i < data.size(); i++) {
                    FactoryEntity.DataEntity dataEntity = data.get(i);
                    if (dataEntity.isIfSelected()) {
                        repairRepairId = dataEntity.getRepairFactoryId();
                        break;
                    }
                }
                if (StringUtils.isEmpty(repairRepairId)) {
                    showToast("请选择服务中心");
                    return;
                }
                // For "-1001" no order is created here; the collected values go on to
                // MaintainedNormalPaidActivity and this screen closes. bespeakWay is passed as a
                // string on this path but as an int in create.
                if ("-1001".equals(types)) {
                    Log.e("TAG", "infoId==" + normalMaintain.toString());
                    Intent intent = new Intent(this, MaintainedNormalPaidActivity.class);
                    intent.putExtra("carNum", carNum);
                    intent.putExtra("carId", carId);
                    intent.putExtra("normalMaintain", normalMaintain);
                    intent.putExtra("repairRepairId", repairRepairId);
                    intent.putExtra("bespeakMakeTime", mselectedDate);
                    intent.putExtra("bespeakWay", "" + bespeakWay);
                    startActivity(intent);
                    finish();
                } else {
                    // Every other type creates the order directly.
                    create();
                }
                break;

        }
    }

    /**
     * 创建维修单
     */
    private void create() {

        // Sends the user id, car, selected center, coordinates, type, time and booking way, with
        // null as the fifth argument. On success the response body is passed on as the new order's
        // objectId.
        new NetRequest(this).createMaintain(getUid(), carId, carNum, repairRepairId, null, lat, lng, types, mselectedDate, bespeakWay, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                // The progress dialog shown here is dismissed in onFinish.
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String response) {

                Intent intent = new Intent(MaintainedSendCarActivity.this, OrderSuccessActivity.class);//预约成功页面
                intent.putExtra("Time", mselectedDate);
                intent.putExtra("type", 2);
                intent.putExtra("bespeakWay", bespeakWay);
                intent.putExtra("objectId", response);
                startActivity(intent);

                // After the success screen starts, two EventBus events are posted on the default
                // bus, with codes FINISH_MAINTAIN and CREATE_BY, and then this screen finishes.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(IntConfig.FINISH_MAINTAIN);
                eventBusBean.setStringTag("通知创建保养单页面销毁");
                EventBus.getDefault().post(eventBusBean);
                EventBusBean eventBusBean2 = new EventBusBean();
                eventBusBean2.setCode(IntConfig.CREATE_BY);
                eventBusBean2.setStringTag("创建维修单成功");
                EventBus.getDefault().post(eventBusBean2);
                finish();
            }

            @Override
            public void onMessageCode(String msg) {
                showToast(ErrorCode.getErrorMsg(msg));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });

    }

    //初始化时间选择器
    private void initTimePicker() {

        // The earliest selectable time is tomorrow at 08:00, and the picker opens on that same
        // time; only the hours and minutes of the date from getTomorrowDate are set.
        Date date = DateUtils.getTomorrowDate();
        date.setHours(8);
        date.setMinutes(0);
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                        // Each confirmation overwrites both the stored time and the label.
                        mselectedDate = DateUtils.getLongToDateString(millseconds);
                        mSelectTime.setText(mselectedDate);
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
                .setMinMillseconds(date.getTime())
                .setCurrentMillseconds(date.getTime())
                .setThemeColor(getResources().getColor(R.color.color_01BB70))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_01BB70))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    protected int initView() {
        return R.layout.activity_maintained_send_car;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_goto:
                // The radio group only updates this field; the value takes effect at commit.
                bespeakWay = 1;
                break;
            case R.id.rb_sendcar:
                bespeakWay = 2;
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FactoryEntity.DataEntity data = (FactoryEntity.DataEntity) adapter.getData().get(position);
        String xiDianDes = "";
        // Distances above 5000 are shown in kilometers, as the distance divided by 1000, rounded
        // half up to two places, plus "km". Up to and including 5000 the value is truncated to an
        // int with "m", so 5000 gives "5000m".
        if (data.getDistance() > 5000) {
            xiDianDes = new BigDecimal(data.getDistance() / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km";//km
        } else {
            xiDianDes = (int) (data.getDistance()) + "m";//m
        }
        Intent intent = new Intent(this, FactoryInfoDetailActivity.class);
        intent.putExtra("FACTORY_ID", data.getRepairFactoryId());
        intent.putExtra("distance", xiDianDes);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_container:
                // Only the tapped row's icon is set directly; a previously selected row is redrawn
                // through notifyItemChanged.
                ImageView iv_select = (ImageView) view.findViewById(R.id.item_factory_iv_select);
                FactoryEntity.DataEntity dataEntity = (FactoryEntity.DataEntity) adapter.getData().get(position);
                // Example: with nothing selected, tapping row 2 selects it and the position
                // becomes 2; tapping row 2 again deselects it and the position returns to -1. With
                // row 2 selected, tapping row 4 flags row 4, unflags and refreshes row 2, and the
                // position becomes 4. Commit reads the entity flags, not this index.
                if (currentSelectedFactoryPosition == -1) {//第一次
                    iv_select.setImageResource(R.drawable.register_icon_payselect);
                    ((FactoryEntity.DataEntity) (adapter.getData().get(position))).setIfSelected(true);
                    currentSelectedFactoryPosition = position;
                } else {
                    if (currentSelectedFactoryPosition == position) {//取消上一次
                        ((FactoryEntity.DataEntity) (adapter.getData().get(position))).setIfSelected(false);
                        iv_select.setImageResource(R.drawable.register_icon_payunselect);
                        currentSelectedFactoryPosition = -1;
                    } else {
                        ((FactoryEntity.DataEntity) (adapter.getData().get(position))).setIfSelected(true);
                        ((FactoryEntity.DataEntity) (adapter.getData().get(currentSelectedFactoryPosition))).setIfSelected(false);
                        iv_select.setImageResource(R.drawable.register_icon_payselect);
                        adapter.notifyItemChanged(currentSelectedFactoryPosition);
                        currentSelectedFactoryPosition = position;
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results under code 1555 re-check the location permissions; if they are granted location
        // starts, otherwise a long toast is shown and the screen closes.
        if (requestCode == 1555) {//设置界面返回
            boolean checkPermission = PermissionUtil.checkPermission(this, false, permissions);
            if (checkPermission) { //有权限
                initMap();
            } else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
               finish();
            }

        } else if (requestCode == REQUEST_CODE_SLELCTCITY && resultCode == RESULT_CODE_SLELCTCITY) {
            // The picked city replaces the label and the list is reloaded for it, while lat and
            // lng keep the last fix.
            String city = data.getStringExtra("city");
            tvLocation.setText(city);
            getFactoryList(1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Location starts only when both coarse and fine location appear in the granted list.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initMap();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The first denial after initData shows the settings dialog and clears the flag; a
            // later denial shows a toast and closes the screen.
            if (ifFirstRequestPermission) {
                PermissionUtil.showPermissionDialog(this,"为了给您匹配最近的服务中心，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission = false;
            } else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the base class teardown.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void selectCity() {
        // Opens CityActivity with fromTyp set to 3; its result is handled in onActivityResult
        // under REQUEST_CODE_SLELCTCITY.
        Intent intent = new Intent(this, CityActivity.class).putExtra("fromTyp", 3);
        startActivityForResult(intent, REQUEST_CODE_SLELCTCITY);
    }
}
