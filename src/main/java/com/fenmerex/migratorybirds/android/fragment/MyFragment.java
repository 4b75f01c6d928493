/*
 * Builds the "my" tab: on init it registers with EventBus, shows the stored user name and round
 * avatar, and asks the server whether the user is a member, showing the invite-code row only for
 * members. Row clicks mostly open other activities, many through goActivityByIslogin. The fuel row
 * first fetches the car list and then shows a dialog that depends on membership. The invite row
 * opens a WeChat share board, and the live row launches a WeChat mini program. Login and
 * password-change events refresh the name and avatar, and every event received re-queries
 * membership; the EventBus registration made in initData is undone in onDestroy.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.CarListActivity;
import com.fenmerex.migratorybirds.android.activity.CheckCarListActivity;
import com.fenmerex.migratorybirds.android.activity.DaiJinActivity;
import com.fenmerex.migratorybirds.android.activity.EditUserInfoActivity;
import com.fenmerex.migratorybirds.android.activity.FeedbackActivity;
import com.fenmerex.migratorybirds.android.activity.JifenActivity;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.android.activity.MyQRCodeActivity;
import com.fenmerex.migratorybirds.android.activity.SettingActivity;
import com.fenmerex.migratorybirds.android.activity.WebActivity;
import com.fenmerex.migratorybirds.android.activity.WebMemberActivity;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.userLogin;
import com.fenmerex.migratorybirds.base.BaseLazyFragment;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.HttpUtil;
import com.fenmerex.migratorybirds.utils.UserPhoneUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的
 */
