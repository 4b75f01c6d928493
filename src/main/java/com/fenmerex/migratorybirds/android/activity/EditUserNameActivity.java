/*
 * Edits either the nickname or the bound invitation code, chosen by the "type" extra from
 * EditUserInfoActivity. Type 1 prefills the current name and hides the history panel. Any other
 * value prefills the bound code and loads previously used codes from the server into a list. The
 * toolbar save button rejects blank input and then calls the matching server request. On success
 * it stores the value locally, posts an EventBus event, returns the value to the caller with
 * RESULT_OK, and finishes. Save acts only for types 1 and 2, while initData treats every non-1
 * value as bind-code mode.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.CodeHistoryAdapter;
import com.fenmerex.migratorybirds.android.bean.CodeHistoryBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @数据载体 从上级activity传过来的类型
 * @Description 修改用户名称
 */
public class EditUserNameActivity extends BaseActivity {
    /**
     * 工作内容：历史填写的邀请码
     */
    private CodeHistoryAdapter mAdapter;
    /**
     * The fetch callback replaces this list and hands the new list to the adapter through
     * setNewData.
     */
    private List<CodeHistoryBean.DataBean> mList = new ArrayList<>();

    TextView toolbarTitle;
    Toolbar toolbar;
    EditText edtName;
    ImageView ivClear;
    TextView toolbarRightTv;
    ImageView toolbarRightImg;
    RecyclerView mRvCodeHistory;
    LinearLayout mLlCodeHistory;
    //上级传进的类型
    int type;

    @Override
    protected int initView() {
        return R.layout.activity_edit_user_name;
    }

    @Override
    protected void initData() {
        // A missing extra gives -1. That value falls into the bind-code branch here, but the save
        // button then does nothing.
        type = getIntent().getIntExtra("type", -1);

        if (type == 1) {
            toolbarTitle.setText(R.string.updatename);
            edtName.setText(getUserName());
            mLlCodeHistory.setVisibility(View.GONE);
        } else {
            toolbarTitle.setText(R.string.bindcode);
            edtName.setText(getBindCode());
            // The history panel keeps its layout visibility unless the server returns at least one
            // code.
            getCodeHistoryFromServer();
            mRvCodeHistory.setLayoutManager(new LinearLayoutManager(this));
            mRvCodeHistory.setHasFixedSize(true);
            mAdapter = new CodeHistoryAdapter(mList);
            mRvCodeHistory.setAdapter(mAdapter);
        }
        toolbarTitle.getPaint().setFakeBoldText(true);
        toolbarRightTv.setText(R.string.save);
        toolbarRightTv.setTextColor(Color.parseColor("#01BB70"));
        toolbarRightTv.setVisibility(View.VISIBLE);
        // Puts the cursor after the prefilled text so the user can keep typing or delete from the
        // end.
        edtName.setSelection(edtName.getText().length());
    }

    /**
     * 工作内容：从服务器获取历史邀请码
     */
    private void getCodeHistoryFromServer() {
        new NetRequest(mContext).getCodeHistory(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageCode(String data) {

            }

            @Override
            public void onMessageRequest(String data) {
                // The response is parsed into CodeHistoryBean. The panel is shown and the list
                // refreshed only when the data list has at least one item.
                CodeHistoryBean userBean = FastJsonUtils.getPerson(data, CodeHistoryBean.class);
                mList = userBean.getData();
                if (mList.size() > 0) {
                    mLlCodeHistory.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                edtName.setText("");
                break;
            case R.id.toolbar_right_tv:
                if (type == 1) {
                    // The input is trimmed, so whitespace alone counts as blank and blocks the
                    // request.
                    if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                        showToast("请填写昵称");
                        return;
                    }
                    updateUserInfo();
                } else if (type == 2) {
                    if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                        showToast("请填写绑定邀请码");
                        return;
                    }
                    bindCode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 工作内容：修改昵称
     */
    private void updateUserInfo() {
        // Sends kind 1 with only the trimmed nickname set. The other fields are passed as null.
        new NetRequest(this).upDateUserInfo(getUid(), 1, edtName.getText().toString().trim(), null, null, null,
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog(getString(R.string.loadding));
                    }

                    @Override
                    public void onMessageCode(String data) {
                        // Failure is reported with a fixed message; the data string is not shown.
                        showToast("昵称设置失败");
                    }

                    @Override
                    public void onMessageRequest(String data) {
                        // The text is read again from the field when the response arrives, and the
                        // same trimmed value is stored, sent in the event and returned as "name".
                        // EditUserInfoActivity reads that extra in its REQUESTCODE case.
                        setUserName(edtName.getText().toString().trim());
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setCode(8194);
                        eventBusBean.setStringTag("成功刷新数据");
                        EventBus.getDefault().post(eventBusBean);
                        Intent intent = new Intent();
                        intent.putExtra("name", edtName.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 工作内容：绑定邀请码
     */
    private void bindCode() {
        new NetRequest(this).bindCode(getUid(), edtName.getText().toString().trim(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageCode(String data) {
                // The server's failure data is turned into a message by ErrorCode.getErrorMsg,
                // unlike the fixed message used for nicknames.
                showToast(ErrorCode.getErrorMsg(data));
            }

            @Override
            public void onMessageRequest(String data) {
                // The trimmed code is stored and returned as "code". EditUserInfoActivity then
                // shows it masked and locks the row.
                setBindCode(edtName.getText().toString().trim());
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(8194);
                eventBusBean.setStringTag("成功刷新数据");
                EventBus.getDefault().post(eventBusBean);
                Intent intent = new Intent();
                intent.putExtra("code", edtName.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }
}
