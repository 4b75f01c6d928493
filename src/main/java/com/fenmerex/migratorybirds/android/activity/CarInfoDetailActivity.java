/*
 * Supplies only the car detail layout to BaseActivity; initData loads no data.
 */
package com.fenmerex.migratorybirds.android.activity;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;

public class CarInfoDetailActivity extends BaseActivity {
    @Override
    protected int initView() {
        return R.layout.activity_car_info_detail;
    }

    @Override
    protected void initData() {

    }
}
