/*
 * Settings screen with two actions, change password and logout. It registers with EventBus in
 * initData and unregisters in onDestroy, and it closes itself when a CHANGE_PASSWORD event
 * arrives. Logout runs only after the dialog is confirmed. It then clears stored user data,
 * unbinds the push alias, removes all activities, opens MainActivity and posts event code 8194 so
 * subscribers can refresh for the logged-out state.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.MyApp;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.alipush.AliPushTools;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.LogOutDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.btn_logout)
    TextView btnLogout;
    Toolbar toolbar;
    TextView toolbarRightTv;
    ImageView toolbarRightImg;
    TextView toolbarTitle;
    @BindView(R.id.iv_right_tag)
    ImageView ivRightTag;
    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;

    @Override
    protected int initView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // greenrobot EventBus throws if the same subscriber registers twice, so registration stays
        // paired with the single unregister in onDestroy.
        EventBus.getDefault().register(this);
        toolbarTitle.setText(R.string.setting);

    }


    @OnClick({R.id.rl_change_password, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_change_password:
                goActivity(ChangePasswordActivity.class);
                break;
            case R.id.btn_logout:
                LogOutDialog dialog=new LogOutDialog(this);
                dialog.cornerRadius(20);
                dialog.show();
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearUserSP();
                        AliPushTools.getInstance().unbindAlias(getUid());
                        // Activities are removed before MainActivity is started, so the new main
                        // screen is not among those cleared.
                        MyApp.removeAllActivity();
                        goActivity(MainActivity.class);
                        EventBusBean eventBusBean;
                        eventBusBean = new EventBusBean();
                        eventBusBean.setCode(8194);
                        eventBusBean.setStringTag("退出登录成功后刷新页面");
                        EventBus.getDefault().post(eventBusBean);
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventbus(EventBusBean code) {
        if (code != null) {
            if (code.getCode() == IntConfig.CHANGE_PASSWORD) {
                finish();

            }
        }
    }

}
