/*
 * Success screen that sets a fixed toolbar title and closes itself from its single click handler.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;

public class ConfirmSuccessActivity extends BaseActivity {


    TextView mToolbarTitle;

    @Override
    protected int initView() {
        return R.layout.activity_confirm_success;
    }

    @Override
    protected void initData() {
        mToolbarTitle.setText("审核成功");
    }

    public void onViewClicked() {
        finish();
    }

}
