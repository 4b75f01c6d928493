/*
 * Masks a bank card number for display, keeping only its two ends.
 */
package com.fenmerex.migratorybirds.utils;

public class StringReplaceUtil {

    /**
     * 保留前 4 位和后 4 位，中间换成 *；8 位及以下原样返回，null 或空串返回 ""。
     */
    public static String bankCardReplaceWithStar(String cardNo) {
        if (cardNo == null || cardNo.length() == 0) {
            return "";
        }
        if (cardNo.length() <= 8) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder(cardNo.substring(0, 4));
        // Starting at 8 adds one star for each hidden digit, length minus 8 in all: a 16-digit
        // number gets 8 stars between its first four and last four.
        for (int i = 8; i < cardNo.length(); i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }
}
