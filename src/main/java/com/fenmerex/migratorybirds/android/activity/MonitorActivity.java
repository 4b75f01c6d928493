/*
 * Books a safety check order: it finds the user's position with the AMap location client, loads
 * the repair factories for that city and those coordinates into a list, and loads the user's cars
 * for a bottom picker. The user picks a car, a time, a service way and one factory, and the commit
 * button checks each choice in turn before create() sends the order. Shared fields hold the car,
 * time, way and coordinates that create() reads. initData must run first; the factory list loads
 * after a location fix arrives or after a city is picked in CityActivity.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.FactoryListAdapter;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.DateUtils;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LocationUtil;
import com.fenmerex.migratorybirds.utils.PermissionUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Listens for the service-way radio group, for row clicks (which open factory details), for row
 * child clicks (which select a factory), and for EasyPermissions results.
 */
public class MonitorActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.OnItemChildClickListener , EasyPermissions.PermissionCallbacks{


    @BindView(R.id.activity_monitor_ll_location)
    LinearLayout llLocation;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_select_car)
    LinearLayout llSelectCar;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.rb_goto)
    RadioButton rbGoto;
    @BindView(R.id.rb_sendcar)
    RadioButton rbSendcar;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.iv_choose_car)
    ImageView mIvChooseCar;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.activity_monitor_text_location)
    TextView tvLocation;
    @BindView(R.id.activity_monitor_recycler)
    RecyclerView recyclerView;
    /**
     * Built once in initTimePicker; its callback writes mselectedDate and the time label.
     */
    private TimePickerDialog mDialogAll;
    /**
     * Text from DateUtils for the picked time. create() appends ":00" before sending it, while the
     * success screen gets it unchanged. It stays null until a time is picked, which blocks commit.
     */
    private String mselectedDate;
    /**
     * Built over mListCarInfo, the same list object that the car-list callback clears and fills
     * later.
     */
    private MyBottomListDialog mDialog;
    private FactoryListAdapter adapter;
    /**
     * The city screen's request code; onActivityResult acts only when this and
     * RESULT_CODE_SLELCTCITY both match.
     */
    private final int REQUEST_CODE_SLELCTCITY = 1626;
    private final int RESULT_CODE_SLELCTCITY = 1627;
    /**
     * Plate numbers in the same order as carListBeans, so one dialog position indexes both lists.
     */
    private List<String> mListCarInfo = new ArrayList<>();
    List<CarListBean> carListBeans;
    private String carId;
    private String carNum;
    /**
     * Taken from the first car on load and replaced when a car is picked; the value 2 blocks
     * commit.
     */
    private int carInfoVipType;
    private int bespeakWay = 1;//维修上门方式：1=到店，2=送车上门
    //创建维修订单字段
    String rescueRepairId = "";//维修厂编号
    String rescueOperateId = "";//后台处理人
    /**
     * Filled as decimal text by the location callback and sent both in the factory query and in
     * create(). It stays empty until a fix arrives.
     */
    String lat = "";//纬度
    String lng = "";//经度
    String qxclat = "";//取修车辆纬度
    String qxclng = "";//取修车辆经度
    /**
     * Index into the adapter data, with -1 meaning no factory is selected. It is reset whenever
     * the list is refreshed, because old indexes would point into replaced data.
     */
    private int currentSelectedFactoryPosition = -1;//当前选择的是第几个维修厂
    private AMapLocationClient mLocationClient;//定位客户端
    /**
     * Set true at the end of initData. The first denial shows the settings dialog and clears it; a
     * later denial closes the screen.
     */
    private boolean ifFirstRequestPermission;//记录是否是第一次请求权限

    /**
     * Both location permissions; the permission callbacks act only when both appear in the result
     * list.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * Order matters: the adapter must exist before location starts, because the location callback
     * calls getFactoryList, which writes to the adapter. initBottomDialog also starts the car-list
     * request here.
     */
    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.SafetyMonitoring);

        initBottomDialog();
        initTimePicker();
        rgType.setOnCheckedChangeListener(this);
        initRecyclerView();
        //若有权限则定位，无权限则申请
        if(PermissionUtil.checkPermission(this,true,"为了给您匹配最近的汽修厂,请您点击“确定”来赋予《候鸟车服》定位权限。",permissions)){
            initMap();
        }
        // Set whatever the permission check returned.
        ifFirstRequestPermission=true;
    }

    /**
     * Called again from the permission callbacks, so any earlier client is destroyed first to keep
     * only one client alive. Fixes reach aMapLocationListener.
     */
    private void initMap() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        LocationUtil.getInstance().initMap(mLocationClient,aMapLocationListener);
    }

    @Override
    protected void onDestroy() {
        // Releases the location client and clears the field before the activity goes away.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    /**
     * 初始化RecycleView
     */
    private void initRecyclerView() {
        //创建默认的线性LayoutManager
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //给recycleView配置适配器
        if(adapter==null){
            // Created with no data; the rows arrive later through setNewData in getFactoryList.
            adapter = new FactoryListAdapter(null, true);
        }
        recyclerView.setAdapter(adapter);
        //设置子条目点击事件
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

    }


    /**
     * 获取工厂列表
     */
    private void getFactoryList(final int refreshOrLoad) {
        final String cityName = tvLocation.getText().toString().trim();
        new NetRequest(this).getFactoryList("1", "9999", lng, lat, cityName,new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                if (refreshOrLoad == 1) {
                    currentSelectedFactoryPosition = -1;
                    adapter.setNewData(new ArrayList<FactoryEntity.DataEntity>());
                }
            }

            @Override
            public void onMessageRequest(String request) {
                FactoryEntity factoryEntity = FastJsonUtils.getPerson(request, FactoryEntity.class);
                // A null parse result leaves the list as it is, with no empty view.
                if (factoryEntity != null) {
                    List<FactoryEntity.DataEntity> data = factoryEntity.getData();
                    if (data != null) {
                        //有数据则展示，无数据则展示无数据view
                        if (data.size() > 0) {
                            adapter.setNewData(data);
                        } else {
                            // An empty or missing data list shows the no-data view (type 1).
                            showErrorView(1);
                        }
                    } else {
                        showErrorView(1);
                    }
                }
            }

            @Override
            public void onMessageCode(String code) {
                // On an error code the message is toasted and the network-error view (type 0) is
                // shown.
                showToast(ErrorCode.getErrorMsg(code));
                showErrorView(0);
            }

            @Override
            public void onFinish() {
            }
        });

    }

    private void showErrorView(int type) {
        View view = getErrorView(type);
        adapter.setEmptyView(view);
    }

    /**
     * Type 0 gives the network-error text and picture and type 1 the no-data ones; any other type
     * keeps the layout's own contents.
     */
    private View getErrorView(int type) {
        View errorView = LayoutInflater.from(this).inflate(R.layout.include_error_view, null);
        TextView tvError = (TextView) errorView.findViewById(R.id.include_error_view_tv);
        ImageView ivError = (ImageView) errorView.findViewById(R.id.include_error_view_iv);
        if (type == 0) {
            tvError.setText(getString(R.string.internet_terrible));
            ivError.setImageResource(R.drawable.blank_pic_02);
        } else if (type == 1) {
            tvError.setText(getString(R.string.current_have_no_data));
            ivError.setImageResource(R.drawable.blank_pic_08);
        }
        return errorView;
    }

    @OnClick({R.id.activity_monitor_ll_location,R.id.ll_select_car, R.id.select_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_monitor_ll_location:
                selectCity();
                break;
            case R.id.ll_select_car:

                // With no cars nothing opens. With exactly one car, initTempData has already
                // filled carId and the label, so there is nothing to choose.
                if (mListCarInfo.size()<1){
                    showToast("暂无车辆");
                    return;
                }
                if (mListCarInfo.size()==1){
                    return;
                }
                mDialog.show();
                // The listener is set again on every open. Its position indexes mListCarInfo and
                // carListBeans in parallel, and it stores the car id, plate and VIP type together.
                mDialog.setListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String carNum = mListCarInfo.get(position);
                        carId = carListBeans.get(position).getCarInfoId();
                        MonitorActivity.this.carNum=carNum;
                        mTvCarNum.setText(carNum);
                        carInfoVipType = carListBeans.get(position).getCarInfoVipType();
                        mDialog.dismiss();
                    }
                });
                break;
            case R.id.select_time:
                mDialogAll.show(getSupportFragmentManager(), "monitor");
                break;

            case R.id.tv_commit:
                // Checks run in this order: a car exists, a car is chosen, a time is chosen, a
                // factory is chosen, and the VIP type allows it. The first failure toasts and
                // stops.
                if (mListCarInfo.size()<1){
                    showToast("暂无车辆");
                    return;
                }
                if (StringUtils.isEmpty(carId)) {
                    showToast("请选择车辆");
                    return;
                }

                if (StringUtils.isEmpty(mselectedDate)) {
                    showToast("请选择时间");
                    return;
                }
                //筛选维修厂
                List<FactoryEntity.DataEntity> data = adapter.getData();
                // Reset before the scan so an id left from an earlier attempt cannot pass. The
                // first row flagged as selected wins.
                rescueRepairId = "";
                for (int i = 0; i < data.size(); i++) {
                    FactoryEntity.DataEntity dataEntity = data.get(i);
                    if(dataEntity.isIfSelected()){
                        rescueRepairId = dataEntity.getRepairFactoryId();
                        break;
                    }
                }
                if (StringUtils.isEmpty(rescueRepairId)) {
                    showToast("请选择汽修厂");
                    return;
                }
                // The car's VIP type of 2 stops submission here, after all the other choices are
                // valid.
                if(carInfoVipType == 2){
                    showToast("该车辆为会员，升级vip后方可下");
                    return;
                }
                create();
                break;
        }
    }

    /**
     * Sends the uid, car, factory id, coordinates, time with ":00" added, and service way; two
     * other arguments are passed as null. The progress dialog is shown at start and dismissed in
     * onFinish, whether the call succeeds or not.
     */
    private void create() {
        new NetRequest(this).createSafetyCheck(getUid(), carId, carNum, rescueRepairId, null,lat, lng, null, mselectedDate + ":00", bespeakWay, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String request) {
                // The raw response text is passed as objectId, together with the time, the way and
                // type 4.
                Intent intent = new Intent(MonitorActivity.this, OrderSuccessActivity.class);
                intent.putExtra("Time",mselectedDate);
                intent.putExtra("bespeakWay", bespeakWay);
                intent.putExtra("objectId",request);
                intent.putExtra("type",4);
                startActivity(intent);

                // Posts a CREATE_JC event on the default EventBus before this screen finishes.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(IntConfig.CREATE_JC);
                eventBusBean.setStringTag("创建维修单成功");
                EventBus.getDefault().post(eventBusBean);

                finish();
            }

            @Override
            public void onMessageCode(String code) {
                ToastUtils.showShort(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The car request is started before the dialog is built, so the dialog receives the list
     * object that the callback fills later.
     */
    private void initBottomDialog() {
        initTempData();
        mDialog = new MyBottomListDialog(this, null, mListCarInfo);
    }

    private void initTempData() {

        new NetRequest(this).getCarList(getUid(), 2, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String request) {
                // Cleared first so that a repeated load does not duplicate plates.
                mListCarInfo.clear();
                carListBeans = FastJsonUtils.getPersonList(request, CarListBean.class);
                //没有车辆时不再读取列表
                if (carListBeans == null || carListBeans.isEmpty()) {
                    return;
                }
                // A single car is selected automatically. With more cars, carId stays empty until
                // the user picks one from the dialog.
                if(carListBeans!=null && carListBeans.size()==1){
                    carId = carListBeans.get(0).getCarInfoId();
                    carNum = carListBeans.get(0).getCarInfoNumber();
                    mTvCarNum.setText(carNum);
                }
                for (int i = 0; i <carListBeans.size(); i++) {
                    mListCarInfo.add(carListBeans.get(i).getCarInfoNumber());
                }
                // The VIP type always comes from the first car; a pick in the dialog replaces it.
                carInfoVipType = carListBeans.get(0).getCarInfoVipType();
            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 初始化日期选择
     */
    private void initTimePicker() {

        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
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
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.color_01BB70))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_01BB70))
                .setWheelItemTextSize(12)
                .build();

    }

    /**
     * The to-store button sets 1 and the send-car button sets 2; any other id leaves bespeakWay
     * unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_goto:
                bespeakWay = 1;
                break;
            case R.id.rb_sendcar:
                bespeakWay = 2;
                break;
        }
    }

    /**
     * Opens the factory detail screen with its id and a distance label. The distance is treated as
     * meters: above 5000 it becomes km rounded half-up to two places (12346 → "12.35km");
     * otherwise it is cut to whole meters (4999.7 → "4999m", 5000 → "5000m").
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FactoryEntity.DataEntity dataEntity = (FactoryEntity.DataEntity) adapter.getData().get(position);
        String distanceText;
        if (dataEntity.getDistance() > 5000) {
            BigDecimal bigDecimal = new BigDecimal(dataEntity.getDistance() / 1000.0);
            //保留两位小数并四舍五入
            double scaleDouble = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            distanceText = scaleDouble + "km";
        } else {
            distanceText = (int) dataEntity.getDistance() + "m";
        }

        Intent factoryItent = new Intent(this, FactoryInfoDetailActivity.class);
        factoryItent.putExtra("FACTORY_ID", dataEntity.getRepairFactoryId());
        factoryItent.putExtra("distance", distanceText);
        startActivity(factoryItent);
    }


    /**
     * Keeps at most one factory selected. With none selected, the tapped row is selected. Tapping
     * the selected row again deselects it. Tapping another row moves the flag and redraws the old
     * row through notifyItemChanged. The tapped row's icon is set directly on its view.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_container:
                // The icon is looked up inside the clicked child view, so only the tapped row
                // changes directly.
                ImageView selectImage = (ImageView) view.findViewById(R.id.item_factory_iv_select);
                FactoryEntity.DataEntity dataEntity = (FactoryEntity.DataEntity) adapter.getData().get(position);
                //当前选择的恰好是选中的则取消选中，否则选中该选项
                if (currentSelectedFactoryPosition == -1) {
                    selectImage.setImageResource(R.drawable.register_icon_payselect);
                    ((FactoryEntity.DataEntity) adapter.getData().get(position)).setIfSelected(true);
                    currentSelectedFactoryPosition = position;
                } else if (currentSelectedFactoryPosition == position) {
                    ((FactoryEntity.DataEntity) adapter.getData().get(position)).setIfSelected(false);
                    selectImage.setImageResource(R.drawable.register_icon_payunselect);
                    currentSelectedFactoryPosition = -1;
                } else {
                    ((FactoryEntity.DataEntity) adapter.getData().get(position)).setIfSelected(true);
                    ((FactoryEntity.DataEntity) adapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                    selectImage.setImageResource(R.drawable.register_icon_payselect);
                    adapter.notifyItemChanged(currentSelectedFactoryPosition);
                    currentSelectedFactoryPosition = position;
                }
                break;
        }

    }

    @Override
    protected int initView() {
        return R.layout.activity_monitor;
    }

    /**
     * For request code 1555 the permissions are checked again: if granted, location starts;
     * otherwise a toast is shown and the screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1555){
            if(PermissionUtil.checkPermission(this,false,permissions)){
                initMap();
            }else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                finish();
            }

        }

        if (requestCode == REQUEST_CODE_SLELCTCITY && resultCode == RESULT_CODE_SLELCTCITY) {
            // The picked city replaces the label, and the list is refreshed with the coordinates
            // already stored, which also clears the factory selection.
            String cityName = data.getStringExtra("city");
            tvLocation.setText(cityName);
            getFactoryList(1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Location starts only when both permissions are in the granted list.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)&&perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)){
            initMap();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)&&perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)){
            // The first denial opens the settings prompt; any later denial closes the screen
            // because no order can be placed.
            if(ifFirstRequestPermission){
                PermissionUtil.showPermissionDialog(this,"为了给您匹配最近的服务中心，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission=false;
            }else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void selectCity() {
        Intent intent = new Intent(this, CityActivity.class).putExtra("fromTyp",3);
        startActivityForResult(intent,REQUEST_CODE_SLELCTCITY);
    }

    //声明AMapLocationListener接口
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    mLocationClient.stopLocation();
                    String longtude = aMapLocation.getLongitude() + "";
                    if (StringUtils.isEmpty(longtude)) {
                        Toast.makeText(MonitorActivity.this, "没有修理厂的位置!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lng = longtude;
                    String latitude = aMapLocation.getLatitude() + "";
                    if (StringUtils.isEmpty(latitude)) {
                        Toast.makeText(MonitorActivity.this, "没有修理厂的位置!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lat = latitude;

                    String cityName = aMapLocation.getCity();
                    if (StringUtils.isEmpty(cityName)) {
                        Toast.makeText(MonitorActivity.this, "获取当前城市失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The city is written to the label before getFactoryList, which reads the city
                    // name from that label.
                    tvLocation.setText(cityName);

                    getFactoryList(1);
                } else {
                    showToast(aMapLocation.getErrorInfo());
                }
            }
        }
    };
}
