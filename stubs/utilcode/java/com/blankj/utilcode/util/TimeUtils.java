// Stand-in for com.blankj.utilcode.util.TimeUtils (library served here only in androidx builds): only the members the app calls.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not fit. */
    public static Date string2Date(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "" for a null date. */
    public static String date2String(Date date, DateFormat format) {
        return date == null ? "" : format.format(date);
    }
}
