/*
 * Handles the phone-verification step of registration. It asks the server whether an invitation
 * code is required, sends an SMS code to a validated number and starts a 60-second resend
 * countdown. It then checks the entered code with the server before opening
 * SettingPasswordActivity with the phone, invitation code and verification code. The number the
 * code was sent to is kept in sendCodePhone, and Next is refused if the phone field no longer
 * matches it. The screen also enables Next from both inputs and closes on an EventBus
 * login-success event.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.InviteCodeBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterActivity extends BaseActivity implements TextWatcher {

    EditText edtPhone;
    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar toolbar;
    EditText edtCode;
    TextView tvGetcode;
    EditText edtInvitationCode;
    CheckBox cbAgreement;
    TextView tvAgreement;
    Button btnNext;
    ImageView toolbarRightImg;

    /**
     * Null until the invite-code-state response has been parsed. A dictionary value of "1" makes
     * the invitation code mandatory.
     */
    private InviteCodeBean mInviteCodeBean;
    /**
     * Holds the most recent countdown so that onDestroy can cancel it.
     */
    private CountDownTimer timer;
    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy. While registered, getEventbus can close this
        // screen once login succeeds.
        EventBus.getDefault().register(this);
        toolbarTitle.setText(R.string.register);
        // Both fields share this activity as their watcher, so an edit to either one re-runs
        // afterTextChanged.
        edtPhone.addTextChangedListener(this);
        edtCode.addTextChangedListener(this);

        tvAgreement.setText(new SpanUtils()
                        .append("同意示例出行")
                        .setForegroundColor(Color.parseColor("#666666"))
                        .append("《用户使用协议》")
                        .setForegroundColor(Color.parseColor("#01bb70"))
                        .create()
        );  //协议字段

        //获取邀请码状态
        getInviteCodeState();

    }

    private void getInviteCodeState() {
        new NetRequest(mContext).getInviteCodeState(new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String json) {

                mInviteCodeBean = FastJsonUtils.getPerson(json, InviteCodeBean.class);

                // Only the hint changes here; onViewClicked is what enforces the requirement.
                edtInvitationCode.setHint(mInviteCodeBean.getDictionaryValue().equals("1") ? "邀请码(必填)" : "邀请码(非必填)");

            }

            @Override
            public void onMessageCode(String errorCode) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.activity_register;
    }



    /**
     * Next runs its checks in order and stops at the first failure with a toast: code filled in,
     * invitation code present when required, agreement ticked, and phone unchanged since the code
     * was sent. Only after all four pass is the code checked with the server.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next://下一步
                if (StringUtils.isEmpty(edtCode.getText().toString().trim())) {
                    showToast("请填写验证码");
                    return;
                }
                // mInviteCodeBean is set from the getInviteCodeState response; until it arrives the
                // code is not required here.
                if (mInviteCodeBean != null && mInviteCodeBean.getDictionaryValue().equals("1") && TextUtils.isEmpty(edtInvitationCode.getText().toString().trim())) {
                    showToast("请填写邀请码");
                    return;
                }

                if (!cbAgreement.isChecked()){
                    showToast("请阅读协议并同意");
                    return;
                }

                // sendCodePhone is empty until a code has been requested, so any entered number
                // fails this check until then.
                if(!edtPhone.getText().toString().trim().equals(sendCodePhone)){
                    showToast("获取验证码手机号与当前输入手机号不匹配");
                    return;
                }
                validateCode();

                break;
            case R.id.tv_getcode://获取验证码
                // The number must match the exact mobile-number pattern before it is remembered
                // and a code is sent.
                if(!RegexUtils.isMobileExact(edtPhone.getText().toString().trim())){
                    showToast("请填写正确的手机号码");
                    return;
                }
                sendCodePhone = edtPhone.getText().toString().trim();
                getCode();
                break;
            case R.id.tv_agreement://用户使用协议
                startActivity(new Intent(this,WebActivity.class).putExtra("fromType",3));
                break;
        }
    }

    /**
     * The number the last code request was made for. It is compared with the phone field when Next
     * is pressed.
     */
    private String sendCodePhone = "";

    /**
     * @des:验证码
     */
    public void getCode() {

        String mobile = edtPhone.getText().toString().trim();
        // The countdown starts only after a successful response. On an error code, the mapped
        // message is shown and the button stays enabled.
        new NetRequest(this).sendCode(mobile, 1, new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String json) {
                codeDownTimer(tvGetcode);
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     *@des:验证码验证
     */
    private void validateCode(){

        String mobile = edtPhone.getText().toString().trim();
        // On success, SettingPasswordActivity starts with the trimmed phone, the invitation code
        // (empty when none was entered) and the code. This screen stays open until the login event
        // finishes it.
        new NetRequest(this).validateCode(mobile, edtCode.getText().toString().trim(), new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String json) {
                Intent intent = new Intent(RegisterActivity.this,SettingPasswordActivity.class);
                intent.putExtra("phone",edtPhone.getText().toString().trim());
                intent.putExtra("invitationCode", StringUtils.isEmpty(edtInvitationCode.getText().toString().trim()) ? "" : edtInvitationCode.getText().toString().trim());
                intent.putExtra("verificationCode",edtCode.getText().toString().trim());
                startActivity(intent);
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * @param tvGetcode 获取验证码所在view
     */
    private void codeDownTimer(final TextView tvGetcode) {
        tvGetcode.setEnabled(false);//倒计时期间验证码不可用
        tvGetcode.setTextColor(getResources().getColor(R.color.color_666666));
        // Runs for 60 seconds and ticks every second, showing the whole seconds left; for example,
        // 59400 ms remaining shows 59. onFinish restores the colour, re-enables the button and
        // sets the retry text.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetcode.setText(millisUntilFinished / 1000 + getString(R.string.getCodeCountdown));
            }

            @Override
            public void onFinish() {
                tvGetcode.setTextColor(getResources().getColor(R.color.color_333333));
                tvGetcode.setEnabled(true);//倒计时结束验证码可用
                tvGetcode.setText(R.string.getCodeAgain);
            }
        };
        timer.start();
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Next is enabled only when the trimmed phone has at least 11 characters and the code has
        // at least 4. For example, a 10-character phone keeps the button grey whatever the code
        // says.
        if (StringUtils.isEmpty(edtPhone.getText().toString().trim()) || edtPhone.getText().toString().trim().length() <= 10 || StringUtils.isEmpty(edtCode.getText().toString().trim()) || edtCode.getText().toString().length() <= 3) {
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.drawable.shape_login_bg_gray_5dp);
        } else {
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.drawable.shape_login_bg_green_5dp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null if a code was never sent.
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventbus(EventBusBean eventBusBean) {
        // Only the login-success code closes the screen; any other event is ignored.
        if (eventBusBean != null && eventBusBean.getCode() == IntConfig.LOGIN_SUCCESS) {
            finish();
        }
    }
}
