/*
 * Runs the app's four-tab main screen. initData registers for EventBus events, builds the tab bar
 * and its four fragments, and records whether the required permissions are already held. It then
 * sends three server requests: the update check, the customer-service phone and the store check
 * type. Tab taps and EventBus events both go through showCurrentFragment, which stores the shown
 * index in tabIndexTag so a login redirect can restore it. Permission results arrive through
 * EasyPermissions and start the map in the fragment at index 0, which initTabLayout makes the
 * HomeFragment.
 */
package com.fenmerex.migratorybirds;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.android.bean.TabEntity;
import com.fenmerex.migratorybirds.android.bean.UpdateBean;
import com.fenmerex.migratorybirds.android.fragment.FactoryFragment;
import com.fenmerex.migratorybirds.android.fragment.HomeFragment;
import com.fenmerex.migratorybirds.android.fragment.MyFragment;
import com.fenmerex.migratorybirds.android.fragment.ServeFragment;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.CommonUtils;
import com.fenmerex.migratorybirds.utils.DownloadApk;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.PermissionUtil;
import com.fenmerex.migratorybirds.utils.UpdataService;

import butterknife.BindView;
import customview.AppUpdateDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.fl_change)
    FrameLayout flChange;
    /**
     * Index of the fragment last shown; onTabSelect moves the tab bar back to it when a user who
     * is not logged in taps the service tab, so bar and content stay in step.
     */
    int tabIndexTag;
    /**
     * Tab labels (Home, Service, Store, Me); their order must match both icon arrays and the
     * fragment order in initTabLayout, because all of them are read with the same tab position.
     */
    private String[] mTitles = {"首页", "服务", "门店", "我的"};
    private int[] mIconUnSelectIds = {
            R.drawable.home_icon_home_unselect, R.drawable.home_icon_service_unselect,
            R.drawable.home_icon_shop_unselect, R.drawable.home_icon_my_unselect};
    private int[] mIconSelectIds = {
            R.drawable.home_icon_home_select, R.drawable.home_icon_service_select,
            R.drawable.home_icon_shop_select, R.drawable.home_icon_my_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Set when the startup permission check fails; onPermissionsDenied reads it to show the
     * go-to-settings dialog only on the first denial, then clears it.
     */
    private boolean ifFirstRequestPermission;
    /**
     * 是否已按过一次返回键（两秒内再按退出）
     */
    boolean mBackKeyPressed;
    /**
     * Becomes true when the startup check passes or when both location permissions are granted;
     * read through isIfHaveAllPermission.
     */
    private boolean ifHaveAllPermission;
    /**
     * Dialog title prefix and button text, chosen in UpAppUtils from the mandatory flag.
     */
    private String title;
    private String btnContext;

    public boolean isIfHaveAllPermission() {
        return ifHaveAllPermission;
    }

    @Override
    protected int initView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void initData() {
        // 注册 EventBus
        EventBus.getDefault().register(this);
        //状态栏使用浅色图标
        BarUtils.setStatusBarLightMode(this, false);
        //初始化底部导航
        initTabLayout();
        // A failed check here only arms ifFirstRequestPermission; the grant or deny result comes
        // back later through the EasyPermissions callbacks below.
        if (!PermissionUtil.checkPermission(this, true)) {
            ifFirstRequestPermission = true;
        }else {
            ifHaveAllPermission = true;
        }
        //检查app更新
        checkUpdate();
        //获取客服号码
        getPhone_kf();
        //检查服务对应门店模式
        getCheckTypeFromServer();
    }

    /**
     * 检查版本更新
     */
    private void checkUpdate() {
        NetRequest request = new NetRequest(mContext);
        request.updateApp(new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onMessageRequest(String response) {
                Log.e("ver", "版本---" + response);
                try {
                    // The update data is itself a JSON string under dictionaryValue; getString
                    // throws JSONException if the key is absent, which is caught and only printed,
                    // so no update dialog appears.
                    JSONObject object = new JSONObject(response);
                    String value = object.getString("dictionaryValue");
                    if (!TextUtils.isEmpty(value)) {
                        // 含有版本信息
                        UpdateBean person = FastJsonUtils.getPerson(value, UpdateBean.class);
                        // Example: an editionCode of "12" against an installed versionCode of 10
                        // makes UpAppUtils offer the update; an equal or lower code does nothing
                        // there.
                        int newVerCode = Integer.parseInt(person.getEditionCode());
                        final String appUrl = person.getEdtionUrl();
                        int currentVerCode = CommonUtils.getInstance.getVersionCode(MainActivity.this);
                        UpAppUtils(newVerCode, currentVerCode, person.getEditionContent(), appUrl, person.getMandatory());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessageCode(String response) {
            }

            @Override
            public void onFinish() {
            }
        });
    }


    public void getCheckTypeFromServer() {
        NetRequest request = new NetRequest(this);
        request.getCheckType(new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String response) {
                LogUtil.showLog("checkType", "checkType==" + response);
                // The raw response body goes to setCheckType without any parsing here.
                setCheckType(response);
            }

            @Override
            public void onMessageCode(String response) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 获取服务电话
     */
    public void getPhone_kf() {
        NetRequest request = new NetRequest(this);
        request.getKty_Value(new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String value = object.getString("dictionaryValue");
                    // An empty value skips setPhone, so the phone number is only set when the
                    // server returns one.
                    if (!TextUtils.isEmpty(value)) {
                        setPhone(value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessageCode(String response) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    // tbaLayout对应的四个Fragment
    private void initTabLayout() {
        // One empty Bundle instance is passed to all four newInstance calls.
        Bundle bundle = new Bundle();
        mFragments.add(HomeFragment.newInstance(bundle));
        mFragments.add(ServeFragment.newInstance(bundle));
        mFragments.add(FactoryFragment.newInstance(bundle));
        mFragments.add(MyFragment.newInstance(bundle));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        // All four fragments are added to the container at once with index 0 visible; later tab
        // switches only show and hide them, so each fragment keeps its state.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fl_change, 0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 1 needs a logged-in user: otherwise the login screen opens and the bar is
                // reset to tabIndexTag, while the shown content stays unchanged.
                if (position == 1 && !getIslogin()) {
                    goActivityByIslogin(LoginActivity.class);
                    tabLayout.setCurrentTab(tabIndexTag);
                } else {
                    // Only the store tab turns on the status bar's light mode; every other tab
                    // goes back to the mode set in initData.
                    if (position == 2) {
                        BarUtils.setStatusBarLightMode(MainActivity.this, true);
                    } else {
                        BarUtils.setStatusBarLightMode(MainActivity.this, false);
                    }
                    showCurrentFragment(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                Log.e("onTabReselect", "onTabReselect---" + position);
            }
        });
        showCurrentFragment(0);
    }

    // 显示当前fragment
    private void showCurrentFragment(int tabIndex) {
        this.tabIndexTag = tabIndex;
        // Shows the fragment at tabIndex and hides the rest; it does not move the tab bar
        // indicator, so callers outside the tab listener must also call setCurrentTab.
        FragmentUtils.showHide(tabIndex, mFragments);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // The first press shows a toast and sets the flag, and a Timer clears it after 2000
            // ms; a second press before that finishes the activity.
            if (!mBackKeyPressed) {
                showToast(getString(R.string.exitToAgain));
                mBackKeyPressed = true;
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mBackKeyPressed = false;
                        // Cancelling after the single run ends the Timer's background thread.
                        timer.cancel();
                    }
                }, 2000);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * eventbus
     *
     * @param eventBusBean
     */
    @Subscribe
    public void getEventbus(EventBusBean eventBusBean) {
        if (null != eventBusBean) {
            if (eventBusBean.getCode() == IntConfig.GO_TOW_TAB) {
                // Both calls are needed: showCurrentFragment swaps the content and setCurrentTab
                // moves the bar; this path does not apply the login check from onTabSelect.
                showCurrentFragment(1);
                tabLayout.setCurrentTab(1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from request 1555 the map is started only if the permission check now passes;
        // the cast relies on index 0 holding the HomeFragment.
        if (requestCode == 1555) {
            if (PermissionUtil.checkPermission(this, false)) {
                // 初始化地图
                ((HomeFragment) mFragments.get(0)).initMap();
            }
        }
    }

    //6.0动态权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把结果转发给 EasyPermissions 处理，三个参数回传给当前方法，最后一个参数传当前对象
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Acts only when both fine and coarse location appear in the granted list; a grant of just one
     * of them changes nothing.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 同意权限
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //地图初始化
            ((HomeFragment) mFragments.get(0)).initMap();
            ifHaveAllPermission = true;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 拒绝权限
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Whichever permissions were denied, the settings dialog appears at most once, on the
            // first denial after a failed startup check; later location denials show a toast and
            // other denials show nothing.
            if (ifFirstRequestPermission) {
                PermissionUtil.showPermissionDialog(this, "为了您在《候鸟车服》更好的体验，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission = false;
            } else {
                showToast("请打开定位");
            }
        } else {
            if (ifFirstRequestPermission) {
                PermissionUtil.showPermissionDialog(this, "为了您在《候鸟车服》更好的体验，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission = false;
            }
        }
    }

    //app更新提示请求
    private void UpAppUtils(int newVerCode, int currentVerCode, String content, String appUrl, String id) {
        // id is the mandatory flag: "0" means optional and any other value means forced; equals is
        // called on id, so it must not be null.
        if (id.equals("0")) {
            title = "发现新版本:V";
            btnContext = "立即升级";
        } else {
            title = "强制更新版本:V";
            btnContext = "正在更新版本中...";
        }
        // The dialog is built before the version comparison but is shown only for a newer version
        // on API 24 and above.
        final AppUpdateDialog dialog = AppUpdateDialog.getInstance(title + newVerCode, content, btnContext);
        if (currentVerCode < newVerCode) {
            // On API 23 and below no dialog is shown; DownloadApk gets the URL and the flag
            // instead.
            if (Build.VERSION.SDK_INT <= 23) {
                new DownloadApk(this, appUrl, id);
            } else {
                if (id.equals("0")) { // 0:不强制更新
                    dialog.setOnDialogClickListener(new AppUpdateDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // With a null URL, confirm does nothing and the dialog stays open.
                            if (appUrl != null) {
                                Intent updateIntent = new Intent(MainActivity.this, UpdataService.class);
                                updateIntent.putExtra("url", appUrl);
                                startService(updateIntent);
                                dialog.dismiss();
                                showToast("下载更新中！请稍后");
                            }
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                } else {  // 强制更新
                    // For a forced update the download service starts at once, before the dialog
                    // is shown, and both dialog buttons only show a toast, so neither of them
                    // closes the dialog.
                    Intent updateIntent = new Intent(this, UpdataService.class);
                    updateIntent.putExtra("url", appUrl);
                    startService(updateIntent);
                    dialog.setOnDialogClickListener(new AppUpdateDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            showToast("强制更新版本中！请稍后");
                        }

                        @Override
                        public void cancel() {
                            showToast("强制更新版本中！请稍后");
                        }
                    });
                }
                // With cancelable off, the back key and taps outside the dialog do not close it
                // either.
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            }
        }
    }
}
