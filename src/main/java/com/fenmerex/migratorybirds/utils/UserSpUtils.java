/*
 * Lazily creates one shared holder for the preferences file named migratoryBirds, reached through
 * SPUtils; getInstance guards creation with a double-checked lock.
 */
package com.fenmerex.migratorybirds.utils;

import com.blankj.utilcode.util.SPUtils;

public class UserSpUtils {
    private  SPUtils sp;
    private  static UserSpUtils mUserSpUtils;

    private UserSpUtils(){
       sp = SPUtils.getInstance("migratoryBirds");

    }

    public static UserSpUtils getInstance(){
        if (mUserSpUtils == null) {
            synchronized (UserSpUtils.class) {
                if (mUserSpUtils == null) {
                    mUserSpUtils = new UserSpUtils();
                }
            }
        }
           return  mUserSpUtils;
    }



}
