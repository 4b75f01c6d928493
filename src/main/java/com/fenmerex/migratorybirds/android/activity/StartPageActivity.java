/*
 * Launch screen that decides where the app goes first. If a login is stored, it schedules an
 * 8-second fallback to MainActivity and logs in again with the saved account and password. On
 * success it refreshes the stored profile, binds the push alias and, after 2 seconds on a new
 * thread, opens MainActivity. On failure it clears stored user data and unbinds the alias, leaving
 * navigation to the fallback timer. Without a stored login it unbinds the alias, waits 2 seconds,
 * then opens MainActivity if getFirst is true or GuidePageActivity otherwise.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.os.Handler;

import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.alipush.AliPushTools;
import com.fenmerex.migratorybirds.android.bean.UserBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;

/**
 * @Description:app启动界面
 */
public class StartPageActivity extends BaseActivity {
    UserBean userBean;
private boolean loginIsSuccess;
    @Override
    protected int initView() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initData() {
        if (getIslogin()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When the login path has already finished this activity, the isFinishing
                    // check stops the timer from opening MainActivity a second time.
                    if (isFinishing()){
                        return;
                    }
                    goActivity(MainActivity.class);
                    finish();
                }
            },8000);
            login();
        } else {
            goHome();
        }
    }

    private void login() {
        new NetRequest(this).login(getAccount(), getPassWord(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {


            }

            @Override
            public void onMessageRequest(String response) {
                // If the response does not parse, userBean is null, nothing is stored and nothing
                // navigates, so the 8-second timer takes over.
                userBean = FastJsonUtils.getPerson(response, UserBean.class);
                loginIsSuccess=true;
                if (userBean != null) {
                    setUid(userBean.getUserId());
                    setUserHead(StringUtils.isEmpty(userBean.getUserHead()) ? "" : userBean.getUserHead());
                    setUserName(StringUtils.isEmpty(userBean.getUserName()) ? "" : userBean.getUserName());
                    setUserLevel(StringUtils.isEmpty(userBean.getUserLevel()) ? "" : userBean.getUserLevel());
                    setUserTel(StringUtils.isEmpty(userBean.getUserPhone()) ? "" : userBean.getUserPhone());
                    setInvitationCode(StringUtils.isEmpty(userBean.getUserInvitationCode()) ? "" : userBean.getUserInvitationCode());
                    setCity(!StringUtils.isEmpty(userBean.getUserCtiyName()) ? userBean.getUserCtiyName() : "");
                    setIsMember(userBean.getIsMember());
                    setBindCode(userBean.getUserBindCode());
                    setIslogin(true);
                    AliPushTools.getInstance().bindAlias(getUid());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                            }
                            Intent intent = new Intent(StartPageActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }).start();

                }
            }

            @Override
            public void onMessageCode(String errorCode) {
                // No navigation happens here; the 8-second timer set in initData still opens
                // MainActivity.
                clearUserSP();
                AliPushTools.getInstance().unbindAlias(null);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void goHome() {
        AliPushTools.getInstance().unbindAlias(null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                }
                // getFirst chooses between the main screen and the guide pages.
                if (getFirst()) {
                    goActivity(MainActivity.class);
                } else {
                    goActivity(GuidePageActivity.class);
                }
                finish();
            }
        }).start();


    }
}
