/*
 * Screen for booking a car-wash order at a service center. It reads car and product details from
 * the launching intent, gets one location fix through the AMap client once location permission is
 * held, and fetches nearby centers for the resolved city into a single-choice list. The user also
 * picks a time before submitting. A location fix and a city pick both end in getGaoWenList, which
 * clears any selection and refills the adapter. The selection lives in
 * currentSelectedFactoryPosition and repairRepairId, which change together. Submitting needs a
 * chosen date and a non-empty repairRepairId; a successful order opens the success screen, posts
 * an EventBus event and finishes this screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.fenmerex.migratorybirds.android.adapter.TabGaoWenFactoryListAdapter;
import com.fenmerex.migratorybirds.android.bean.GaoWenEntity;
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
 * Acts as its own list click listener and EasyPermissions callback receiver; its bound view fields
 * are filled by XiCheGaoWenShopActivity_ViewBinding.
 */
public class XiCheGaoWenShopActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * The city label doubles as the query input: getGaoWenList sends its text as the address and
     * refuses to query while it is empty.
     */
    @BindView(R.id.activity_maintained_send_car_text_location)
    TextView tvLocation;
    /**
     * 选择城市
     */
    private final int REQUEST_CODE_SLELCTCITY = 1626;
    /**
     * 选择城市时的返回码
     */
    private final int RESULT_CODE_SLELCTCITY = 1627;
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

    /**
     * Id of the chosen service center; empty means none is chosen, which blocks submit.
     */
    String repairRepairId = "";
    String repairOperateId = "";
    /**
     * lat and lng are filled from a successful location fix as decimal strings.
     */
    String lat = "";
    String lng = "";
    String qxclat = "";
    String qxclng = "";
    /**
     * Formatted time from the picker; it stays null until the user confirms a time. It is what
     * submit checks, and it goes to both the order request and the success screen.
     */
    private String mselectedDate;
    private String carId;
    private String carNum;
    private String types;
    private String productList;
    /**
     * Never changed in this class; passed as 2 to OrderSuccessActivity.
     */
    private int bespeakWay = 2;
    private TimePickerDialog mDialogAll;
    /**
     * Adapter index of the selected center, or -1 for none. It is reset to -1 on every refresh so
     * it cannot point into a replaced list.
     */
    private int currentSelectedFactoryPosition = -1;
    private TabGaoWenFactoryListAdapter GaoWenadapter;
    private TabFactoryListAdapter adapter;
    private String gaowen;
    /**
     * Last center list parsed from the server. onItemChildClick reads the center id from it by
     * adapter position, so its order must match the adapter's data.
     */
    private List<GaoWenEntity> gaowenList;

    /********************* 定位相关 ***********************/
    private boolean ifFirstRequestPermission;
    /**
     * Both location permissions; the grant and deny callbacks act only when a batch contains both.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Recreated by initMap and released in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * On a successful fix it stops updates, stores longitude and latitude, shows the city and
     * loads the centers as a refresh. A non-zero error code shows the SDK's error text instead.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // Stopping here makes this a single fix, so later location updates do not
                    // reload the list.
                    mLocationClient.stopLocation();

                    //获取经度
                    String lng = aMapLocation.getLongitude() + "";
                    if (StringUtils.isEmpty(lng)) {
                        Toast.makeText(XiCheGaoWenShopActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    XiCheGaoWenShopActivity.this.lng = lng;

                    //获取纬度
                    String lat = aMapLocation.getLatitude() + "";
                    if (StringUtils.isEmpty(lat)) {
                        Toast.makeText(XiCheGaoWenShopActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    XiCheGaoWenShopActivity.this.lat = lat;

                    //判断城市能否获取到
                    String cityName = aMapLocation.getCity();
                    if (StringUtils.isEmpty(cityName)) {
                        Toast.makeText(XiCheGaoWenShopActivity.this, "获取当前城市失败!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    tvLocation.setText(cityName);
                    // Argument 1 means refresh: the adapter data is replaced and the selection
                    // cleared.
                    getGaoWenList(1);
                } else {
                    showToast(aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected int initView() {
        return R.layout.activity_xiche_select_shop;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.xiche);
        carId = getIntent().getStringExtra("carId");
        carNum = getIntent().getStringExtra("carNum");//我爱车车牌号
        types = getIntent().getStringExtra("types");
        productList = getIntent().getStringExtra("productList");
        gaowen = getIntent().getStringExtra("gaowen");
        initTimePicker();
        initRecyclerView();

        if (PermissionUtil.checkPermission(this, true, "为了给您匹配最近的服务中心,请您点击“确定”来赋予《候鸟车服》定位权限。", permissions)) {
            initMap();
        }
        // Set after the check so that the first denial shows the settings dialog and a later one
        // closes the screen.
        ifFirstRequestPermission = true;
    }

    /**
     * Any earlier client is destroyed before a new one is made, so a repeated call (a grant, then
     * a settings return) does not leave two clients. LocationUtil attaches the listener.
     */
    private void initMap() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);

    }

    /**
     * The adapter starts with null data until getGaoWenList fills it. Selection is driven by child
     * clicks; whole-row clicks do nothing.
     */
    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GaoWenadapter = new TabGaoWenFactoryListAdapter(null, true);
        recyclerView.setAdapter(GaoWenadapter);
        GaoWenadapter.setOnItemClickListener(this);
        GaoWenadapter.setOnItemChildClickListener(this);
    }

    /**
     * refreshOrLoad 2 appends the response to the adapter; any other value replaces the data and
     * clears the selection. The request sends the city id, the fixed value "40", the coordinates
     * and the city label.
     */
    private void getGaoWenList(final int refreshOrLoad) {
        //判断地址是否定位
        String address = tvLocation.getText().toString().trim();
        // With no city label there is nothing to query, so it shows a toast and returns before any
        // network call.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("定位失败");
            return;
        }
        //查询候鸟车服服务中心
        new NetRequest(mContext).getHotWasCar(getCityId(), "40", getLongitude(), getLatitude(), address, new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                // A null parse result leaves the list, the adapter and the selection unchanged.
                List<GaoWenEntity> personList = FastJsonUtils.getPersonList(message, GaoWenEntity.class);
                if (personList != null) {
                    gaowenList = new ArrayList<>();
                    gaowenList = personList;
                    // On a refresh the old index would point into the new list, so the index and
                    // the center id are cleared together.
                    if (refreshOrLoad != 2) {
                        currentSelectedFactoryPosition = -1;
                        repairRepairId = "";
                    }
                    // For an empty result, a refresh clears the adapter and a load-more only ends
                    // loading; both cases then set the no-data empty view.
                    if (personList != null && personList.size() > 0) {
                        if (refreshOrLoad == 2) {
                            GaoWenadapter.addData(gaowenList);
                        } else {
                            GaoWenadapter.setNewData(gaowenList);
                        }
                    } else {
                        if (refreshOrLoad == 2) {
                            GaoWenadapter.loadMoreComplete();
                        } else {
                            GaoWenadapter.setNewData(null);
                        }
                        showErrorView(1);
                    }
                }
            }

            @Override
            public void onMessageCode(String code) {
                // Server error codes are turned into message text by ErrorCode.
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Type 0 gives the network-error view and type 1 the no-data view; this class only passes 1.
     */
    private void showErrorView(int type) {
        GaoWenadapter.setEmptyView(getErrorView(type));
    }

    /**
     * Inflated without a parent. Types other than 0 and 1 get the layout's default text and image.
     */
    private View getErrorView(int type) {
        View errorLayout = LayoutInflater.from(this).inflate(R.layout.include_error_view, null);

        TextView tv = (TextView) errorLayout.findViewById(R.id.include_error_view_tv);
        ImageView iv = (ImageView) errorLayout.findViewById(R.id.include_error_view_iv);

        if (type == 0) {//网络异常
            tv.setText(getString(R.string.internet_terrible));
            iv.setImageResource(R.drawable.blank_pic_02);
        } else if (type == 1) {//暂无数据
            tv.setText(getString(R.string.current_have_no_data));
            iv.setImageResource(R.drawable.blank_pic_08);
        }

        return errorLayout;
    }

    @OnClick({R.id.activity_maintained_send_car_ll_location, R.id.select_time
            , R.id.tv_commit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_maintained_send_car_ll_location) {
            selectCity();
        } else if (view.getId() == R.id.select_time) {
            mDialogAll.show(getSupportFragmentManager(), "maintained");
        } else if (view.getId() == R.id.tv_commit) { // 提交订单
            if (StringUtils.isEmpty(mselectedDate) && StringUtils.isEmpty(mselectedDate)) {
                showToast("请选择时间");
                return;
            }
            if (StringUtils.isEmpty(repairRepairId)) {
                showToast("请选择服务中心");
                return;
            }
            create();

        }
    }

    /**
     * Submits the user id, the chosen center, the car id, the time and the product list from the
     * intent. On success the response text becomes the objectId for OrderSuccessActivity, sent
     * with type 6, and this screen finishes.
     */
    private void create() {
        new NetRequest(this).createXiChe(getUid(), repairRepairId, carId, mselectedDate, productList,new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String message) {
                Log.i("TAG", "" + "创建洗车单" + message.toString());
                Intent intent = new Intent(XiCheGaoWenShopActivity.this, OrderSuccessActivity.class);
                intent.putExtra("Time", mselectedDate);
                intent.putExtra("type", 6);
                intent.putExtra("bespeakWay", bespeakWay);
                intent.putExtra("objectId", message);
                startActivity(intent);
                EventBusBean eventBusTag = new EventBusBean();
                eventBusTag.setCode(IntConfig.XICHE_MAINTAIN);
                eventBusTag.setStringTag("通知创建洗车页面销毁");
                // Tells EventBus subscribers of the XICHE_MAINTAIN code that the order has been
                // created.
                EventBus.getDefault().post(eventBusTag);
                finish();
            }

            @Override
            public void onMessageCode(String code) {
                // Code 10002 means an unfinished car-wash order already exists; any other code is
                // shown as the free product having been used.
                if (code.equals("10002")) {
                    showToast("有未完成的洗车单，无法继续下单");
                } else {
                    showToast("已使过免费商品");
                }
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 时间选择
     */
    private void initTimePicker() {
        // Both the earliest time and the first shown time are 08:00 today. For example, at 15:30
        // the minimum is still 08:00 today, so earlier hours of today can be picked.
        Date nowDate = DateUtils.getToDayDate();
        nowDate.setHours(8);
        nowDate.setMinutes(0);
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // This stored string is what submit checks and sends.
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
                .setMinMillseconds(nowDate.getTime())
                .setCurrentMillseconds(nowDate.getTime())
                .setThemeColor(getResources().getColor(R.color.color_01BB70))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_01BB70))
                .setWheelItemTextSize(12)
                .build();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_container) {
            ImageView imageView = (ImageView) view.findViewById(R.id.item_factory_iv_select);
            GaoWenEntity dataEntity = (GaoWenEntity) adapter.getData().get(position);
            //记录当前的选择
            if (currentSelectedFactoryPosition == -1) {
                imageView.setImageResource(R.drawable.register_icon_payselect);
                ((GaoWenEntity) adapter.getData().get(position)).setIfSelected(true);
                currentSelectedFactoryPosition = position;
                // The id is read from gaowenList at the same position, which relies on it matching
                // the adapter's order.
                repairRepairId = gaowenList.get(position).getRepairFactoryId();
            } else {
                if (currentSelectedFactoryPosition == position) {//当前的item是已经被选中的再点击就会取消选择
                    ((GaoWenEntity) adapter.getData().get(position)).setIfSelected(false);
                    imageView.setImageResource(R.drawable.register_icon_payunselect);
                    currentSelectedFactoryPosition = -1;
                    repairRepairId = "";
                } else {//当前的item是没有被选中的
                    ((GaoWenEntity) adapter.getData().get(position)).setIfSelected(true);
                    ((GaoWenEntity) adapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                    imageView.setImageResource(R.drawable.register_icon_payselect);

                    // Only the old row is rebound; the tapped row's icon was already changed
                    // directly on its view.
                    adapter.notifyItemChanged(currentSelectedFactoryPosition);

                    currentSelectedFactoryPosition = position;
                    repairRepairId = gaowenList.get(position).getRepairFactoryId();
                }
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1555) {//设置界面返回时
            if (PermissionUtil.checkPermission(this, false, permissions)) {//已经开启定位权限
                initMap();
            } else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                finish();
            }
        } else if (requestCode == REQUEST_CODE_SLELCTCITY
                && resultCode == RESULT_CODE_SLELCTCITY) {
            String tv = data.getStringExtra("city");
            tvLocation.setText(tv);
            getGaoWenList(1);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions 框架转发授权结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initMap();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (ifFirstRequestPermission) {
                PermissionUtil.showPermissionDialog(this, "为了给您匹配最近的服务中心，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission = false;
            } else {
                Toast.makeText(this, "抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Opens CityActivity with fromTyp 3; the pick comes back through onActivityResult under
     * REQUEST_CODE_SLELCTCITY.
     */
    private void selectCity() {
        startActivityForResult(new Intent(this, CityActivity.class).putExtra("fromTyp", 3), REQUEST_CODE_SLELCTCITY);
    }

}
