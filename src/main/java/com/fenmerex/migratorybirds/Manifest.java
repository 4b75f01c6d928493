/*
 * Holds the custom JPush message permission name as a string constant.
 */
package com.fenmerex.migratorybirds;

public  final class Manifest {

    public  static final class permission
    {
        public static final String JPUSH_MESSAGE="com.fenmerex.migratorybirds.permission.JPUSH_MESSAGE";
    }

}
