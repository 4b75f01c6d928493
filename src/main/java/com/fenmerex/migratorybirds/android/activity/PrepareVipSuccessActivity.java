/*
 * Pending-membership review screen: it sets a fixed toolbar title and closes itself when
 * onViewClicked runs, which its binding wires to the commit button.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;

public class PrepareVipSuccessActivity extends BaseActivity {

    TextView mToolbarTitle;

    @Override
    protected void initData() {
        mToolbarTitle.setText("预备会员开通审核");
    }

    @Override
    protected int initView() {
        return R.layout.activity_prepare_vip_success;
    }

    public void onViewClicked() {
        finish();
    }
}
