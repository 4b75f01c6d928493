/*
 * Final step of a withdrawal: takes a six-character payment password and, once the server accepts
 * it, submits the withdrawal. The recipient id, amount, nickname and avatar arrive as intent
 * extras from TiXianSecondActivity and go unchanged to getAliPay. Typing the sixth character calls
 * verify_pwd. Its success calls aliPay, and aliPay's success closes the screen. The
 * forgot-password link opens TiXianActivity instead.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.view.PasswordInputView;

import org.json.JSONException;

/**
 * 提现支付密码
 */
public class TiXianPwActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.piwPass)
    PasswordInputView piwPass;
    @BindView(R.id.rlFirst)
    RelativeLayout rlFirst;
    @BindView(R.id.tvForgotPass)
    TextView tvForgotPass;
    @BindView(R.id.llAfterSubmit)
    LinearLayout llAfterSubmit;

    /**
     * These four are read once in initData. Each is null if the starting intent omitted that
     * extra.
     */
    private String user_id;
    private String amount;
    private String nick_name;
    private String avatar;

    @Override
    protected int initView() {
        return R.layout.activity_ti_xian_pw;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText("提现");
        piwPass.addTextChangedListener(piwWatcher);

        user_id=getIntent().getStringExtra("user_id");
        amount=getIntent().getStringExtra("amount");
        nick_name=getIntent().getStringExtra("nick_name");
        avatar=getIntent().getStringExtra("avatar");
    }


    TextWatcher piwWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This fires only when exactly six characters are present. Deleting back to five and
            // typing a sixth again sends a new verification request.
            if (s.length() == 6) {
                verify_pwd(piwPass.getText().toString());
            }
        }
    };

    @OnClick(R.id.tvForgotPass)
    public void onViewClicked() {
        goActivity(TiXianActivity.class);
    }

    /**
     * 密码验证是否正确
     */
    private void verify_pwd(String trim) {
        NetRequest netRequest = new NetRequest(this);
        // The typed password goes to the server along with the current uid. Each request shows and
        // dismisses its own progress dialog.
        netRequest.getverifyPwd(getUid(), trim, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String response) throws JSONException {
                // The withdrawal is sent only after the server accepts the password.
                aliPay();
            }

            @Override
            public void onMessageCode(String message) {

            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 提现
     */
    private void aliPay(){
        NetRequest netRequest = new NetRequest(this);
        // The extras from the previous screen are passed through as received, with the amount
        // still the text the user typed.
        netRequest.getAliPay(getUid(),user_id,amount,nick_name,avatar, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String response) throws JSONException {
                showToast("提现成功");
                // Closing on success returns the user to the withdrawal screen.
                finish();
            }

            @Override
            public void onMessageCode(String message) {
                // ErrorCode maps the server's error code to a readable message.
                showToast(ErrorCode.getErrorMsg(message));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }
}
