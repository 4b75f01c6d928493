/*
 * Final registration step: it shows the phone being registered and collects a password twice. Both
 * password fields share this activity as their TextWatcher, which enables submit only once both
 * hold more than five characters. Submit checks that the trimmed entries match and are at most 20
 * long, then calls register. Only after a successful register does it log in with the same phone
 * and password. A successful login stores the profile, binds the push alias, posts LOGIN_SUCCESS,
 * opens MainActivity and closes this screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.alipush.AliPushTools;
import com.fenmerex.migratorybirds.android.bean.UserBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class SettingPasswordActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_password_again)
    EditText edtPasswordAgain;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    Toolbar toolbar;
    TextView toolbarRightTv;
    ImageView toolbarRightImg;
    TextView toolbarTitle;
    private String invitationCode;
    private String verificationCode;
    private String phone;

    @Override
    protected int initView() {
        return R.layout.activity_setting_password;
    }


    @Override
    protected void initData() {

        toolbarTitle.setText(R.string.register);
        // phone, invitationCode and verificationCode come from the previous registration step and
        // are forwarded unchanged to register.
        phone = getIntent().getStringExtra("phone");
        invitationCode = getIntent().getStringExtra("invitationCode");
        verificationCode = getIntent().getStringExtra("verificationCode");
        edtPassword.addTextChangedListener(this);
        edtPasswordAgain.addTextChangedListener(this);
        // Gray label followed by the phone in green; an empty or missing phone shows "未知账号"
        // instead.
        tvRegisterPhone.setText(new SpanUtils()
                .append("当前注册账号：")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(TextUtils.isEmpty(phone) ? "未知账号" : phone)
                .setForegroundColor(Color.parseColor("#01bb70"))
                .create());
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.btn_submit){
            // Both checks use trimmed text. For example, "abc123" and "abc123 " match, and a
            // 21-character password is rejected. The lower bound is only enforced by the button
            // state set in afterTextChanged.
            if (!edtPassword.getText().toString().trim().equals(edtPasswordAgain.getText().toString().trim())) {
                showToast("两次密码不相同");
                return;
            }
            if (edtPassword.getText().toString().trim().length()>20) {
                showToast("密码不要大于20位");
                return;
            }
            register();
        }

    }

    /**
     * Success does not finish the screen; it chains straight into login. The progress dialog is
     * closed in onFinish, and the error path also closes it before showing the mapped message.
     */
    private void register() {
        new NetRequest(this).register(
                phone,
                edtPassword.getText().toString().trim(),
                invitationCode,
                verificationCode,
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onMessageRequest(String response) {
                        login();
                    }

                    @Override
                    public void onMessageCode(String errorCode) {
                        dismissProgressDialog();
                        showToast(ErrorCode.getErrorMsg(errorCode));
                    }

                    @Override
                    public void onFinish() {
                    dismissProgressDialog();
                    }
                });


    }

    /**
     * A response that FastJsonUtils cannot turn into a UserBean does nothing, and the user stays
     * on this screen. Otherwise, empty profile fields are stored as "". setUid runs before
     * bindAlias so getUid returns the new id. The login event is posted before navigating and
     * finishing.
     */
    private void login() {
        new NetRequest(this).login(
                phone,
                edtPassword.getText().toString().trim(),
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onMessageRequest(String response) {
                        final UserBean userBean = FastJsonUtils.getPerson(response, UserBean.class);
                        if (userBean != null) {
                            setAccount(phone);
                            setPassWord(edtPassword.getText().toString().trim());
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
                            EventBusBean eventBusBean;
                            eventBusBean = new EventBusBean();
                            eventBusBean.setCode(IntConfig.LOGIN_SUCCESS);
                            eventBusBean.setStringTag("成功刷新数据");
                            EventBus.getDefault().post(eventBusBean);
                            goActivityByIslogin(MainActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onMessageCode(String errorCode) {
                        dismissProgressDialog();
                        showToast(ErrorCode.getErrorMsg(errorCode));
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The first check trims, but the length checks do not. Six spaces trimmed are empty, so
        // the button stays disabled. "abcdef" in both fields enables it. Matching is not checked
        // here; it is left to the submit click.
        if (!StringUtils.isEmpty(edtPassword.getText().toString().trim()) &&
                edtPassword.getText().toString().length() > 5 && edtPasswordAgain.getText().toString().length() > 5) {
            btnSubmit.setEnabled(true);
            btnSubmit.setBackgroundResource(R.drawable.shape_login_bg_green_5dp);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setBackgroundResource(R.drawable.shape_login_bg_gray_5dp);
        }
    }
}
