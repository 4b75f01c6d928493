/*
 * Screen that loads a map web page and builds a rescue order from what that page and the calling
 * screen supply. initData reads the remarks, car number, car id, phone and image list from the
 * intent, sets up the WebView, and joins the image paths into one string. The page reports the
 * user's position and a chosen facility's position and id through the "lngLat" bridge methods,
 * which overwrite fields on this activity. When commit is tapped, those fields are sent as they
 * stand at that moment. A successful response opens OrderSuccessActivity, posts a CREATE_JY event
 * and closes this screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.ImageUrlBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.TowButtonDialog;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.CallPhoneUtil;
import com.fenmerex.migratorybirds.utils.DateUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.view.webview.WVJBWebViewClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class RescueMapActivity extends BaseActivity {
    @BindView(R.id.webView3)
    WebView webView3;
    Toolbar toolbar;
    TextView toolbarRightTv;
    ImageView toolbarRightImg;
    TextView toolbarTitle;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    private MyWebViewClient webViewClient;
    /**
     * Fixed when the activity is created, not when the order is sent; the same string is sent to
     * the server and passed to the success screen as "Time".
     */
    private String bespeakMakeTime = DateUtils.getLongToDateString(System.currentTimeMillis());
    /**
     * Comma-joined image paths; stays "" when the intent carries no image list.
     */
    private String rescueUrl = "";
    /**
     * Set from the third part of the string passed to getFaclngLat.
     */
    String rescueRepairId = "";
    String rescueOperateId = "";
    /**
     * User position reported by getUserlngLat; both stay "" until the page calls it.
     */
    String lat = "";
    String lng = "";
    /**
     * Facility position reported by getFaclngLat; both stay "" until the page calls it.
     */
    String qxcLat = "";
    String qxcLng = "";
    private String mRemarks;
    private String mCarNum;
    private String carId;
    private String mPhone;
    private ArrayList<ImageUrlBean> mListImageUrlBean;

    @Override
    protected int initView() {

        return R.layout.activity_rescue_map;
    }

    @Override
    protected void initData() {
        toolbarRightImg.setImageResource(R.drawable.service_btn_phone);
        toolbarRightImg.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.rescue);
        //获取故障包邮上传过来的备注
        mRemarks = getIntent().getStringExtra("remarks");
        //获取故障包邮上传过来的车号
        mCarNum = getIntent().getStringExtra("carNum");
        //获取故障包邮故障的车id
        carId = getIntent().getStringExtra("car_id");
        //获取故障包邮上传过来的电话
        mPhone = getIntent().getStringExtra("my_phone");
        //获取故障包邮上传过来的图片url
        mListImageUrlBean = getIntent().getParcelableArrayListExtra("imageUrl");
        // initWeb only posts the page load to the view's queue, so the page starts loading after
        // initData returns, not during this call.
        initWeb();
        //将获得的图片url拼接
        StringBuilder sb = new StringBuilder();
        // Joins with commas and no trailing comma. Paths "a", "b", "c" give "a,b,c", and one path
        // gives just "a". An empty list gives "", and so does a missing list, because rescueUrl
        // keeps its initial value.
        if (mListImageUrlBean != null) {
            for (int i = 0; i < mListImageUrlBean.size(); i++) {
                ImageUrlBean bean = mListImageUrlBean.get(i);
                String imagePath = bean.getImagePath();
                if (i != mListImageUrlBean.size() - 1) {
                    sb.append(imagePath);
                    sb.append(",");
                } else {
                    sb.append(imagePath);
                }
            }
            rescueUrl = sb.toString();
        }
    }
    @OnClick({R.id.toolbar_right_img, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.toolbar_right_img:
                //打电话
                if (StringUtils.isEmpty(getPhone())) {
                    showToast("客服电话丢失");
                    return;
                }
                // Confirming dials through CallPhoneUtil and then dismisses the dialog; cancelling
                // leaves nothing to clean up here.
                TowButtonDialog towButtonDialog=new TowButtonDialog(this);
                towButtonDialog.cornerRadius(20);
                towButtonDialog.show();
                towButtonDialog.setTitleContent("确定拨号"+getPhone()+"？");
                towButtonDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallPhoneUtil.callPhone(RescueMapActivity.this, getPhone());
                        towButtonDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_commit:
                //创建订单
                doCreateRescueOrder();
                break;
        }
    }
    /**
     * Every argument is read at click time. If the page has not yet called the bridge methods, the
     * coordinate and facility fields go out as "". The response string from a successful call is
     * treated as the new order's id.
     */
    private void doCreateRescueOrder() {
        new NetRequest(mContext).createRescueOrder(
                getUid(),
                getUid(),
                carId,
                mCarNum,
                rescueRepairId,
                rescueOperateId,
                mPhone,
                mRemarks,
                rescueUrl,
                lat,
                lng,
                qxcLat,
                qxcLng,
                bespeakMakeTime,
                "0",
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        LogUtil.showLog("tag", "onFinish()");
                        showProgressDialog(getString(R.string.loadding));
                    }

                    @Override
                    public void onMessageRequest(String response) {
                        LogUtil.showLog("tag", "创建救援单成功");
                        startActivityWithData(response);
                    }

                    @Override
                    public void onMessageCode(String errorCode) {
                        // The error code is turned into a message by ErrorCode. The progress
                        // dialog opened in onStart is closed in onFinish, not here.
                        showToast(ErrorCode.getErrorMsg(errorCode));
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });

    }
    /**
     * Starts the success screen with type 3, the order id and the booking time. It then posts
     * CREATE_JY so registered subscribers can react. Finally it finishes, so back navigation does
     * not return to this form.
     */
    private void startActivityWithData(String response) {
        Intent intent = new Intent(mContext, OrderSuccessActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("objectId", response);
        intent.putExtra("Time", bespeakMakeTime);
        intent.putExtra("bespeakWay", 3);
        startActivity(intent);
        EventBusBean eventBusBean;
        eventBusBean = new EventBusBean();
        eventBusBean.setCode(IntConfig.CREATE_JY);
        eventBusBean.setStringTag("创建维修单成功");
        EventBus.getDefault().post(eventBusBean);
        finish();
    }


    private void initWeb() {
        WebSettings webSettings = webView3.getSettings();
        webSettings.setAllowFileAccess(true);  // 设置可以访问文件
        webSettings.setDatabaseEnabled(true);  // 设置定位的数据库路径
        // Points WebView's database storage at an app-private directory named "database".
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);   // 设置可以使用localStorage
        webSettings.setGeolocationEnabled(true);  // 启用定位
        webSettings.setJavaScriptEnabled(true);   // 启用javaScript
        webSettings.setBuiltInZoomControls(false);
        // Colour int 0 is fully transparent, so the layout behind the WebView shows through.
        webView3.setBackgroundColor(0); // 设置背景色
        // Exposes this activity to page script as window.lngLat; only its methods marked
        // @JavascriptInterface are callable from the page.
        webView3.addJavascriptInterface(this, "lngLat");//添加js监听 这样html就能调用客户端
        //取消长按事件
        webView3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView3.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to every requesting origin without a prompt. The false third
                // argument means the grant is not remembered and is asked again next time.
                callback.invoke(origin, true, false); //注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        // enableLogging must be called on the client before it is installed with setWebViewClient.
        webViewClient = new MyWebViewClient(webView3);
        webViewClient.enableLogging();
        webView3.setWebViewClient(webViewClient);
        // Posting defers loadUrl until the view's message queue runs, after layout setup has
        // completed.
        webView3.post(new Runnable() {
            @Override
            public void run() {
                //只是网络路径 调用webview.laodurl
                webView3.loadUrl(Constants.FACTORY_MAP_TWO);
            }
        });
    }

    @JavascriptInterface
    public void getUserlngLat(String string) {
        if (string != null) {
            String[] split = string.split("_", 2);
            lng = split[0];
            lat = split[1];
        }
    }

    @JavascriptInterface
    public void getFaclngLat(String id) {
        if (id != null) {
            String[] split = id.split("_", 3);
            qxcLng = split[0];
            qxcLat = split[1];
            rescueRepairId = split[2];
        }
    }


    /**
     * The default handler answers any untargeted bridge message with a fixed string. The handler
     * registered under "text" takes no action on its data or callback.
     */
    public class MyWebViewClient extends WVJBWebViewClient {

        public MyWebViewClient(WebView webView) {
            super(webView, new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback jsCallback) {
                    //监听webview触发的jsCallback
                    jsCallback.callback("Response for message from ObjC!");
                }
            });
            registerHandler("text", new WVJBHandler() {  //js触发原生此方法（第一个参数事件名）
                @Override
                public void request(Object data, final WVJBResponseCallback jsCallback) {
                }
            });
        }


    }

}
