/*
 * Wraps runtime permission checks around EasyPermissions. The two shorter checkPermission
 * overloads build a rationale from the app_name string and pass it to the four-argument version,
 * along with either the caller's permissions or a fixed camera, location and storage set. The
 * four-argument version does the real check and, when asked, starts a request under RC_SD_PERM.
 * The other helpers test grant results the caller already holds, or one permission at a time.
 * showPermissionDialog opens a settings prompt whose result returns under REQUEST_CODE_SETTING.
 */
package com.fenmerex.migratorybirds.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.fenmerex.migratorybirds.R;

import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * @description 权限工具类
 *
 */

public class PermissionUtil{


    /**
     * Request code attached to each request started by checkPermission, so its result can be told
     * apart from other permission requests.
     */
    public static final int RC_SD_PERM = 123;

    /**
     * Request code given to the settings dialog in showPermissionDialog, so the return from the
     * system settings screen can be told apart from other activity results.
     */
    public static final int REQUEST_CODE_SETTING = 1555;


    /**
     * 检测权限
     *
     * @param isRequestPermission 如果未通过是否去赋予权限
     * @return 是否通过权限
     */
    public static boolean checkPermission(Activity activity, boolean isRequestPermission,String[] perms) {

        return checkPermission(activity, isRequestPermission,
                "是否赋予《" + activity.getResources().getString(R.string.app_name) + "》所需的权限？",
                perms);
    }

    /**
     * 检测权限
     *
     * @param isRequestPermission 如果未通过是否去赋予权限
     * @return 是否通过权限
     */
    public static boolean checkPermission(Activity activity, boolean isRequestPermission) {
        return checkPermission(activity, isRequestPermission,
                "是否赋予《" + activity.getResources().getString(R.string.app_name) + "》所需的权限？",
                new String[]{
                        Manifest.permission.CAMERA, // 照相机
                        Manifest.permission.ACCESS_FINE_LOCATION, // 定位
                        Manifest.permission.ACCESS_COARSE_LOCATION, // 定位
                        Manifest.permission.READ_EXTERNAL_STORAGE, // 存储
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, // 存储
                });
    }

    /**
     * 检测权限
     *
     * @param activity Activity
     * @param isRequestPermission 如果未通过是否去赋予权限
     * @param permissionName 申请权限时显示的说明文字
     * @param perms 需要判断的权限
     * @return 是否通过权限
     */
    public static boolean checkPermission(Activity activity, boolean isRequestPermission, String permissionName , String[] perms) {


        // Below API 23 permissions are granted at install time, so the check passes without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // SDK>=23
        // 是否赋予所有权限
        if (!EasyPermissions.hasPermissions(activity, perms)) {
            // The request is asynchronous: false is still returned at once, and the outcome
            // arrives later through the activity's permission result callback with RC_SD_PERM.
            if (isRequestPermission) {

                EasyPermissions.requestPermissions(new PermissionRequest
                        .Builder(activity, RC_SD_PERM, perms)
                        .setRationale(permissionName)
                        .setTheme(R.style.Theme_AppCompat_Light_Dialog_Alert_Blue)
                        .build());
            }
            // False means at least one permission in perms is still missing, whether or not a
            // request was just started.
            return false;
        }
        return true;
    }

    /**
     * 判断权限集合
     * permissions 权限数组
     * 是否开启权限
     */
    // 只要有一个没开启就返回false
    public static  boolean checkIsAskPermissionState(Map<String, Integer> perms, String[] permissions){
        // Looks up each requested permission in the result map, and the first one not equal to
        // PERMISSION_GRANTED ends the loop with false. An empty permissions array therefore yields
        // true.
        for(int i = 0; i< permissions.length; i++){
           int state = perms.get(permissions[i]);
           if(state != PackageManager.PERMISSION_GRANTED){
               return false;
           }
        }
        return true;
    }

    /**
     * 单个权限检查
     */
    public static boolean checkIsAskPermission(Context context, String permissions){
       // ContextCompat returns PERMISSION_GRANTED or PERMISSION_DENIED, and only the first counts
       // as granted.
       int state = ContextCompat.checkSelfPermission(context, permissions);
       if(state != PackageManager.PERMISSION_GRANTED){
           return false;
       }
        return true;
    }


    /**
     * Shows the EasyPermissions settings dialog with fixed title and button labels. Choosing the
     * positive button opens the app's system settings page, and coming back from it is reported to
     * the activity with REQUEST_CODE_SETTING.
     */
    public static void showPermissionDialog(Activity activity, String rationale) {

        // 是否前往设置
        new AppSettingsDialog.Builder(activity)
                .setTitle("应用权限")
                .setPositiveButton("进入设置") // 进入设置
                .setNegativeButton("取消") // 取消
                .setRequestCode(REQUEST_CODE_SETTING)
                .setRationale(rationale) // 描述
                .setThemeResId(R.style.Theme_AppCompat_Light_Dialog_Alert_Blue)
                .build()
                .show();
    }


}
