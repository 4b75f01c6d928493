/*
 * Shows a membership web page in a WebView and picks the page URL and title from the "remarks"
 * intent extra (1, 2 or 3). The "fromType" and "showButton" extras decide whether the bottom bar
 * is shown. initData reads the extras, sets the bottom bar's visibility, configures the WebView in
 * initWeb and only then calls setUrl, so the settings and both clients are in place before any
 * page loads. A WVJBWebViewClient subclass passes JavaScript bridge messages to native handlers.
 * Back navigation, from the toolbar icon or the hardware key, steps back through WebView history
 * first and finishes the activity only when no history is left.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.BarUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.view.webview.WVJBWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

public class WebMemberActivity extends BaseActivity {

    ImageView     ivBack;
    TextView      tvTitle;
    RelativeLayout rlTitle;
    WebView       webView;
    ProgressBar   progressBar;
    TextView      tvOpen;
    RelativeLayout rlOpen;
    TextView      tvNo;
    LinearLayout  rlBottom;
    /**
     * Each holds an intent extra and is -1 when that extra is absent; memberType comes from the
     * "remarks" key.
     */
    int fromType, memberType, show;

    private MyWebViewClient mWebViewClient;
    String objectId;
    @Override
    protected int initView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        objectId = getIntent().getStringExtra("objectId");
        fromType = getIntent().getIntExtra("fromType", -1);
        memberType = getIntent().getIntExtra("remarks", -1);
        show = getIntent().getIntExtra("showButton", -1);

        // showButton overrides fromType: fromType 2 with showButton 1 first makes the bar visible,
        // then hides it.
        if (fromType ==1) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
        }

        if (show ==1) {
            rlBottom.setVisibility(View.GONE);
        }

        // initWeb must run before setUrl so that the settings, the progress handling and the
        // bridge client apply to the first load.
        initWeb();
        setUrl();
        // Passing false keeps the status bar icons light against the dark colour returned by
        // setStatusBarColor.
        BarUtils.setStatusBarLightMode(this, false);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWeb() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        // The app-private "database" directory is created if needed, and its path becomes the
        // WebView database location.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Returning true consumes every long press, so the WebView's default long-press handling
        // (text selection, context menu) never runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is visible for progress 0–98 and hidden at 99 and 100, but it still
                // receives the latest value each time.
                if (newProgress < 99) { //小于99时显示进度条，否则隐藏
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setProgress(newProgress);
            }
        });
        // The client registers its bridge handlers in its constructor, so it is built with the
        // same WebView it is attached to.
        mWebViewClient = new MyWebViewClient(webView);
        mWebViewClient.enableLogging();
        webView.setWebViewClient(mWebViewClient);

    }

    protected void setUrl() {
        // Posting defers the styling and the load to a later pass of the UI thread, after initData
        // has returned.
        webView.post(new Runnable() {
            @Override
            public void run() {
                rlTitle.setBackgroundColor(Color.parseColor("#282627"));
                ivBack.setImageResource(R.drawable.backw);
               tvTitle.setTextColor(Color.parseColor("#ffffff"));
                // There is no default branch: any memberType other than 1, 2 or 3 (including the
                // -1 default) leaves the title unset and loads nothing.
                switch (memberType) {
                    case 1:
                        tvTitle.setText("候鸟体验");
                        webView.loadUrl(Constants.MEMBER_TASTE);
                        break;
                    case 2:
                        tvTitle.setText("候鸟会员");
                        webView.loadUrl(Constants.MEMBER_NORMAL);
                        break;
                    case 3:
                        tvTitle.setText("候鸟VIP");
                        webView.loadUrl(Constants.MEMBER);
                        break;
                }
            }
        });
    }

    @Override
    protected int setStatusBarColor() {
        return Color.parseColor("#282627");
    }

    /**
     * The "open" action starts JoinVipActivity through goActivityByIslogin and then always
     * finishes this screen; "no" just finishes it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (webView.canGoBack()) {
                    webView.goBack();// 返回前一个页面
                } else {
                    finish();
                }
                break;
            case R.id.rl_open:
                goActivityByIslogin(JoinVipActivity.class);
                finish();
                break;
            case R.id.tv_no:
                finish();
                break;
        }
    }

    /**
     * The default handler answers any unregistered bridge message with a toast and a fixed reply
     * to the JS callback. The "text" handler parses the data as JSON with "url" and "type" keys;
     * malformed JSON or a missing key raises JSONException, which is caught and printed.
     */
    public class MyWebViewClient extends WVJBWebViewClient {
        public MyWebViewClient(final WebView webview) {
            super(webview, new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback jsCallback) {
                    Toast.makeText(WebMemberActivity.this, "ObjC Received message from JS:" + data, Toast.LENGTH_LONG).show();
                    jsCallback.callback("Response for message from ObjC!");
                }
            });
            registerHandler("text", new WVJBHandler() {
                @Override
                public void request(Object data, WVJBResponseCallback jsCallback) {
                    if (data != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(data.toString());
                            String url = jsonObject.getString("url");
                          String type = jsonObject.getString("type");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    });
}
}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed (returns true), whether it steps back in history or
        // destroys the WebView and finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();//设置WebView可以返回
            } else {
                if (webView != null) {
                    webView.destroy();
                }
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
