/*
 * Shows the screen for booking a vehicle check, where the user picks a time, a check method and,
 * for methods 1 and 2, a repair factory before the booking is sent. initData sets up the time
 * picker and list and starts a location lookup if permission is granted. A successful location
 * fix, or a city picked in CityActivity, loads the factory list. onViewClicked validates the form
 * and calls one of two booking requests, chosen by the "type" extra. On success it opens
 * AppointmentSuccessActivity, posts an EventBus event so other screens can close, and finishes.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.FactoryListAdapter;
import com.fenmerex.migratorybirds.android.bean.CarListTwoBean;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.DateUtils;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LocationUtil;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.PermissionUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约验车界面
 */

public class AppointmentActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code passed to CityActivity in selectCity; onActivityResult only reads a city when
     * this code comes back with RESULT_CODE_SLELCTCITY.
     */
    private final int REQUEST_CODE_SLELCTCITY=1626;
    private final int RESULT_CODE_SLELCTCITY=1627;
    RadioButton rbLift;
    RadioButton rbRight;
    RadioGroup rgType;
    RelativeLayout rlFacContainer;
    TextView selectTime;
    RecyclerView recyclerView;
    TextView toolbarTitle;
    Button btnLift;
    Button btnRight;
    ImageView toolbarRightImg;
    TextView toolbarRightTv;
    Toolbar toolbar;
    TextView tvLocation;
    LinearLayout llLocation;
    String facName;
    String facAddress;
    String carId;
    /**
     * Empty until onViewClicked finds a selected factory. It is cleared at the start of each
     * submit, so it does not keep the id from an earlier submit.
     */
    String rid = "";
    /**
     * Index in the adapter of the one factory whose ifSelected flag is true, or -1 when none is
     * selected. onItemChildClick keeps it in step with the flags, and getFactoryList resets it
     * whenever the list is replaced.
     */
    private int currentSelectedFactoryPosition = -1;
    private TimePickerDialog mDialogAll;
    /**
     * Picks the booking request in onViewClicked: "1" sends createCheck, any other value sends
     * createCheckTwo. It stays "1" unless the launching intent carries a "type" extra.
     */
    String type = "1";
    /**
     * Check method sent with the booking and passed on to the success screen: 1 and 2 show the
     * factory list and require a selected factory, 4 hides the list and needs none.
     */
    int way = 1;
    private FactoryListAdapter adapter;

    /**
     * Both coordinates stay null until the first successful location fix, so a list loaded from a
     * city pick before any fix sends null coordinates.
     */
    private String currentLatitude;//上传的经纬度
    private String currentLongitude;

    //定位
    private AMapLocationClient mLocationClient;//定位客户端
    private String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};//定义权限

    @Override
    protected int initView() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void initData() {
        carId = getIntent().getStringExtra("car_id");
        // Only a non-null extra replaces the default, so AppointmentSuccessActivity's edit button,
        // which sends only car_id, reopens this screen with type "1".
        String typeExtra = getIntent().getStringExtra("type");
        if (typeExtra != null) {
            type = typeExtra;
        }
        toolbarTitle.setText(getString(R.string.appointment));
        initTimePicker();
        initRecyclerView();

        // Location starts only when the permission check returns true; otherwise no factory list
        // loads until the user picks a city.
        if (PermissionUtil.checkPermission(this, true, "为了给您匹配最近的服务中心,请您点击“确定”来赋予《候鸟车服》定位权限。", permissions)) {
            initMap();
        }

        rlFacContainer.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Sets the starting state to method 4 with the list hidden. The listener is attached after
        // this, so the radio group's initial check does not fire onCheckedChanged.
        way = 4;

        rgType.setOnCheckedChangeListener(this);
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());//设置动画
        recyclerView.setLayoutManager(new LinearLayoutManager(this));//布局管理器
        if (adapter == null) {
            adapter = new FactoryListAdapter(null, true);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Requests the factory list for the city shown in tvLocation and the current coordinates, with
     * fixed arguments "1" and "9999". Every caller passes 1, so each load replaces the list
     * instead of adding to it.
     */
    private void getFactoryList(int refreshOrLoad) {
        String city = tvLocation.getText().toString().trim();
        NetRequest netRequest = new NetRequest(this);
        netRequest.getFactoryList("1", "9999", currentLongitude, currentLatitude, city, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                // Clearing the selection index together with the data keeps it from pointing at a
                // row of the old list once the new data arrives.
                if (refreshOrLoad == 1) {
                    currentSelectedFactoryPosition = -1;
                    adapter.setNewData(new ArrayList<FactoryEntity.DataEntity>());
                }
            }

            @Override
            public void onMessageRequest(String message) {
                FactoryEntity bean = FastJsonUtils.getPerson(message, FactoryEntity.class);
                // A null bean leaves the list empty with no error view. A null or empty data list
                // shows the "no data" view (type 1), and a server error code shows the network
                // view (type 0).
                if (bean != null) {
                    List<FactoryEntity.DataEntity> dataBeanList = bean.getData();
                    if (dataBeanList != null) {
                        if (dataBeanList.size() > 0) {
                            adapter.setNewData(dataBeanList);
                        } else {
                            showErrorView(1);
                        }
                    } else {
                        showErrorView(1);
                    }
                }
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
                showErrorView(0);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sets an empty view on the adapter; it is only displayed while the adapter has no data.
     */
    private void showErrorView(int type) {
        adapter.setEmptyView(getErrorView(type));
    }

    /***
     * 错误码
     *
     * @param type 0：网络错误；1：数据错误
     */
    private View getErrorView(int type) {

        // A type other than 0 or 1 returns the inflated layout with its default text and image
        // unchanged.
        View mErrorView = LayoutInflater.from(this).inflate(R.layout.include_error_view, null);
        TextView mErrorTv = (TextView) mErrorView.findViewById(R.id.include_error_view_tv);
        ImageView mErrorIv = (ImageView) mErrorView.findViewById(R.id.include_error_view_iv);
        if (type == 0) {
            mErrorTv.setText(getString(R.string.internet_terrible));
            mErrorIv.setImageResource(R.drawable.blank_pic_02);
        } else if (type == 1) {
            mErrorTv.setText(getString(R.string.current_have_no_data));
            mErrorIv.setImageResource(R.drawable.blank_pic_08);
        }
        return mErrorView;
    }

    /***
     * 点击事件
     *
     *
     */
    public void onViewClicked(View view) {
        // The time picker is shown with tag "Time", which is the only tag its onDateSet callback
        // writes back to selectTime.
        switch (view.getId()) {
            case R.id.activity_appointment_ll_location:
                selectCity();
                break;
            case R.id.btn_lift:
                finish();
                break;
            case R.id.btn_right:
                // Checks run in order (car id, then time, then factory), and each failure shows a
                // toast and stops before any request is sent.
                if (StringUtils.isEmpty(carId)) {
                    showToast("车辆丢失");
                    return;
                }
                if (StringUtils.isEmpty(selectTime.getText().toString().trim())) {
                    showToast("请选择时间");
                    return;
                }
                // Finds the factory to submit by scanning for the first entry whose ifSelected
                // flag is set, rather than trusting currentSelectedFactoryPosition.
                rid = "";
                List<FactoryEntity.DataEntity> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    FactoryEntity.DataEntity entity = data.get(i);
                    if (entity.isIfSelected()) {
                        rid = entity.getRepairFactoryId();
                        break;
                    }
                }
                // Method 4 may be submitted with an empty rid; only methods 1 and 2 require a
                // factory.
                if ((way ==1 || way == 2) && StringUtils.isEmpty(rid)){
                    showToast("请选择汽修厂");
                    return;
                }
                if (type.equals("1")) {
                    createCheck();
                } else {
                    createCheckTwo();
                }
                break;
            case R.id.select_time:
                mDialogAll.show(getSupportFragmentManager(), "Time");
                break;
        }
    }

    /**
     * 预约
     */
    private void createCheck() {
        // Sends the booking through createCheckOrder. The progress dialog opens in onStart and
        // closes in onFinish, which runs for both success and error replies.
        LogUtil.showLog("ycd", "rid=="+rid + ",===carId==>"+carId);
        NetRequest netRequest = new NetRequest(this);
        netRequest.createCheckOrder(carId, getUid(), way, selectTime.getText().toString().trim(), currentLongitude, currentLatitude, rid, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String message) {
                // Method 4 involves no factory, so the reply is not parsed and the success screen
                // gets only car, time and method.
                if (way == 4) {
                    Intent intent = new Intent(AppointmentActivity.this, AppointmentSuccessActivity.class);
                    intent.putExtra("car_id", carId);
                    intent.putExtra("time", selectTime.getText().toString());
                    intent.putExtra("way", way);
                    startActivity(intent);

                    //通知其余界面销毁
                    EventBusBean eventBean = new EventBusBean();
                    eventBean.setCode(IntConfig.FINISH_JOIN_SUCCESS);
                    eventBean.setStringTag("销毁支付页");
                    EventBus.getDefault().post(eventBean);

                    finish();
                } else {
                    try {
                        // getString throws when any key is missing. The catch then skips
                        // navigation, tells the user and closes this screen.
                        JSONObject json = new JSONObject(message);
                        facName = json.getString("factoryName");
                        facAddress = json.getString("factoryAddress");
                        String lng = json.getString("factoryLong");
                        String lat = json.getString("factoryLat");
                        Intent intent = new Intent(AppointmentActivity.this, AppointmentSuccessActivity.class);
                        intent.putExtra("facName", facName);
                        intent.putExtra("facAddress", facAddress);
                        intent.putExtra("car_id", carId);
                        intent.putExtra("time", selectTime.getText().toString());
                        intent.putExtra("way", way);
                        // LatLonPoint takes latitude first, so lat and lng are parsed from the
                        // reply's "factoryLat" and "factoryLong" in that order.
                        // AppointmentSuccessActivity later reads this point back for navigation.
                        intent.putExtra("mEndPoint",new LatLonPoint(Double.parseDouble(lat),Double.parseDouble(lng)));
                        startActivity(intent);

                        //通知其余界面销毁
                        EventBusBean eventBean = new EventBusBean();
                        // Posts FINISH_JOIN_SUCCESS before finishing, so any screen subscribed to
                        // this code can close itself.
                        eventBean.setCode(IntConfig.FINISH_JOIN_SUCCESS);
                        eventBean.setStringTag("销毁支付页");
                        EventBus.getDefault().post(eventBean);

                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("预约成功");
                        finish();
                    }
                }
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 预约
     */
    private void createCheckTwo() {
        // Same flow as createCheck but through createCheckOrder2. On success it always opens the
        // success screen with car, time and method only, whatever the method.
        NetRequest netRequest = new NetRequest(this);
        netRequest.createCheckOrder2(carId, getUid(), way, selectTime.getText().toString().trim(), currentLongitude, currentLatitude, rid, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String message) throws JSONException {
                CarListTwoBean carListBean = FastJsonUtils.getPerson(message, CarListTwoBean.class);
                Intent intent = new Intent(AppointmentActivity.this, AppointmentSuccessActivity.class);
                intent.putExtra("car_id", carId);
                intent.putExtra("time", selectTime.getText().toString());
                intent.putExtra("way", way);
                startActivity(intent);

                //通知其余界面销毁
                EventBusBean eventBean = new EventBusBean();
                eventBean.setCode(IntConfig.FINISH_JOIN_SUCCESS);
                eventBean.setStringTag("销毁支付页");
                EventBus.getDefault().post(eventBean);

                finish();
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });

    }

    /**
     * 日期选择器
     */
    private void initTimePicker() {
        // setMinMillseconds(now) stops a past date or time from being picked. Type.ALL shows year,
        // month, day, hour and minute wheels, and the chosen moment is formatted by
        // DateUtils.getLongToDateString into selectTime.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String tag = timePickerView.getTag();
                        String text = DateUtils.getLongToDateString(millseconds);
                        if ("Time".equals(tag)) {
                            selectTime.setText(text);
                        }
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

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each option sets the method and the list visibility together. INVISIBLE on the factory
        // header keeps its space in the layout, while GONE on the list removes it.
        switch (checkedId) {
            case R.id.rb_lift:
                way = 1;
                rlFacContainer.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_right:
                rlFacContainer.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                way = 2;
                break;
            case R.id.rb_personal:
                rlFacContainer.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.GONE);
                way = 4;
                break;
        }
    }

    /***
     * 初始化地图
     */
    private void initMap() {
        //声明AMapLocationClient
        mLocationClient = new AMapLocationClient(this);
        // LocationUtil configures and starts the client. Results come back in
        // aMapLocationListener, which stops the client after the first successful fix.
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);
    }

    //声明定位回调监听器
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation bdLocation) {
            if (null != bdLocation) {
                // Error code 0 marks a successful fix. Any other code shows the SDK's error text
                // and leaves coordinates and city unchanged.
                if (bdLocation.getErrorCode() == 0) {
                    //取消定位
                    mLocationClient.stopLocation();

                    //获取上传的经纬度
                    String longitude = bdLocation.getLongitude() + "";
                    if (StringUtils.isEmpty(longitude)) {
                        Toast.makeText(AppointmentActivity.this, "没有修理厂的位置!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    currentLongitude = longitude;

                    String latitude = bdLocation.getLatitude() + "";
                    if (StringUtils.isEmpty(latitude)) {
                        Toast.makeText(AppointmentActivity.this, "没有修理厂的位置!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    currentLatitude = latitude;

                    String city = bdLocation.getCity();
                    // Without a city name the list is not loaded, even though coordinates were
                    // already stored.
                    if (StringUtils.isEmpty(city)) {
                        Toast.makeText(AppointmentActivity.this, "获取当前城市失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The city written here is the one getFactoryList reads back from tvLocation
                    // for its request.
                    tvLocation.setText(city);
                    getFactoryList(1);
                } else {
                    showToast(bdLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the factory detail screen with a distance label built here. Over 5000 the distance
        // is divided by 1000, rounded half-up to two places and suffixed "km"; otherwise it is
        // cast to int and shown as "m", e.g. 4800 gives "4800m".
        FactoryEntity.DataEntity bean = (FactoryEntity.DataEntity) adapter.getData().get(position);
        String distance;
        if (bean.getDistance() > 5000){
            distance = (new BigDecimal(bean.getDistance() / 1000).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()+"km");
        }else{
            distance = ((int) bean.getDistance() +"m");
        }
        //点击Item
        Intent intent = new Intent(this, FactoryInfoDetailActivity.class);
        intent.putExtra("FACTORY_ID", bean.getRepairFactoryId());
        intent.putExtra("distance", distance);//距离
        startActivity(intent);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles tapping the select area of a row. It keeps at most one factory flagged: the
        // first tap selects, tapping the same row again clears it, and tapping another row moves
        // the selection.
        switch (view.getId()) {
            case R.id.ll_container:
                ImageView ivSelect = (ImageView) view.findViewById(R.id.item_factory_iv_select);
                FactoryEntity.DataEntity bean = (FactoryEntity.DataEntity) adapter.getData().get(position);
                //点击“选中”
                if (this.currentSelectedFactoryPosition == -1) {
                    // The tapped row's icon is changed directly through the clicked view, so this
                    // row needs no adapter refresh.
                    ivSelect.setImageResource(R.drawable.register_icon_payselect);//点亮
                    ((FactoryEntity.DataEntity) adapter.getData().get(position)).setIfSelected(true);
                    currentSelectedFactoryPosition = position;
                    //再次点击
                } else if (this.currentSelectedFactoryPosition == position) {
                    ((FactoryEntity.DataEntity) adapter.getData().get(position)).setIfSelected(false);
                    ivSelect.setImageResource(R.drawable.register_icon_payunselect);
                    currentSelectedFactoryPosition = -1;
                } else {
                    //切换选项
                    ((FactoryEntity.DataEntity) adapter.getData().get(position)).setIfSelected(true);
                    ((FactoryEntity.DataEntity) adapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                    ivSelect.setImageResource(R.drawable.register_icon_payselect);
                    adapter.notifyItemChanged(currentSelectedFactoryPosition);

                    currentSelectedFactoryPosition = position;
                }

                break;
        }
    }
    /**
     * 选择城市
     *
     */
    private void selectCity() {
        // Opens CityActivity with "fromTyp" 3. Its result comes back in onActivityResult under
        // REQUEST_CODE_SLELCTCITY.
        Intent intent = new Intent(this , CityActivity.class).putExtra("fromTyp", 3);
        startActivityForResult(intent, REQUEST_CODE_SLELCTCITY);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_CODE_SLELCTCITY, such as the user backing out, leaves the
        // city and the list unchanged.
        if (requestCode == REQUEST_CODE_SLELCTCITY && resultCode == RESULT_CODE_SLELCTCITY) {
            String city = data.getStringExtra("city");
            tvLocation.setText(city);
            getFactoryList(1);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the location client so no more fixes arrive in the listener after the
        // activity is gone. Nulling it lets a repeated call skip this block.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
