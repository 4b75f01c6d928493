/*
 * Signs a user in with account and password and saves the returned profile. initData registers
 * with EventBus and attaches this activity as the TextWatcher of both fields, so afterTextChanged
 * keeps the login button and the show-password icon in step with the input. Tapping login calls
 * NetRequest.login. For a parsed profile with identity 1, the values are stored through
 * BaseActivity setters, the push alias is bound to the uid, LOGIN_SUCCESS is posted and the screen
 * closes. Every exit runs through the overridden finish, which plays the push_up_out animation.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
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
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

public class LoginActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;

    //记录显示还是隐藏
    private boolean showOrHidden;

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // One watcher serves both fields, so afterTextChanged rereads both fields and ignores its
        // Editable argument.
        edtAccount.addTextChangedListener(this);
        edtPassword.addTextChangedListener(this);

    }

    @OnClick({R.id.iv_show_pwd,R.id.tv_forgot_password, R.id.iv_finsh, R.id.btn_login, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_pwd:
                showOrHidden();
                break;
            case R.id.tv_forgot_password:
                //  忘记密码
                goActivity(ChangePasswordActivity.class);
                break;
            case R.id.btn_login:
                // 登录
                if (StringUtils.isEmpty(edtAccount.getText().toString().trim()) || StringUtils.isEmpty(edtPassword.getText().toString().trim())) {
                    showToast("请输入账号或者密码");
                } else {
                    login();
                }

                break;
            case R.id.tv_register:
                // 注册
                goActivity(RegisterActivity.class);
                break;
            case R.id.iv_finsh:
                finish();
                break;
        }
    }


    private void login() {
        NetRequest netRequest = new NetRequest(this);
        // The trimmed values are sent, and the same trimmed strings are stored on success, so what
        // is saved matches what was sent.
        netRequest.login(edtAccount.getText().toString().trim(), edtPassword.getText().toString().trim(), new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.logining));
            }

            @Override
            public void onMessageRequest(String message) {
                // A null parse result does nothing here. Only identity 1 is let in; any other
                // identity gets a toast and stays on this screen.
                UserBean person = FastJsonUtils.getPerson(message, UserBean.class);
                if(person!=null){
                    if (person.getIdentity() == 1) {
                        setAccount(edtAccount.getText().toString().trim());
                        setPassWord(edtPassword.getText().toString().trim());
                        setUid(person.getUserId());
                        // Null or empty profile strings are stored as "", while the raw phone,
                        // member flag and bind code are stored as received.
                        setUserHead(StringUtils.isEmpty(person.getUserHead()) ? "" : person.getUserHead());
                        setUserName(StringUtils.isEmpty(person.getUserName()) ? "" : person.getUserName());
                        setUserLevel(StringUtils.isEmpty(person.getUserLevel()) ? "" : person.getUserLevel());
                        setUserTel(StringUtils.isEmpty(person.getUserPhone()) ? "":person.getUserPhone());
                        setUserPhone(person.getUserPhone());
                        setInvitationCode(StringUtils.isEmpty(person.getUserInvitationCode()) ? "" : person.getUserInvitationCode());
                        setCity((!(StringUtils.isEmpty(person.getUserCtiyName())))?person.getUserCtiyName():"");
                        setIsMember(person.getIsMember());
                        setBindCode(person.getUserBindCode());
                        setIslogin(true);
                        // Runs after setUid so getUid returns the new id.
                        AliPushTools.getInstance().bindAlias(getUid());
                        EventBusBean eventBusBean=new EventBusBean();
                        eventBusBean.setCode(IntConfig.LOGIN_SUCCESS);
                        eventBusBean.setStringTag("成功刷新数据");
                        // With no thread mode set, post delivers synchronously to every
                        // EventBusBean subscriber, this activity's getEventbus included, before
                        // the finish call below runs.
                        EventBus.getDefault().post(eventBusBean);
                        finish();
                    } else {
                        showToast("无法登陆");
                    }
                }

            }

            @Override
            public void onMessageCode(String code) {
                // ErrorCode.getErrorMsg turns the server's error code into the text shown.
                showToast(ErrorCode.getErrorMsg(code));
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
        // The show-password icon is visible only while the trimmed password is not empty.
        if(edtPassword.getText().toString().trim().length()>0){
            ivShowPwd.setVisibility(View.VISIBLE);
        }else {
            ivShowPwd.setVisibility(View.GONE);
        }

        // Enabled only with a trimmed account longer than 10 characters and a password longer than
        // 5. An 11-character account with "12345" stays gray, and "123456" turns the button green.
        // The password length is taken before trimming, so spaces count toward the 6.
        if (!StringUtils.isEmpty(edtAccount.getText().toString().trim()) && edtAccount.getText().toString().trim().length() > 10 &&
                !StringUtils.isEmpty(edtPassword.getText().toString().trim()) && edtPassword.getText().toString().length() > 5) {
            btnLogin.setEnabled(true);
            btnLogin.setBackgroundResource(R.drawable.shape_login_bg_green_5dp);
        } else {
            btnLogin.setEnabled(false);
            btnLogin.setBackgroundResource(R.drawable.shape_login_bg_gray_5dp);
        }
    }

    /**
     * 控制显示还是隐藏密码
     */

    private void showOrHidden() {
        // Does nothing while the password is empty, which matches the icon being hidden then.
        if (edtPassword.getText().toString().length()<1){
            return;
        }
        // true means the password is currently shown as plain text.
        if (showOrHidden) {
            showOrHidden = false;
            ivShowPwd.setImageResource(R.drawable.login_btn_notshow);
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Puts the cursor after the last character, because swapping the transformation method
            // can move it.
            edtPassword.setSelection(edtPassword.getText().toString().length());
        } else {
            showOrHidden = true;
            ivShowPwd.setImageResource(R.drawable.login_btn_show);
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edtPassword.setSelection(edtPassword.getText().toString().length());
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs through finish so the custom exit animation is used instead of the default
        // one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // 0 means no enter animation for the screen being returned to.
        overridePendingTransition(0, R.anim.push_up_out);
    }


    @Override
    protected int initView() {
        return R.layout.activity_login;
    }

    @Subscribe
    public void getEventbus(EventBusBean event){
        if(event!=null){
            // Only LOGIN_SUCCESS closes this screen; it can come from this class's own post or
            // from any other poster of that code.
            if(event.getCode()==IntConfig.LOGIN_SUCCESS){
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initData, so no more events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
