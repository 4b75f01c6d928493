/*
 * Formats dates and parses date strings in the China locale, and counts whole days between two
 * times. getTimeCompareSize relies on parse, which accepts three input forms.
 */
package com.fenmerex.migratorybirds.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    // 预约时间，到分钟，如 2019-05-20 08:30
    public static String getLongToDateString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    // 每次返回新的对象，调用方会修改时分
    public static Date getToDayDate() {
        return new Date();
    }

    /**
     * Same time of day as now, one calendar day later; month and year roll over as needed.
     */
    public static Date getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 会员到期时间与服务器时间相差的天数：小于 0 表示已过期。
     * 时间可为 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd 或毫秒数；无法解析时按已过期返回 -1。
     */
    public static int getTimeCompareSize(String endTime, String nowTime) {
        Date end = parse(endTime);
        Date now = parse(nowTime);
        if (end == null || now == null) {
            return -1;
        }
        long diff = end.getTime() - now.getTime();
        // Integer division truncates toward zero, and a negative gap takes one extra day off.
        // Example: 1.5 days ahead gives 1, and half a day past gives 0 - 1 = -1.
        return (int) (diff / (24L * 60 * 60 * 1000)) + (diff < 0 ? -1 : 0);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        time = time.trim();
        // A string of ten or more digits is taken as milliseconds since the epoch.
        if (time.matches("\\d{10,}")) {
            return new Date(Long.parseLong(time));
        }
        // Anything longer than ten characters must match the full date-time pattern. Shorter
        // strings are read as a date alone, at midnight.
        String pattern = time.length() > 10 ? DATE_TIME : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
