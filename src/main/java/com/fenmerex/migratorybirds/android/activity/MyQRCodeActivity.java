/*
 * Shows the user's invite card and lets them share it. The card holds a QR code for an H5 share
 * page keyed by the user's uid, plus the user's avatar and display name. initData styles the
 * toolbar, fills the card and wires the toolbar's right text to startShare. startShare opens a
 * share board with two platforms and, on a tap, shares a web link for that same page. The view
 * fields are assigned by MyQRCodeActivity_ViewBinding, so initData depends on that binding having
 * run first. saveImage builds the same QR bitmap again and hands it to BitmapUtils to write out.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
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
import com.fenmerex.migratorybirds.utils.BitmapUtils;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.UserPhoneUtils;

import org.xutils.common.util.LogUtil;

/**
 * @Description:邀请码名片
 */
public class MyQRCodeActivity extends BaseActivity {

    /**
     * Package-private rather than private because MyQRCodeActivity_ViewBinding assigns these
     * fields directly; each stays null until that binding runs and again after unbind.
     */
    TextView mToolbarTitle;
    Toolbar mToolbar;
    ImageView mIvInviteCode;
    ImageView mIvHead;
    TextView mTvName;
    TextView mTvRight;

    /**
     * Replaced on every startShare call; both platform branches pass whichever instance was built
     * last.
     */
    private UMShareListener umShareListener;


    @Override
    protected int initView() {
        return R.layout.activity_my_qrcode;
    }


    @Override
    protected int setStatusBarColor() {
        return getResources().getColor(R.color.color_01BB70);
    }

    @Override
    protected void initData() {
        //标题设置
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_01BB70));
        mToolbar.setNavigationIcon(R.drawable.backw);
        mToolbarTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        mToolbarTitle.setText("邀请码名片");
        //右边分享按钮设置
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("分享");
        mTvRight.setTextColor(getResources().getColor(R.color.color_FFFFFF));

        // StringUtils.isEmpty is true for null as well as "", so a user with no name falls back to
        // their account run through userPhoneByCentre.
        mTvName.setText(StringUtils.isEmpty(getUserName()) ? UserPhoneUtils.userPhoneByCentre(getAccount()) : getUserName());
        GlideUtils.showCircle(mIvHead, getUserHead(), R.drawable.my_pic_head);
        // The code encodes Http_Url_H5 + "/brid/share.html?uid=" + uid at 400x400 px with a null
        // logo bitmap. saveImage and startShare build the same URL, so all three must change
        // together or the saved and shared links will differ from the displayed code.
        mIvInviteCode.setImageBitmap(CodeUtils.createImage(Constants.Http_Url_H5 + "/brid/share.html?uid=" + getUid(), 400, 400, null));

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShare();
            }
        });

    }

    /**
     * 保存图片
     */
    public void saveImage(View view) {
        // The bitmap is generated again here rather than read back from mIvInviteCode, and the
        // same text and size give the same image.
        Bitmap codeImage = CodeUtils.createImage(Constants.Http_Url_H5 + "/brid/share.html?uid=" + getUid(), 400, 400, null);
        BitmapUtils.saveBitmap2file(codeImage, MyQRCodeActivity.this);
    }


    /**
     * 分享
     */
    private void startShare() {
        // 显示图标
        UMImage image = new UMImage(this, R.mipmap.icon);
        //在显示图标的基础上添加链接和分享标题
        UMWeb web = new UMWeb(Constants.Http_Url_H5 + "/brid/share.html?uid=" + getUid()); //连接地址
        web.setTitle("您的好友邀请您加入候鸟车服");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("无需任何费用,只要下载候鸟APP并注册,绑定车辆信息即可体验");//描述

        // Only onError acts, logging the throwable; start, result and cancel are ignored, so the
        // user gets no feedback on success here.
        umShareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA plat, Throwable t) {
                LogUtil.e(t.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };

        // The board lists only WEIXIN and WEIXIN_CIRCLE. Each tap starts a fresh ShareAction for
        // the chosen platform with the same UMWeb, and any other platform value falls through both
        // branches and shares nothing.
        new ShareAction(MyQRCodeActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    LogUtil.e("点击微信");
                    new ShareAction(MyQRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(umShareListener)
                            .share();
                } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    LogUtil.e("点击微信朋友圈");
                    new ShareAction(MyQRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(umShareListener)
                            .share();
                }
            }
        }).open();

    }
}
