/*
 * Final screen of the add-car flow. Pressing btn_next posts an ADD_CAR_CLOSE EventBus event so
 * subscribed screens such as AddCarSendCardActivity finish. It then opens either the car list or
 * the VIP join screen, depending on TYPE_99, and finishes itself. carId comes from the launching
 * intent and is only forwarded to JoinVipActivity.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class AddCarSuccessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    String carId;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @Override
    protected int initView() {
        return R.layout.activity_add_car_success;
    }

    @Override
    protected void initData() {
        carId=getIntent().getStringExtra("carId");
        toolbarTitle.setText(R.string.updateinfo);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next){
            EventBusBean eventBusBean = new EventBusBean();
            eventBusBean.setCode(IntConfig.ADD_CAR_CLOSE);
            eventBusBean.setStringTag("销毁相关页面");
            // Posted before the next screen starts so the earlier add-car screens close and leave
            // the back stack.
            EventBus.getDefault().post(eventBusBean);

            // When TYPE_99 is set, the car list opens with that flag; otherwise JoinVipActivity
            // receives carId with isSelect set to false.
            if (TYPE_99) {
                Intent intent = new Intent();
                intent.setClass(this, CarListActivity.class);
                intent.putExtra("type99",TYPE_99);
                startActivity(intent);
            }
            else{
                startActivity(new Intent(this, JoinVipActivity.class).putExtra("carId",carId).putExtra("isSelect", false));
            }

            finish();

        }
    }
}
