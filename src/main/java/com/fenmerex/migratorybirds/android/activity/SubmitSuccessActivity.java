/*
 * Confirmation screen shown after a submission: it sets its title to "提交审核" and closes itself when
 * the finish button is tapped.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;

import butterknife.OnClick;

public class SubmitSuccessActivity extends BaseActivity {

    TextView mToolbarTitle;


    @Override
    protected int initView() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected void initData() {
        mToolbarTitle.setText("提交审核");
    }

    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        finish();
    }
}
