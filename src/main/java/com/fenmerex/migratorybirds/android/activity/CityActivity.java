/*
 * Lets the user pick a city from a server-fetched list shown in one RecyclerView: three header
 * rows (current city, located city, hot cities) above an alphabetically sorted body list with a
 * letter index bar and sticky letter titles. initData reads fromTyp, starts a one-shot location
 * request, requests page 1 of the city list and builds the adapters. When the list response
 * arrives it fills mBodyDatas, sorts it and derives the hot cities; when the location callback
 * arrives it replaces the located-city entry. Both header grid taps and body row taps check login
 * first and then act on fromTyp: 1 updates the user's city on the server, 2 and 3 return the city
 * through setResult with different result codes and extra keys, and any other value does nothing.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.CityAdapter;
import com.fenmerex.migratorybirds.android.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.fenmerex.migratorybirds.android.adapter.SelectCityCommonAdapter;
import com.fenmerex.migratorybirds.android.bean.CityListBean;
import com.fenmerex.migratorybirds.android.bean.SelectCityHeaderBean;
import com.fenmerex.migratorybirds.android.bean.SelectcityTopHeaderBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.widget.selectcity.DividerItemDecoration;
import com.fenmerex.migratorybirds.widget.selectcity.SelectCityOnItemClickListener;
import com.fenmerex.migratorybirds.widget.selectcity.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市
 */
public class CityActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, AMapLocationListener {
    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarRightImg;
    TextView toolbarRightTv;
    RecyclerView recyclerView;
    IndexBar mIndexBar;
    TextView mTvSideBarHint;
    private CityAdapter mAdapter;
    /**
     * Kept in a field because the index bar also needs it to scroll the list to a letter.
     */
    private LinearLayoutManager mLayoutManage;
    /**
     * 数据源
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    /**
     * 头部数据源
     */
    private List<SelectCityHeaderBean> mHeaderDatas;

    /**
     * Wraps mAdapter so that header views take adapter positions 0 to 2 and body rows follow them.
     */
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    /**
     * Draws the sticky letter titles; its data list is replaced in initDatas once cities arrive.
     */
    private SuspensionDecoration mDecoration;
    /**
     * Result code used only for fromTyp 3, so the caller can tell it apart from the RESULT_OK sent
     * for fromTyp 2.
     */
    private final int RESULT_CODE_SLELCTCITY = 1627;

    //高德定位资源
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Starting empty makes the name-lookup loops in both click handlers run zero times before the
     * first response; getCityList later swaps in the server's list, and initDatas hands that new
     * list to mAdapter.
     */
    private List<CityListBean.DataBean> mBodyDatas = new ArrayList<>(); // a tap on the located city may come before the list
    /**
     * Cities from the current response whose getIshot() is 1, shown in the third header row.
     */
    private List<CityListBean.DataBean> hotCityBeans;// 热门城市

    /**
     * Page number sent on load-more; set to the response's page plus one, so a response for page 1
     * makes it 2.
     */
    private int currentPage = 1;
    /**
     * Decides what a selection does (1, 2 or 3); defaults to -1 when the extra is missing, which
     * matches no branch.
     */
    int fromTyp = 0;

    @Override
    protected int initView() {
        return R.layout.activity_city;
    }

    /**
     * The list and location callbacks use mHeaderDatas, mHeaderAdapter and mDecoration, which
     * initCity creates, so they rely on arriving after initData has returned.
     */
    @Override
    protected void initData() {
        fromTyp = getIntent().getIntExtra("fromTyp", -1);

        toolbarTitle.setText(R.string.citylist);

        initlocation();

        getCityList(1);
        initCity();
    }

