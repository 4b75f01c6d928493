/*
 * Lets a user reset their password by requesting an SMS code for a phone number and then
 * submitting the phone, code and new password to the server. Every edit to any of the three inputs
 * re-decides whether the submit button is enabled. A successful code request records which phone
 * received the code and locks the get-code control for 60 seconds. Submission checks the password
 * length and that the phone still equals sendCodePhone before calling change. On success, change
 * clears the stored user data, broadcasts a CHANGE_PASSWORD event and closes the screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 重置密码界面
 */
public class ChangePasswordActivity extends BaseActivity implements TextWatcher {
    private CountDownTimer countDownTimer;
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView toolbarRightTv;
    ImageView toolbarRightImg;
    EditText edtPhone;
    EditText edtCode;
    EditText edtNewPassword;
    TextView tvGetcode;
    Button btnSubmit;
    /**
     * Stays null until a code request succeeds, so a submit before any code was sent fails the
     * phone match check and only shows the mismatch toast.
     */
    String sendCodePhone;/*发送验证码的手机号*/

    @Override
    protected int initView() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.Changepassword);
        // The phone is prefilled before the text listeners are attached, so this setText does not
        // run afterTextChanged, and the submit button keeps its layout state until the first edit.
        edtPhone.setText(getAccount());
        edtNewPassword.addTextChangedListener(this);
        edtCode.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
        edtPhone.setSelection(edtPhone.getText().toString().length());/*光标放到输入框末尾*/
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Length is measured after trimming, so "  abc123  " counts as 6 and is accepted;
                // the trimmed value is also what change sends, which keeps the accepted range at 6
                // to 20 inclusive.
                if (edtNewPassword.getText().toString().trim().length() > 20) {
                    showToast("密码长度范围6-20");
                    return;
                }
                if (edtNewPassword.getText().toString().trim().length() < 6) {
                    showToast("密码长度范围6-20");
                    return;
                }
                  /*判断当前输入的手机号与获取验证码的手机是否匹配*/
                if (!edtPhone.getText().toString().trim().equals(sendCodePhone)) {
                    showToast("当前手机号与获取验证码手机号不匹配!");
                    return;
                }
                change();
                break;

            case R.id.tv_getcode:

                // The format check guards only the code request; submission relies on the match
                // against sendCodePhone instead of checking the format again.
                if (!RegexUtils.isMobileExact(edtPhone.getText().toString().trim())) {
                    showToast("请填写正确的手机号码");
                    return;
                }
                getCode();
                break;

        }
    }

    /**
     * 获取验证码
     */
    public void getCode() {

        new NetRequest(this).sendCode(edtPhone.getText().toString().trim(), 2, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onMessageRequest(String result) {
                // The phone is read again here rather than captured when the request starts, so an
                // edit made while the request is pending is what gets recorded.
                sendCodePhone = edtPhone.getText().toString().trim();
                codeDownTimer(tvGetcode);


            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 修改密码
     */
    private void change() {

        // All three values are trimmed, matching the trimmed checks done in onViewClicked.
        new NetRequest(this).change_password(edtPhone.getText().toString().trim(),
                edtNewPassword.getText().toString().trim(), edtCode.getText().toString().trim(), new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog(getString(R.string.loadding));
                    }

                    @Override
                    public void onMessageRequest(String result) {
                        showToast(getString(R.string.updateSuccess));
                        // Order on success: clear the saved user data, post the CHANGE_PASSWORD
                        // event for any subscribers, then close this screen.
                        clearUserSP();
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setCode(IntConfig.CHANGE_PASSWORD);
                        eventBusBean.setStringTag("修改密码成功后");
                        EventBus.getDefault().post(eventBusBean);
                        finish();

                    }

                    @Override
                    public void onMessageCode(String code) {
                        showToast(ErrorCode.getErrorMsg(code));

                    }

                    @Override
                    public void onFinish() {
                        // Closes the progress dialog opened in onStart.
                        dismissProgressDialog();
                    }
                });

    }

    /*60秒倒计时*/
    private void codeDownTimer(final TextView tv) {
        // Disabling the control blocks repeat requests during the countdown, and onFinish turns it
        // back on. Each tick shows whole seconds through integer division: 45300 ms left shows 45
        // followed by the countdown string.
        tv.setEnabled(false);
        tv.setTextColor(getResources().getColor(R.color.color_666666));
        countDownTimer = new CountDownTimer(60000, 1000) { //构造CountDownTimer对象
            public void onTick(long millisUntilFinished) {
                //每隔countDownInterval秒会回调一次onTick()方法
                tv.setText(millisUntilFinished / 1000 + getString(R.string.getCodeCountdown));
            }

            public void onFinish() {
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                tv.setEnabled(true);
                tv.setText(R.string.getCodeAgain);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 当三处edittext输入框输入完毕时判断是否启用提交按钮
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Submit is enabled only when the trimmed phone is longer than 10 characters, the code has
        // at least 4 characters and the password at least 6. The code and password lengths are
        // taken untrimmed, but emptiness is checked after trimming, so four spaces in the code
        // field still keep the button disabled.
        if (StringUtils.isEmpty(edtPhone.getText().toString().trim()) ||
                edtPhone.getText().toString().trim().length() <= 10 ||
                StringUtils.isEmpty(edtCode.getText().toString().trim()) ||
                edtCode.getText().toString().length() <= 3 ||
                StringUtils.isEmpty(edtNewPassword.getText().toString().trim()) ||
                edtNewPassword.getText().toString().length() <= 5) {
            btnSubmit.setEnabled(false);
            btnSubmit.setBackgroundResource(R.drawable.shape_login_bg_gray_5dp);
        } else {
            btnSubmit.setEnabled(true);
            btnSubmit.setBackgroundResource(R.drawable.shape_login_bg_green_5dp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was requested while the screen was open.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
