/*
 * Shows a contract web page beside a signature pad, then uploads the drawn signature so the page
 * can be reloaded with it. initData reads the is_update and jump_H5 extras, sets up the pad and
 * loads Constants.Http_PHPUrl plus jump_H5 into the WebView. The toolbar text toggles the pad
 * panel, tv_clear resets the pad, and tv_save writes the drawing to mSaveImageUrl and uploads it
 * through MyOSSUtils. When the upload succeeds, the page is reloaded with sign_pic_url and uid
 * query parameters. The save row is shown only when is_update is "0".
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.web.ReWebViewClient;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.utils.LinePathView;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.io.IOException;

import butterknife.BindView;
import butterknife.OnClick;

public class LinePathActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @BindView(R.id.view)
    LinePathView mPathView;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Tracks whether ll_qianming is visible so the toolbar text works as a toggle.
     */
    private boolean isShow = false;
    private String isUpdate;
    /**
     * Fixed path that saveCanvas writes to and then passes to uploadImageToOss, so each save
     * overwrites the previous file.
     */
    private String mSaveImageUrl = "/sdcard/qm.png";
    private String jumpH5;

    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_qianming)
    LinearLayout ll_qianming;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;


    @Override
    protected void initData() {
        isUpdate = getIntent().getStringExtra("is_update");
        jumpH5 = getIntent().getStringExtra("jump_H5");
        toolbarTitle.setText("合同签名");
        toolbarRightTv.setText("签名");
        toolbarRightTv.setVisibility(View.VISIBLE);
        // clearCanvas reapplies these same three pad settings, so a change to the pad's look must
        // be made in both places.
        mPathView.setBackColor(Color.parseColor("#FFFFFF"));
        mPathView.setPaintWidth(20);
        mPathView.setPenColor(Color.BLACK);

        initWeb();

        // equals is called on the extra itself, so callers must supply is_update.
        if (isUpdate.equals("0")) {
            ll_save.setVisibility(View.VISIBLE);
        } else {
            ll_save.setVisibility(View.GONE);
        }
    }

    /**
     * Turns on JavaScript, DOM storage and a private database directory for the page, turns off
     * caching so each load fetches fresh content, and fits wide pages to the screen width.
     */
    private void initWeb() {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        webView.setBackgroundColor(0);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        // setMixedContentMode exists only from API 21; 0 is
        // WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, which lets an https page load http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(0);
        }
        webView.setWebViewClient(new ReWebViewClient());
        // uploadImageToOss builds this same base URL again when it adds the signature parameters.
        webView.loadUrl(Constants.Http_PHPUrl + jumpH5);
    }

    @OnClick({R.id.toolbar_right_tv, R.id.tv_clear, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                if (isShow == false) {
                    ll_qianming.setVisibility(View.VISIBLE);
                    isShow = true;
                } else {
                    ll_qianming.setVisibility(View.GONE);
                    isShow = false;
                }
                break;
            case R.id.tv_clear:
                clearCanvas();
                break;
            case R.id.tv_save:
                saveCanvas();
                break;
        }
    }

    //清除
    private void clearCanvas() {
        // The pad's colour and width are reset after clearing, matching initData, so a cleared pad
        // looks the same as a fresh one.
        mPathView.clear();
        mPathView.setBackColor(Color.parseColor("#FFFFFF"));
        mPathView.setPaintWidth(20);
        mPathView.setPenColor(Color.BLACK);
    }

    private void saveCanvas() {
        // getTouched blocks saving a blank pad, so only a drawn signature is written and uploaded.
        if (mPathView.getTouched()) {
            try {
                mPathView.save(mSaveImageUrl, true, 10);
                // Result code 100 is set as soon as the file is written, before the upload starts.
                setResult(100);
                uploadImageToOss(mSaveImageUrl);
            } catch (IOException e) {
                // If save throws IOException, a retry toast is shown and nothing is uploaded.
                e.printStackTrace();
                showToast("签名保存失败，请重试");
            }
        } else {
            showToast("您还没有签名呦！！");
        }
    }


    /**
     * Shows a progress dialog, then hands the file to the MyOSSUtils singleton. Only successImg
     * does any work, and it receives the uploaded image address as icon.
     */
    private void uploadImageToOss(String path) {
        // 阿里OSS图片上传
        showProgressDialog("上传中");
        MyOSSUtils.getInstance().uploadImages(mContext, path, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String icon) {
                LogUtil.showLog("base", "更新URL地址：: " + Constants.Http_PHPUrl + jumpH5 + "?sign_pic_url=" + icon + "&uid=" + getUid());
                dismissProgressDialog();

                showToast("签名保存成功，查看签名确认无误请确认签名，等待审核！");
                // The panel change and page reload are posted with runOnUiThread so they run on
                // the UI thread, whichever thread delivers the callback.
                LinePathActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ll_qianming.setVisibility(View.GONE);
                        String url = Constants.Http_PHPUrl + jumpH5;
                        // Any existing query string is removed before the sign parameters are
                        // added, so the URL has exactly one "?". For example, page.html?a=1 is
                        // loaded as page.html?sign_pic_url=<icon>&uid=<uid>.
                        if (countStr(url, "?") > 0) {
                            webView.loadUrl(url.substring(0, url.indexOf("?")) + "?sign_pic_url=" + icon + "&uid=" + getUid());
                            LogUtil.showLog("base", "再次更新截取URL：: " + url.substring(0, url.indexOf("?")) + "?sign_pic_url=" + icon + "&uid=" + getUid());
                        } else {
                            webView.loadUrl(url + "?sign_pic_url=" + icon + "&uid=" + getUid());
                            LogUtil.showLog("base", "再次更新URL：: " + url + "?sign_pic_url=" + icon + "&uid=" + getUid());
                        }
                    }
                });

            }

            @Override
            public void inProgress(long l, long l1) {

            }

            @Override
            public void successVideo(String s) {

            }
        });
    }


    //匹配字符的次数
    private static int counter;

    /**
     * Counts by recursion: each call that finds keyWord adds one to the static counter and
     * recurses on the text after the first match, stopping when no match is left. The recursive
     * return values are ignored and counter is returned, and countStr itself never resets counter.
     * Starting from 0, "a?b?c" with "?" increments twice and returns 2. The one caller here only
     * checks whether the result is above zero.
     */
    public static int countStr(String str, String keyWord) {
        //1.第一层判断，判断传进来字符串里面是否包含这个关键字，如果不包含直接返回0
        if (str.indexOf(keyWord) == -1) return 0;

            //如果包含，这里是关键，对自身递归调用，但是传进行来的str不是原来的，而是从第一个关键字出现位置后的str，也就是说，不停的从str中去掉关键字，直到不包含关键字了，就返回0
        else if (str.indexOf(keyWord) != -1) counter++;
        countStr(str.substring(str.indexOf(keyWord) + keyWord.length()), keyWord);
        return counter;
    }

    @Override
    protected int initView() {
        return R.layout.activity_line_path;
    }

}
