/*
 * Lets the user give points from their balance to another account. On start the balance is fetched
 * into tvYue, and a watcher on the amount field switches between the normal and over-balance hints
 * and enables submit. Requesting a code starts a 60-second countdown on that button. Submit checks
 * that account and code are filled, then shows a confirmation dialog whose button calls giveJF,
 * which closes the screen on success.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GiveJFActivity extends BaseActivity {
    /**
     * Countdown for the code button; onDestroy cancels it.
     */
    private CountDownTimer timer;


    TextView toolbarTitle;
    EditText tvAccount;
    EditText etWithdraw;
    TextView tvYue;
    TextView tvWithdrawAll;
    LinearLayout llNormalInput;
    LinearLayout llWrongInput;
    EditText edtName;
    TextView tvGetcode;
    Button btnSubmit;
    LinearLayout llAfterSubmit;

    /**
     * "-1" until getYuE succeeds; the fill-all button does nothing while the value is negative.
     */
    private String balance = "-1";
    private AlertDialog dialog01;

    @Override
    protected int initView() {
        return R.layout.activity_give_jf;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText("赠送积分");
        getYuE();
        etWithdraw.addTextChangedListener(textWatcher);
        // Submit starts disabled until the watcher sees a valid amount.
        canClick(false);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // 这里 如果 提现金额大于账户余额
            if (s.length() >= 1 && !s.toString().equals(".")) {
                if (Double.valueOf(s.toString()).compareTo(Double.valueOf(tvYue.getText().toString())) > 0) { // 使用小到大 其结果更为0，-1 ,1 使用compareTo 不要用equals
                    llWrongInput.setVisibility(View.VISIBLE);
                    llNormalInput.setVisibility(View.GONE);
                    canClick(false);
                } else {
                    llNormalInput.setVisibility(View.VISIBLE);
                    llWrongInput.setVisibility(View.GONE);
                    canClick(true);
                }
            } else if (s.toString().equals(".")) {
                // A lone "." becomes "0." with the cursor at the end. setText runs this watcher
                // again with "0." first, and the lines after it run later, so the button ends
                // disabled.
                etWithdraw.setText("0.");
                etWithdraw.setSelection(etWithdraw.getText().length());
                llNormalInput.setVisibility(View.VISIBLE);
                llWrongInput.setVisibility(View.GONE);
                canClick(false);
            } else { // 输入为空的情况
                llNormalInput.setVisibility(View.VISIBLE);
                llWrongInput.setVisibility(View.GONE);
                canClick(false);
            }
        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvWithdrawAll:
                // Parses the stored balance, so the field is filled only once a non-negative
                // balance has loaded.
                if (Double.parseDouble(balance) >= 0) {
                    etWithdraw.setText(balance);
                }
                break;
            case R.id.tv_getcode:
                getCaptCha();
                break;
            case R.id.btnSubmit:
                if (TextUtils.isEmpty(tvAccount.getText())) {
                    ToastUtils.showShort("请输入对方账号");
                } else if (TextUtils.isEmpty(edtName.getText())) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    // Passes the amount as the first argument and the account as the second.
                    dialog(etWithdraw.getText().toString(), tvAccount.getText().toString());
                }
                break;
        }
    }

    /*弹窗*/
    private void dialog(String id, String balance) {
        dialog01 = new AlertDialog.Builder(this).create();
        View vv = View.inflate(this, R.layout.dialog_collect_fi, null);
        dialog01.setView(vv, 0, 0, 0, 0);
        Button positiveButton = (Button) vv.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) vv.findViewById(R.id.negativeButton);
        TextView tv1 = (TextView) vv.findViewById(R.id.msg);
        // The message shows the amount, then the target account.
        tv1.setText("是否将：" + id + "积分赠送该手机号：" + balance);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog01.dismiss();
            }
        });
        // This button sends the gift and closes the dialog; the other button only closes it.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveJF();
                dialog01.dismiss();

            }
        });
        dialog01.show();
    }

    /*获取余额*/
    private void getYuE() {
        new NetRequest(this).getYUE(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String result) throws JSONException {
                Gson gson = new Gson();
                JSONObject json = new JSONObject(result);
                // Reads the "balance" key; a JSON error is thrown to the caller through throws
                // JSONException. tvYue is left unchanged when the value is "-1".
                balance = json.getString("balance");
                if (!balance.equals("-1")) {
                    tvYue.setText(balance);
                }
            }

            @Override
            public void onMessageCode(String errorCode) {
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /*获取验证码*/
    private void getCaptCha() {
        new NetRequest(this).getCaptcha(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String result) {
                // The countdown starts only after the server accepts the code request.
                codeDownTimer(tvGetcode);
                showToast("验证码发送成功！");
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast("验证码发送失败！");
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 验证码计时器
     *
     * @param codeTxt
     */
    private void codeDownTimer(final TextView codeTxt) {
        codeTxt.setEnabled(false);
        codeTxt.setTextColor(getResources().getColor(R.color.color_666666));
        // 60000 ms total with a tick every 1000 ms; onTick shows whole seconds left, so l = 59500
        // shows 59.
        timer = new CountDownTimer(60000, 1000) {
            /**
             * 倒计时间隔
             */
            @Override
            public void onTick(long l) {
                codeTxt.setText(l / 1000 + getString(R.string.getCodeCountdown));
            }

            /**
             * 倒计时完成
             */
            @Override
            public void onFinish() {
                codeTxt.setTextColor(getResources().getColor(R.color.color_333333));
                codeTxt.setEnabled(true);
                codeTxt.setText(R.string.getCodeAgain);
            }
        };
        timer.start();
    }

    /*赠送积分*/
    private void giveJF() {
        // Sends user id, target account, amount and the code typed in edtName.
        new NetRequest(this).giveJF(getUid(), tvAccount.getText().toString(), etWithdraw.getText().toString(), edtName.getText().toString(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String result) {
                finish();
                showToast("赠送成功！");

            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast("赠送失败！");
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /*按钮是否可点击*/
    private void canClick(boolean b) {
        // Enabled with the green background, or disabled with the gray one.
        if (b) {
            btnSubmit.setEnabled(b);
            btnSubmit.setBackgroundColor(getResources().getColor(R.color.color_01BB70));
        } else {
            btnSubmit.setEnabled(b);
            btnSubmit.setBackgroundColor(getResources().getColor(R.color.gray));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so no more ticks reach the code button once the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
