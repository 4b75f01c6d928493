/*
 * Shows a "提交成功" screen that closes when its finish control calls onViewClicked.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;

/**
 * 提交成功
 */
public class CheckCarOrderSuccessActivity extends BaseActivity {

    TextView mToolbarTitle;

    @Override
    protected int initView() {
        return R.layout.activity_check_car_order_success;
    }

    @Override
    protected void initData() {
        mToolbarTitle.setText("提交成功");
    }

    /**
     * Runs when the tv_finish view is clicked, through the listener set in
     * CheckCarOrderSuccessActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }
}
