/*
 * Lets the user set a payment password that the server checks against a verification code. Tapping
 * the code link asks the server to send a code for the current uid. Only when that succeeds does a
 * 60-second countdown disable the link. Tapping next checks that both password fields and the code
 * field are filled and that the two passwords match, then sends the password and code. The
 * countdown timer is the only state kept between calls, and onDestroy cancels it.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;

import org.json.JSONException;

/**
 * 提现
 */
public class TiXianActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.edt_name)
    EditText ediCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.edt_pw)
    EditText edtPw;
    @BindView(R.id.edt_repw)
    EditText edtRepw;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Holds the running countdown so onDestroy can cancel it. It is null before the first
     * successful code request and after cancellation.
     */
    private CountDownTimer codeTimer;


    @Override
    protected int initView() {
        return R.layout.activity_ti_xian;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops later onTick/onFinish callbacks from writing to tvGetcode after
        // the activity is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        toolbarTitle.setText("设置支付密码");

    }


    @OnClick({R.id.btn_next, R.id.tv_getcode})
    public void onViewClicked(View view) {
        // Both ids share this handler, so the switch picks the action from the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_next:
                verification();
                break;
            case R.id.tv_getcode:
                getCaptCha();
                break;
        }
    }

    /**
     * 验证
     */
    private void verification() {
        // Any one of the three fields being empty stops here, before the passwords are compared.
        if (TextUtils.isEmpty(edtPw.getText()) || TextUtils.isEmpty(edtRepw.getText()) || TextUtils.isEmpty(ediCode.getText())) {
            showToast("请输入密码与验证码");
        } else {
            // The texts are compared exactly, so "1234" and "1234 " count as different and no
            // request is sent.
            if (edtPw.getText().toString().equals(edtRepw.getText().toString())) {
                getPwdWord();
            } else {
                showToast("请密码不相同");
            }
        }
    }

    /**
     * 获取验证码
     */
    private void getCaptCha() {
        NetRequest netRequest = new NetRequest(this);
        netRequest.getCaptcha(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String response) {
                // The countdown starts only after the server reports success, so a failed request
                // leaves the link enabled for another try.
                codeDownTimer(tvGetcode);
                showToast("验证码发送成功！");
            }

            @Override
            public void onMessageCode(String message) {
                showToast("验证码发送失败！");
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 设置密码
     */
    public void getPwdWord() {
        NetRequest netRequest = new NetRequest(this);
        netRequest.setPwd(getUid(), edtPw.getText().toString(), ediCode.getText().toString(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String response) throws JSONException {
                showToast("密码设置成功！");
                // Closing on success returns the user to the screen that opened this one.
                finish();
            }

            @Override
            public void onMessageCode(String message) {
                // ErrorCode turns the server's error code into the message shown.
                showToast(ErrorCode.getErrorMsg(message));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }


    private void codeDownTimer(final TextView textView) {
        textView.setEnabled(false);
        textView.setTextColor(getResources().getColor(R.color.color_666666));
        // The countdown runs 60 000 ms in 1 000 ms ticks. With 42 500 ms left, l / 1000 is integer
        // division, so the label shows 42 followed by the countdown suffix.
        codeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                textView.setText(l / 1000 + getString(R.string.getCodeCountdown));
            }

            @Override
            public void onFinish() {
                // The colour and the enabled state set in codeDownTimer are reversed here, so a
                // new code can be requested.
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                textView.setEnabled(true);
                textView.setText(R.string.getCodeAgain);

            }
        }.start();
    }
}
