package com.fenmerex.migratorybirds.config;

public class BuildConfig {
    public static Boolean ISPHP = true;
    public static Boolean ISDATA = false;
    public static Boolean ISDEBUG = false;
    public static Boolean ISFORMAL = true;

}
