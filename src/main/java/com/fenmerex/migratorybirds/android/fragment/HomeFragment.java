/*
 * Drives the app's home screen, a lazily loaded fragment that fires independent network requests
 * whose callbacks fill the banner, service grid, news list, notice and buyer tickers, nearest
 * repair factory and several status flags. Location is central: onResume starts an AMap client,
 * and the single fix it delivers triggers the banner and factory requests for the chosen city.
 * Flags written by these callbacks (virtual car, owned cars, maintenance status, type99) are read
 * later by click handlers to choose between opening a screen, asking the user to log in, or
 * showing a bind-vehicle or dial dialog. EventBus, registered in initData and unregistered in
 * onDestroy, lets other screens change the city or flag new messages.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.AppointmentActivity;
import com.fenmerex.migratorybirds.android.activity.CarListActivity;
import com.fenmerex.migratorybirds.android.activity.CityActivity;
import com.fenmerex.migratorybirds.android.activity.JoinVipActivity;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.android.activity.MaintainActivity;
import com.fenmerex.migratorybirds.android.activity.MaintainedActivity;
import com.fenmerex.migratorybirds.android.activity.MapAllFactoryActivity;
import com.fenmerex.migratorybirds.android.activity.MessageActivity;
import com.fenmerex.migratorybirds.android.activity.MonitorActivity;
import com.fenmerex.migratorybirds.android.activity.NavigationActivity;
import com.fenmerex.migratorybirds.android.activity.NewsActivity;
import com.fenmerex.migratorybirds.android.activity.PenQiActivity;
import com.fenmerex.migratorybirds.android.activity.RescueActivity;
import com.fenmerex.migratorybirds.android.activity.WebActivity;
import com.fenmerex.migratorybirds.android.activity.WebMemberActivity;
import com.fenmerex.migratorybirds.android.activity.XiCheActivity;
import com.fenmerex.migratorybirds.android.adapter.HomeInfomationAdapter;
import com.fenmerex.migratorybirds.android.adapter.HomeServiceAdapter;
import com.fenmerex.migratorybirds.android.bean.ActiveNewsBean;
import com.fenmerex.migratorybirds.android.bean.BannerBean;
import com.fenmerex.migratorybirds.android.bean.BuyerInfoBean;
import com.fenmerex.migratorybirds.android.bean.CarCheackBean;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.ExperienceOrderBean;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.android.bean.HomeImageBean;
import com.fenmerex.migratorybirds.android.bean.MessageBean;
import com.fenmerex.migratorybirds.android.bean.NoticeBean;
import com.fenmerex.migratorybirds.android.bean.RandomBean;
import com.fenmerex.migratorybirds.android.bean.userLogin;
import com.fenmerex.migratorybirds.base.BaseLazyFragment;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.HttpUtil;
import com.fenmerex.migratorybirds.utils.LocationUtil;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.PermissionUtil;
import com.fenmerex.migratorybirds.view.AutoVerticalScrollTextView;
import com.fenmerex.migratorybirds.view.ObservableScrollView;
import com.fenmerex.migratorybirds.view.dialog.ADsDialog;
import com.fenmerex.migratorybirds.view.dialog.MessageDialog;
import com.fenmerex.migratorybirds.widget.SpaceItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Screen state lives in fields written by asynchronous callbacks, and the requests run side by
 * side. A click handler therefore sees whatever values have arrived so far, and each flag keeps
 * its default (false, or the string "false") until its request answers.
 */
