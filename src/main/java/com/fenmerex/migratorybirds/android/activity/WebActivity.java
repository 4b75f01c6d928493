/*
 * Hosts a WebView that shows an in-app page chosen by the "fromType" extra and bridges that page's
 * JavaScript to native features. initData reads the launch extras, initWeb sets up the WebView and
 * exposes this activity to scripts, and setUrl picks the page title and URL. Page scripts can
 * raise complaint and phone-call dialogs, open the VIP screen, close the activity, or start a
 * payment that ends in WeChat Pay or Alipay. Pay results arrive back through EventBus and reload
 * the page. File-upload requests from the page open the image picker, and its result goes back
 * through the stored ValueCallback fields.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.PayOrderBean;
import com.fenmerex.migratorybirds.android.bean.PayOrderCallbackBean;
import com.fenmerex.migratorybirds.android.web.ReWebChomeClient;
import com.fenmerex.migratorybirds.android.web.ReWebViewClient;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.MyBottomPayWayDialog;
import com.fenmerex.migratorybirds.dialog.TowButtonDialog;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.pay.AlipayUtils;
import com.fenmerex.migratorybirds.pay.WXPayUtil;
import com.fenmerex.migratorybirds.utils.CallPhoneUtil;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements the file-chooser callback so that ReWebChomeClient can hand upload requests from the
 * page back to this activity, which stores the WebView's ValueCallback until onActivityResult or
 * onResume resolves it.
 */
