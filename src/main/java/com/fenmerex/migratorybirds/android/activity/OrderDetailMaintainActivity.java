/*
 * Shows the repair details screen: ButterKnife binds the toolbar views and two RecyclerViews,
 * initView supplies the layout resource, and initData sets the toolbar title.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;

public class OrderDetailMaintainActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields from the inflated layout, so they stay null until binding has
     * run.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    @Override
    protected int initView() {
        // This layout must contain every view id bound above.
        return R.layout.activity_order_detail_matain;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText("维修详情");

    }
}
