/*
 * Shows the screen that follows a membership purchase and picks which parts of the layout are
 * visible from the integer memberType intent extra. initData registers with EventBus, reads the
 * intent extras and calls showContent, which sets the view visibilities and then posts an
 * EventBusBean with code 8193. The finish button closes the screen, while the start-confirm button
 * opens CarListActivity or one of two inspection screens that receive carId. The activity stays
 * registered until onDestroy, so a FINISH_JOIN_SUCCESS event posted in that time closes it.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

public class JoinVipSuccessActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R.id.tv_success_content)
    TextView tvSuccessContent;
    @BindView(R.id.tv_success_yc_content)
    TextView tvSuccessYcContent;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_start_confirm)
    TextView tvStartConfirm;
    @BindView(R.id.m_line_1)
    View mLine1;
    @BindView(R.id.m_line_2)
    View mLine2;
    @BindView(R.id.ll_btn_container)
    LinearLayout mLlBtnContainer;
    private boolean isMember;
    private String carId;
    int fromType;
    /**
     * Defaults to -1 both here and as the getIntExtra fallback, so a launch without the extra
     * takes the default branch of showContent.
     */
    private int memberType = -1;

    @Override
    protected void initData() {
        // Registered first so that events posted while the screen is open reach getEventbus;
        // greenrobot EventBus throws if the same subscriber registers twice, so this must stay
        // paired with the single unregister in onDestroy.
        EventBus.getDefault().register(this);
        // May be null when the extra is absent; it is only forwarded as the car_id extra to the
        // inspection screens.
        carId = getIntent().getStringExtra("carId");
        isMember = getIntent().getBooleanExtra("member", false);
        fromType = getIntent().getIntExtra("fromType", -1);
        memberType = getIntent().getIntExtra("memberType",-1); //标记位用来标记详情进来的，当前是不是会员，还是签约的
        toolbarTitle.setText(getString(R.string.openMember));

        showContent();
    }

    /**
     * Text that the default branch of showContent writes into tvDesc.
     */
    private String txt = "为确保您车辆成为会员时与注册车辆相符，\n" +
            "外观完整、完好、无伤痕，请您及时选择就近\n" +
            "候鸟车服服务中心对车辆进行审验，审验过程中\n" +
            "如果有需要修复的部位（例如：磕碰、划痕等）\n" +
            "候鸟车服服务中心可提供低价修复，修复过程中\n" +
            "产生的费用自行承担，您也可以选择自行修复后\n" +
            "再次审验，审验通过成为候鸟会员，享受全\n" +
            "年服务。";

    /**
     * Each branch sets the visibility of the same group of views, so the branch that runs fully
     * decides the layout. memberType 3 shows the start-confirm button, both divider lines, tvDesc
     * and the yc content. -10010 and every other value show only the finish button and the normal
     * success content; of those two branches, only the default one also puts txt into tvDesc.
     */
    private void showContent() {
        if (memberType == 3) {  //是自己升级的会员
            tvFinish.setVisibility(View.GONE);
            tvStartConfirm.setVisibility(View.VISIBLE);
            mLine1.setVisibility(View.VISIBLE);
            mLine2.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
            tvSuccessContent.setVisibility(View.GONE);
            tvSuccessYcContent.setVisibility(View.VISIBLE);
        } else if (memberType == -10010) {// 是年卡续费成功的id
            tvDesc.setVisibility(View.GONE);
            tvSuccessContent.setVisibility(View.VISIBLE);
            tvSuccessYcContent.setVisibility(View.GONE);
            mLine1.setVisibility(View.GONE);
            mLine2.setVisibility(View.GONE);
            tvFinish.setVisibility(View.VISIBLE);
            tvStartConfirm.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.GONE);
            tvDesc.setText(txt);
            tvFinish.setVisibility(View.VISIBLE);
            tvStartConfirm.setVisibility(View.GONE);
            mLine1.setVisibility(View.GONE);
            mLine2.setVisibility(View.GONE);
            tvSuccessContent.setVisibility(View.VISIBLE);
            tvSuccessYcContent.setVisibility(View.GONE);
        }

        // Posted after the layout is set, on every call. Greenrobot delivers it to every
        // registered EventBusBean subscriber, this activity's own getEventbus included, and that
        // handler acts only if 8193 equals IntConfig.FINISH_JOIN_SUCCESS.
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setCode(8193);
        eventBusBean.setStringTag("销毁相关页面");
        EventBus.getDefault().post(eventBusBean);
    }

    @OnClick({R.id.tv_finish, R.id.tv_start_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_start_confirm:
                Intent intent;
                // TYPE_99 and getCheckType are not declared here and come from BaseActivity;
                // together they decide which of the three screens opens.
                if (TYPE_99) { //乘车人选择车辆
                    intent = new Intent();
                    intent.setClass(JoinVipSuccessActivity.this, CarListActivity.class);
                    intent.putExtra("type99", TYPE_99);//乘客从车辆列表进来的 标志
                    startActivity(intent);
                }else {//车主预约审验
                    // Putting the constant first means a null check type cannot throw; null or any
                    // value other than "1" goes to AppointmentActivity.
                    if ("1".equals(getCheckType())) {//到店审验
                        intent = new Intent(JoinVipSuccessActivity.this, ConfirmActivity2.class);
                    } else { //预约审验
                        intent = new Intent(JoinVipSuccessActivity.this, AppointmentActivity.class);
                    }
                    // Both inspection screens get the same two extras: the car id read in initData
                    // and type "1".
                    intent.putExtra("car_id", carId);
                    intent.putExtra("type", "1");//入会审验
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_join_vip_success;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initData; without it the default EventBus would keep a
        // reference to this destroyed instance and keep delivering to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventbus(EventBusBean event) {
        // No thread mode is given, so this runs on the posting thread; a null event or any other
        // code is ignored.
        if (event != null) {
            if (event.getCode() == IntConfig.FINISH_JOIN_SUCCESS) {
                finish();
            }
        }
    }
}
