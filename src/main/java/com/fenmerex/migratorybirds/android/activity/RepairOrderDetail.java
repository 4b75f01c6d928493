/*
 * Repair detail screen that only sets its toolbar title over the repair-order detail layout and
 * loads no other data.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;

public class RepairOrderDetail extends BaseActivity {

    TextView mToolbarTitle;

    @Override
    protected void initData() {
        mToolbarTitle.setText("维修详情");
    }

    @Override
    protected int initView() {
        return R.layout.activity_repaire_order_detail;
    }
}
