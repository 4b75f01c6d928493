/*
 * Collects feedback text and a contact phone number and submits them with the user's name and uid.
 * The submit click checks that the content is not blank and that the phone number matches the
 * mobile pattern before sending. A progress dialog covers the request, and the screen closes only
 * when the server reports success.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * description:  反馈界面
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_rightTv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_rightIv)
    ImageView toolbarRightImg;
    @BindView(R.id.activity_feed_back_edt_content)
    EditText edtContent;
    @BindView(R.id.activity_feed_back_edt_phone)
    EditText edtPhone;
    @BindView(R.id.activity_feed_back_btn_submit)
    Button btnSubmit;

    @Override
    protected int initView() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.feedback);
        // The phone field is prefilled with the account and stays editable.
        edtPhone.setText(getAccount());
    }

    @OnClick(R.id.activity_feed_back_btn_submit)
    public void onViewClicked() {
        // The content is trimmed first, so whitespace alone counts as empty.
        if (StringUtils.isEmpty(edtContent.getText().toString().trim())) {
            showToast("请填写内容");
            return;
        }
        // The trimmed phone number must match the mobile pattern exactly; otherwise nothing is
        // sent.
        if (!RegexUtils.isMobileExact(edtPhone.getText().toString().trim())) {
            showToast("请填写正确的联系方式");
            return;
        }
        sendFeedBack();
    }

    private void sendFeedBack() {
        // The phone and content are trimmed again here and sent as they were validated, with an
        // empty string as the second argument.
        new NetRequest(this).feedBack(
                edtPhone.getText().toString().trim(),
                "",
                edtContent.getText().toString().trim(),
                getUserName(),
                getUid(),
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        // Shown when the request starts and dismissed in onFinish whatever the
                        // outcome.
                        showProgressDialog(getString(R.string.loadding));
                    }

                    @Override
                    public void onMessageRequest(String response) {
                        // The screen closes only on a success response. onMessageCode only
                        // shows a toast, so the entered text stays.
                        finish();
                    }

                    @Override
                    public void onMessageCode(String code) {
                        // A failure code only toasts, and the form stays open.
                        showToast("提交失败");
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }
}