public class HomeFragment extends BaseLazyFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.autoTextview_buyer_info)
    AutoVerticalScrollTextView autoTvBuyerInfo;
    @BindView(R.id.tv_buyer_num)
    TextView tvBuyerNum;
    @BindView(R.id.recyclerviewService)
    RecyclerView recyclerviewService;
    @BindView(R.id.autoTextview)
    AutoVerticalScrollTextView autoTextview;
    @BindView(R.id.tv_factory_right)
    TextView tvFactoryRight;
    @BindView(R.id.recyclerviewInfomation)
    RecyclerView recyclerviewInfomation;
    @BindView(R.id.tv_infomation_right)
    TextView tvInfomationRight;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.rg_member_type)
    RadioGroup mRgMemberType;
    @BindView(R.id.iv_big_image)
    ImageView mIvBigImage;
    @BindView(R.id.iv_fab)
    ImageView ivFab;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_infomation_left)
    TextView tvInfomationLeft;
    @BindView(R.id.rl_infomation_title)
    RelativeLayout rlInfomationTitle;
    @BindView(R.id.iv_member)
    ImageView iv01;
    @BindView(R.id.iv_vip)
    ImageView iv02;
    @BindView(R.id.tv_fuwu_num)
    TextView tv_fuwu_num;
    @BindView(R.id.scrollview)
    ObservableScrollView mObservableScrollView;
    @BindView(R.id.iv_tiem01)
    ImageView iv_tiem01;
    @BindView(R.id.iv_tiem02)
    ImageView iv_tiem02;
    @BindView(R.id.iv_fac_img)
    ImageView mIvFacImg;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.tv_fac_name)
    TextView mTvFacName;
    @BindView(R.id.ll_fac_content)
    LinearLayout mLlFacContent;
    LinearLayout llFactory;
    HomeServiceAdapter serviceAdapter;
    /**
     * Service grid items 1 to 4, built in initRecyclerView. The grid click listener works from the
     * adapter position 0 to 3, not from these values.
     */
    private List<Integer> mList;
    List<NoticeBean> noticeBean;
    List<FactoryEntity.DataEntity> factoryEntities;
    List<CarListBean> carListBeans;
    private ADsDialog aDsDialog;
    private String currentLongitude;
    private String currentLatitude;
    private String currentCity;
    private AlertDialog dialog;
    private AlertDialog dialog01;
    private AlertDialog dialog02;
    /**
     * Selected membership card: 1 trial, 2 normal, 3 VIP. The radio buttons set it and a tap on
     * the big image reads it; initData starts it at 3 to match the preselected radio.
     */
    private int memberType;
    private List<HomeImageBean> mImageBeanList;
    HomeInfomationAdapter infomationAdapter;
    private AMapLocationClient mLocationClient;
    /**
     * Entries from the last banner response. The images list holds pictures only for entries with
     * a non-empty link, so a banner position must be mapped back through getBannerIndex before
     * indexing this list.
     */
    List<BannerBean> bannerBean;
    private List<String> needPermission;
    private final int WRITE_COARSE_LOCATION_REQUEST_CODE = 1908;
    List<String> listnote = new ArrayList<>();
    List<String> buyerListInfo = new ArrayList<>();
    /**
     * Picture addresses handed to the banner; cleared and refilled on each banner response.
     */
    List<String> images = new ArrayList<>();
    /**
     * Scroll distance over which the title bar fades from transparent to opaque: banner height
     * minus title bar height, measured once after the first layout.
     */
    private int mHeight;
    /**
     * True when the first home image's interaction type is 3; forwarded as an extra to
     * JoinVipActivity.
     */
    private boolean type99 = false;
    /**
     * True only when the virtual-car request answers exactly "true". While it is true, ordering,
     * membership and banner clicks show a bind-vehicle dialog instead of their normal screen.
     */
    private boolean XuniType = false;
    /**
     * Set true once the car list request returns at least one car; nothing in this class sets it
     * back to false.
     */
    private boolean carTYPE = false;
    /**
     * Raw body of the maintenance request. The maintenance item treats only the exact string
     * "true" as in use, so any other body, including an error, counts as not in use.
     */
    private String isMaintain = "false";

    /**
     * Creates the fragment with the given bundle; setArguments keeps it across recreation by the
     * system.
     */
    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so location and the four status requests refresh
        // each time. Without location permission only a toast appears, and the banner and factory
        // sections stay as they were, because those requests start from the location callback.
        if (PermissionUtil.checkPermission(getActivity(), false, permissions)) {
            initMap();
        } else {
            showToast("请打开定位");
        }
        getHomeImageList();
        getXuniCar();
        initTempData();
        isMaintain();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes experience status each time the fragment is shown again. This waits until a
        // location fix has set currentCity, so the first show before any fix skips the request.
        if (!hidden) {
            if (currentCity != null) {
                getExperienceStatus();
            }
        }
    }

    @Override
    protected void initData() {
        // Registration is paired with unregister in onDestroy, so events reach getEventbus for the
        // whole life of the fragment.
        EventBus.getDefault().register(this);
        // Shows the saved city, or a "locating" placeholder until the location callback writes
        // one.
        tvCity.setText(StringUtils.isEmpty(getCity()) ? "定位中..." : getCity());
        initRecyclerView();
        initBar();
        addScrollDate();
        getNewsListview();
        // Checking the VIP radio and setting memberType to 3 together keeps a tap on the big image
        // consistent with what the radio group shows.
        mRgMemberType.check(R.id.join_vip);
        memberType = 3;
        // The unread-message popup is only requested for a logged-in user.
        if (getIslogin()) {
            getMessage();
        }
        getRandomNum();
        getCarCheack();
        getUserLogin();
    }

    private void getHomeImageList() {
        new NetRequest(mContext).getHomeImage(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {
                // Parses the reply into a list of HomeImageBean. Exactly six entries are required:
                // any other count, or null from a failed parse, only shows a toast and leaves the
                // grid images unchanged.
                mImageBeanList = FastJsonUtils.getPersonList(result, HomeImageBean.class);
                LogUtil.showLog("aaaaa", "图片请求成功");
                LogUtil.showLog("aaaaa", "mImageBeanList==" + (mImageBeanList == null ? 0 : mImageBeanList.size()));
                if (mImageBeanList != null && mImageBeanList.size() == 6) {
                    // The first entry supplies the membership card image, with a local drawable as
                    // placeholder.
                    GlideUtils.showPlaceholder(mContext, iv01, mImageBeanList.get(0).getDictionaryValue(), R.drawable.home_card_member);
                    // Passing the images and then setting the same item list again makes the
                    // adapter rebind its four cells with the new images.
                    serviceAdapter.setImage(mImageBeanList);
                    serviceAdapter.setNewData(mList);
                    // Interaction type 3 on the first entry sets type99 and any other value clears
                    // it, so the flag follows the latest response.
                    if (mImageBeanList.get(0).getInteractionType()==3){
                        type99 = true;
                    }else {
                        type99 = false;
                    }

                } else {
                    showToast("服务器首页图片个数不对");
                }
            }

            @Override
            public void onMessageCode(String string) {
                LogUtil.showLog("aaaaa", "图片请求失败");
                ErrorCode.getErrorMsg(ErrorCode.getErrorMsg(string));
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
            }
        });
    }

    private void getMessage() {
        // Fetches the newest message for the user. A popup appears only when a message parses and
        // its infoRead is 0, so already read messages stay silent.
        new NetRequest(getActivity()).getFirstMessage(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {
                MessageBean.DataBean dataBean = FastJsonUtils.getPerson(result, MessageBean.DataBean.class);
                if (dataBean != null && dataBean.getInfoRead() == 0) {
                    showMessageDialog(dataBean);
                }
            }

            @Override
            public void onMessageCode(String string) {
                ErrorCode.getErrorMsg(string);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
            }
        });
    }

    public void initMap() {
        // Stops and destroys any previous client before building a new one, so repeated calls from
        // onResume or a city change leave only one client feeding aMapLocationListener.
        // LocationUtil then configures the client with that listener.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        LocationUtil.getInstance().initMap(mLocationClient, aMapLocationListener);
    }

    private void getUserLogin() {
        // Posts the user id to the membership lookup and parses the reply into a userLogin
        // instance. It runs at start-up and after every EventBus event.
        RequestParams params = new RequestParams(Constants.GET_LOGIN_ISMEMBER);
        params.addBodyParameter("userId", getUid());
        HttpUtil.postHttpRequest(mContext, params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                userLogin userInfo = FastJsonUtils.getPerson(result, userLogin.class);
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void getRandomNum(){
        // Fetches a count with no parameters and shows it in the service counter; a null parse
        // leaves the previous text in place.
        RequestParams params =new RequestParams(Constants.GET_RANDOM_NUM);
        HttpUtil.postHttpRequest(mContext, params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                RandomBean randomBean=FastJsonUtils.getPerson(result,RandomBean.class);
                if(randomBean!=null){
                    // Concatenating with "" yields a String whatever the count's type, so setText
                    // treats it as text and not as a resource id.
                    tv_fuwu_num.setText(randomBean.getData().getCount() + "");
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    //判断是否是虚拟车
    private void getXuniCar() {
        // Asks the server whether the user's vehicle is virtual. The flag becomes true only for
        // the exact body "true"; the error callback leaves the previous value unchanged.
        new NetRequest(getContext()).VMCAR(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {
                if (result.equals("true")) {
                    XuniType = true;
                } else {
                    XuniType = false;
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageCode(String string) {

            }

            @Override
            public void onStart() {

            }
        });
    }


    public void getCarCheack() {
        // Checks whether the user's car needs a second inspection. Status "1" opens a confirm
        // dialog, and any other status or a null parse shows nothing.
        new NetRequest(mContext).getCarCheck(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) throws JSONException {
                CarCheackBean carCheackBean = FastJsonUtils.getPerson(result, CarCheackBean.class);
                if(carCheackBean != null && "1".equals(carCheackBean.getStatus())){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    // Kept in the dialog field, which dialog(String, Class) also assigns.
                    dialog = builder.create();
                    View inflate = View.inflate(getContext(), R.layout.dialog_collect_goods, null);
                    // Zero spacing on setView lets the custom layout fill the dialog without the
                    // default padding.
                    dialog.setView(inflate, 0, 0, 0, 0);
                    TextView msgText = (TextView)inflate. findViewById(R.id.msg);
                    msgText.setText("预备会员生效 需要二次验车");
                    Button positiveButton =(Button)inflate. findViewById(R.id.positiveButton);
                    Button negativeButton = (Button)inflate. findViewById(R.id.negativeButton);
                    positiveButton.setText("确认");
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(getContext(), AppointmentActivity.class);
                            // Confirming books the inspection in AppointmentActivity, passing the
                            // car id from this response and type "2".
                            intent.putExtra("car_id",carCheackBean.getCar_id());
                            intent.putExtra("type","2");
                            startActivity(intent);
                        }
                    });
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageCode(String string) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    public void getFactoryList(String longitude, String latitude, String areaName) {
        // Requests repair factories near the given coordinates and city. A missing body, a missing
        // list or an empty list each switch to the empty view and hide the "see all" link.
        new NetRequest(mContext).getFactoryList("1", "1", longitude, latitude, areaName, new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {
                final FactoryEntity factoryEntity = FastJsonUtils.getPerson(result, FactoryEntity.class);
                if (factoryEntity != null) {
                    factoryEntities = factoryEntity.getData();
                    if (factoryEntities != null) {
                        if (factoryEntities.size() > 0) {
                            tvFactoryRight.setVisibility(View.VISIBLE);
                            mLlEmptyView.setVisibility(View.GONE);
                            mLlFacContent.setVisibility(View.VISIBLE);
                            // Only the first entry is rendered on the card; the full list stays in
                            // factoryEntities.
                            final FactoryEntity.DataEntity facBean = factoryEntities.get(0);
                            double distance = facBean.getDistance();
                            GlideUtils.showRound(mIvFacImg, facBean.getRepairFactoryCover(), R.drawable.def_list, 3);
                            // Distances above 5000 are shown in km, rounded half-up to two places;
                            // all others are shown as whole meters, truncated by the int cast. For
                            // example 7250 becomes "7.25km", 5000 stays "5000m" and 4800.7 becomes
                            // "4800m".
                            mTvDistance.setText(distance > 5000 ? (new BigDecimal((distance / (double) 1000)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km") : ((int) distance + "m"));
                            mTvFacName.setText(facBean.getRepairFactoryName());
                            // Tapping the distance starts navigation to this factory. Its latitude
                            // and longitude strings are parsed with Double.parseDouble, so both
                            // must hold numbers for the tap to succeed.
                            mTvDistance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), NavigationActivity.class);//从地图点击
                                    intent.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(facBean.getRepairFactoryLatitude()), Double.parseDouble(facBean.getRepairFactoryLongitude())));
                                    startActivity(intent);
                                }
                            });
                        } else {
                            mLlEmptyView.setVisibility(View.VISIBLE);
                            mLlFacContent.setVisibility(View.GONE);
                            tvFactoryRight.setVisibility(View.GONE);
                        }

                    } else {
                        mLlEmptyView.setVisibility(View.VISIBLE);
                        mLlFacContent.setVisibility(View.GONE);
                        tvFactoryRight.setVisibility(View.GONE);
                    }
                } else {
                    tvFactoryRight.setVisibility(View.GONE);
                    mLlEmptyView.setVisibility(View.VISIBLE);
                    mLlFacContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMessageCode(String string) {
                // Error code "50007" switches to the empty view. Other codes leave the section
                // unchanged, and even this code leaves the "see all" link's visibility as it was.
                if ("50007".equals(string)) {
                    mLlEmptyView.setVisibility(View.VISIBLE);
                    mLlFacContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
            }
        });
    }

    private void showMessageDialog(final MessageBean.DataBean dataBean) {
        // Shows the message popup. Both buttons mark the message read through updateMessage; "see"
        // first opens the screen that matches the order type.
        new MessageDialog(getContext()).builder()
                .setImage(dataBean.getCarImage())
                .setCarId(dataBean.getCarNumber())
                .setContent(dataBean.getInfoContent())
                .setBtnNegitive(getString(R.string.iKnow), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateMessage(dataBean);
                    }
                })
                .setPositive(getString(R.string.see), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // orderType "1" to "5" maps to index 0 to 4. Any other value leaves index
                        // at -1, so no screen opens and the message is only marked read.
                        int index = -1;
                        final String orderType = dataBean.getOrderType();
                        final String infoObjectId = dataBean.getInfoObjectId();
                        switch (orderType) {
                            case "1":
                                index = 0;
                                break;
                            case "2":
                                index = 1;
                                break;
                            case "3":
                                index = 2;
                                break;
                            case "4":
                                index = 3;
                                break;
                            case "5":
                                index = 4;
                                break;
                        }
                        // Index 0 opens WebActivity with fromType 6, index 1 with 8, index 2 with
                        // 7 and index 3 with 9; index 4 opens the car list instead.
                        switch (index) {
                            case 0:
                                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 6).putExtra("objectId", infoObjectId));
                                break;
                            case 1:
                                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 8).putExtra("objectId", infoObjectId));
                                break;
                            case 2:
                                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 7).putExtra("objectId", infoObjectId));
                                break;
                            case 3:
                                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 9).putExtra("objectId", infoObjectId));
                                break;
                            case 4://跳车辆列表
                                goActivity(CarListActivity.class);
                                break;
                        }
                        updateMessage(dataBean);
                    }
                }).show();
    }

    private void getExperienceStatus() {
        // Posts the user id to the experience-order endpoint and logs the reply. When the code is
        // 10001 and is_use is 0, it copies currentCity into a local variable.
        RequestParams params = new RequestParams(Constants.EXPERIENCE_ORDER);
        params.addBodyParameter("uid", getUid());
        HttpUtil.postHttpRequest(getContext(), params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d(result + "");
                ExperienceOrderBean experienceOrderBean = FastJsonUtils.getPerson(result, ExperienceOrderBean.class);
                if (experienceOrderBean != null && experienceOrderBean.getCode() == 10001) {
                    if (experienceOrderBean.getData().getIs_use() == 0) {
                        final String cityId = currentCity;
                    }
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void showAdsDialog(final String url, final String id) {
        // Builds the advertisement dialog. "Agree" opens WebActivity with fromType 19 and the
        // given url plus cityName, longitude, latitude, uid and experienceId as query parameters,
        // taken from the last location fix. "Ignore" calls dismissProgressDialog.
        aDsDialog = new ADsDialog(getContext()).builder()
                .setContent("***")
                .setBtnNegitive(getString(R.string.ignore), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissProgressDialog();
                    }
                })
                .setPositive(getString(R.string.agree), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), WebActivity.class)
                                .putExtra("fromType", 19).putExtra("url", url + "?cityName=" + currentCity
                                        + "&longitude=" + currentLongitude + "&latitude=" + currentLatitude + "&uid=" + getUid()
                                        + "&experienceId=" + id));
                    }
                });
        if (aDsDialog != null)
            aDsDialog.show();
    }

    private void updateMessage(MessageBean.DataBean dataBean) {
        // Marks a message read on the server. Messages of type 1 and messages without an id are
        // skipped, and the server's reply is ignored.
        if (dataBean.getType() == 1) {
            return;
        }
        String id = dataBean.getInfoId();
        if (StringUtils.isEmpty(id)) return;
        new NetRequest(getActivity()).updateMessage(id, getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {

            }

            @Override
            public void onMessageCode(String string) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    @OnClick({R.id.tv_city, R.id.iv_message, R.id.join_vip, R.id.join_normal, R.id.join_try, R.id.tv_factory_right,
            R.id.iv_fab, R.id.tv_infomation_right, R.id.iv_vip, R.id.iv_big_image, R.id.iv_member, R.id.ll_fac_content, R.id.iv_tiem01, R.id.iv_tiem02, R.id.iv_H5_fac})
    public void onViewClicked(View view) {
        // ButterKnife routes every listed view here. The three join_ ids act as the membership
        // selector that iv_big_image reads later.
        switch (view.getId()) {
            case R.id.iv_fab:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 17));
                break;
            case R.id.tv_city:
                // The extra key is spelled "fromTyp"; changing it changes what the city screen
                // receives.
                startActivity(new Intent(getActivity(), CityActivity.class).putExtra("fromTyp", 1));
                break;
            case R.id.iv_message:
                goActivityByIslogin(MessageActivity.class);
                break;
            case R.id.tv_infomation_right:
                goActivity(NewsActivity.class);
                break;
            case R.id.iv_tiem01://洗车服务
                goActivity(XiCheActivity.class);
                break;
            case R.id.iv_tiem02://喷漆服务
                goActivity(PenQiActivity.class);
                break;
            case R.id.iv_vip:
                startActivity(new Intent(getActivity(), WebMemberActivity.class).putExtra("remarks", 3));
                break;
            case R.id.iv_big_image:
                // Each of the three membership types opens the same web member page with remarks
                // set to the type. A memberType outside 1 to 3 opens nothing.
                switch (memberType) {
                    case 1:
                        //试用会员
                        Intent intent = new Intent(getActivity(), WebMemberActivity.class);
                        intent.putExtra("remarks", memberType);
                        startActivity(intent);
                        break;
                    case 2:
                        //普通会员
                        Intent intent1 = new Intent(getActivity(), WebMemberActivity.class);
                        intent1.putExtra("remarks", memberType);
                        startActivity(intent1);
                        break;
                    case 3:
                        //VIP会员
                        Intent intent2 = new Intent(getActivity(), WebMemberActivity.class);
                        intent2.putExtra("remarks", memberType);
                        startActivity(intent2);
                        break;
                }
                break;
            case R.id.join_vip:
                // Each radio button swaps the big image and records the matching type: VIP 3,
                // normal 2, trial 1.
                mIvBigImage.setImageResource(R.drawable.home_ban_member01);
                memberType = 3;
                break;
            case R.id.join_normal:
                mIvBigImage.setImageResource(R.drawable.home_ban_member02);
                memberType = 2;
                break;
            case R.id.join_try:
                mIvBigImage.setImageResource(R.drawable.home_ban_member03);
                memberType = 1;
                break;
            case R.id.iv_member://办理会员
                // A logged-in user with a virtual car is asked to bind it first; other logged-in
                // users go to JoinVipActivity carrying type99. A logged-out user gets the login
                // screen with a slide-up transition.
                if (getIslogin()) {//判断是否已经登录了
                    if (XuniType) {//判断是否是虚拟车
                        dialog("您有一个会员需要绑定车辆信息", CarListActivity.class);
                    } else {
                        Intent intent2 = new Intent(getActivity(), JoinVipActivity.class);
                        intent2.putExtra("type99", type99);
                        startActivity(intent2);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.hold);
                }
                break;
            // Both the "see all" link and the factory card open the map of all factories.
            case R.id.tv_factory_right:
            case R.id.ll_fac_content:
                //全部修理厂界面
                goActivity(MapAllFactoryActivity.class);
                break;
            case R.id.iv_H5_fac:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 10));
                break;

        }
    }

    /**
     * 初始化服务RecyclerView
     */
    private void initRecyclerView() {
        // Two-column service grid with item spacing. Its four cells, at positions 0 to 3, are
        // repair, maintenance, detection and rescue, matching the cases in listenerCentre.
        recyclerviewService.addItemDecoration(new SpaceItemDecoration(DensityUtil.px2dip(20), 2));
        recyclerviewService.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerviewService.setLayoutManager(gridLayoutManager);
        // Adapters are created only when null, so a later call reuses the existing instances.
        if (serviceAdapter == null) serviceAdapter = new HomeServiceAdapter(null);
        recyclerviewService.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(listenerCentre);
        mList = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            mList.add(i);
        }
        serviceAdapter.setNewData(mList);

        recyclerviewInfomation.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerviewInfomation.setLayoutManager(linearLayoutManager);
        if (infomationAdapter == null) infomationAdapter = new HomeInfomationAdapter(null, getActivity());
        recyclerviewInfomation.setAdapter(infomationAdapter);
        infomationAdapter.setOnItemClickListener(listenerBottom);
        recyclerviewInfomation.setHasFixedSize(true);
        // Both lists sit inside the ObservableScrollView with nested scrolling turned off. The
        // outer view then does all the scrolling, and its scroll callback keeps driving the title
        // bar fade.
        recyclerviewInfomation.setNestedScrollingEnabled(false);

        recyclerviewService.setHasFixedSize(true);
        recyclerviewService.setNestedScrollingEnabled(false);
    }

    /**
     * 服务item的点击事件
     */
    BaseQuickAdapter.OnItemClickListener listenerCentre = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter,  View view, int position) {
            switch (position) {
                case 0://维修
                    // Repair has no login check here; only the virtual-car flag can stop it.
                    if (XuniType) {//是虚拟车提示绑定
                        dialog("需绑定车辆信息后方可下单，以便工作人员根据车辆信息匹配所需配件用品", CarListActivity.class);
                    } else {
                        LogUtil.showLog("position", "position:维修" + position);
                        goActivity(MaintainActivity.class);
                    }
                    break;
                case 1://保养
                    if (getIslogin()) {//是否已经登录
                        if (XuniType) {//是虚拟车提示绑定
                            dialog("需绑定车辆信息后方可下单，以便工作人员根据车辆信息匹配所需配件用品", CarListActivity.class);
                        } else {
                            // When maintenance is in use but no car is known, the user is asked to
                            // bind one. When it is not in use, a dial dialog is offered instead.
                            if (isMaintain.equals("true")) {//是否已经再使用
                                if (carTYPE) {//是否有绑定车辆
                                    goActivity(MaintainedActivity.class);
                                } else {
                                    dialog("绑定车辆信息后方可看到保养信息", CarListActivity.class);
                                }
                            } else {
                                dialogMainPhone("如想了解保养详情请拨打客服电话：4000000000");
                            }
                            LogUtil.showLog("position", "position:保养" + position);
                        }
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
                case 2://检测
                    LogUtil.showLog("position", "position:检测" + position);
                    goActivity(MonitorActivity.class);
                    break;
                case 3://救援
                    LogUtil.showLog("position", "position:救援" + position);
                    goActivity(RescueActivity.class);
                    break;
            }
        }
    };

    BaseQuickAdapter.OnItemChildClickListener factoryItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        }
    };

    /**
     * 咨询item的点击事件
     */
    BaseQuickAdapter.OnItemClickListener listenerBottom = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter,  View view, int position) {
            // The cast assumes the news adapter holds ActiveNewsBean.DataBean items, which
            // getNewsListview supplies. The item opens in WebActivity with fromType 4 and its
            // uuid.
            ActiveNewsBean.DataBean result = (ActiveNewsBean.DataBean) adapter.getData().get(position);
            startActivity(new Intent(getActivity(), WebActivity.class)
                    .putExtra("fromType", 4)
                    .putExtra("objectId", result.getNewsUuid()));
        }
    };


    /**
     * 滚动条的数据
     */
    private void addScrollDate() {
        // Loads the notices for the ticker. An empty or failed response leaves the ticker as it
        // was.
        new NetRequest(getActivity()).getNoticeList(new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {
                noticeBean = FastJsonUtils.getPersonList(result, NoticeBean.class);
                if (noticeBean != null && noticeBean.size() > 0) {
                    listnote.clear();
                    for (int i = 0; i < noticeBean.size(); i++) {
                        // One title per notice, with empty titles replaced by fixed text, so
                        // listnote and noticeBean stay index-aligned for the click handler in
                        // addScrollView.
                        listnote.add(StringUtils.isEmpty(noticeBean.get(i).getSyntheticalTitle()) ? "你看不见我" : noticeBean.get(i).getSyntheticalTitle());
                    }
                    addScrollView();
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onMessageCode(String string) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    private void addScrollView() {
        autoTextview.setList(listnote);
        // The ticker click position indexes noticeBean directly, which works because listnote was
        // built with exactly one entry per notice.
        autoTextview.startScroll(3500);
        autoTextview.setClickLisener(new AutoVerticalScrollTextView.ItemClickLisener() {
            @Override
            public void onClick(int position) {
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("fromType", 12)
                        .putExtra("objectId", noticeBean.get(position).getSyntheticalUuid()));
            }
        });
    }

    /**
     * Decides whether an entering transition fetches buyer data.
     */
    private boolean isGetData;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Buyer data is fetched whenever the fragment enters with isGetData false; any other call
        // sets the flag to false. This class never sets it to true, so every entering transition
        // refetches.
        if (enter && !isGetData) {
            addScrollBuyerData();
        } else isGetData = false;
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * 轮播条的数大的数据
     */
    private void addScrollBuyerData() {
        // Shows the member count and rebuilds the buyer ticker from each member's phone field.
        // Nothing changes when the parse fails, and an empty member list leaves the old ticker
        // running.
        new NetRequest(mContext).getBuyerDate(new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {
                BuyerInfoBean buyerInfoBean = FastJsonUtils.getPerson(result, BuyerInfoBean.class);
                if (buyerInfoBean != null) {
                    String memberCount = buyerInfoBean.getMemberCount();
                    tvBuyerNum.setText(memberCount);
                    if (buyerInfoBean.getMemberList() != null && buyerInfoBean.getMemberList().size() > 0) {
                        buyerListInfo.clear();
                        // Scrolling stops before the list is cleared and refilled, so the ticker
                        // does not run over a list that is changing; addBuyerScrollView restarts
                        // it.
                        autoTvBuyerInfo.stopScroll();
                        for (int i = 0; i < buyerInfoBean.getMemberList().size(); i++) {
                            String userBasePhone = buyerInfoBean.getMemberList().get(i).getUserBasePhone();
                            buyerListInfo.add(userBasePhone);
                        }
                        addBuyerScrollView();
                    }
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onMessageCode(String string) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    private void addBuyerScrollView() {
        autoTvBuyerInfo.setList(buyerListInfo);
        // The buyer ticker gets 10000 where the notice ticker gets 3500. Its click listener does
        // nothing.
        autoTvBuyerInfo.startScroll(10000);
        autoTvBuyerInfo.setClickLisener(new AutoVerticalScrollTextView.ItemClickLisener() {
            @Override
            public void onClick(int position) {
            }
        });
    }

    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.def_list);
            options.error(R.drawable.def_list);
            options.centerCrop();
            Glide.with(context)
                    .load(path)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * 获取轮播数据的图片集合
     */

    private void getBannerList(String city) {
        //判断是否登录 如果登录 返回车主自己限制
        if (getUid().length() > 1) {
            // A uid longer than one character is treated as logged in and fetches the user's own
            // banners. Otherwise the default list for the city is fetched.
            new NetRequest(getActivity()).getBannerList(city, getUid(), new HttpGetPostCommonCallback() {
                @Override
                public void onMessageRequest(String result) {
                    // Clears the old entries and pictures so the refill does not append to the
                    // previous set.
                    if (bannerBean != null && bannerBean.size() > 0) {
                        bannerBean.clear();
                        images.clear();
                    }
                    bannerBean = FastJsonUtils.getPersonList(result, BannerBean.class);
                    // Each entry with interaction type 1 stores its two offer URLs, so the last
                    // such entry wins. getCarList's dialog reads these values later.
                    for (int i = 0; bannerBean != null && i < bannerBean.size(); i++) {
                        if (bannerBean.size() != 0) {
                            if (bannerBean.get(i).getInteractionType() == 1) {
                                setYouHuiRegisterUrl(bannerBean.get(i).getAddOilUrl());
                                setYouHuiDownUrl(bannerBean.get(i).getAndroidUrl());
                            }
                        }
                    }
                    // Only entries with a non-empty link contribute a picture: links "", "a", "b"
                    // give two pictures, from the second and third entries. The banner is only
                    // started when the response has entries.
                    if (bannerBean != null && bannerBean.size() > 0) {
                        for (int i = 0; i < bannerBean.size(); i++) {
                            if (!TextUtils.isEmpty(bannerBean.get(i).getPictureLink())) {
                                images.add(bannerBean.get(i).getPicturePicture());
                            }
                        }
                        initBunner();

                    }
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onMessageCode(String string) {

                }

                @Override
                public void onStart() {

                }
            });
        } else {
            //如果未登录 返回默认banner数据
            new NetRequest(getActivity()).getBannerNOList(city, new HttpGetPostCommonCallback() {
                @Override
                public void onMessageRequest(String result) {
                    // Same handling as the logged-in branch: clear the old data, parse, store the
                    // type 1 URLs, collect pictures for linked entries and start the banner.
                    if (bannerBean != null && bannerBean.size() > 0) {
                        bannerBean.clear();
                        images.clear();
                    }
                    bannerBean = FastJsonUtils.getPersonList(result, BannerBean.class);
                    for (int i = 0; bannerBean != null && i < bannerBean.size(); i++) {
                        if (bannerBean.size() != 0) {
                            if (bannerBean.get(i).getInteractionType() == 1) {
                                setYouHuiRegisterUrl(bannerBean.get(i).getAddOilUrl());
                                setYouHuiDownUrl(bannerBean.get(i).getAndroidUrl());
                            }
                        }
                    }
                    if (bannerBean != null && bannerBean.size() > 0) {
                        for (int i = 0; i < bannerBean.size(); i++) {
                            if (!TextUtils.isEmpty(bannerBean.get(i).getPictureLink())) {
                                images.add(bannerBean.get(i).getPicturePicture());
                            }
                        }
                        initBunner();

                    }
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onMessageCode(String string) {

                }

                @Override
                public void onStart() {

                }
            });
        }
    }

    /**
     * 获取活动的列表
     */
    private void getNewsListview() {
        // Loads the news list. The progress dialog opens in onStart and closes in onFinish, so it
        // closes on success or failure alike.
        new NetRequest(getActivity()).getNewList(1, 2, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String result) {
                ActiveNewsBean activeNewsBean = FastJsonUtils.getPerson(result, ActiveNewsBean.class);
                if (activeNewsBean != null) {
                    infomationAdapter.setNewData(activeNewsBean.getData());
                }

            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onMessageCode(String string) {

            }
        });
    }

    private void initBunner() {
        // Configures the banner with autoplay off. The 2500 delay only matters if autoplay is
        // turned on.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.isAutoPlay(false);
        banner.setDelayTime(2500);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Converts the picture position into an index into bannerBean, skipping the
                // entries that had no picture.
                position = getBannerIndex(position);
                String pictureLink = bannerBean.get(position).getPictureLink();
                // Links containing "uid=" are personalised and need login. Every "uid=" gets the
                // user's id appended: "page?uid=" with uid 42 becomes "page?uid=42".
                if (pictureLink.contains("uid=")) {
                    if (getIslogin()) {
                        if (XuniType) {
                            dialog("您有一个会员需要绑定车辆信息", CarListActivity.class);
                        } else {
                            String s = pictureLink.replace("uid=", "uid=" + getUid());
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("fromType", 13).putExtra("url", s)
                                    .putExtra("type99", bannerBean.get(position).getInteractionType());
                            startActivity(intent);
                        }
                    } else {
                        Intent mainIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mainIntent);
                        getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.hold);
                        return;
                    }
                } else {
                    // Unpersonalised links skip the login check and are opened unchanged, unless
                    // the car is virtual.
                    if (XuniType) {
                        dialog("您有一个会员需要绑定车辆信息", CarListActivity.class);
                    } else {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("fromType", 13).putExtra("url", bannerBean.get(position).getPictureLink())
                                .putExtra("type99", bannerBean.get(position).getInteractionType());
                        startActivity(intent);
                    }
                }
            }
        });

        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Walks the entries, counting only those with a non-empty link, and returns the index of the
     * one whose count matches position. For links "", "a", "b" and position 1: index 0 is skipped
     * without decrementing, index 1 decrements 1 to 0, and index 2 matches and returns 2. It
     * returns -1 when position exceeds the linked entries.
     */
    private int getBannerIndex(int position) {
        for (int i = 0; i < bannerBean.size(); i++) {
            if (!TextUtils.isEmpty(bannerBean.get(i).getPictureLink()) && position-- == 0) {
                return i;
            }
        }
        return -1;
    }

    private void getCarList() {
        // Fetches the user's cars with 1 and shows an offer dialog whose content depends on
        // membership. The parsed list is only held in a local variable.
        new NetRequest(getActivity()).getCarList(getUid(), 1, new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {
                List<CarListBean> carListBeans = FastJsonUtils.getPersonList(result, CarListBean.class);
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeFragment.this.getContext());
                dialog01 = builder.create();
                View inflate = View.inflate(HomeFragment.this.getContext(), R.layout.dialog_collect_goods, null);
                dialog01.setView(inflate, 0, 0, 0, 0);
                Button positiveButton = (Button) inflate.findViewById(R.id.positiveButton);
                Button negativeButton = (Button) inflate.findViewById(R.id.negativeButton);
                TextView msg = (TextView) inflate.findViewById(R.id.msg);
                TextView title = (TextView) inflate.findViewById(R.id.title);
                // For members, "first use" (the positive button) opens the registration URL stored
                // from the banner response. "Registered" (the negative button) launches the
                // external app if it is installed, otherwise opens the stored download URL in a
                // browser.
                if (getIsMember() == 1) {
                    title.setText("优享车生活");
                    msg.setText("友情提示：请认真阅读“享车”平台九折加油优惠相关协议内容，自愿选择办理。");
                    positiveButton.setText("首次使用");
                    negativeButton.setText("已注册");
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (loadApps()) {
                                goToMarket(getActivity(), "com.xcar");
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                Uri content_url = Uri.parse(getYouHuiDownUrl());
                                intent.setData(content_url);
                                startActivity(intent);
                            }
                            dialog01.dismiss();
                        }
                    });
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 13).putExtra("url", getYouHuiRegisterUrl()));
                            dialog01.dismiss();
                        }
                    });
                } else {
                    // For non-members, the button labelled "yes" is negativeButton and opens the
                    // VIP member page with remarks 3. "No" is positiveButton and only dismisses.
                    title.setText("提示");
                    msg.setText("享受优惠 需先办理候鸟会员");
                    positiveButton.setText("否");
                    negativeButton.setText("是");
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mainIntent = new Intent(getActivity(), WebMemberActivity.class);
                            mainIntent.putExtra("remarks", 3);
                            startActivity(mainIntent);
                            dialog01.dismiss();
                        }
                    });
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog01.dismiss();
                        }
                    });
                }
                dialog01.show();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onMessageCode(String string) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * 初始化状态栏
     */
    private void initBar() {
        // Heights are only known after layout, so measuring waits for the first global layout. The
        // listener removes itself so mHeight is computed once.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mHeight = banner.getHeight() - rlTitle.getHeight();
                mObservableScrollView.setOnObservableScrollViewListener(new ObservableScrollView.OnObservableScrollViewListener() {
                    @Override
                    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
                        // At the top the title bar is transparent with white text, the status bar
                        // is not in light mode, the title name is hidden and the floating button
                        // slides back in.
                        if (t <= 0) {
                            BarUtils.setStatusBarLightMode(getActivity(), false);
                            rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                            ivMessage.setImageResource(R.drawable.home_btn_news);
                            tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.my_btn_sq, 0);
                            tvCity.setTextColor(Color.parseColor("#FFFFFF"));
                            tvTitleName.setTextColor(Color.parseColor("#FFFFFF"));
                            tvTitleName.setVisibility(View.GONE);
                            homeFabShow();
                        } else if (t > 0 && t < mHeight) {
                            // Alpha grows in proportion to scroll. With mHeight 400 and t 100,
                            // scale is 0.25 and alpha is (int) 63.75 = 63.
                            float scale = (float) t / mHeight;
                            int alpha = (int) (scale * 255);
                            rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                            BarUtils.setStatusBarLightMode(getActivity(), false);
                        } else {
                            // Past mHeight the bar is opaque white with dark text and icons, the
                            // status bar switches to light mode, the title name shows and the
                            // floating button slides away.
                            BarUtils.setStatusBarLightMode(getActivity(), true);
                            rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                            ivMessage.setImageResource(R.drawable.home_btn_news_select);
                            tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.my_btn_sq_s, 0);
                            tvCity.setTextColor(Color.parseColor("#666666"));
                            tvTitleName.setTextColor(Color.parseColor("#333333"));
                            tvTitleName.setVisibility(View.VISIBLE);
                            homeFabHidd();
                        }
                    }
                });
            }
        });
    }

    /**
     * 返回当前的界面的视图
     *
     * @param type
     * @return
     */
    private View getErrorView(int type) {
        // Builds an error view: type 0 is a network error, 1 means the city has no factories and 2
        // asks for location permission. Any other type keeps the layout's defaults.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.include_error_view, null);
        TextView tv = (TextView) view.findViewById(R.id.include_error_view_tv);
        ImageView iv = (ImageView) view.findViewById(R.id.include_error_view_iv);
        if (type == 0) {
            tv.setText(getString(R.string.internet_terrible));
            iv.setImageResource(R.drawable.icon_internet_terrible);
        } else if (type == 1) {
            tv.setText(getString(R.string.current_city_have_no_factory_list));
            iv.setImageResource(R.drawable.blank_02);
        } else if (type == 2) {
            tv.setText(getString(R.string.please_open_location_permission_get_current_city_factory_lisy));
            iv.setImageResource(R.drawable.blank_02);
        }
        return view;
    }

    private void homeFabShow() {
        Log.e("zxj", "onShow");
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivFab.getLayoutParams();
        // Slides the floating button back to its resting position, decelerating.
        ivFab.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3.f));
    }

    private void homeFabHidd() {
        Log.e("zxj", "onHide");
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivFab.getLayoutParams();
        // Moves the floating button down by its own height plus its bottom margin, accelerating.
        ivFab.animate().translationY(ivFab.getHeight() + lp.bottomMargin).setInterpolator(new AccelerateInterpolator(3.f));
    }

    @Override
    protected int initView() {
        // Layout inflated for this fragment.
        return R.layout.fragment_home;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData and releases the location client.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Subscribe
    public void getEventbus(EventBusBean eventBusBean) {
        // Every non-null event refreshes experience status while the fragment is visible; the
        // event code then selects a city change or a new-message indicator.
        if (eventBusBean != null) {
            if (isVisible()) {
                getExperienceStatus();
            }
            if (eventBusBean.getCode() == IntConfig.SET_CITY) {
                // Relocates only when the displayed city differs from the saved one, so an
                // unchanged city triggers no new location request.
                if (!tvCity.getText().toString().trim().equals(getCity())) {
                    tvCity.setText(getCity());
                    // Casts the host to MainActivity, so this handler requires that activity as
                    // host.
                    if (((MainActivity) getActivity()).isIfHaveAllPermission()) {
                        initMap();
                    } else {
                        PermissionUtil.checkPermission(getActivity(), false);
                    }
                }
            } else if (eventBusBean.getCode() == IntConfig.NEW_MESSAGE) {
                ivMessage.setImageResource(R.drawable.home_btn_news_select02);
            }
        }
        // Runs for every event, including a null one.
        getUserLogin();
    }

    private boolean loadApps() {
        // Queries all launcher activities and returns true if any belongs to the external package.
        // It keeps scanning after a match; the other locals it reads do not affect the result.
        boolean isInstalledApp = false;
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> pkgAppsList = getActivity().getPackageManager().queryIntentActivities(mainIntent, 0);

        for (int i = 0; i < pkgAppsList.size(); i++) {
            ResolveInfo info = pkgAppsList.get(i);
            String packageName = info.activityInfo.packageName;
            String name = info.activityInfo.name;
            CharSequence cls = info.activityInfo.loadLabel(getActivity().getPackageManager());
            if (info.activityInfo.packageName.equals("com.xcar")) {
                isInstalledApp = true;
            }
        }
        return isInstalledApp;
    }


    public static void goToMarket(Context context, String packageName) {
        // The market URI carries the given package, but setClassName then targets a fixed activity
        // in the external app, so the intent launches that app directly. If it is missing, the
        // ActivityNotFoundException is caught and only printed.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
//        第一个节点是你的包名,第二个节点是你另外一个app的activity
        try {
            intent.setClassName("com.xcar", "com.xcar.mvp.ui.activity.SplashActivity");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {

            e.printStackTrace();
        }
    }


    private void dialog(String msg, final Class cls) {
        // Shows a two-button dialog. "Cancel" only dismisses; "bind vehicle" opens cls with type99
        // set to true. It reuses the dialog field.
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeFragment.this.getContext());
        dialog = builder.create();
        View inflate = View.inflate(HomeFragment.this.getContext(), R.layout.dialog_collect_goods, null);
        dialog.setView(inflate, 0, 0, 0, 0);
        TextView msgText = (TextView) inflate.findViewById(R.id.msg);
        msgText.setText(msg);
        Button positiveButton = (Button) inflate.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) inflate.findViewById(R.id.negativeButton);
        negativeButton.setText("绑定车辆信息");
        positiveButton.setText("取消");
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(getContext(), cls);
                intent.putExtra("type99", true);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    private void dialogMainPhone(String msg) {
        // "Dial" uses ACTION_DIAL, which opens the dialer with the number filled in but does not
        // place the call, so no call permission is needed. NEW_TASK lets the dialer start as a
        // separate task.
        dialog02 = new AlertDialog.Builder(HomeFragment.this.getContext()).create();
        View inflate = View.inflate(HomeFragment.this.getContext(), R.layout.dialog_collect_goods, null);
        dialog02.setView(inflate, 0, 0, 0, 0);
        TextView msgText = (TextView) inflate.findViewById(R.id.msg);
        msgText.setText(msg);
        Button positiveButton = (Button) inflate.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) inflate.findViewById(R.id.negativeButton);
        negativeButton.setText("拨打");
        positiveButton.setText("取消");
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog02.dismiss();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog02.dismiss();
                Intent intent = new Intent();//意图
                intent.setAction(Intent.ACTION_DIAL);//动作
                intent.setData(Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        dialog02.show();
    }

    private void initTempData() {//获取是否有车辆
        // Fetches the user's cars with 3 and sets carTYPE when at least one comes back. An empty
        // or failed reply leaves the flag unchanged.
        new NetRequest(mContext).getCarList(getUid(), 3, new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {
                carListBeans = FastJsonUtils.getPersonList(result, CarListBean.class);
                if (carListBeans != null && carListBeans.size() > 0) {
                    carTYPE = true;
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageCode(String string) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 判断使用保养
     */
    private void isMaintain() {
        // Stores the raw reply for the maintenance item; an error leaves the previous value.
        new NetRequest(mContext).getMainiain(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String result) {
                isMaintain = result;
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageCode(String string) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Both location permissions, checked in onResume before the location client starts.
     */
    private String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    // 异步获取定位结果
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    currentLatitude = amapLocation.getLatitude() + "";
                    currentLongitude = amapLocation.getLongitude() + "";
                    setLatitude(currentLatitude);
                    setLongitude(currentLongitude);
                    // A city already saved, for example one picked in the city screen, wins over
                    // the located city. The AMap city is stored and displayed only when none is
                    // saved.
                    currentCity = getCity();
                    // City, district and street are concatenated into one address string and saved
                    // under "address".
                    String address = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet();
                    SPUtils.getInstance().put("address", address);
                    if (StringUtils.isEmpty(currentCity)) {
                        currentCity = amapLocation.getCity();
                        setCity(currentCity);
                        tvCity.setText(currentCity);
                    }
                    getBannerList(currentCity);
                    getFactoryList(currentLongitude, currentLatitude, currentCity);
                    // Stopping after the first fix means each initMap yields one round of banner
                    // and factory requests.
                    mLocationClient.stopLocation();
                } else {
                    // On a location error only the default banners load, with an empty city; the
                    // factory section is not requested.
                    getBannerList("");
                }
            }
        }
    };

}
