/*
 * Lets the user pick a service time, a drop-off mode and a repair factory for a car, then submits
 * a repair order. The launching Intent supplies the car id, plate, remarks, trailer, repair type
 * list and image URLs, and initData joins the two lists into comma-separated strings. Location
 * runs from the permission checks to initMap. Its listener stores lat and lng, shows the city and
 * loads the factory list, and picking a city through CityActivity reloads the list for that city.
 * Factory selection lives both in each entity's selected flag and in
 * currentSelectedFactoryPosition, and committing reads the flag back before creating the order and
 * opening the success screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.android.bean.MaintainTypeBean;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own listener for factory row taps, row child taps (selection), permission callbacks
 * and the location row click.
 */
public class MaintainSendCarActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, EasyPermissions.PermissionCallbacks, View.OnClickListener {

    /**
     * These views are dereferenced in initData and its helpers, so they must be bound before
     * initData runs.
     */
    Toolbar                     toolbar;
    TextView                    toolbarTitle;
    ImageView                   toolbarRightImg;
    TextView                    toolbarRightTv;
    TextView                    mSelectTime;
    RadioGroup                  mRadioGroup;
    TextView                    mTvCommit;
    TextView                    tvLocation;
    RecyclerView                recyclerView;
    LinearLayout                llLocation;

    private TimePickerDialog    mDialogAll;
    /**
     * Request code for CityActivity; onActivityResult accepts the reply only when it also carries
     * result code 1627.
     */
    private final int           REQUEST_CODE_SLELCTCITY = 1626;                         // 请求code
    private final int           RESULT_CODE_SLELCTCITY  = 1627;                         // 结果code
    /**
     * Empty means no time has been chosen yet, and doCreateRepairOrder refuses to submit while it
     * stays empty.
     */
    private String              mselectedDate           = "";                           // 用户选择的日期
    private String              mTrailer;
    private String              mRemarks;
    private String              mCarNum;
    /**
     * Sent unchanged to createRepairOrder and parsed with Integer.parseInt for
     * OrderSuccessActivity, so it must stay a numeric string; the radio group only ever sets "1"
     * or "2".
     */
    private String              bespeakWay              = "2";                          // 到店送车方式,1预约上门,2到店自送
    private ArrayList<MaintainTypeBean> mListMaintainType;
    /**
     * Comma-joined image URLs built in initData; it stays empty when no imageUrl extra was passed.
     */
    private String              mRepairUrls             = "";                           // 维修单图片
    /**
     * Comma-joined product ids of the chosen maintain types, built in initData.
     */
    private String              mTypeIds;                                               // 选择的维修类型id
    private ArrayList<String>   mListImageUrlBean;
    private String              repairCarId;
    /**
     * Rebuilt from the adapter's selected flags on each commit.
     */
    String                      repairRepairId          = "";                           // 维修厂的id
    /**
     * Passed to createRepairOrder unchanged; nothing in this class assigns it, so it goes out as
     * the empty string.
     */
    String                      repairOperateId         = "";                           // 区域专员id
    /**
     * Filled by the location listener as decimal strings and sent both with the factory query and
     * with the order; empty until a fix succeeds.
     */
    String                      lat                     = "";
    String                      lng                     = "";
    String                      qxclng                     = "";
    String                      qxclat                     = "";