public class WebActivity extends BaseActivity implements ReWebChomeClient.OpenFileChooserCallBack {
    /**
     * Request code passed to startActivityForResult for ComplaintsActivity; onActivityResult
     * reloads the page when that request returns RESULT_OK.
     */
    public static final int GO_COMPLAINTS = 3;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_tree)
    TextView tvTree;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_no)
    TextView tvNo;

    /**
     * Chooses the page in setUrl and the bottom-bar visibility in initData; -1 means the extra was
     * absent, and setUrl then loads nothing.
     */
    int fromType = -1;
    /**
     * Read from the "orderType" extra and only used by setUrl case 14, where it is copied into the
     * tree URL's orderType parameter.
     */
    int orderType = -1;
    /**
     * Order id and order type parsed from the script's "id_type" string in goTousu; they are kept
     * in fields because the confirm click runs later on the UI thread.
     */
    String orderId_js;
    String orderType_js;
    /**
     * Full URL from the "url" extra, loaded as-is by setUrl cases 13 and 19.
     */
    String url;
    /**
     * Id placed in the query string of most pages, such as orderId, carId, facId or a news or
     * notice id, depending on fromType.
     */
    String objectId;
    private String mCarId;
    String juli;
    /**
     * Read from the "type99" extra; the rl_open click turns the value 3 into a true boolean extra
     * for JoinVipActivity.
     */
    private int type99;
    /**
     * Raw HTML from the "standard" extra, rendered directly by setUrl case 18 rather than fetched
     * from a URL.
     */
    private String standard;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending upload callback from the Uri[] chooser path; it must be answered exactly once,
     * either with files in onActivityResult or with null in onResume, so the page's file input
     * does not stay waiting.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private Uri imageUri;
    private static final int FILECHOOSER_RESULTCODE = 1;

    Map<String, String> ss = new HashMap();
    @Override
    protected int initView() {
        return R.layout.activity_web;
    }

    /**
     * Reads every launch extra before initWeb and setUrl run, because setUrl's Runnable reads
     * objectId, orderType, juli, url and standard from these fields.
     */
    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; the subscription is sticky, so a
        // pay-result event posted before this activity opened is delivered right after
        // registration.
        EventBus.getDefault().register(this);
        standard = getIntent().getStringExtra("standard");
        fromType = getIntent().getIntExtra("fromType", -1);
        orderType = getIntent().getIntExtra("orderType", -1);
        objectId = getIntent().getStringExtra("objectId");
        mCarId = getIntent().getStringExtra("car_id");
        juli = getIntent().getStringExtra("juli");
        url = getIntent().getStringExtra("url");
        type99 = getIntent().getIntExtra("type99", -1);
        if (fromType == 6 || fromType == 7 || fromType == 8 || fromType == 9) {
            tvTree.setVisibility(View.GONE);
        } else {
            tvTree.setVisibility(View.GONE);
        }
        // fromType 1, 6, 7 and 16 hide the bottom bar; setUrl case 2 shows it explicitly for the
        // membership page.
        if (fromType == 1) {
            rlBottom.setVisibility(View.GONE);
        }
        if (fromType == 16) {
            rlBottom.setVisibility(View.GONE);
        }

        if (fromType == 7) {
            rlBottom.setVisibility(View.GONE);
        }
        if (fromType == 6) {
            rlBottom.setVisibility(View.GONE);
        }
        // initWeb must run first so that the JavaScript interfaces and clients are in place before
        // setUrl queues the page load.
        initWeb();
        setUrl(fromType);

    }

    /**
     * Turns on JavaScript, DOM storage, a database, geolocation and file access, then attaches the
     * JavaScript bridge and the custom WebViewClient and WebChromeClient.
     */
    private void initWeb() {
        WebSettings webSettings = webView.getSettings();
        //启用数据库
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        // Keeps WebView database files in the app's private "database" directory.
        webSettings.setDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // 0 is a fully transparent colour, so the layout behind the WebView shows through until
        // the page paints.
        webView.setBackgroundColor(0);

        // LOAD_NO_CACHE makes every load, including reload after a payment or complaint, fetch
        // fresh content from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // setMixedContentMode only exists from API 21, hence the version check; compatibility mode
        // lets an HTTPS page load some HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The same activity is exposed under four script names, so every @JavascriptInterface
        // method here can be reached through any of them, for example window.order.payOrder(json)
        // or window.call.callPhone(number).
        webView.addJavascriptInterface(this, "lngLat");//lngLat
        webView.addJavascriptInterface(this, "call");//打电话
        webView.addJavascriptInterface(this, "vip");//升级vip
        webView.addJavascriptInterface(this, "order");//生成订单
        // Returning true consumes the long press, so the WebView shows no default text-selection
        // or context menu.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        //设置WebViewClient
        webView.setWebViewClient(new ReWebViewClient());
        //设置WebViewChromeClient

        webView.setWebChromeClient(new ReWebChomeClient(this));

    }

    //工具方法，获取手机已安装APP的版本号
    private String getAPPLocalVersion(Context ctx) {
        // Returns the app's versionName for the ABOUT_US query, or an empty string if the package
        // lookup throws NameNotFoundException.
        PackageManager manager = ctx.getPackageManager();
        PackageInfo info = null;
        String localVersionName = "";
        try {
            info = manager.getPackageInfo(ctx.getPackageName(), 0);
            localVersionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.showLog("localVersionName", "localVersionName==" + localVersionName);
        return localVersionName;
    }

    /**
     * Maps fromType to a title and a page; an unlisted type leaves the WebView empty. Most order
     * pages append the user id from getUid() and isUser=true.
     */
    protected void setUrl(final int type) {
        // Posting queues the work on the WebView's UI message queue, so the load starts after
        // initData has returned.
        webView.post(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 1:
                        tvTitle.setText(getString(R.string.aboutus));
                        // With versionName "1.2" the appended query reads "v=v1.2&type=1"; an
                        // empty version gives "v=v&type=1".
                        webView.loadUrl(Constants.ABOUT_US + "v=" + "v" + getAPPLocalVersion(WebActivity.this) + "&type=1");
                        break;
                    case 2:

                        // The membership page uses a dark title bar with a white back icon and
                        // white title, and makes the bottom join bar visible.
                        rlTitle.setBackgroundColor(Color.parseColor("#282627"));
                        ivBack.setImageResource(R.drawable.backw);
                        rlBottom.setVisibility(View.VISIBLE);
                        tvTitle.setText(getString(R.string.member));
                        tvTitle.setTextColor(Color.parseColor("#ffffff"));
                        webView.loadUrl(Constants.MEMBER_NORMAL);
                        break;
                    case 3:
                        tvTitle.setText(R.string.member_argeement);
                        webView.loadUrl(Constants.MEMBER_AGREEMENT);
                        break;
                    case 4:
                        tvTitle.setText(R.string.informationandstory);
                        webView.loadUrl(Constants.NEW_INFO + "?id=" + objectId);
                        break;
                    case 5:
                        tvTitle.setText(R.string.carinfo);
                        webView.loadUrl(Constants.CAR_INFO + "?carId=" + objectId + "&userId=" + getUid() + "&isUser=true");
                        break;
                    // Cases 6 to 9 are the order-detail pages. For case 6 with objectId "42", the
                    // URL is ORDER_DETAIL + "?orderId=42&orderType=1&userId=<uid>&isUser=true".
                    case 6:
                        tvTitle.setText(R.string.maintenanceInfo);
                        webView.loadUrl(Constants.ORDER_DETAIL + "?orderId=" + objectId + "&orderType=1" + "&userId=" + getUid() + "&isUser=true");
                        break;
                    case 7:
                        tvTitle.setText(R.string.maintenanceInfo_b);
                        webView.loadUrl(Constants.ORDER_DETAIL_MAINTAIN + "?orderId=" + objectId + "&userId=" + getUid() + "&isUser=true");
                        break;
                    case 8:
                        tvTitle.setText(R.string.rescueInfo);
                        webView.loadUrl(Constants.ORDER_DETAIL_RESCUE + "?orderId=" + objectId + "&userId=" + getUid() + "&isUser=true");
                        break;
                    case 9:
                        tvTitle.setText(R.string.ihavemonitorInfo);
                        webView.loadUrl(Constants.ORDER_DETAIL_CHECK + "?isUser=true" + "&userId=" + getUid() + "&orderId=" + objectId);
                        break;
                    case 10:
                        tvTitle.setText(R.string.factory_map);
                        webView.loadUrl(Constants.FACTORY_MAP + "?isAll=true");
                        break;
                    case 11:
                        tvTitle.setText(R.string.disclaimer);
                        webView.loadUrl(Constants.RELIFT);
                        break;
                    case 12:
                        tvTitle.setText(R.string.noticeinfo);
                        webView.loadUrl(Constants.NOTICE + "?id=" + objectId);
                        break;
                    case 13:
                        tvTitle.setText(R.string.info);
                        webView.loadUrl(url);
                        break;
                    case 14:
                        tvTitle.setText(R.string.tree);
                        // Opened from the tv_tree click, which passes orderType 1 to 4 for
                        // fromType 6 to 9 respectively.
                        webView.loadUrl(Constants.TREE + "?orderId=" + objectId + "&orderType=" + orderType + "&userId=" + getUid() + "&isUser=true");
                        break;
                    case 15:
                        tvTitle.setText(R.string.factory);
                        // juli comes straight from the "juli" extra; if it is missing, the text
                        // "null" is concatenated into the URL.
                        webView.loadUrl(Constants.FACTORYVIEW + "?facId=" + objectId + "&juli=" + juli);
                        break;
                    case 16:
                        tvTitle.setText("会员服务协议");
                        // The uid parameter is joined with "&" instead of "?", so MEMBER_PROTOCAL
                        // is expected to already carry a query string.
                        webView.loadUrl(Constants.MEMBER_PROTOCAL + "&uid=" + getUid());
                        break;
                    case 17://计算会员板块
                        tvTitle.setText("计算会员价格");
                        webView.loadUrl(Constants.VIP_MONEY + "?way=app");
                        break;
                    case 18:
                        tvTitle.setText("提示详情");
                        // Text size is set to LARGEST before the HTML is rendered, so the setting
                        // applies to this content.
                        webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                        // A null base URL renders the standard HTML string as a standalone
                        // document, with nothing loaded from the network.
                        webView.loadDataWithBaseURL(null, standard, "text/html", "utf-8", null);
                        break;
                    case 19:
                        tvTitle.setText("体验");
                        LogUtil.showLog("url",url);
                        webView.loadUrl(url);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.rl_open, R.id.tv_no, R.id.tv_tree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon steps through web history first and only closes the activity when
                // there is no previous page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_open:

                // This local boolean shadows the int field fromType; the tv_tree branch below uses
                // this.fromType to reach the field.
                boolean fromType = false;
                if (type99 == 3) {
                    fromType = true;
                }
                if (getIslogin()) {
                    // Logged-in users go to JoinVipActivity, others to LoginActivity with a
                    // slide-up animation; either way this screen finishes right after.
                    startActivity(new Intent(this, JoinVipActivity.class).putExtra("type99", fromType));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    overridePendingTransition(R.anim.push_up_in, R.anim.hold);
                }

                finish();
                break;
            case R.id.tv_no:
                finish();
                break;
            case R.id.tv_tree:
                // Opens a new WebActivity with fromType 14 for the same objectId, turning fromType
                // 6, 7, 8 or 9 into orderType 1, 2, 3 or 4.
                switch (this.fromType) {
                    case 6:
                        startActivity(new Intent(this, WebActivity.class)
                                .putExtra("fromType", 14).putExtra("orderType", 1).putExtra("objectId", objectId));
                        break;
                    case 7:
                        startActivity(new Intent(this, WebActivity.class)
                                .putExtra("fromType", 14).putExtra("orderType", 2).putExtra("objectId", objectId));
                        break;
                    case 8:
                        startActivity(new Intent(this, WebActivity.class)
                                .putExtra("fromType", 14).putExtra("orderType", 3).putExtra("objectId", objectId));
                        break;
                    case 9:
                        startActivity(new Intent(this, WebActivity.class)
                                .putExtra("fromType", 14).putExtra("orderType", 4).putExtra("objectId", objectId));
                        break;
                }
                break;

        }
    }

    /**
     * Called from page script with "orderId_orderType". The string must contain an underscore; for
     * example "1001_2" stores orderId_js "1001" and orderType_js "2". Splitting with a limit of 2
     * keeps any later underscores inside the type part.
     */
    @JavascriptInterface
    public void goTousu(String pathAndParams) {
        if (pathAndParams != null) {
            String[] pathAndParam = pathAndParams.split("_", 2);
            orderId_js = pathAndParam[0];
            orderType_js = pathAndParam[1];
            // JavaScript interface methods run on a WebView background thread, so the dialog is
            // built and shown on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final TowButtonDialog dialog = new TowButtonDialog(WebActivity.this);
                    dialog.cornerRadius(20);
                    dialog.show();
                    dialog.setTitleContent("确定进行异常投诉？");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The fields are read again at click time, so a later goTousu call
                            // before the click replaces the values that get sent.
                            if (StringUtils.isEmpty(orderType_js) || StringUtils.isEmpty(orderId_js)) {
                                showToast("工单信息获取失败");
                                dialog.dismiss();
                                return;
                            }
                            Intent intent = new Intent(WebActivity.this, ComplaintsActivity.class);
                            intent.putExtra("orderId", orderId_js);
                            intent.putExtra("orderType", orderType_js);/////主键ID：1、2、3、4分别为保养、维修、救援、年检
                            // Started for result so that a RESULT_OK return from
                            // ComplaintsActivity reloads the order page in onActivityResult.
                            startActivityForResult(intent, GO_COMPLAINTS);
                            dialog.dismiss();
                        }
                    });
                }
            });
        }

    }


    @JavascriptInterface
    public void vipUpdate(String pathAndParams) {
        if (pathAndParams != null) {
            // Expects "carId_level"; only the car id before the first underscore is passed on,
            // with isSelect false.
            String[] pathAndParam = pathAndParams.split("_", 2);
            String carId = pathAndParam[0];
            String memberV = pathAndParam[1];
            startActivity(new Intent(this, JoinVipActivity.class).putExtra("carId", carId).putExtra("isSelect", false));
        }
    }

    /*
     * h5调用安卓关闭webview
     */
    @JavascriptInterface
    public void jsCallOCFunction() {
        finish();
    }

    /*
     * h5调用安卓生成订单
     */
    @JavascriptInterface
    public void payOrder(String object) {
        // The JSON from the page is parsed on the calling thread; the bean is then captured by the
        // UI Runnable and the confirm listener.
        PayOrderBean orderBean = FastJsonUtils.getPerson(object, PayOrderBean.class);
        LogUtil.showLog("NEW", "点击支付,type=" + orderBean.getPayType());
        LogUtil.showLog("Thread", "当前线程==" + Thread.currentThread().getName());
        // The pay-way sheet shows the amount prefixed with "¥"; the user's choice arrives as a
        // boolean in confirm.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyBottomPayWayDialog dialog = new MyBottomPayWayDialog(WebActivity.this);
                dialog.setPayMoney("¥" + orderBean.getPayMoney());
                dialog.show();
                dialog.setConfirmListener(new MyBottomPayWayDialog.OnConfirmListener() {
                    @Override
                    public void confirm(boolean ischeck) {
                        // payType must be a numeric string, because Integer.parseInt throws on
                        // anything else.
                        createMemberOrder(Integer.parseInt(orderBean.getPayType()), orderBean.getOrderId(), ischeck);
                    }
                });
            }
        });


    }

    /**
     * Creates the server-side pay record, then starts the chosen payment SDK. A true ischeck sends
     * the value 2 and uses WeChat Pay; false sends 1 and uses Alipay. The final result comes back
     * through getEventbus.
     */
    private void createMemberOrder(int payType, String orderId, final boolean ischeck) {
        NetRequest request = new NetRequest(this);
        // The progress dialog opened in onStart is dismissed in onMessageCode and in onFinish, and
        // getEventbus also dismisses it on PAY_FAILED.
        request.createPayOrder(getUid(), orderId, payType, "", "", ischeck ? 2 : 1, "", new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String des) {
                // If the response does not parse to a PayOrderCallbackBean, no payment is started.
                PayOrderCallbackBean person = FastJsonUtils.getPerson(des, PayOrderCallbackBean.class);
                // The recordId returned by the server, not the page's orderId, is what each
                // payment SDK receives.
                if (person != null) if (ischeck) {
                    new WXPayUtil(WebActivity.this).WXpaySignature(person.getRecordId(), 1);
                } else {
                    new AlipayUtils(WebActivity.this, person.getRecordId(), 1);
                }
            }

            @Override
            public void onMessageCode(String des) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    @JavascriptInterface
    public void callPhone(String phoneInfo) {

        if (phoneInfo != null) {
            // Only the part before the first underscore is dialled; for "10086_shop" the number is
            // "10086", and a string with no underscore is used whole.
            String[] phones = phoneInfo.split("_", 2);
            final String phone = phones[0];
            // The empty-number check and the confirmation dialog both run on the UI thread; the
            // call is only placed after the user confirms.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (StringUtils.isEmpty(phone)) {
                        showToast("电话丢失");
                        return;
                    }

                    final TowButtonDialog dialog = new TowButtonDialog(WebActivity.this);
                    dialog.cornerRadius(20);
                    dialog.show();
                    dialog.setTitleContent("确定拨号" + phone + "？");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CallPhoneUtil.callPhone(WebActivity.this, phone);
                            dialog.dismiss();
                        }
                    });
                }
            });
        }


    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same history rule as the back icon; it destroys the
        // WebView and finishes only when there is no previous page. Other keys go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (webView != null) {
                    webView.destroy();
                }
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a delivered selection has already cleared
        // these fields. A callback still pending here means the picker was cancelled, and
        // answering null resets the page's file input so it can be used again.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
            mUploadMessageForAndroid5 = null;
        }
        // pauseTimers and resumeTimers act on all WebViews in the process, so they are paired
        // across onPause and onResume.
        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    protected void onDestroy() {

        // The EventBus unregistration here pairs with the registration in initData, so pay events
        // stop reaching this activity once it is gone.
        webView.removeAllViews();
        webView.destroy();
        EventBus.getDefault().unregister(this);
        destroyWebView();
        super.onDestroy();
    }

    /**
     * Runs on the main thread, as reload and dismissProgressDialog both touch views. PAY_SUCCESS
     * reloads the page to show the new order state, and PAY_FAILED only closes the progress
     * dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventbus(EventBusBean obj) {
        if (obj != null) {
            // Code 8193 also reloads; it is checked on its own, before the pay-result checks.
            if (obj.getCode() == 8193) {
                webView.reload();
            }
            if (obj.getCode() == IntConfig.PAY_SUCCESS) {
                LogUtil.showLog("NEW", "支付成功");
                webView.reload();
            } else if (obj.getCode() == IntConfig.PAY_FAILED) {
                LogUtil.showLog("NEW", "支付失败");
                dismissProgressDialog();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Non-OK results are ignored here; a cancelled picker is resolved by onResume instead.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    LogUtil.showLog("tag", "selectList.size()==" + selectList.size());
                    // The Uri[] callback from API 21 onward receives every selected file; the
                    // older single-Uri callback receives only the first.
                    if (Build.VERSION.SDK_INT >= 21) {
                        if (mUploadMessageForAndroid5 == null) {
                            return;
                        }

                        Uri[] fileUrls = new Uri[selectList.size()];
                        for (int i = 0; i < selectList.size(); i++) {
                            File f = new File(selectList.get(i).getCompressPath());
                            fileUrls[i] = Uri.fromFile(f);
                        }
                        LogUtil.showLog("tag", "大于 21");
                        mUploadMessageForAndroid5.onReceiveValue(fileUrls);
                        mUploadMessageForAndroid5 = null;
                    } else {
                        LogUtil.showLog("tag", "小于 21");
                        // Reading index 0 assumes the picker returned at least one item, which
                        // gallery mode with maxSelectNum(1) normally gives.
                        File f = new File(selectList.get(0).getCompressPath());
                        Uri fileUrl = Uri.fromFile(f);
                        if (mUploadMessage == null) {
                            return;
                        }
                        mUploadMessage.onReceiveValue(fileUrl);
                        mUploadMessage = null;
                    }

                    break;
                // A RESULT_OK return from ComplaintsActivity reloads the page so it reflects the
                // new complaint.
                case GO_COMPLAINTS:
                    webView.reload();
                    break;
            }
        }
    }

    /**
     * Clears the page and history, detaches the WebView from its parent, destroys it and nulls the
     * field, so the later null checks in this class skip it.
     */
    private void destroyWebView() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;

        }

    }

    /**
     * Type 0 opens the camera and any other value opens a single-image gallery; both return
     * through PictureConfig.CHOOSE_REQUEST to onActivityResult.
     */
    private void selectImage(int type) {
        if (type == 0) {// 拍照
            PictureSelector.create(WebActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .withAspectRatio(1, 1)// 裁剪比例
                    .circleDimmedLayer(true)
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // Gallery mode allows one image, shows a camera tile and saves camera shots as .png;
            // images under 200 KB are left uncompressed.
            PictureSelector.create(WebActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .imageSpanCount(3)// 每行显示个数

                    .selectionMode(1)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .withAspectRatio(1, 1)// 裁剪比例
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

    }


    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Single-Uri chooser path. The callback is stored until onActivityResult delivers a file
        // or onResume answers null.
        mUploadMessage = uploadMsg;
        selectImage(1);
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsg) {
        // Uri[] chooser path used from API 21 onward; it opens the same one-image gallery as the
        // older path.
        mUploadMessageForAndroid5 = uploadMsg;
        selectImage(1);
    }
}
