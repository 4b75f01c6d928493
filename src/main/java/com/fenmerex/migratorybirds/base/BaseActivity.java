/*
 * Base for activities. onCreate locks portrait, drops the title bar, sets the layout from
 * initView, registers with MyApp's activity list, colours the status bar, binds ButterKnife views
 * and wires an optional toolbar back button. It calls initData only after all of that. Touch
 * handling rejects a second press within 200 ms across activities through a static timestamp, and
 * taps that reach the activity hide the keyboard. The rest wraps a loading dialog, navigation with
 * a login check, toasts, and typed accessors over the "migratorybirds" SPUtils file, which
 * BaseLazyFragment also reads and writes.
 */
package com.fenmerex.migratorybirds.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.fenmerex.migratorybirds.MyApp;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.dialog.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {
    public boolean TYPE_99 = true;

    /**
     * Holds MyApp's instance rather than this activity. The dialog and intents in this class use
     * the activity itself instead.
     */
    protected Context mContext;
    private MyApp myApp;
    public SPUtils sp;
    /**
     * Used by onTouchEvent to hide the soft keyboard.
     */
    InputMethodManager manager;
    private LoadingDialog loadingDialog; //加载动画


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window setup below runs before setContentView because requestWindowFeature must
        // precede adding content. initData runs last so subclasses see bound views and the
        // toolbar.
        super.onCreate(savedInstanceState);

        /** 强制竖屏 */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        /**隐藏标题栏 */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /**隐藏输入框 */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        /**输入法管理器*/
        manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        myApp = (MyApp) getApplication();
        /**工具类 尽量放在前面*/
        mContext = MyApp.getInstance();
        /**初始化布局 */
        setContentView(initView());

        // Same file name as BaseLazyFragment, so activities and fragments share every stored
        // value.
        sp = SPUtils.getInstance("migratorybirds");

        /**activity管理器 将每个activity都添加到管理器里面 */
        MyApp.addActivity(this);
        /**大于5.0沉浸*/
        setStatusBar();
        /**初始化 ButterKnife*/
        ButterKnife.bind(this);

        // Dark status bar icons, which suit the default white colour returned by
        // setStatusBarColor.
        BarUtils.setStatusBarLightMode(this, true);

        // Optional: only layouts that contain R.id.toolbar get the back icon, the empty title and
        // the finish-on-click listener.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.register_btn_return);/**设置导航图标 */
            toolbar.setTitle("");/**设置主标题名称 */
            setSupportActionBar(toolbar);/**setSupportActionBar（）此方法用于替换原来的getActionBar(); */
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {/** 设置返回键监听 */
                @Override
                public void onClick(View v) {
                    finish();
                    KeyboardUtils.hideSoftInput(BaseActivity.this);
                }
            });

        }


        initData();
    }

    /**
     * Returns the layout resource id passed to setContentView.
     */
    protected abstract int initView();

    /**
     * Subclass setup hook, run once at the end of onCreate.
     */
    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**activity管理器 销毁的activity移出管理器*/
        MyApp.removeActivity(this);
    }

    /**设置返回键*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar installed as the action bar reports its navigation icon as
        // android.R.id.home, so that press also finishes the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    //==================================循环点击保护==================
    private static final long MIN_CLICK_DELAY_TIME = 200;
    /**
     * Static, so the 200 ms window is shared by every activity that runs this check.
     */
    private static long lastClickTime = 0;

    /**
     * Returns true when this call comes less than 200 ms after the last accepted one, without
     * moving the mark. Otherwise it records now and returns false. Example: with a press accepted
     * at 1000, a press at 1150 gives 150 and is rejected, and a press at 1250 gives 250 and
     * becomes the new mark. A difference of 0 or less, as from a clock set back, is accepted.
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long timeD = now - lastClickTime;
        if (0 < timeD && timeD < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//防止重复点击
        // Only ACTION_DOWN is checked. Returning true consumes it, so no view gets the start of
        // the gesture, while later move and up events still pass through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        Window window = this.getWindow();
        // Subclasses choose between drawing under a transparent bar and a solid colour. Below API
        // 19 neither branch changes the window.
        if (this.translucentStatusBar()) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {    // 高于5.0直接设置
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Lays content out behind the status bar, so the transparent colour shows the
                // layout beneath.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // API 19 and 20 have no setStatusBarColor, so only the translucent flag is
                // applied.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {    // 高于5.0直接设置
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(setStatusBarColor());
            } else if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // On API 19 and 20 the bar is made translucent and SystemBarTintManager paints the
                // chosen colour behind it.
                SystemBarTintManager mTintManager = new SystemBarTintManager(this);
                mTintManager.setStatusBarTintEnabled(true);
                mTintManager.setStatusBarTintColor(setStatusBarColor());
            }
        }
    }


    /**
     * 状态栏是否透明
     */
    protected boolean translucentStatusBar() {
        // Override to return true for a transparent status bar.
        return false;
    }

    /**
     * 设置状态栏颜色
     */
    protected int setStatusBarColor() {
        // Override to change the bar colour; the default is white.
        return getResources().getColor(R.color.color_FFFFFF);
    }

    @Override
    public Resources getResources() {//使APP字体大小不随系统字体变化而变化
        // Runs on every resource lookup and resets fontScale to 1.0, so text sizes ignore the
        // system font size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    /**
     * 开始加载ProgressDialog
     */
    public void showProgressDialog(String message) {
        // Closes any current dialog first, so loadingDialog tracks only the newest one.
        dismissProgressDialog();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText(message);
        loadingDialog.show();
    }

    /**
     * 开始加载ProgressDialog
     */
    public void showProgressDialog() {
        dismissProgressDialog();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }


    public void dismissProgressDialog() {
        // Does nothing if no dialog has been shown yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void goActivity(Class clz) {
        Intent intent = new Intent(BaseActivity.this, clz);
        startActivity(intent);
    }


    /**
     * 检测是否登录
     */
    public void goActivityByIslogin(Class clz) {
        // When logged out, this opens LoginActivity with a slide-up transition instead, and clz is
        // not passed on.
        if (getIslogin()) {
            Intent intent = new Intent(BaseActivity.this, clz);
            startActivity(intent);
        } else {
            Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
            startActivity(intent);
            BaseActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    /**
     * Takes a View so it can serve as a click handler; it also hides the soft keyboard.
     */
    public void back(View view) {
        finish();
        KeyboardUtils.hideSoftInput(this);
    }


    //======================键盘监听====================
    @Override
    public boolean onTouchEvent(MotionEvent event) { //点击其他位置关闭键盘
        // The activity only sees touches that no view consumed, so tapping empty space hides the
        // keyboard of the focused field.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }


    //==================================保存普通数据===========================
    public void setAccount(String account) {
        /** 保存账号 */
        sp.put("account", account);
    }

    public String getAccount() {
        /** 读写账号 */
        String account = sp.getString("account");
        return account;
    }

    public void setPassWord(String passWord) {
        /** 保存密码 */
        sp.put("password", passWord);
    }

    public String getPassWord() {
        /** 读密码 */
        String passWord = sp.getString("password");
        return passWord;
    }

    public void setIslogin(boolean isLogin) {
        /** 保存登录状态 */
        sp.put("loginState", isLogin);
    }

    /**
     * Boxed result; false when nothing was stored.
     */
    public Boolean getIslogin() {
        /** 读登录状态 */
        Boolean isLogin = sp.getBoolean("loginState", false);
        return isLogin;
    }

    public void setInvitationCode(String invitationCode) {
        /** 保存个人邀请码 */
        sp.put("invitationCode", invitationCode);
    }

    public String getInvitationCode() {
        /** 个人邀请码 */
        String invitationCode = sp.getString("invitationCode");
        return invitationCode;
    }

    public void setBindCode(String bindCode) {
        /** 保存个人绑定邀请码 */
        sp.put("bindCode", bindCode);
    }

    public String getBindCode() {
        /** 个人绑定邀请码 */
        String bindCode = sp.getString("bindCode");
        return bindCode;
    }

    public void setUserLevel(String level) {
        /** 保存用户等级 */
        sp.put("userLevel", level);
    }

    public String getUserLevel() {
        /** 读用户等级 */
        String level = sp.getString("userLevel");
        return level;
    }

    public void setUserTel(String userTel) {
        /** 保存用户电话号码 */
        sp.put("userTel", userTel);
    }

    public String getUserTel() {
        /** 读取用户电话号码 */
        String userTel = sp.getString("userTel");
        return userTel;
    }

    public void setUid(String uid) {
        /** 保存用户ID */
        sp.put("userId", uid);
    }

    public String getUid() {
        /** 读取用户ID */
        String uid = sp.getString("userId");
        return uid;
    }

    public void setUserName(String userName) {
        /** 保存用户姓名 */
        sp.put("userName", userName);
    }

    public String getUserName() {
        /** 读取用户姓名 */
        String userName = sp.getString("userName");
        return userName;
    }

    public void setUserHead(String userHead) {
        /** 设置用户头像 */
        sp.put("userHead", userHead);
    }

    public String getUserHead() {
        /** 读取用户头像 */
        String head = sp.getString("userHead");
        return head;
    }

    public void setCity(String city) {
        /** 保存当前城市 */
        sp.put("city", city);
    }

    public String getCity() {
        /** 取出当前城市 */
        String city = sp.getString("city");
        return city;
    }

    public void setCityId(String cityId) {
        /** 保存当前城市id */
        sp.put("cityId", cityId);
    }

    public String getCityId() {
        /** 取出当前城市id */
        String cityId = sp.getString("cityId");
        return cityId;
    }

    public void setIsMember(int member) {
        /** 保存当前是否开会员 */
        sp.put("ismember", member);
    }

    public int getIsMember() {
        /** 取出当前是否开会员 */
        int isMember = sp.getInt("ismember");
        return isMember;
    }

    public void setFirst() {
        /** 保存不是第一次 */
        sp.put("isFirst", true);
    }

    /**
     * False until setFirst has run once, then true.
     */
    public boolean getFirst() {
        /** 是否是第一次 */
        boolean isFirst = sp.getBoolean("isFirst", false);
        return isFirst;
    }

    /**
     * True until setFirstCheckCar stores false.
     */
    public boolean getFirstCheckCar(){
        /** 是否是第一次查询车辆 */
        return sp.getBoolean("isFirstCheck",true);
    }

    public void setFirstCheckCar(){
        /** 设置 不是第一次查询车辆 */
        sp.put("isFirstCheck", false);
    }

    public void setPhone(String phone) {
        //保存电话
        sp.put("phone", phone);
    }

    public String getPhone() {
        String phone = sp.getString("phone");
        return phone;
    }


    public void setCheckType(String checkType) {
        //保存检测类型
        sp.put("checkType", checkType);
    }

    public String getCheckType() {
        String checkType = sp.getString("checkType");
        return checkType;
    }

    public void setLatitude(String latitude) {
        /** 保存当前位置纬度 */
        sp.put("latitude", latitude);
    }

    public String getLatitude() {
        /** 取出当前位置纬度 */
        String latitude = sp.getString("latitude");
        return latitude;
    }

    public void setLongitude(String longitude) {
        /** 保存当前位置经度 */
        sp.put("longitude", longitude);
    }

    public String getLongitude() {
        /** 取出当前位置经度 */
        String longitude = sp.getString("longitude");
        return longitude;
    }

    public void setLastMessageId(String infoId) {
        /** 保存最后一条消息的ID */
        sp.put("infoId", infoId);
    }

    public String getLastMessageId() {
        /** 取出最后一条消息的ID */
        String id = sp.getString("infoId");
        return id;
    }


    /** 清空用户保存的信息 */
    public void clearUserSP(){
        // Resets only these keys. Password, bind code, phone, city id, location and message id
        // stay stored.
        setUid("");
        setAccount("");
        setUserHead("");
        setUserName("");
        setCity("");
        setUserLevel("");
        setUserTel("");
        setInvitationCode("");
        setIsMember(0);
        setIslogin(false);

    }

    /**
     * 设置swipe已刷新
     */
    public void setRefreshing(boolean refreshing, final SwipeRefreshLayout swipeRefreshLayout) {
        // Posted to the view's queue, so the change runs on the UI thread after work already
        // queued there.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);

            }
        });
    }

    /** 保存当前手机号*/
    public void setUserPhone(String phoneNum) {
        sp.put("userphone",phoneNum);
    }
    /** 取出当前手机号*/
    public String getUserPhone() {
        return sp.getString("userphone");
    }

    /**
     * Uses the same "userphone" key as setUserPhone and getUserPhone, so each pair reads and
     * overwrites the other's value.
     */
    public void set99(String s){
        sp.put("userphone",s);
    }
    public String get99(){
        return  sp.getString("userphone");
    }

}
