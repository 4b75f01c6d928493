/*
 * Screen that only supplies its layout resource. Its initData is empty, so no views are bound or
 * filled here.
 */
package com.fenmerex.migratorybirds.android.activity;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;

public class RepairOrderScheduleActivity extends BaseActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected int initView() {
        return R.layout.activity_repair_order_schedule;
    }
}
