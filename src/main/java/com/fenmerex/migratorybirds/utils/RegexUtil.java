/*
 * Checks a phone number against one fixed pattern; null gives false.
 */
package com.fenmerex.migratorybirds.utils;

public class RegexUtil {

    // 大陆手机号：1 开头，第二位 3-9，共 11 位
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
