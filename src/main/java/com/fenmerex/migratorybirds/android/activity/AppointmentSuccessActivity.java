/*
 * Shows the result of a booked vehicle check from the time, method and factory extras sent by
 * AppointmentActivity. It posts an EventBus event so other screens can close. From here the user
 * can reopen the booking screen to change it, or start navigation to the point passed as
 * "mEndPoint".
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约验车成功页面
 */

public class AppointmentSuccessActivity extends BaseActivity {

    TextView tvType;
    TextView tvTime;
    TextView tvFactoryName;
    TextView tvFactoryAddr;
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView toolbarRightTv;
    ImageView toolbarRightImg;
    ImageView ivNav;
    TextView tvThreeTag;
    TextView tvFourTag;
    LinearLayout mLlFacContainer;

    int way;//预约方式，1：去店验车，2：车医生上门验车，4：自验车
    String contentOne;
    String contentTwo;
    String time;
    private String carId;
    String lat;
    String lng;
    @Override
    protected int initView() {
        return R.layout.activity_appointment_success;
    }

    @Override
    protected void initData() {
        carId = getIntent().getStringExtra("car_id");
        toolbarTitle.setText(getString(R.string.appointmentSuccess));
        toolbarRightTv.setText("修改");
        toolbarRightTv.setTextColor(getResources().getColor(R.color.color_01BB70));
        toolbarRightTv.setVisibility(View.VISIBLE);
        contentOne = getIntent().getStringExtra("facName");
        contentTwo = getIntent().getStringExtra("facAddress");
        // A missing extra gives -1, which matches none of the branches below. The type text then
        // stays empty and the factory block keeps its layout visibility.
        way = getIntent().getIntExtra("way", -1);
        time = getIntent().getStringExtra("time");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");

        tvTime.setText(time);
        String textType = "";
        if (way == 1) {
            mLlFacContainer.setVisibility(View.VISIBLE);
            textType = "到店验车";
        } else if (way == 2) {
            mLlFacContainer.setVisibility(View.VISIBLE);
            textType = "车医生上门验车";
        } else if (way == 4) {
            // Method 4 books no factory, so the factory name and address block is hidden.
            mLlFacContainer.setVisibility(View.GONE);
            textType = "自验车";
        }
        tvType.setText(textType);

        tvThreeTag.setText(getString(R.string.factionName));
        tvFourTag.setText(getString(R.string.factionAddr));
        tvFactoryName.setText(contentOne);
        tvFactoryAddr.setText(contentTwo);

        //通知其余界面销毁
        EventBusBean eventBean = new EventBusBean();
        // Posted once each time the screen is set up, tagged "销毁相关页面", for any subscribed screen
        // to act on.
        eventBean.setCode(8193);
        eventBean.setStringTag("销毁相关页面");
        EventBus.getDefault().post(eventBean);
    }
    /***
     * 点击事件
     *
     *
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                // Reopens the booking screen with only car_id and finishes this one, so
                // AppointmentActivity starts again with its default type "1".
                Intent intent = new Intent(this, AppointmentActivity.class);
                intent.putExtra("car_id",carId);
                startActivity(intent);
                finish();
                break;
            case R.id.activity_appointment_success_iv_nav:
                navigation();
                break;
        }
    }


    /**
     * 导航
     */
    private void navigation() {
        // Reads the point AppointmentActivity puts only on its factory branch of createCheck;
        // without that extra this passes null on to NavigationActivity.
        LatLonPoint mEndPoint = getIntent().getParcelableExtra("mEndPoint");
        Intent intent = new Intent(this, NavigationActivity.class);
        intent.putExtra("mEndPoint", mEndPoint);
        startActivity(intent);
    }
}
