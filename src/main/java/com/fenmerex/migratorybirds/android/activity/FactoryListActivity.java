/*
 * Shows a paged list of repair factories near the user. initData sets up the toolbar and list and
 * checks the location permissions; once they are granted, initMap starts an AMap location client
 * whose listener stores the longitude, latitude and city and requests page 1. getFactoryList
 * serves both pull-to-refresh (1) and load-more (2) through the shared currentPage, and either
 * replaces or appends the adapter data and switches the load-more footer. Permission outcomes
 * arrive through the EasyPermissions callbacks or a return with request code 1555, and each ends
 * in initMap or the "no permission" empty view; tapping an item opens WebActivity for that
 * factory.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.FactoryListAdapter;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LocationUtil;
import com.fenmerex.migratorybirds.utils.PermissionUtil;

import java.util.List;

import butterknife.BindView;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * description: 修理厂列表
 */
public class FactoryListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Created once in initRecyclerView and used by every network callback, so initRecyclerView
     * must run before any list request.
     */
    private FactoryListAdapter adapter;
    @BindView(R.id.include_factory_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.include_factory_list_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    /**
     * Page number sent with the next request: refresh resets it to 1, and a response that is not
     * the last page sets it to the returned page + 1.
     */
    private int currentPage;

    private View errorView;
    /**
     * Both coordinates are held as strings built from the location doubles and are set only after
     * a fix with error code 0; before that they are null when passed to the request.
     */
    private String currentLongitude;//当前经纬度
    private String currentLatitude;//当前经纬度
    private AMapLocationClient mLocationClient;
    /**
     * City from the last fix, used only when the stored city from getCity() is empty.
     */
    private String currentCity;
    /**
     * Read in onPermissionsDenied. The first denial shows the dialog pointing to settings and
     * clears the flag, and any later denial shows the permission empty view.
     */
    private boolean ifFirstRequestPermission;//是否为第一次请求权限

    //需要的权限
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };


    @Override
    protected int initView() {
        return R.layout.activity_factorylist;
    }

    @Override
    protected void initData() {
        initToolBar();
        initRecyclerView();
        //判断是否有某权限
        if (PermissionUtil.checkPermission(this, true, "为了给您匹配最近的服务中心,请您点击“确定”来赋予《候鸟车服》定位权限。", permissions))
            initMap();
        // Set after the permission check so that a denial coming from that check is treated as the
        // first one.
        ifFirstRequestPermission = true;
    }

    /**
     * 初始化map
     */
    private void initMap() {
        //初始化map
        if (mLocationClient != null) {
            // initMap can run again from onPermissionsGranted or onActivityResult, so the old
            // client is destroyed before it is replaced.
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(FactoryListActivity.this);
        // The listener below receives the fixes from this client.
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);
    }

    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (loc != null) {
                // Only error code 0 counts as a usable fix; any other code toasts the SDK's error
                // text and sends no request.
                if (loc.getErrorCode() == 0) {
                    // Stopping after the first good fix means each initMap call leads to at most
                    // one list request from here.
                    mLocationClient.stopLocation();
                    //获取经度
                    String longitude = loc.getLongitude() + "";
                    if (StringUtils.isEmpty(longitude)) {
                        Toast.makeText(FactoryListActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        currentLongitude = longitude;
                    }
                    //获取纬度
                    String latitude = loc.getLatitude() + "";
                    if (StringUtils.isEmpty(latitude)) {
                        Toast.makeText(FactoryListActivity.this, "获取用户位置失败!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        currentLatitude = latitude;
                    }
                    //获取城市
                    currentCity = loc.getCity();
                    // The first page is requested only after both coordinates and the city have
                    // been stored.
                    getFactoryList(1);
                } else {
                    showToast(loc.getErrorInfo());
                }
            }
        }
    };

    /**
     * 获取修理厂列表
     *
     * @param refreshOrLoad 1:刷新操作 2:加载更多操作
     */
    private void getFactoryList(final int refreshOrLoad) {
        // A non-empty stored city takes precedence over the located one. If both are missing
        // (located city still null), no request is sent and the refresh spinner is stopped.
        String cityName = getCity();
        if (StringUtils.isEmpty(cityName)) {
            cityName = currentCity;
            if (cityName == null) {
                setRefreshing(false, refreshLayout);
                return;
            }
        }
        // Load-more keeps the page the previous response advanced to. For example, page 1 of 3
        // sets currentPage to 2, so the next load-more sends "2" with a page size of "10".
        currentPage = refreshOrLoad == 2 ? currentPage : 1;
        new NetRequest(this).getFactoryList(
                currentPage + "",
                "10",
                currentLongitude,
                currentLatitude,
                cityName,
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        // Only a refresh shows the spinner; load-more progress appears in the
                        // adapter's footer instead.
                        if (1 == refreshOrLoad) {
                            setRefreshing(true, refreshLayout);
                        }
                    }

                    @Override
                    public void onMessageRequest(String response) {
                        setRefreshing(false, refreshLayout);
                        // A null entity or a null data list returns without touching the adapter.
                        FactoryEntity entity = FastJsonUtils.getPerson(response, FactoryEntity.class);
                        if (entity == null) return;
                        List<FactoryEntity.DataEntity> dataList = entity.getData();
                        if (dataList == null) return;
                        if (dataList.size() > 0) {
                            int pageAll = entity.getPageAll();
                            // Compares the requested page with pageAll. With pageAll 3, requesting
                            // page 3 ends load-more; requesting page 2 re-registers the listener
                            // and sets currentPage to 2 + 1 = 3.
                            boolean lastPage = currentPage == pageAll;
                            if (lastPage) {//如果加载到最后一页了
                                adapter.loadMoreEnd();
                            } else {
                                adapter.setOnLoadMoreListener(FactoryListActivity.this, recyclerView);//上拉加载更多
                                currentPage = entity.getPage() + 1;
                            }
                            // Load-more appends the page, and refresh replaces the whole list.
                            if (refreshOrLoad == 2) {
                                adapter.addData(dataList);
                            } else {
                                adapter.setNewData(dataList);
                                // loadMoreComplete resets the footer after the new data is set, so
                                // loadMoreEnd is applied again afterwards when that first page is
                                // also the last one.
                                adapter.loadMoreComplete();
                                if (lastPage) {
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // An empty load-more page only ends the footer. An empty refresh
                            // clears the list and shows the "no factory in this city" view.
                            if (refreshOrLoad == 2) {
                                adapter.loadMoreEnd();
                            } else {
                                //加载更多完毕
                                adapter.loadMoreComplete();
                                adapter.setNewData(null);
                                showErrorView(1);
                            }
                        }
                    }

                    @Override
                    public void onMessageCode(String code) {
                        // Code 50007 gets the same empty view as an empty first page, with no
                        // toast.
                        if ("50007".equals(code)) {
                            showErrorView(1);
                        } else {
                            showToast(ErrorCode.getErrorMsg(code));
                            if (refreshOrLoad == 2) {
                                // Only a load-more request marks the footer as failed. Every other
                                // code also shows the network-problem view, which the adapter
                                // displays while its data is empty.
                                adapter.loadMoreFail();
                            }
                            showErrorView(0);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Ends whichever indicator onStart or the adapter showed for this kind of
                        // request.
                        if (refreshOrLoad == 1) {
                            setRefreshing(false, refreshLayout);
                        } else {
                            //加载更多完毕
                            adapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 根据参数 显示不同的错误界面
     *
     * @param flag 0:互联网连接出现问题 1：当前城市没有修理厂 2：没有定位权限
     */
    private void showErrorView(int flag) {
        // Replaces any earlier empty view. It appears only while the adapter holds no data.
        adapter.setEmptyView(getErrorView(flag));
    }

    /**
     * 获取 恰当的错误界面
     *
     * @param flag 0:互联网连接出现问题 1：当前城市没有修理厂 2：没有定位权限
     */
    private View getErrorView(int flag) {
        // A fresh view is inflated on each call. A flag outside 0–2 returns the layout with its
        // default text and image.
        View errorView = LayoutInflater.from(this).inflate(R.layout.include_error_view, null);
        TextView tvMessage = (TextView) errorView.findViewById(R.id.include_error_view_tv);
        ImageView ivPic = (ImageView) errorView.findViewById(R.id.include_error_view_iv);
        if (flag == 0) {
            tvMessage.setText(getString(R.string.internet_terrible));
            ivPic.setImageResource(R.drawable.icon_internet_terrible);
        } else if (flag == 1) {
            tvMessage.setText(getString(R.string.current_city_have_no_factory_list));
            ivPic.setImageResource(R.drawable.blank_02);
        } else if (flag == 2) {
            tvMessage.setText(getString(R.string.please_open_location_permission_get_current_city_factory_lisy));
            ivPic.setImageResource(R.drawable.blank_02);
        }
        return errorView;
    }


    private void initRecyclerView() {
        //初始化列表
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // All three refresh colours are the same green.
        refreshLayout.setColorSchemeColors(Color.GREEN, Color.GREEN, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // Keeps an existing adapter, which starts with null data until the first response.
        if (adapter == null) {
            adapter = new FactoryListAdapter(null, false);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * 设置toolbar的文本
     */
    private void initToolBar() {
        tvTitle.setText(getString(R.string.factory_list));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("fromType", 15);
        // this.adapter refers to the field, because the parameter of the same name shadows it. The
        // position indexes the adapter's current data, and the distance is sent as a string.
        intent.putExtra("objectId", this.adapter.getData().get(position).getRepairFactoryId());
        intent.putExtra("juli", "" + this.adapter.getData().get(position).getDistance());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        getFactoryList(1);
    }

    @Override
    public void onLoadMoreRequested() {
        getFactoryList(2);
    }


    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On return with request code 1555 the permissions are checked again. If granted,
            // location starts; otherwise the permission empty view is shown.
            case 1555:
                if (PermissionUtil.checkPermission(this, false, permissions)) {
                    initMap();
                } else {
                    showErrorView(2);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions leads to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both location permissions must be in the granted list, so a partial grant starts
        // nothing.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initMap();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Reacts only when both location permissions were denied together.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (ifFirstRequestPermission) {
                PermissionUtil.showPermissionDialog(this, "为了给您匹配最近的服务中心，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission = false;
            } else {
                showErrorView(2);
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the activity is torn down; it is null if location
        // never started.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
