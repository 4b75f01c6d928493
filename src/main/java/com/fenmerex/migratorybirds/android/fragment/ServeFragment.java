/*
 * Drives the service tab: a ViewPager of seven ServeListFragment pages, one per title, linked to a
 * SlidingTabLayout, plus shortcut entries for repair, maintenance, safety check, rescue, car wash
 * and paint. Two flags steer the repair and maintenance shortcuts. XuniType is fetched again on
 * every onResume and, when true, sends those taps to a bind-vehicle dialog. isMaintain is fetched
 * once in initData and decides whether maintenance opens its screen or a call-support dialog. Both
 * flags are set in asynchronous callbacks, so a tap before a reply sees the defaults false and
 * "false".
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.CarListActivity;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.android.activity.MaintainActivity;
import com.fenmerex.migratorybirds.android.activity.MaintainedActivity;
import com.fenmerex.migratorybirds.android.activity.MonitorActivity;
import com.fenmerex.migratorybirds.android.activity.PenQiActivity;
import com.fenmerex.migratorybirds.android.activity.RescueActivity;
import com.fenmerex.migratorybirds.android.activity.XiCheActivity;
import com.fenmerex.migratorybirds.base.BaseLazyFragment;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 服务
 */
public class ServeFragment extends BaseLazyFragment {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_maintain)
    TextView tvMaintain;
    @BindView(R.id.tv_maintained)
    TextView tvMaintained;
    @BindView(R.id.tv_rescue)
    TextView tvRescue;
    @BindView(R.id.tv_monitor)
    TextView tvMonitor;

    /**
     * Filled once in initTabLayout; MyPagerAdapter reads it for both page count and page lookup.
     */
    private List<Fragment> mFragments;
    /**
     * Titles in page order; their count sets both the number of pages and the off-screen limit.
     */
    private final String[] mTitles = {
            "维修", "保养", "会员保养", "洗车单", "喷漆单", "安全检测", "救援"
    };

    /**
     * After initTabLayout this holds the last page created, the one tagged 7.
     */
    ServeListFragment serveListFragment;

    public static ServeFragment newInstance(Bundle bundle) {
        ServeFragment fragment = new ServeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set from the VMCAR reply; true routes repair and maintenance taps to the bind-vehicle
     * dialog.
     */
    private boolean XuniType = false;

    /**
     * Kept as the raw server string and compared with "true" exactly, case included.
     */
    private String isMaintain = "false";


    @Override
    protected void initData() {
        // Tabs are built before the maintenance request, so the pager exists whatever the reply.
        initTabLayout();

        isMaintain();
    }


    @Override
    protected int initView() {
        return R.layout.fragment_serve;
    }


    /**
     * Kept as fields so the button listeners inside each dialog can dismiss the instance that is
     * showing.
     */
    private AlertDialog dialog, dialog02;

    private class MyPagerAdapter extends FragmentPagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by page position, so titles and mFragments must stay the same
            // length; both are 7 here.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }


    @OnClick({R.id.tv_monitor, R.id.tv_rescue, R.id.tv_maintain, R.id.tv_maintained, R.id.tv_xiche, R.id.tv_penqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_maintain://维修

                // Repair needs no login check here; only the XuniType flag decides between the
                // dialog and MaintainActivity.
                if (XuniType) {
                    dialog("需绑定车辆信息后方可下单，以便工作人员根据车辆信息匹配所需配件用品", CarListActivity.class);

                } else {
                    goActivity(MaintainActivity.class);
                }


                break;

            case R.id.tv_maintained://保养

                // Maintenance alone checks login first; the return skips the flag checks below
                // entirely.
                if (!getIslogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));

                    return;
                }


                if (XuniType) {
                    dialog("需绑定车辆信息后方可下单，以便工作人员根据车辆信息匹配所需配件用品", CarListActivity.class);

                } else {
                    // Only an exact "true" reply opens the maintenance screen; the default "false"
                    // or any other string shows the call-support dialog.
                    if (isMaintain.equals("true")) {
                        if (XuniType) {
                            dialog("需绑定车辆信息后方可下单，以便工作人员根据车辆信息匹配所需配件用品", CarListActivity.class);

                        } else {
                            goActivityByIslogin(MaintainedActivity.class);
                        }

                    } else {
                        dialogMainPhone("如想了解保养详情请拨打客服电话：4001234567");
                    }
                }


                break;
            case R.id.tv_monitor://安全检测
                // Safety check and rescue go through the login-checking helper, while car wash and
                // paint below use goActivity.
                goActivityByIslogin(MonitorActivity.class);
                break;
            case R.id.tv_rescue://救援
                goActivityByIslogin(RescueActivity.class);
                break;

            case R.id.tv_xiche://洗车
                //跳转和办理

                goActivity(XiCheActivity.class);

                break;

            case R.id.tv_penqi://喷漆
                //跳转和办理

                goActivity(PenQiActivity.class);

                break;


        }
    }

    private void initTabLayout() {
        mFragments = new ArrayList<>();


        // i runs from 1 to mTitles.length, so typeTag is 1-based: 维修 gets 1, 救援 gets 7.
        for (int i = 1; i < mTitles.length + 1; i++) {


            Bundle bundle = new Bundle();
            bundle.putInt("typeTag", i);//方便下边 对不同布局的viewpager导航跳转用途，可根据 需求去是否使用

            serveListFragment = ServeListFragment.newInstance(bundle);
            mFragments.add(serveListFragment);
        }


        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // A limit of 7 keeps every page alive, so switching tabs never recreates a
        // ServeListFragment.
        viewPager.setOffscreenPageLimit(mTitles.length);
        // Must follow setAdapter, since the tab layout reads its titles and count from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
    }


    //首先要判断时候有绑定的车
    private void getXuniCar() {


        new NetRequest(getContext()).VMCAR(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageRequest(String str) {

                // Only an exact "true" sets the flag; any other reply clears it, so a later change
                // on the server takes effect at the next onResume.
                if (str.equals("true")) {

                    XuniType = true;
                } else {
                    XuniType = false;

                }
            }

            @Override
            public void onMessageCode(String status) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, so binding a vehicle elsewhere and coming back
        // updates XuniType.
        getXuniCar();

    }

    private void dialog(String content, Class ts) {
        dialog = new AlertDialog.Builder(getContext()).create();
        View inflate1 = View.inflate(getContext(), R.layout.dialog_collect_goods, null);
        dialog.setView(inflate1, 0, 0, 0, 0);
        TextView textView = inflate1.findViewById(R.id.msg);
        textView.setText(content);
        Button btnNo = ((Button) inflate1.findViewById(R.id.positiveButton));
        Button btnYes = (Button) inflate1.findViewById(R.id.negativeButton);
        btnYes.setText("绑定车辆信息");
        btnNo.setText("取消");

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(getContext(), ts);
                // Opens the target activity with the boolean extra "type99" set to true; ts is
                // always CarListActivity in this class.
                intent.putExtra("type99", true);
                startActivity(intent);
            }
        });


        dialog.show();

    }

    private void dialogMainPhone(String str) {
        dialog02 = new AlertDialog.Builder(getContext()).create();
        View inflate1 = View.inflate(getContext(), R.layout.dialog_collect_goods, null);
        dialog02.setView(inflate1, 0, 0, 0, 0);
        TextView textView = inflate1.findViewById(R.id.msg);
        textView.setText(str);
        Button btnNo = ((Button) inflate1.findViewById(R.id.positiveButton));
        Button btnYes = (Button) inflate1.findViewById(R.id.negativeButton);
        btnYes.setText("拨打");
        btnNo.setText("取消");

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog02.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog02.dismiss();
                Intent dialIntent = new Intent();
                //Intent.ACTION_CALL需要权限android.permission.CALL_PHONE
                //使用ACTION_DIAL不需要拔号权限
                dialIntent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4001234567");//设置打开的电话号码
                dialIntent.setData(data);//设置数据到Intent中
                // NEW_TASK lets the dialer start as its own task.
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }
        });


        dialog02.show();

    }

    private void isMaintain() {
        // The reply string is stored as-is in isMaintain; start, finish and status-code callbacks
        // are ignored.
        new NetRequest(mContext).getMainiain(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageRequest(String str) {

                isMaintain = str;
            }

            @Override
            public void onMessageCode(String status) {

            }
        });
    }
}
