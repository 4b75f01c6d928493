/*
 * Shows a paged list of nearby shops, either repair shops or car washes, depending on the spinner
 * choice held in shopType. The city comes from the stored city (getCity), from a one-shot AMap
 * location fix, or from a SET_CITY EventBus event, and is written into mTvCity, whose text every
 * list request then reads back. Pull-to-refresh requests page 1 and replaces the adapter data.
 * Load-more requests currentPage, which each non-empty response sets to its page plus one, and
 * appends the rows. Tapping a row opens the detail screen with the shop id and a formatted
 * distance.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.CityActivity;
import com.fenmerex.migratorybirds.android.activity.FactoryInfoDetailActivity;
import com.fenmerex.migratorybirds.android.adapter.TabFactoryListAdapter;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.base.BaseLazyFragment;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LocationUtil;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.PermissionUtil;
import com.fenmerex.migratorybirds.view.MyRefreshHeader;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：修理厂列表页
 */
public class FactoryFragment extends BaseLazyFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Coordinates of the last successful location fix, as strings; they are also handed to the
     * base class, whose getLatitude and getLongitude values the list requests send.
     */
    private String currentLatitude;
    private String currentLongitude;
    /**
     * Next page to ask for on load-more; a refresh resets it to 1, and each response with rows
     * sets it to the server's page plus one.
     */
    private int currentPage;

    /**
     * Views assigned by FactoryFragment_ViewBinding and set back to null by its unbind, so they
     * are usable only while the view is bound; mTvCity doubles as the city source for every list
     * request.
     */
    TextView mTvCity;
    RecyclerView mRvFactory;
    RelativeLayout mRlNoData;
    SmartRefreshLayout mRefreshLayout;
    Spinner spinner;

    private final int WRITE_COARSE_LOCATION_REQUEST_CODE = 1908;
    /**
     * Both location permissions are checked before AMap location starts; if the check fails only a
     * toast is shown and no location runs.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private List<String> needPermission;
    /**
     * The single active location client; initMap destroys any previous one and onDestroyView
     * releases it.
     */
    private AMapLocationClient mLocationClient;
    private TabFactoryListAdapter adapter;
    private ArrayAdapter<String> downAdapter;
    /**
     * Spinner labels; the selected position becomes shopType, so index 0 means the repair-shop
     * list and any other index the car-wash list.
     */
    private static final String[] shopTypeLabels = {"修理厂","洗车厂"};
    /**
     * 0 loads through getFactoryList and anything else through getXICHEList; every reload site
     * branches on this value.
     */
    private int shopType = 0;
    /**
     * Counts spinner selection callbacks so the first one, the initial selection, does not trigger
     * a second load.
     */
    private int typeadd = 0;


    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView, so getEventbus stops receiving events once
        // the view is gone.
        EventBus.getDefault().register(this);
        mRefreshLayout.setRefreshHeader(new MyRefreshHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // With this off, a list shorter than the screen does not start a load-more.
        mRefreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        initRecyclerView();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more passes 2, so the request keeps currentPage and the result is appended.
                if(shopType==0){
                    getFactoryList(2);
                }else{
                    getXICHEList(2);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh passes 1, so paging restarts at page 1 and the adapter data is replaced.
                if(shopType==0){
                    getFactoryList(1);
                }else{
                    getXICHEList(1);
                }
            }
        });
        mTvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CityActivity.class).putExtra("fromTyp", 1));
            }
        });

        downAdapter = new ArrayAdapter<String>(this.getContext(),
                android.R.layout.simple_spinner_item, shopTypeLabels);
        downAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(downAdapter);
        spinner.setOnItemSelectedListener(new SpinnerSelectedListener());
    }

    @Override
    protected int initView() {
        return R.layout.fragment_factory_list;
    }


    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        mRvFactory.setItemAnimator(new DefaultItemAnimator());
        mRvFactory.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created once with no data and reused if this method runs again, so
        // earlier rows stay until the next refresh replaces them.
        if (adapter == null) {
            adapter = new TabFactoryListAdapter(null,false);
        }
        mRvFactory.setAdapter(adapter);
        // Row taps are routed to this fragment's onItemClick.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Guards onCreateAnimation so only an entering animation with the flag clear loads data; every
     * other call clears it, so the next entry loads again.
     */
    private boolean isGetData = false;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Example: enter (loads, flag becomes true), exit (flag becomes false), enter again (loads
        // again).
        if (enter && !isGetData) {
            isGetData = true;
            LogUtil.showLog("sp", "城市名称:" + getCity());
            // A stored city lets the list load at once; otherwise a location fix must first supply
            // the city.
            if (!TextUtils.isEmpty(getCity())) {
                mTvCity.setText(getCity());
                if(shopType==0){
                    getFactoryList(1);
                }else{
                    getXICHEList(1);
                }
            } else {
                //定位
                boolean l = PermissionUtil.checkPermission(getActivity(), false, permissions);
                // Without the permissions mTvCity stays empty, so any refresh stops at the
                // empty-city check in the list methods.
                if (l) {
                    initMap();
                } else {
                    showToast("请打开定位");
                }
            }
        } else {
            isGetData = false;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * 定位监听
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored; a non-zero error code only shows a toast and leaves the
            // client running for another fix.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    currentLatitude = location.getLatitude() + "";
                    currentLongitude = location.getLongitude() + "";
                    // Stored through the base class so the list requests, which read getLatitude
                    // and getLongitude, use this fix.
                    setLatitude(currentLatitude);
                    setLongitude(currentLongitude);
                    String city = location.getCity();
                    // Set before loading because the list methods read the city back from mTvCity.
                    mTvCity.setText(city);
                    if(shopType==0){
                        getFactoryList(1);
                    }else{
                        getXICHEList(1);
                    }
                    // Stopped after the first good fix so later updates do not reload the list.
                    mLocationClient.stopLocation();
                } else {
                    ToastUtils.showShort("定位失败");
                }
            }
        }
    };

    public void initMap() {
        // Destroying the old client first keeps at most one client delivering to
        // aMapLocationListener.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);
    }

    /**
     * 获取修理厂列表
     */
    private void getFactoryList(final int refreshOrLoad) {
        // The label is the only city source here; an empty label ends the call with a toast before
        // any request is made.
        String city = mTvCity.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showShort("定位失败");
            return;
        }
        // 2 means load-more and keeps currentPage as the last response set it; any other value
        // restarts at page 1.
        if (refreshOrLoad == 2) {
            currentPage = currentPage;
        } else {
            currentPage = 1;
        }
        // Asks for 10 rows per page and sends the coordinates held by the base class, not the
        // local currentLatitude and currentLongitude fields.
        new NetRequest(mContext).getFactoryList(String.valueOf(currentPage), "10", getLongitude(), getLatitude(), city, new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String result) {

                FactoryEntity factoryEntity = FastJsonUtils.getPerson(result, FactoryEntity.class);
                // The no-data view follows the server total, not the size of this page; a null
                // parse result also shows it.
                if (factoryEntity != null && factoryEntity.getTotal() > 0) {
                    mRlNoData.setVisibility(View.GONE);
                } else {
                    mRlNoData.setVisibility(View.VISIBLE);
                }
                if (factoryEntity != null) {
                    List<FactoryEntity.DataEntity> data = factoryEntity.getData();
                    if (data != null && data.size() > 0) {
                        // The next load-more asks for the page after the one returned; for
                        // example, a refresh answered with page 1 makes the next load-more request
                        // page 2.
                        currentPage = factoryEntity.getPage() + 1;
                        if (refreshOrLoad == 2) {
                            adapter.addData(data);
                        } else {
                            adapter.setNewData(data);
                        }
                    } else {
                        // An empty page on load-more ends loading without touching the rows; on
                        // refresh it clears the list.
                        if (refreshOrLoad == 2) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.setNewData(null);
                        }
                    }
                }
            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                // Closes whichever indicator matches the mode that started this request.
                if (refreshOrLoad == 2) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 获取洗车厂列表
     */
    private void getXICHEList(final int refreshOrLoad) {
        // Same flow as getFactoryList against the car-wash endpoint, sharing currentPage, the
        // adapter and the no-data view, so a switch of shopType goes through a refresh (mode 1) to
        // reset paging.
        String city = mTvCity.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showShort("定位失败");
            return;
        }
        if (refreshOrLoad == 2) {
            currentPage = currentPage;
        } else {
            currentPage = 1;
        }
        new NetRequest(mContext).getXICHEList(String.valueOf(currentPage), "10", getLongitude(), getLatitude(), city, new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String result) {

                FactoryEntity factoryEntity = FastJsonUtils.getPerson(result, FactoryEntity.class);
                if (factoryEntity != null && factoryEntity.getTotal() > 0) {
                    mRlNoData.setVisibility(View.GONE);
                } else {
                    mRlNoData.setVisibility(View.VISIBLE);
                }
                if (factoryEntity != null) {
                    List<FactoryEntity.DataEntity> data = factoryEntity.getData();
                    if (data != null && data.size() > 0) {
                        currentPage = factoryEntity.getPage() + 1;
                        if (refreshOrLoad == 2) {
                            adapter.addData(data);
                        } else {
                            adapter.setNewData(data);
                        }
                    } else {
                        if (refreshOrLoad == 2) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.setNewData(null);
                        }
                    }
                }
            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                if (refreshOrLoad == 2) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    public static FactoryFragment newInstance(Bundle extra) {
        FactoryFragment fragment = new FactoryFragment();
        fragment.setArguments(extra);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // The location client is destroyed and nulled so a later initMap starts fresh.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from this fragment's adapter field; the parameter of the same name is
        // shadowed.
        FactoryEntity.DataEntity dataEntity = this.adapter.getData().get(position);
        String distance = "";
        // Over 5000 the distance shows in km rounded half-up to two decimals, for example 7000
        // gives "7.0km" because doubleValue drops trailing zeros; 5000 or less is cast to whole
        // metres, for example 5000 gives "5000m".
        if (dataEntity.getDistance() > 5000) {
            distance = new BigDecimal(dataEntity.getDistance() / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km";
        } else {
            distance = ((int) dataEntity.getDistance()) + "m";
        }
        String repairFactoryId = dataEntity.getRepairFactoryId();
        Intent factoryDetail = new Intent(this.getContext(), FactoryInfoDetailActivity.class);
        factoryDetail.putExtra("FACTORY_ID", repairFactoryId);
        factoryDetail.putExtra("distance", distance);
        startActivity(factoryDetail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventbus(EventBusBean eventBean) {
        // Only SET_CITY events count, and the list reloads only when the stored city differs from
        // the label, so repeated events for the same city send no request.
        if (eventBean != null && eventBean.getCode() == IntConfig.SET_CITY) {
            String city_name = mTvCity.getText().toString().trim();
            if (!city_name.equals(getCity())) {
                mTvCity.setText(getCity());
                if(shopType==0){
                    getFactoryList(1);
                }else{
                    getXICHEList(1);
                }
            }
        }
    }
    /**
     * An inner, non-static class so it can update the fragment's shopType and typeadd.
     */
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // 首次回调为初始化选中，不重新加载
            if(typeadd!=0){
                // The position maps straight to shopType, and a refresh (mode 1) resets paging for
                // the new list type.
                shopType = position;
                if(shopType==0){
                    getFactoryList(1);
                }else{
                    getXICHEList(1);
                }
            }
            // Incremented on every callback; only whether it is zero matters.
            typeadd++;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            //do nothing
        }
    }
}
