/*
 * Application class whose onCreate first publishes itself through static fields, then starts each
 * library in turn: the network library, utilities, a StrictMode VM policy on API 24 and above,
 * cloud push, analytics, share keys, QR scanning and crash reporting. It also keeps a static
 * activity list, filled by addActivity and emptied by removeActivity, so removeAllActivity can
 * finish whatever is still running.
 */
package com.fenmerex.migratorybirds;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class MyApp extends MultiDexApplication {

    private static MyApp instance;
    public static Context context;
    private static List<Activity> activity = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any library starts, so the static accessors return this object from here on.
        instance = this;
        context = this;
        x.Ext.init(this);
        x.Ext.setDebug(com.fenmerex.migratorybirds.config.BuildConfig.ISDEBUG);
        //utilscode
        Utils.init(this);
        // Installs a VM policy built with no detections, which replaces the platform's default
        // checks such as the one on exposing file URIs.
        if(Build.VERSION.SDK_INT>=24){
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        //初始化云推送通道
        initCloudChannel(this);
        //初始化友盟
        UMConfegure();
        //友盟分享设置key
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        ZXingLibrary.initDisplayOpinion(this); //扫一扫
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 初始化阿里云CloudPushService
     */
    private void initCloudChannel(Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The result arrives in the callback; both outcomes are only logged and startup goes on
        // either way.
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("myapp", "init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d("myapp", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    private void UMConfegure() {
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng",UMConfigure.DEVICE_TYPE_PHONE,"");
    }

    /**
     * Returns the object stored by onCreate; before onCreate runs it creates a new MyApp that the
     * system has not attached to a context.
     */
    public static MyApp getInstance() {
        if (instance == null)
            instance = new MyApp();
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * 将activity保存，在removeAllActivity()统一退出程序
     */
    public static void addActivity(Activity ac) {
        activity.add(ac);
    }

    public static void removeActivity(Activity ac) {
        activity.remove(ac);
    }

    /**
     * Finishes each tracked activity that is not already finishing; the loop walks the list by
     * index and does not clear it.
     */
    public static void removeAllActivity() {
        for (int i = 0; i < activity.size(); i++) {
            if (!activity.get(i).isFinishing()) {
                activity.get(i).finish();
            }
        }
    }
}
