/*
 * Shows an invite screen with a QR code for a share link that carries the user's id, and lets the
 * user share that link to WeChat. initData requests runtime permissions on API 23 and up, sets the
 * title and renders the QR bitmap. A tap on the invite image reaches onViewClicked through the
 * binding class and calls startShare, which opens a board limited to WeChat and WeChat Moments and
 * sends a web card built from the same link.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Constants;

import org.xutils.common.util.LogUtil;

public class InviteActivity extends BaseActivity {

    TextView mToolbarTitle;
    ImageView mIvInvite;
    ImageView mIvInviteCode;
    private UMShareListener umShareListener;

    @Override
    protected int initView() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS};
            // The request is asynchronous, so the title and QR code below are set without waiting
            // for the user's answer.
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
        mToolbarTitle.setText("邀请");
        // The link is the H5 host, the share page and uid as a query parameter; startShare builds
        // the identical string, so the scanned code and the shared card open the same page.
        String url = Constants.Http_Url_H5 + "/brid/share.html" + "?uid=" + getUid();
        // The QR code is rendered as a 400 by 400 pixel bitmap.
        mIvInviteCode.setImageBitmap(CodeUtils.createImage(url, 400, 400, null));
    }

    public void onViewClicked() {
        startShare();
    }

    private void startShare() {
        UMImage image = new UMImage(this, R.mipmap.icon);
        String url = Constants.Http_Url_H5 + "/brid/share.html" + "?uid=" + getUid();
        final UMWeb web = new UMWeb(url);
        web.setTitle("您的好友邀请您加入候鸟车服");
        web.setThumb(image);
        web.setDescription("无需任何费用,只要下载候鸟APP并注册,绑定车辆信息即可体验");
        // Kept in a field so the board callback can attach it to each per-platform share; errors
        // are logged, other outcomes are ignored.
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtil.e(throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        // This ShareAction only opens the board. The actual share is a second ShareAction built in
        // the click callback for the chosen platform, which is why web is declared final.
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)//显示的分享平台
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            LogUtil.e("点击微信");
                            new ShareAction(InviteActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                    .setCallback(umShareListener).share();
                        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            LogUtil.e("点击微信朋友圈");
                            new ShareAction(InviteActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                    .setCallback(umShareListener).share();
                        }

                    }
                }).open();
    }
}