public class MyFragment extends BaseLazyFragment {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.iv_right_tag)
    ImageView ivRightTag;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    @BindView(R.id.ll_invite_code)
    LinearLayout llInviteCode;
    @BindView(R.id.rl_carinfo)
    RelativeLayout rlCarinfo;
    @BindView(R.id.rl_daijin)
    RelativeLayout rlDaijin;
    @BindView(R.id.rl_userinfo)
    RelativeLayout rlUserinfo;
    @BindView(R.id.rl_Jifen)
    RelativeLayout rl_Jifen;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_jiayou)
    RelativeLayout rl_jiayou;
    @BindView(R.id.rl_zhibo)
    RelativeLayout rl_zhibo;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tv_member_is_over)
    TextView tvMemberIsOver;
    @BindView(R.id.tv_edituserinfo)
    TextView tvEdituserinfo;
    /**
     * Result of the last membership query in getUserLogin, used only to toggle the invite-code
     * row; the fuel dialog in getCarList decides by getIsMember() instead.
     */
    private boolean isMember;

    /**
     * The given bundle becomes the fragment's arguments, so it survives the fragment being
     * recreated by the system.
     */
    public static MyFragment newInstance(Bundle bundle) {
        MyFragment fragment = new MyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        // Must stay paired with the unregister in onDestroy; EventBus throws if the same
        // subscriber is registered twice while still registered.
        EventBus.getDefault().register(this);

        // With no stored user name the label reads "登录/注册" followed by the account formatted by
        // UserPhoneUtils.userPhoneByCentre; otherwise it shows the name alone.
        tvName.setText(StringUtils.isEmpty(getUserName()) ? "登录/注册" + UserPhoneUtils.userPhoneByCentre(getAccount()) : getUserName());

        GlideUtils.showCircle(ivHead, getUserHead(), R.drawable.my_pic_head);

        // The reply arrives asynchronously, so the invite-code row keeps its layout visibility
        // until onSuccess runs.
        getUserLogin();

    }


    /**
     * Every id listed here is dispatched by the switch below; an id handled in the switch but
     * absent from this list never reaches it through a click.
     */
    @OnClick({R.id.rl_about_us, R.id.rl_feedback, R.id.iv_head, R.id.rl_Jifen, R.id.rl_userinfo, R.id.rl_setting, R.id.rl_carinfo, R.id.rl_daijin, R.id.ll_invite_code, R.id.rl_jiayou, R.id.rl_zhibo, R.id.rl_invite, R.id.rl_check_car})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.iv_head://头像修改
                goActivityByIslogin(EditUserInfoActivity.class);

                break;

            case R.id.rl_userinfo://个人信息
                goActivityByIslogin(EditUserInfoActivity.class);

                break;

            case R.id.rl_carinfo://爱车信息
                goActivityByIslogin(CarListActivity.class);
                break;
            case R.id.rl_zhibo:
                startZhiBo();
                break;
            case R.id.rl_daijin://贷金管理
                goActivityByIslogin(DaiJinActivity.class);
                break;
            case R.id.rl_Jifen:

                // Unlike its neighbours, the points screen is opened through goActivity, not
                // goActivityByIslogin.
                goActivity(JifenActivity.class);
                break;
            case R.id.rl_feedback://意见反馈
                goActivityByIslogin(FeedbackActivity.class);

                break;
            case R.id.rl_about_us:
                // WebActivity picks its page from the fromType extra; 1 is used for this row.
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("fromType", 1);
                startActivity(intent);
                break;
            case R.id.rl_setting:
                goActivityByIslogin(SettingActivity.class);

                break;
            case R.id.rl_jiayou:
                // A logged-in user gets the car-list request and its dialog; anyone else is sent
                // to LoginActivity.
                if (getIslogin()) {
                    getCarList();
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_invite_code://我的邀请码
                goActivityByIslogin(MyQRCodeActivity.class);
                break;
            case R.id.rl_member_protocol://会员协议
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 16));
                break;
            case R.id.rl_invite:
                if (getIslogin()) {
                    startShare();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    // overridePendingTransition only affects the activity just started, so it must
                    // run right after startActivity.
                    getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.hold);
                }
                break;

            case R.id.rl_check_car://办理清单

                goActivityByIslogin(CheckCarListActivity.class);

                break;
        }
    }

    /**
     * 启动小程序直播
     */
    private void startZhiBo() {
        // A new WeChat API object is created on each tap using the app id given here.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // 这里小程序路径，点击后会从微信进入，跳到小程序中
        req.path = "pages/personal-center/index?id=3564928418";

        // Release type opens the published mini program, not a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 邀请码分享
     */
    private UMShareListener umShareListener;

    private void startShare() {
        UMImage thumb = new UMImage(getContext(), R.mipmap.icon);
        // The shared link is the H5 base URL plus a share page carrying the current user's uid as
        // a query parameter.
        final UMWeb web = new UMWeb(Constants.Http_Url_H5 + "/brid/share.html?uid=" + getUid());
        web.setTitle("您的好友邀请您加入候鸟车服");
        web.setThumb(thumb);  //缩略图
        web.setDescription("无需任何费用,只要下载候鸟APP并注册,绑定车辆信息即可体验");
        /*增加自定义按钮的分享面板*/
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
        // The board lists only WeChat chat and Moments; choosing one starts a second ShareAction
        // for that platform with the same web object, which is final so the inner listener can
        // capture it.
        new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {

                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            LogUtil.e("点击微信");
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(umShareListener)
                                    .share();
                        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            LogUtil.e("点击微信朋友圈");
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(umShareListener)
                                    .share();
                        }
                    }
                }).open();

    }

    /**
     * 获取爱车
     */
    private void getCarList() {
        // Requests the first page (1) of the user's cars; the dialog is built in the success
        // callback.
        new NetRequest(getActivity()).getCarList(getUid(), 1, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageRequest(String str) {
                FastJsonUtils.getPersonList(str, CarListBean.class);


                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                final AlertDialog dialog01 = builder.create();
                View inflate1 = View.inflate(getContext(), R.layout.dialog_collect_goods, null);
                dialog01.setView(inflate1, 0, 0, 0, 0);
                // btnNo is the view with id positiveButton and btnYes the one with id
                // negativeButton; all text and listeners below go through these two names.
                Button btnNo = ((Button) inflate1.findViewById(R.id.positiveButton));
                Button btnYes = (Button) inflate1.findViewById(R.id.negativeButton);
                TextView tv_content = (TextView) inflate1.findViewById(R.id.msg);
                TextView title = (TextView) inflate1.findViewById(R.id.title);
                // A value of 1 takes the member branch offering the fuel-discount service; any
                // other value shows a prompt to join membership.
                if (getIsMember() == 1) {
                    title.setText("优享车生活");
                    tv_content.setText("友情提示：请认真阅读“享车”平台九折加油优惠相关协议内容，自愿选择办理。");
                    btnNo.setText("首次使用");
                    btnYes.setText("已注册");

                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If loadApps finds a launcher activity of the fixed package,
                            // goToMarket opens that app; otherwise the download URL opens in a
                            // browser.
                            if (loadApps()) {
                                //跳转第三方app

                                goToMarket(getActivity(), "com.xcar");
                            } else {
                                //跳转到下载地址
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // CATEGORY_BROWSABLE limits the ACTION_VIEW target to activities
                                // that accept links opened from a browser.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setData(Uri.parse(getYouHuiDownUrl()));
                                startActivity(intent);
                            }
                            dialog01.dismiss();
                        }
                    });
                    btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // WebActivity receives fromType 13 and the registration URL to load.
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 13).
                                    putExtra("url", getYouHuiRegisterUrl()));
                            dialog01.dismiss();
                        }
                    });

                } else {

                    title.setText("提示");
                    tv_content.setText("享受优惠 需先办理候鸟会员");
                    btnNo.setText("否");
                    btnYes.setText("是");
                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // WebMemberActivity gets remarks 3 for this entry point.
                            Intent intent = new Intent(getActivity(), WebMemberActivity.class);

                            intent.putExtra("remarks", 3);
                            startActivity(intent);
                            dialog01.dismiss();
                        }
                    });
                    btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog01.dismiss();
                        }
                    });
                }

                dialog01.show();

            }

            @Override
            public void onMessageCode(String status) {

            }
        });
    }


    @Override
    protected int initView() {
        return R.layout.fragment_my;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initData so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventbus(EventBusBean bean) {

        // Only login-success and password-change events refresh the UI; a null bean is skipped.
        // The fallback here is "登陆/注册" with no account appended, unlike initData.
        if (bean != null && (bean.getCode() == IntConfig.LOGIN_SUCCESS || bean.getCode() == IntConfig.CHANGE_PASSWORD)) {

            tvName.setText(TextUtils.isEmpty(getUserName()) ? "登陆/注册" : getUserName());

            // parseColor reads "#AARRGGBB", so the 00 alpha byte makes the border colour fully
            // transparent.
            GlideUtils.showCircleWithBorder(ivHead, getUserHead(), R.drawable.my_pic_head, Color.parseColor("#0001BB70"));
        }
        // Runs for every event delivered, whatever its code, and even for a null bean.
        getUserLogin();
    }

    /**
     * Scans all activities that answer MAIN with LAUNCHER and returns true when any of them
     * belongs to the fixed package; the loop always walks the whole list, even after a match.
     */
    private boolean loadApps() {
        boolean insatll = false;//设置一个初始的默认值，假设系统中没有此应用
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = getActivity().getPackageManager().queryIntentActivities(resolveIntent, 0);
        for (int i = 0; i < apps.size(); i++) {
            ResolveInfo ri = apps.get(i);
            String packageName = ri.activityInfo.packageName;//获取packagename
            String className = ri.activityInfo.name;//获取类名
            CharSequence applicationName = ri.activityInfo.loadLabel(getActivity().getPackageManager());//获取应用名字
            if (ri.activityInfo.packageName.equals("com.xcar")) {//找到了我们需要的应用
                insatll = true;
            }
        }
        return insatll;
    }


    // * @param context         上下文
    // * @param applicationPkg  应用包名
    public static void goToMarket(Context context, String applicationPkg) {
        // The market URI goes into the intent as its data, but the explicit class name set below
        // decides which activity runs.
        Uri uri = Uri.parse("market://details?id=" + applicationPkg);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // Targets a named activity inside the fixed package; if it is missing, startActivity
            // throws ActivityNotFoundException, which is caught and printed, so the call returns
            // quietly.
            intent.setClassName("com.xcar", "com.xcar.mvp.ui.activity.SplashActivity");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void getUserLogin() {
        // Posts the current uid as "userId" to the membership endpoint; failure and finish are
        // ignored, leaving the row as it was.
        RequestParams params = new RequestParams(Constants.GET_LOGIN_ISMEMBER);
        params.addBodyParameter("userId", getUid());
        HttpUtil.postHttpRequest(mContext, params, new HttpUtil.HttpCallback() {
            @Override
            public void onFailed() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                userLogin dbBean = FastJsonUtils.getPerson(result, userLogin.class);
                isMember = dbBean.getData().isIsMember();
                // GONE also removes the row from layout space, so the rows below move up for
                // non-members.
                if (isMember) {

                    llInviteCode.setVisibility(View.VISIBLE);

                } else {
                    llInviteCode.setVisibility(View.GONE);

                }
            }
        });
    }
}
