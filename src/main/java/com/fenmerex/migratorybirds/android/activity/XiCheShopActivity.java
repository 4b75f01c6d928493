/*
 * Lets the user pick a car-wash service center and an appointment time, then submits the order.
 * initData reads the car and product extras, builds the time picker and the list, and starts
 * location only if the location permissions are already held; otherwise the permission callbacks
 * or onActivityResult start it later. A successful location fix writes the city into tvLocation,
 * and getFactoryList reads it back to fetch the centers. A tap on a row sets repairRepairId, the
 * picker sets mselectedDate, and the commit button needs both before create() posts the order,
 * opens the success screen, broadcasts an EventBus event and finishes.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.TabFactoryListAdapter;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.android.bean.NormalMaintain;
import com.fenmerex.migratorybirds.android.bean.XiCheShopsEntity;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives row and row-child clicks from the adapter and EasyPermissions grant or denial results
 * for the location request.
 */
public class XiCheShopActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
                                                              BaseQuickAdapter.OnItemChildClickListener,EasyPermissions.PermissionCallbacks {

    @BindView(R.id.activity_maintained_send_car_text_location)
    TextView tvLocation;
    @BindView(R.id.activity_maintained_send_car_ll_location)
    LinearLayout llLocation;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_maintained_send_car_recycler)
    RecyclerView recyclerView;
    private TabFactoryListAdapter adapter;

    /**
     * 0x65A is 1626, the literal passed by selectCity, so city results land in the
     * REQUEST_CODE_SLELCTCITY branch; the result code 0x65B is 1627.
     */
    private final int REQUEST_CODE_SLELCTCITY = 0x00000000065A;
    private final int RESULT_CODE_SLELCTCITY = 0x00000000065B;
    private TimePickerDialog mDialogAll;
    /**
     * Filled from the launching intent in initData; productList is sent with the order, and gaowen
     * is compared in onItemChildClick, so it must not be null there.
     */
    private String carId, carNum, types, productList,gaowen;
    private List<FactoryEntity.DataEntity> entityList;
    /**
     * repairRepairId holds the chosen center's id and is empty when none is chosen, which blocks
     * the commit; lat and lng are written by the location callback.
     */
    String repairRepairId = "", repairOperateId = "", lat = "", lng = "", qxclat="", qxclng ="";
    private NormalMaintain normalMaintain;
    private String mselectedDate;
    /**
     * Not reassigned in this class, so the success screen always receives 2.
     */
    private int bespeakWay = 2;
    /**
     * Index into the adapter's data of the selected row, or -1 when nothing is selected; it is
     * reset whenever the list is replaced.
     */
    private int currentSelectedFactoryPosition = -1;
    private AMapLocationClient mLocationClient;
    private List<XiCheShopsEntity> mTypeBeanList = new ArrayList<>();
    //动态权限
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    //判断未选择权限时第一次请求权限点击了设置还是第二次
    private boolean ifFirstRequestPermission;

    @Override
    protected int initView() {
        // Layout id returned to BaseActivity for this screen.
        return R.layout.activity_xiche_select_shop;
    }


    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.xiche);
        carId = getIntent().getStringExtra("carId");
        carNum = getIntent().getStringExtra("carNum");
        types = getIntent().getStringExtra("types");
        productList = getIntent().getStringExtra("productList");
        gaowen=getIntent().getStringExtra("gaowen");
        // The picker and adapter are built before location starts, because the location callback
        // ends in getFactoryList, which writes into the adapter.
        initTimePicker();
        initRecyclerView();
        // Location starts here only when the check passes; when it fails, initMap runs later from
        // onPermissionsGranted or the 1555 result.
        if (PermissionUtil.checkPermission(this, true, "为了给您匹配最近的服务中心,请您点击“确定”来赋予《候鸟车服》定位权限。", permissions)) {
            initMap();
        }
        // Set after the first check so that the first denial shows the settings dialog and the
        // second one closes the screen.
        ifFirstRequestPermission = true;
    }


    private void initMap() {
        // initMap can run from several callbacks, so any earlier client is destroyed before a new
        // one replaces it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        // Hands the new client and this screen's listener to LocationUtil to configure and start.
        LocationUtil.getInstance().initMap(mLocationClient,aMapLocationListener);
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the activity is torn down.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /*声明AMapLocationListener监听定位回调的对象*/
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // An AMap error code of 0 means a valid fix; the client is then stopped so a
                // single fix drives one list request.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    mLocationClient.stopLocation();
                    double longitude = aMapLocation.getLongitude();//获取经度
                    if (StringUtils.isEmpty("" + longitude)) {
                        Toast.makeText(XiCheShopActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lng = longitude + "";
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    if (StringUtils.isEmpty("" + latitude)) {
                        Toast.makeText(XiCheShopActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lat = latitude + "";
                    // The city is shown in tvLocation, and getFactoryList reads that text back as
                    // its query, so an empty city stops here with a toast.
                    String cityName = aMapLocation.getCity();

                    if (StringUtils.isEmpty(cityName)) {
                        Toast.makeText(XiCheShopActivity.this, "获取当前城市失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    tvLocation.setText(cityName);
                    getFactoryList(1);
                } else {
                    // Any non-zero error code only shows the message from AMap; no list is
                    // requested.
                    showToast(aMapLocation.getErrorInfo());
                }
            }
        }
    };

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data until the first list request returns.
        adapter = new TabFactoryListAdapter(null,true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * refreshOrLoad 2 appends a page and keeps the selection; any other value replaces the list
     * and clears the selection. For example, the location callback and city result both pass 1, so
     * a new city drops any chosen center.
     */
    private void getFactoryList(int refreshOrLoad) {
        // The city comes from the label, so an empty label (no fix yet) stops here before any
        // request is made.
        String city=tvLocation.getText().toString().trim();
        if(TextUtils.isEmpty(city)){
            ToastUtils.showShort("定位失败");
            return;
        }
        NetRequest request = new NetRequest(mContext);
        // Always requests page "1" with 40 rows, using coordinates from the inherited getLongitude
        // and getLatitude together with the label's city.
        request.getXICHEList("1", "40", getLongitude(), getLatitude(),city, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String result) {
                // A null parse result skips the whole block, leaving the list and the selection
                // unchanged.
                FactoryEntity factoryEntity = FastJsonUtils.getPerson(result, FactoryEntity.class);
                if (factoryEntity != null) {
                    entityList = new ArrayList<>();
                    entityList = factoryEntity.getData();
                    if (refreshOrLoad != 2) {
                        // The old index and id point into the list being replaced, so they are
                        // cleared before new data is set.
                        currentSelectedFactoryPosition = -1;
                        repairRepairId = "";
                    }
                    if (entityList != null && entityList.size() > 0) {
                        if (refreshOrLoad == 2) {
                            adapter.addData(entityList);
                        } else {
                            adapter.setNewData(entityList);
                        }
                    } else {
                        if (refreshOrLoad == 2) {
                            adapter.loadMoreComplete();
                        } else {
                            // An empty first page clears the rows and shows the "no data" empty
                            // view (type 1).
                            adapter.setNewData(null);
                        }
                        showErrorView(1);
                    }
                }
            }

            @Override
            public void onMessageCode(String errorCode) {
                // Maps the server's error code to a message for the toast.
                showToast(ErrorCode.getErrorMsg(errorCode));
            }

            @Override
            public void onFinish() {
                // Runs after success or error and closes the dialog opened in onStart.
                dismissProgressDialog();
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


    }



    private void showErrorView(int type) {
        // The view becomes the adapter's empty view, shown while the list has no rows.
        adapter.setEmptyView(getErrorView(type));
    }

    /**
     * @param type 0  网络错误，1   数据为空
     */
    private View getErrorView(int type) {

        // Any type other than 0 or 1 returns the layout with its default text and image.
        View view = LayoutInflater.from(this).inflate(R.layout.include_error_view, null);
        TextView tv = (TextView) view.findViewById(R.id.include_error_view_tv);
        ImageView iv = (ImageView) view.findViewById(R.id.include_error_view_iv);
        if (type == 0) {
            tv.setText(getString(R.string.internet_terrible));
            iv.setImageResource(R.drawable.blank_pic_02);
        } else if (type == 1) {
            tv.setText(getString(R.string.current_have_no_data));
            iv.setImageResource(R.drawable.blank_pic_08);
        }
        return view;
    }


    @OnClick({R.id.activity_maintained_send_car_ll_location, R.id.select_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        // All three ids are bound to this method through the matching view binding.
        switch (view.getId()) {
            case R.id.activity_maintained_send_car_ll_location:
                selectCity();
                break;
            case R.id.select_time:
                // Opens the date-time picker built in initTimePicker; its callback fills
                // mselectedDate.
                mDialogAll.show(getSupportFragmentManager(), "maintained");
                break;
            case R.id.tv_commit:
                if (StringUtils.isEmpty(mselectedDate) && StringUtils.isEmpty(mselectedDate)) {
                    showToast("请选择时间");
                    return;
                }
                // A center must be selected, meaning repairRepairId was set by onItemChildClick.
                if (StringUtils.isEmpty(repairRepairId)) {
                    showToast("请选择服务中心");
                    return;
                }
                create();
                break;
        }
    }

    private void create() {
        NetRequest request = new NetRequest(XiCheShopActivity.this);
        // Sends the user id, selected center id, car id, formatted time and product list.
        request.createXiChe(getUid(), repairRepairId, carId, mselectedDate, productList, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String result) {
                // The raw response body is treated as the new order's id and passed on as
                // objectId.
                Log.i("TAG", "创建洗车单" + result.toString());
                Intent intent = new Intent(XiCheShopActivity.this, OrderSuccessActivity.class);
                intent.putExtra("Time", mselectedDate);
                // Type 6 and the fixed bespeakWay tell the success screen which kind of order it
                // shows.
                intent.putExtra("type", 6);
                intent.putExtra("bespeakWay", bespeakWay);
                intent.putExtra("objectId", result);
                startActivity(intent);
                // Subscribers listening for XICHE_MAINTAIN get the event so they can close, then
                // this screen finishes too.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(IntConfig.XICHE_MAINTAIN);
                eventBusBean.setStringTag("通知创建洗车页面销毁");
                EventBus.getDefault().post(eventBusBean);
                finish();
            }

            @Override
            public void onMessageCode(String errorCode) {
                // Code "10002" means an unfinished wash order exists; every other error code shows
                // the free-item message.
                if (errorCode.equals("10002"))
                    showToast("有未完成的洗车单，无法继续下单");
                else
                    showToast("已使过免费商品");
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }


    /**
     * 初始化时间控件
     */
    private void initTimePicker() {

        // The picker's minimum and starting value are today at 08:00, so no earlier day can be
        // chosen.
        Date today = DateUtils.getToDayDate();
        today.setHours(8);//默认小时为8
        today.setMinutes(00);//默认分钟为00
        //上门时间选择器
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picked millisecond value is turned into the string that is shown,
                        // checked on commit and sent with the order.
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
                .setMinMillseconds(today.getTime())
                .setCurrentMillseconds(today.getTime())
                .setThemeColor(getResources().getColor(R.color.color_01BB70))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_01BB70))
                .setWheelItemTextSize(12)
                .build();
    }
    /**
     * Single-choice toggle over the rows. With no selection, the clicked row is selected. Clicking
     * the selected row clears it. Clicking another row moves the selection.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Both branches run the same toggle; only clicks on ll_container change the selection.
        if(gaowen.equals("蒸汽大清洗")){
            if (view.getId() == R.id.ll_container) {
                ImageView iv11 = view.findViewById(R.id.item_factory_iv_select);
                FactoryEntity.DataEntity of = (FactoryEntity.DataEntity) baseQuickAdapter.getData().get(i);
                if (currentSelectedFactoryPosition == -1) {
                    // The clicked row's icon is set directly on its view, and its ifSelected flag
                    // is set so a later rebind draws the same state.
                    iv11.setImageResource(R.drawable.register_icon_payselect);
                    ((FactoryEntity.DataEntity) baseQuickAdapter.getData().get(i)).setIfSelected(true);
                    currentSelectedFactoryPosition = i;
                    // The id is read from entityList at the adapter position, so both lists must
                    // line up at index i.
                    repairRepairId = entityList.get(i).getRepairFactoryId();
                } else if (currentSelectedFactoryPosition == i) {
                    ((FactoryEntity.DataEntity) baseQuickAdapter.getData().get(i)).setIfSelected(false);
                    iv11.setImageResource(R.drawable.register_icon_payunselect);
                    currentSelectedFactoryPosition = -1;
                    repairRepairId = "";
                } else {
                    ((FactoryEntity.DataEntity) baseQuickAdapter.getData().get(i)).setIfSelected(true);
                    ((FactoryEntity.DataEntity) baseQuickAdapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                    iv11.setImageResource(R.drawable.register_icon_payselect);
                    // The previous row's view is not at hand, so it is redrawn from its cleared
                    // flag. For example, with row 2 selected, a click on row 5 marks 5, unmarks 2,
                    // redraws 2 and stores 5.
                    baseQuickAdapter.notifyItemChanged(currentSelectedFactoryPosition);
                    currentSelectedFactoryPosition = i;
                    repairRepairId = entityList.get(i).getRepairFactoryId();
                }
            }
        }else {
            if (view.getId() == R.id.ll_container) {
                ImageView selectIv = view.findViewById(R.id.item_factory_iv_select);
                FactoryEntity.DataEntity of = (FactoryEntity.DataEntity) baseQuickAdapter.getData().get(i);
                if (currentSelectedFactoryPosition == -1) {
                    // Same toggle as above: mark the clicked row, store its index and read its
                    // center id from entityList.
                    selectIv.setImageResource(R.drawable.register_icon_payselect);
                    ((FactoryEntity.DataEntity) baseQuickAdapter.getData().get(i)).setIfSelected(true);
                    currentSelectedFactoryPosition = i;
                    repairRepairId = entityList.get(i).getRepairFactoryId();
                } else if (currentSelectedFactoryPosition == i) {
                    ((FactoryEntity.DataEntity) baseQuickAdapter.getData().get(i)).setIfSelected(false);
                    selectIv.setImageResource(R.drawable.register_icon_payunselect);
                    currentSelectedFactoryPosition = -1;
                    repairRepairId = "";
                } else {
                    ((FactoryEntity.DataEntity) baseQuickAdapter.getData().get(i)).setIfSelected(true);
                    ((FactoryEntity.DataEntity) baseQuickAdapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                    selectIv.setImageResource(R.drawable.register_icon_payselect);
                    // Redraws the previously selected row from its cleared flag, since only the
                    // clicked row's view is updated directly.
                    baseQuickAdapter.notifyItemChanged(currentSelectedFactoryPosition);
                    currentSelectedFactoryPosition = i;
                    repairRepairId = entityList.get(i).getRepairFactoryId();
                }
            }
        }

    }

    /**
     * 选择城市
     */
    private void selectCity() {
        // 1626 equals REQUEST_CODE_SLELCTCITY, which is how onActivityResult recognises the city
        // screen's reply.
        startActivityForResult(new Intent(this, CityActivity.class).putExtra("fromTyp", 3), 1626);
    }

    /*权限设置及选择城市的回调*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1555 the location permissions are checked again; if they are still missing
        // the screen closes, since no order can be made without location.
        if (requestCode == 1555) {
            if (PermissionUtil.checkPermission(this, false, permissions)) {
                //有权限
                initMap();
            } else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！",Toast.LENGTH_LONG).show();
                finish();
            }
        } else if (requestCode == REQUEST_CODE_SLELCTCITY) {
            switch (resultCode) {
                // Only RESULT_CODE_SLELCTCITY is handled, and data is expected to carry "city";
                // the new city replaces the label and the list is reloaded.
                case RESULT_CODE_SLELCTCITY:
                    String stringExtra = data.getStringExtra("city");
                    tvLocation.setText(stringExtra);
                    getFactoryList(1);
                    break;
            }
        }

    }

    @Override //重写父类的方法
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //两个定位权限都已同意时才初始化定位
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Location starts only when both permissions are in the granted list.
            initMap();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //两个定位权限都被拒绝时处理
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // First denial: offer the settings dialog and clear the flag. Second denial: explain
            // and close the screen.
            if (ifFirstRequestPermission) {
                //第一次未选择权限，点击设置
                PermissionUtil.showPermissionDialog(this, "为了给您匹配最近的服务中心，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission = false;
            } else {
                //二次选择了权限，点击取消
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！",Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

}