    private FactoryListAdapter  adapter;
    private AMapLocationClient  mLocationClient;
    /**
     * Index of the selected factory row, or -1 for none; a refresh resets it to -1 together with
     * the rows, so it never points into a cleared list.
     */
    private int currentSelectedFactoryPosition          = -1;
    /**
     * Set true after the first permission check: the first denial shows the settings dialog and
     * clears it, and a later denial closes the screen.
     */
    private boolean             ifFirstRequestPermission;
    /**
     * Both location permissions; onPermissionsGranted and onPermissionsDenied act only when the
     * callback list holds both of them.
     */
    private String[]            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Handles one location result. On success it stops updates, stores lng and lat, shows the city
     * and refreshes the factory list for it; a non-zero error code only shows the error text, and
     * a null result is ignored.
     */
    private AMapLocationListener aMapLocationListener   = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // Stopped first so that later fixes do not trigger further list reloads.
                    mLocationClient.stopLocation();
                    String sLongitude  = amapLocation.getLongitude() + "";
                    if (StringUtils.isEmpty(sLongitude)) {
                        Toast.makeText(MaintainSendCarActivity.this, "没有修理厂的位置!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lng = sLongitude;

                    String sLatitude  = amapLocation.getLatitude() + "";
                    if (StringUtils.isEmpty(sLatitude)) {
                        Toast.makeText(MaintainSendCarActivity.this, "没有修理厂的位置!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lat = sLatitude;

                    String city  = amapLocation.getCity();
                    if (StringUtils.isEmpty(city)) {
                        Toast.makeText(MaintainSendCarActivity.this, "获取当前城市失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // getFactoryList reads the city back from this label, so the text must be set
                    // before the call.
                    tvLocation.setText(city);
                    getFactoryList(1);
                } else {
                    showToast(amapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected int initView() {
        return R.layout.activity_maintain_send_car;
    }

    @Override
    protected void initData() {
        // Reads the launch extras, joins the list extras into comma strings, sets up the picker,
        // radio group and list, then starts location if permission is already held.
        mTrailer = getIntent().getStringExtra("trailer");
        mRemarks = getIntent().getStringExtra("remarks");
        mCarNum = getIntent().getStringExtra("carNum");
        repairCarId = getIntent().getStringExtra("car_id");
        mListMaintainType = getIntent().getParcelableArrayListExtra("maintainType");
        mListImageUrlBean = getIntent().getStringArrayListExtra("imageUrl");
        StringBuilder picUrl = new StringBuilder();
        if (mListImageUrlBean != null) {
            // A comma follows every element except the last, so ["a.jpg","b.jpg"] yields
            // "a.jpg,b.jpg" and an empty list yields "".
            for (int i = 0; i < mListImageUrlBean.size(); i++) {
                String info = mListImageUrlBean.get(i);
                if (i != mListImageUrlBean.size() - 1) {
                    picUrl.append(info).append(",");
                } else {
                    picUrl.append(info);
                }
            }
            mRepairUrls = picUrl.toString();
        }
        StringBuilder infoList = new StringBuilder();
        // The maintainType extra is required because this loop uses the list without a null check;
        // ids 3 and 7 are joined the same way into "3,7".
        for (int i = 0; i < mListMaintainType.size(); i++) {
            String info = mListMaintainType.get(i).getProductId();
            if (i != mListMaintainType.size() - 1) {
                infoList.append(info).append(",");
            } else {
                infoList.append(info);
            }
        }
        mTypeIds = infoList.toString();

        toolbarTitle.setText(R.string.maintain);
        initTimePicker();
        initSendCarRadioGroup();

        initRecyclerView();


        // If the check passes, location starts now; otherwise initMap runs later from
        // onPermissionsGranted or onActivityResult.
        if (PermissionUtil.checkPermission(this, true,
                "为了给您匹配最近的服务中心,请您点击“确定”来赋予《候鸟车服》定位权限。", permissions))
            initMap();

        ifFirstRequestPermission = true;

        llLocation.setOnClickListener(this);
    }

    private void initMap() {
        // Any earlier client is destroyed before a new one is made, so repeated grants do not
        // leave two clients feeding the same listener.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        mLocationClient = new AMapLocationClient(this);
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null)
            adapter = new FactoryListAdapter(null, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     *  获取修理厂列表
     */
    private void getFactoryList(final int refreshOrLoad) {
        // Queries factories near lng/lat in the city shown in tvLocation, passing the fixed
        // arguments "1" and "9999" unchanged. refreshOrLoad 1 clears the rows and the selection on
        // start, and other values keep them.
        final String city = tvLocation.getText().toString().trim();
        new NetRequest(this).getFactoryList("1", "9999", lng, lat, city, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                if (refreshOrLoad == 1) {
                    // Resetting the index together with the rows keeps onItemChildClick from
                    // indexing a removed row.
                    currentSelectedFactoryPosition = -1;
                    adapter.setNewData(new ArrayList<FactoryEntity.DataEntity>());
                }
            }

            @Override
            public void onMessageRequest(String json) {
                FactoryEntity factoryEntity = FastJsonUtils.getPerson(json, FactoryEntity.class);
                // A null or empty data list puts up the no-data empty view, while a null parse
                // result leaves the list as it is.
                if (factoryEntity != null) {
                    List<FactoryEntity.DataEntity> data = factoryEntity.getData();
                    if (data != null) {
                        if (data.size() > 0) {
                            adapter.setNewData(data);
                        } else
                            showErrorView(1);
                    }
                    else
                        showErrorView(1);
                }
            }

            @Override
            public void onMessageCode(String code) {
                // Failure codes show their message and the network-error empty view.
                showToast(ErrorCode.getErrorMsg(code));
                showErrorView(0);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 通知adapter空布局
     * type: 0 网络失败 1空数据
     */
    private void showErrorView(int type) {
        // A fresh error view is inflated on each call and handed to the adapter.
        adapter.setEmptyView(getErrorView(type));
    }

    /**
     *  获取的空布局
     */
    private View getErrorView(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.include_error_view, null);
        TextView tv = view.findViewById(R.id.include_error_view_tv);
        ImageView iv = view.findViewById(R.id.include_error_view_iv);
        // Any type other than 0 or 1 returns the layout with its default text and image.
        if (type == 0) {
            tv.setText(getString(R.string.internet_terrible));
            iv.setImageResource(R.drawable.blank_pic_02);
        } else if (type == 1) {
            tv.setText(getString(R.string.current_have_no_data));
            iv.setImageResource(R.drawable.blank_pic_08);
        }
        return view;
    }

    private void initSendCarRadioGroup() {
        // Maps the checked button to bespeakWay: shop_in gives "2" and visit_out gives "1".
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.shop_in:
                        bespeakWay = "2";
                        break;
                    case R.id.visit_out:
                        bespeakWay = "1";
                        break;
                }
            }
        });
        // Checking shop_in here fires the listener, so bespeakWay matches the default button from
        // the start.
        mRadioGroup.check(R.id.shop_in);
    }

    private void initTimePicker() {
        // The minimum is the moment the picker is built, so earlier times cannot be chosen; the
        // chosen millis are formatted by DateUtils into both mselectedDate and the label.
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
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_01BB70))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Handles the time label and the commit button. Commit takes the factory id of the first row
     * flagged selected and stops with a toast if no row is flagged.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                mDialogAll.show(getSupportFragmentManager(),"maintain");
                break;
            case R.id.tv_commit:
                List<FactoryEntity.DataEntity> data = adapter.getData();
                // Cleared first so an id from an earlier commit cannot be reused when nothing is
                // selected now.
                repairRepairId = "";
                for (int i = 0; i < data.size(); i++){
                    FactoryEntity.DataEntity data1 = data.get(i);
                    if (data1.isIfSelected()){
                        repairRepairId = data1.getRepairFactoryId();
                        break;
                    }
                }
                if (StringUtils.isEmpty(repairRepairId)){
                    showToast("请选择服务中心");
                    return;
                }

                doCreateRepairOrder();
                break;
        }
    }

    /**
     * 创建维修订单
     */
    private void doCreateRepairOrder() {
        // Requires a chosen time, then sends the user id twice as the two leading arguments along
        // with every collected field. Success passes the response json to startActivityWithData, a
        // failure code only shows a message, and onFinish dismisses the progress dialog shown in
        // onStart.
        if (TextUtils.isEmpty(mselectedDate)) {
            ToastUtils.showShort("请选择时间");
            return;
        }

        new NetRequest(mContext).createRepairOrder(getUid(), getUid(), repairCarId,
                mCarNum, repairRepairId, repairOperateId, mRepairUrls, lat, lng, mRemarks, mTypeIds, mselectedDate, bespeakWay, mTrailer,
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog(getString(R.string.loadding));
                    }

                    @Override
                    public void onMessageRequest(String json) {
                        startActivityWithData(json);
                    }

                    @Override
                    public void onMessageCode(String code) {
                        showToast(ErrorCode.getErrorMsg(code));
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 跳转下单成功页
     */
    private void startActivityWithData(String json) {
        // Passes the raw response json as objectId, type 1 and bespeakWay as an int. It then posts
        // a CREATE_WX event so subscribers learn an order was created, and finishes so Back does
        // not return to this form.
        Intent intent = new Intent(mContext, OrderSuccessActivity.class);
        intent.putExtra("Time", mselectedDate);
        intent.putExtra("type", 1);
        intent.putExtra("objectId", json);
        intent.putExtra("bespeakWay", Integer.parseInt(bespeakWay));
        startActivity(intent);
        EventBusBean bean = new EventBusBean();
        bean.setCode(IntConfig.CREATE_WX);
        bean.setStringTag("创建维修单成功");
        EventBus.getDefault().post(bean);
        finish();
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the factory's detail page with its id and a formatted distance string.
        final FactoryEntity.DataEntity data = (FactoryEntity.DataEntity)adapter.getData().get(position);
        double distance = data.getDistance();
        String distanceStr;
        // Distances above 5000 are shown in km, rounded half-up to two decimals: 7345.6 becomes
        // 7.3456, then "7.35km", and doubleValue drops trailing zeros, so 7300 gives "7.3km".
        // Distances up to 5000 are truncated to whole metres, so 4321.9 gives "4321m".
        if (distance > 5000){
            // 5千米以上
            BigDecimal   b   =   new   BigDecimal(data.getDistance() / 1000);
            distanceStr = b.setScale(2,   4).doubleValue() + "km";
        }else{
            // 5千米以内
            distanceStr = (int)data.getDistance() + "m";
        }
        Intent intent = new Intent(this, FactoryInfoDetailActivity.class);
        intent.putExtra("FACTORY_ID", data.getRepairFactoryId());
        intent.putExtra("distance",  distanceStr);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps a single selection. A tap with nothing selected selects the row, a tap on the
        // selected row clears it, and a tap on another row moves the flag and redraws the old row
        // with notifyItemChanged. The tapped row's icon is set directly on the image found inside
        // the tapped container.
        if (view.getId() == R.id.ll_container){
            ImageView view1 = view.findViewById(R.id.item_factory_iv_select);
            FactoryEntity.DataEntity affective = (FactoryEntity.DataEntity)adapter.getData().get(position);
            if (currentSelectedFactoryPosition == -1) {
                view1.setImageResource(R.drawable.register_icon_payselect);
                ((FactoryEntity.DataEntity)adapter.getData().get(position)).setIfSelected(true);
                currentSelectedFactoryPosition = position;
            } else if (currentSelectedFactoryPosition == position){
                ((FactoryEntity.DataEntity)adapter.getData().get(position)).setIfSelected(false);
                view1.setImageResource(R.drawable.register_icon_payunselect);
                currentSelectedFactoryPosition = -1;
            } else {
                ((FactoryEntity.DataEntity)adapter.getData().get(position)).setIfSelected(true);
                ((FactoryEntity.DataEntity)adapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                view1.setImageResource(R.drawable.register_icon_payselect);
                adapter.notifyItemChanged(currentSelectedFactoryPosition);
                currentSelectedFactoryPosition = position;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On this request code both permissions are checked again, and the screen either starts
        // location or shows a message and closes.
        if (requestCode == 1555){
            if (PermissionUtil.checkPermission(this, false, permissions))
                initMap();
            else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                this.finish();
            }
        }
        else if (requestCode == REQUEST_CODE_SLELCTCITY && resultCode == 1627)
        {
            // 选择城市
            String addr = data.getStringExtra("city");
            // The returned Intent is dereferenced above, so CityActivity must supply one whenever
            // it returns result code 1627.
            tvLocation.setText(addr);
            getFactoryList(1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
            initMap();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (ifFirstRequestPermission) {
                PermissionUtil.showPermissionDialog(MaintainSendCarActivity.this, "为了给您匹配最近的服务中心，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission = false;
            } else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                this.finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the location row is registered in initData, so this opens the city picker.
        if (v.getId() == R.id.activity_maintain_send_car_ll_location)
            selectCity();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the superclass teardown; the client is null if
        // initMap never ran.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        super.onDestroy();
    }

    private void selectCity() {
        // fromTyp 3 is passed to CityActivity unchanged, and its reply comes back to
        // onActivityResult under REQUEST_CODE_SLELCTCITY.
        startActivityForResult(new Intent(this, CityActivity.class).putExtra("fromTyp", 3), REQUEST_CODE_SLELCTCITY);
    }
}