    /**
     * Builds the header data, the wrapped adapter, the two item decorations and the index bar
     * setup; body data is filled in later by initDatas.
     */
    private void initCity() {

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mLayoutManage = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManage);

        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();
        //添加头部数据
        /**
         * 定位城市数据
         */
        List<CityListBean.DataBean> place = new ArrayList<>();
        // Placeholder shown until location succeeds; it has only a name and no city id, so tapping
        // it shows the no-current-city toast.
        CityListBean.DataBean placeBean = new CityListBean.DataBean();
        placeBean.setCityName("定位中...");
        place.add(placeBean);
        mHeaderDatas.add(new SelectCityHeaderBean(place, "定位城市", "定位"));
        /**
         * 热门城市
         */
        List<CityListBean.DataBean> hotCity = new ArrayList<>();
        // Starts empty; getCityList replaces it through setCityList once hot cities are known.
        mHeaderDatas.add(new SelectCityHeaderBean(hotCity, "热门城市", "热门"));

        // The two header beans take the first places in mSourceDatas, ahead of the body cities
        // that initDatas appends.
        mSourceDatas.addAll(mHeaderDatas);

        //使用indexBar
        mAdapter = new CityAdapter(this, R.layout.item_select_city, mBodyDatas);

        //创建并设置Adapter
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            // Binds header rows by layout: the top row gets its text, while each city-grid row
            // gets a new SelectCityCommonAdapter built from the bean's current list, so a
            // notifyItemRangeChanged on that position shows a replaced or refilled list.
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                switch (layoutId) {
                    case R.layout.item_select_city_header_top:
                        SelectcityTopHeaderBean topHeaderBean = (SelectcityTopHeaderBean) o;
                        holder.setText(R.id.tvCurrent, topHeaderBean.getTxt());

                        break;

                    case R.layout.item_select_city_header:
                        RecyclerView rvCity = (RecyclerView) holder.getView(R.id.rvCity);
                        SelectCityHeaderBean item = (SelectCityHeaderBean) o;
                        List<CityListBean.DataBean> list = item.getCityList();
                        SelectCityCommonAdapter commonAdapter = new SelectCityCommonAdapter<CityListBean.DataBean>(mContext, R.layout.item_city_list, list) {
                            @Override
                            public void convert(ViewHolder holder, CityListBean.DataBean dataBean) {
                                holder.setText(R.id.tv_name, dataBean.getCityName());

                                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Reads the tapped bean from the grid's current adapter at
                                        // the holder's position.
                                        CityListBean.DataBean selectDataBean = ((SelectCityCommonAdapter) rvCity.getAdapter()).getItem(getPosition(holder));
                                        //条目被点击了，返回这条数据
                                        for (int i = 0; i < mBodyDatas.size(); i++) {

                                            CityListBean.DataBean b = mBodyDatas.get(i);
                                            // Swaps the tapped bean for the body entry with the
                                            // same name, because header beans may lack a city id;
                                            // for example, a located city whose name is found in
                                            // the list gets that entry's id, and one that is not
                                            // found keeps an empty id and hits the toast below.
                                            if (b.getCityName().equals(selectDataBean.getCityName())) {
                                                selectDataBean = b;
                                                break;
                                            }
                                        }

                                        // The login check comes before the city-id check, so a
                                        // logged-out user is sent to login even for the
                                        // placeholder.
                                        if (StringUtils.isEmpty(getUid())) {
                                            goActivityByIslogin(LoginActivity.class);
                                            return;
                                        }

                                        if (StringUtils.isEmpty(selectDataBean.getCityId())) {
                                            //无定位信息
                                            showToast(getString(R.string.have_no_current_city));
                                            return;
                                        } else {
                                            // updateUser finishes the activity only after the
                                            // server call succeeds.
                                            if (fromTyp == 1) {
                                                //修改定位信息
                                                updateUser(selectDataBean.getCityId(), selectDataBean.getCityName());
                                                return;
                                            }

                                            // Returns the choice under the keys "cityName" and
                                            // "cityId" with RESULT_OK, and also passes the id to
                                            // setCityId before closing.
                                            if (fromTyp == 2) {
                                                Intent intent = new Intent();
                                                intent.putExtra("cityName", selectDataBean.getCityName());
                                                intent.putExtra("cityId", selectDataBean.getCityId());
                                                setResult(RESULT_OK, intent);
                                                setCityId(selectDataBean.getCityId());
                                                finish();
                                                return;
                                            }

                                            // Same as fromTyp 2, except that the name goes under
                                            // "city" and the result code is
                                            // RESULT_CODE_SLELCTCITY.
                                            if (fromTyp == 3) {
                                                Intent intent = new Intent();
                                                intent.putExtra("city", selectDataBean.getCityName());
                                                intent.putExtra("cityId", selectDataBean.getCityId());
                                                setResult(RESULT_CODE_SLELCTCITY, intent);
                                                setCityId(selectDataBean.getCityId());
                                                finish();
                                                return;
                                            }

                                        }
                                    }
                                });
                            }
                        };
                        rvCity.setAdapter(commonAdapter);
                        // Header cities are laid out three per row.
                        rvCity.setLayoutManager(new GridLayoutManager(mContext, 3));
                        break;

                    default:
                        break;
                }
            }
        };

        // Header positions are fixed: 0 is the current-city line built from getCity(), 1 is the
        // located city and 2 is the hot cities; the notifyItemRangeChanged calls elsewhere target
        // 1 and 2.
        mHeaderAdapter.setHeaderView(0, R.layout.item_select_city_header_top, new SelectcityTopHeaderBean("当前：" + getCity()));
        mHeaderAdapter.setHeaderView(1, R.layout.item_select_city_header, mHeaderDatas.get(0));
        mHeaderAdapter.setHeaderView(2, R.layout.item_select_city_header, mHeaderDatas.get(1));
        recyclerView.setAdapter(mHeaderAdapter);
        // The header count given to the decoration is 3 headers minus 2 header beans, which is 1,
        // so only the top row is skipped and the two grid headers line up with the first two
        // entries of mSourceDatas; titles are 40dp high with 16sp text.
        recyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSourceDatas).setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics())).setColorTitleBg(Color.parseColor("#f5f5f5")).setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())).setColorTitleFont(Color.parseColor("#999999")).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size()));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        //indexbar初始化
        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);//HintTextView
        // The index bar gets the same offset of 1 so that its entry positions map onto adapter
        // positions past the top row.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mLayoutManage)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());

    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // Sorts mBodyDatas in place before it is bound and appended, so the row order matches the
        // letter order that the index bar and the titles read from mSourceDatas.
        mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
        mAdapter.setDatas(mBodyDatas);
        mHeaderAdapter.notifyDataSetChanged();

        // Appends after the header beans, so body entries follow the two header entries in the
        // shared list.
        mSourceDatas.addAll(mBodyDatas);

        mIndexBar.setmSourceDatas(mSourceDatas)
                .invalidate();
        mDecoration.setmDatas(mSourceDatas);

        //设置条目点击事件
        mAdapter.setOnItemClickListener(new SelectCityOnItemClickListener() {
            // position indexes mBodyDatas directly; the loop finds the first entry with the same
            // name and acts on it, and unlike the header path it does not check for an empty city
            // id.
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                //条目被点击了，返回这条数据
                CityListBean.DataBean selectData = mBodyDatas.get(position);

                for (int i = 0; i < mBodyDatas.size(); i++) {
                    CityListBean.DataBean dataBean = mBodyDatas.get(i);
                    if (dataBean.getCityName().equals(selectData.getCityName())) {
                        if (StringUtils.isEmpty(getUid())) {
                            goActivityByIslogin(LoginActivity.class);
                            return;
                        }
                        if (fromTyp == 1) {
                            //修改定位信息
                            updateUser(dataBean.getCityId(), dataBean.getCityName());
                            return;
                        }

                        if (fromTyp == 2) {
                            Intent intent = new Intent();
                            intent.putExtra("cityName", dataBean.getCityName());
                            intent.putExtra("cityId", dataBean.getCityId());
                            setResult(RESULT_OK, intent);
                            setCityId(dataBean.getCityId());
                            finish();
                            return;
                        }

                        if (fromTyp == 3) {
                            Intent intent = new Intent();
                            intent.putExtra("city", selectData.getCityName());
                            intent.putExtra("cityId", selectData.getCityId());
                            setResult(RESULT_CODE_SLELCTCITY, intent);
                            setCityId(dataBean.getCityId());
                            finish();
                            return;
                        }
                        break;
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Asks for currentPage, which the previous response set.
     */
    @Override
    public void onLoadMoreRequested() {
        getCityList(2);
    }

    //获取城市列表
    private void getCityList(int refreshOrLoad) {
        // Only refreshOrLoad 2 uses currentPage; any other value asks for page 1.
        new NetRequest(this).getCityList((refreshOrLoad == 2 ? currentPage : 1), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                // A parse result of null, or an empty data list, leaves the lists, the headers and
                // currentPage unchanged.
                CityListBean cityListBean = FastJsonUtils.getPerson(message, CityListBean.class);
                if (cityListBean != null) {
                    List<CityListBean.DataBean> records = cityListBean.getData();
                    if (records.size() > 0) {
                        currentPage = cityListBean.getPage() + 1;
                        mBodyDatas = new ArrayList<>();
                        hotCityBeans = new ArrayList<>();

                        // The response replaces the body list rather than adding to it, so a later
                        // page takes the place of the one shown.
                        mBodyDatas = cityListBean.getData();
                        // initDatas runs before the hot filter, so the hot list is drawn from the
                        // already sorted order.
                        initDatas();

                        for (int i = 0; i < mBodyDatas.size(); i++) {
                            CityListBean.DataBean dataBean = mBodyDatas.get(i);
                            if (dataBean.getIshot() == 1) {
                                hotCityBeans.add(dataBean);
                            }

                        }

                        // Header bean 1 is shown at adapter position 2, so only that row is
                        // rebound.
                        mHeaderDatas.get(1).setCityList(hotCityBeans);
                        mHeaderAdapter.notifyItemRangeChanged(2, 1);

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
            }
        });
    }

    /**
     * On success stores the new id, and the name only if it is not empty, then posts a SET_CITY
     * event on the default EventBus before closing; server error codes are shown as toasts.
     */
    private void updateUser(final String cityId, final String cityName) {
        new NetRequest(this).upDateUserInfo(getUid(), 4, "", "", "", cityId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                setCityId(cityId);
                if (!TextUtils.isEmpty(cityName)) {
                    setCity(cityName);

                }
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(IntConfig.SET_CITY);
                eventBusBean.setStringTag("通知首页刷新城市信息");
                EventBus.getDefault().post(eventBusBean);
                finish();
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
    //====================高德地图定位开始===============================================

    private void initlocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位参数
        mlocationClient.setLocationOption(getDefaultOption());
        // 启动定位
        mlocationClient.startLocation();
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // Hight_Accuracy mode, a single fix, the address included (location.getCity() needs it)
        // and the location cache turned off.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        // With a single fix, onLocationChanged is expected to run once per startLocation.
        mOption.setOnceLocation(true);//获取一次定位结果：
        mOption.setNeedAddress(true);//定位成功回调信息，设置是否返回地址信息（默认返回地址信息）

        mOption.setLocationCacheEnable(false);
        return mOption;
    }

    /**
     * 定位监听
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location is ignored, and a nonzero error code is only logged, so the placeholder
        // stays in place.
        if (null != location) {

            if (location.getErrorCode() == 0) {
                SelectCityHeaderBean selectCityHeaderBean = mHeaderDatas.get(0);
                List<CityListBean.DataBean> cityList = selectCityHeaderBean.getCityList();
                // The list is cleared and refilled in place because the header bean holds this
                // same list object; it then holds exactly one city, and adapter position 1 is
                // rebound.
                cityList.clear();
                CityListBean.DataBean dataBean = new CityListBean.DataBean();
                dataBean.setCityName(location.getCity());
                cityList.add(dataBean);
                mHeaderAdapter.notifyItemRangeChanged(1, 1);

            } else {
                //显示错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    /**
     * Stops and releases the location client before the activity is torn down, so no later
     * callback touches its views.
     */
    @Override
    protected void onDestroy() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

}
