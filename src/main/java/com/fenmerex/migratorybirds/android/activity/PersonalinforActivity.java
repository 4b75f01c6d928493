/*
 * Shows and edits the user's name, phone and ID number. initData loads the stored values into
 * three edit fields. The submit button checks the input and sends all three back. After a
 * successful save the screen closes.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.PersonBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;

public class PersonalinforActivity extends BaseActivity {
    TextView toolbarTitle;
    TextView toolbarRightTv;
    EditText edt_name;
    EditText edt_phone;
    EditText edt_zheng;
    @Override
    protected int initView() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText("个人信息");
        // Calls the no-argument overload, which loads the stored values; the three-argument
        // overload saves them.
        getPerson();
    }

    /**
     * Saves name, phone and ID number in that order, showing a progress dialog during the request.
     */
    private void getPerson(String s, String s1, String s2) {
        new NetRequest(this).setPseronal(getUid(), s,s1,s2,new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String s) {
                showToast("提交成功！");
                // The screen closes only after a successful save; on an error code it stays open
                // with a toast about the phone or ID number.
                finish();
            }

            @Override
            public void onMessageCode(String s) {
                showToast("提交失败！请检查手机号码或者身份证号！");
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }
    private void getPerson() {
        new NetRequest(this).getPseronal(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String s) {
                // Only the nested info object is read; its name, phone and ID number fill the
                // three fields.
                PersonBean person = FastJsonUtils.getPerson(s, PersonBean.class);
                edt_name.setText(person.getInfo().getTrue_name());
                edt_phone.setText(person.getInfo().getPhone());
                edt_zheng.setText(person.getInfo().getId_num());
            }

            @Override
            public void onMessageCode(String s) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The null checks on toString() always pass, so length is what decides each case.
                if (edt_name.getText().toString() != null && edt_name.getText().length()>=1) {
                    // The phone must be exactly 11 characters; for example "1380000" has 7, so the
                    // 11-digit prompt is shown and nothing is sent.
                    if (edt_phone.getText().toString() != null && edt_phone.getText().length()==11) {
                        if (edt_zheng.getText().toString() != null && edt_zheng.getText().length()>=1) {
                            // Reached only when the name and ID are non-empty and the phone has 11
                            // characters.
                            getPerson(edt_name.getText().toString(),edt_phone.getText().toString(),edt_zheng.getText().toString());
                        }else {
                            showToast("请输入身份证号");
                        }
                    }else {
                        showToast("请输入11位手机号");
                    }
                } else {
                    showToast("请输入姓名");
                }
                break;

        }
    }
}
