/*
 * Masks the middle of a phone number for display.
 */
package com.fenmerex.migratorybirds.utils;

public class UserPhoneUtils {

    /**
     * 隐藏手机号中间四位：13812345678 -> 138****5678。少于 7 位原样返回，null 返回 ""。
     */
    public static String userPhoneByCentre(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        // Keeps the first three and last four characters, so for 7 to 10 characters the ends
        // overlap: 1234567 gives 123****4567.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
