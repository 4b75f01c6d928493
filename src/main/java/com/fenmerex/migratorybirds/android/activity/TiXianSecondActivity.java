/*
 * Withdrawal entry screen: shows the balance, links an Alipay account, checks the amount and hands
 * off to TiXianPwActivity. initData fetches the balance and asks whether an account is already
 * linked. Tapping the account label turns the server's authorisation string into an Alipay
 * AuthTask call on a worker thread. mHandler receives that result on the activity's thread and
 * passes the auth code to getUser. balance, user_id, avatar and nick_name are filled by these
 * callbacks and read when the submit button builds the intent.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.AliShouquanBean;
import com.fenmerex.migratorybirds.android.bean.AliUserBean;
import com.fenmerex.migratorybirds.android.bean.AliloignBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.pay.AuthResult;
import com.fenmerex.migratorybirds.pay.PayResult;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */
public class TiXianSecondActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.tvfuhao)
    TextView tvfuhao;
    @BindView(R.id.etWithdraw)
    EditText etWithdraw;
    @BindView(R.id.tvYue)
    TextView tvYue;
    @BindView(R.id.tvWithdrawAll)
    TextView tvWithdrawAll;
    @BindView(R.id.llNormalInput)
    LinearLayout llNormalInput;
    @BindView(R.id.llWrongInput)
    LinearLayout llWrongInput;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.llAfterSubmit)
    LinearLayout llAfterSubmit;

    /**
     * This is filled by getAliType or getUser and sent on as the user_id extra.
     */
    String user_id; //支付宝id
    /**
     * "-1" marks a balance that has not loaded yet, and it stays until getYuE succeeds. Because it
     * parses to -1, withdraw-all does nothing and the submit comparison rejects any non-negative
     * amount.
     */
    private String balance = "-1";//余额

    private static final int SDK_PAY_FLAG = 1;
    /**
     * This tag marks authorisation results posted from the worker thread.
     */
    private static final int SDK_AUTH_FLAG = 2;
    String avatar;
    String nick_name = "";

    @Override
    protected int initView() {
        return R.layout.activity_ti_xian_second;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText("提现");
        // The two requests are independent, and getAliType shows no progress dialog.
        getYuE();
        getAliType(); //如果支付宝登陆了，执行这个
    }

    private void getYuE() {
        NetRequest netRequest = new NetRequest(this);
        netRequest.getYUE(getUid(), new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String response) throws JSONException {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response);
                // If the key is absent, getString throws before the assignment and the previous
                // value of balance remains.
                balance = jsonObject.getString("balance");

                // A server value of "-1" is stored but not shown, so tvYue keeps its layout text.
                if (!balance.equals("-1")) {
                    tvYue.setText(balance);
                }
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
     * 缓存支付宝参数
     */
    private void getAliType() {
        NetRequest netRequest = new NetRequest(this);
        netRequest.isLogin(getUserTel(), getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String response) throws JSONException {
                AliloignBean jobBean = FastJsonUtils.getPerson(response, AliloignBean.class);
                // Only a response whose code equals 10001 fills in avatar and user_id. Any other
                // code leaves them as they were.
                if (jobBean.getCode() == 10001) {
                    avatar = jobBean.getData().getAvatar();
                    user_id=jobBean.getData().getUser_id();
                    // The label shows the locally stored user name, not a value taken from this
                    // response.
                    tvAccount.setText(getUserName());
                }
            }

            @Override
            public void onMessageCode(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void getUser(String alipay) {
        NetRequest netRequest = new NetRequest(this);
        netRequest.getAliLogin(getUid(), alipay, new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String response) throws JSONException {

                AliUserBean jobBean = FastJsonUtils.getPerson(response, AliUserBean.class);
                // Values parsed from the auth exchange overwrite any avatar and user_id set
                // earlier by getAliType.
                avatar = jobBean.getAvatar();
                user_id=jobBean.getUser_id();
                // A nickname of at least one character is shown and kept. Otherwise the label
                // falls back to the user id.
                if (jobBean.getNick_name() != null && jobBean.getNick_name().length() >= 1) {
                    tvAccount.setText(jobBean.getNick_name());
                    nick_name = jobBean.getNick_name();
                } else {
                    tvAccount.setText(jobBean.getUser_id());
                    nick_name = jobBean.getAvatar();
                }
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
     * 支付宝登录
     */
    private void getAliLogin() {
        NetRequest netRequest = new NetRequest(this);
        netRequest.aliLogin(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String response) throws JSONException {
                AliShouquanBean jobBean = FastJsonUtils.getPerson(response, AliShouquanBean.class);
                // The raw response becomes the query string handed to the authorisation call.
                final String aliUrl = "https://openauth.alipay.com/oauth2/publicAppAuthorize.htm?" + response; //授权信息
                // authV2 blocks until the user finishes authorising, so it runs on a new thread.
                // The result map is posted to mHandler rather than touching views from that
                // thread.
                Runnable authRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(TiXianSecondActivity.this);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(aliUrl, true);
                        //result为授权信息
                        Message msg = new Message();
                        // SDK_AUTH_FLAG routes the map to the authorisation branch of
                        // handleMessage.
                        msg.what = SDK_AUTH_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中调用授权接口
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }

            @Override
            public void onMessageCode(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    @OnClick({R.id.tvAccount, R.id.tvWithdrawAll, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // All three ids share this handler, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.tvAccount:
                getAliLogin();//支付宝登录
                break;
            case R.id.tvWithdrawAll:
                // With balance "120.5" the input box is filled with 120.5. With the unloaded "-1",
                // the check fails and nothing changes.
                double s = Double.parseDouble(balance);
                if (s >= 0) {
                    etWithdraw.setText(balance);
                }
                break;
            case R.id.btnSubmit:
                // An empty account label means no account has been linked yet.
                if (tvAccount.getText().length() >= 1) {
                    if (TextUtils.isEmpty(tvAccount.getText()) || TextUtils.isEmpty(etWithdraw.getText())) {
                        showToast("请输入支付宝账号，或者输入提现金额！");
                    } else {
                        double amount;
                        // Text that is not a number shows the prompt and breaks out of the switch
                        // without opening the next screen.
                        try {
                            amount = Double.parseDouble(etWithdraw.getText().toString());
                        } catch (NumberFormatException e) {
                            showToast("请输入支付宝账号，或者输入提现金额！");
                            break;
                        }
                        // With balance "100", an input of "80" opens the password screen and "120"
                        // shows the too-large message.
                        if (amount <= Double.parseDouble(balance)) {
                            Intent intent = new Intent();
                            intent.setClass(TiXianSecondActivity.this, TiXianPwActivity.class);
                            intent.putExtra("user_id",user_id);
                            // The amount is sent as the typed text, not the parsed double. The
                            // nickname extra is the account label's text.
                            intent.putExtra("amount",etWithdraw.getText().toString());
                            intent.putExtra("nick_name",tvAccount.getText().toString());
                            intent.putExtra("avatar",avatar);
                            startActivity(intent);
                        } else {
                            showToast("提现金额大于总金额！");
                        }
                    }
                } else {
                    showToast("请输入支付宝账号！");
                }


                break;
        }
    }

    /**
     * 支付宝授权检验
     */
    private Handler mHandler = new Handler() {
        // mHandler was created on the activity's thread, so this method runs there and may update
        // views and start getUser.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                    } else {
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The auth code is exchanged through getUser for the account's id, avatar
                        // and nickname.
                        String aliStr = authResult.getAuthCode();
                        getUser(aliStr);
                    } else {
                        // 其他状态值则为授权失败
                        showToast("支付宝授权失败！");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
