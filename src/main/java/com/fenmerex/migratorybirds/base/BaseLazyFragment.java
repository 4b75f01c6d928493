/*
 * Base fragment that holds back initData until its view exists and it is actually shown, then runs
 * it once per view creation. Three flags drive this. isPrepared is set in onCreateView, isVisible
 * follows setUserVisibleHint for pager pages and onHiddenChanged for show/hide transactions, and
 * isFirstLoad is cleared when loading happens. Each change into view calls lazyLoad, which checks
 * all three. The class also offers navigation, a loading dialog, toasts and the same SPUtils
 * accessors as BaseActivity over the shared "migratorybirds" file.
 */
package com.fenmerex.migratorybirds.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenmerex.migratorybirds.MyApp;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.dialog.LoadingDialog;

public abstract class BaseLazyFragment extends Fragment {


    /**
     * Reset to true in each onCreateView, so a recreated view loads its data again.
     */
    private boolean isFirstLoad = true; //第一次加载数据
    private boolean isVisible; //页面是否展示
    /**
     * Stays true once the first view has been created.
     */
    private boolean isPrepared; //标识fragment的view已经初始化完毕
    protected String TAG;
    protected LayoutInflater inflater;
    protected Context mContext;
    /**
     * Assigned in onCreateView, so the storage accessors below need the view to have been created
     * first.
     */
    private SPUtils sp;
    private LoadingDialog loadingDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**预加载*/
        this.inflater = inflater;
        isFirstLoad = true;
        // Pans instead of resizing when the keyboard opens; this setting applies to the whole host
        // window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        final View view = inflater.inflate(initView(), container, false);
        mContext = MyApp.getInstance();
        sp = SPUtils.getInstance("migratorybirds");
        isPrepared = true;
        // Binding before lazyLoad lets initData use the bound views.
        ButterKnife.bind(this, view);
        TAG = getClass().getSimpleName();

        // A fragment shown from the start gets no hidden/visible-hint callback, so it counts as seen here.
        isVisible = !isHidden() && getUserVisibleHint();
        // Example: a pager calls setUserVisibleHint(true) before the view exists, so lazyLoad
        // stops on isPrepared. This later call then finds all three flags true and runs initData.
        lazyLoad();
        return view;
    }

    /**
     * Returns the layout resource inflated in onCreateView.
     */
    protected abstract int initView();

    /**
     * Subclass data loading, called only from lazyLoad.
     */
    protected abstract void initData();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // After super this equals isVisibleToUser. It can run before onCreateView, in which case
        // lazyLoad waits for isPrepared.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments switched with FragmentTransaction show/hide, which get no user-visible
        // hint change.
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }

    }

    /**
     * 可见
     */
    protected void onVisible() {
        // Subclasses that override this must call super to keep lazy loading.
        lazyLoad();
    }

    /**
     * 不可见
     */
    protected void onInvisible() {

    }

    protected void lazyLoad() {

        // isFirstLoad is cleared before initData, so a visibility change raised during initData
        // can't start a second load.
        if (isPrepared && isVisible && isFirstLoad) {
            isFirstLoad = false;
            initData();
        }
    }

    public void goActivity(Class clz) {
        // Skipped when detached, since there is no activity to start from.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), clz);
            startActivity(intent);
        }
    }

    /**
     * 检测是否登录
     */
    public void goActivityByIslogin(Class clz) {
        if (getActivity() != null) {
            if (getIslogin()) {
                Intent intent = new Intent(getActivity(), clz);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.hold);
            }
        }
    }

    /**
     * 开始加载ProgressDialog
     */
    protected void showProgressDialog(String message) {
        dismissProgressDialog();
        // Built on the host activity, so getActivity() must not be null here.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingText(message);
        loadingDialog.show();
    }

    /**
     * 开始加载ProgressDialog
     */
    public void showProgressDialog() {
        dismissProgressDialog();
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }


    protected void dismissProgressDialog() {
        // Does nothing if no dialog has been shown yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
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

    /**
     * Shares the "userphone" key with BaseActivity, so activities and fragments see the same
     * number.
     */
    public void setUserPhone(String phoneNum) {
        sp.put("userphone",phoneNum);
    }
    public String getUserPhone() {
        return sp.getString("userphone");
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
     * Boxed result; false when nothing is stored.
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

    public void setYouHuiRegisterUrl(String url){
        sp.put("youhuiRegister",url);
    }
    public String getYouHuiRegisterUrl(){
        return sp.getString("youhuiRegister");
    }

    public void setYouHuiDownUrl(String url){
        sp.put("youhuiDown",url);
    }
    public String getYouHuiDownUrl(){
        return sp.getString("youhuiDown");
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


    public void setIsMember(int member){
        /** 保存当前是否开会员 */
        sp.put("ismember",member);
    }

    public int getIsMember(){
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
        /** 是否是第一次*/
        boolean isFirst = sp.getBoolean("isFirst", false);
        return isFirst;
    }


    public void setPhone(String phone) {
        //保存电话
        sp.put("phone", phone);
    }
    public String getPhone() {
        String phone = sp.getString("phone");
        return phone;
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

    /** 清空用户保存的信息 */
    public void clearUserSP(){
        // Resets only these keys. Password, bind code, city id, phone, location and the
        // youhuiRegister and youhuiDown values stay stored.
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
        // Posted so the change runs on the UI thread after work already queued on the view.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);

            }
        });
    }


}
