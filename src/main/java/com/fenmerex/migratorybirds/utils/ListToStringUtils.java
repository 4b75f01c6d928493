/*
 * Joins a list of strings into one comma-separated string; for example, [a, b, c] gives "a,b,c".
 */
package com.fenmerex.migratorybirds.utils;

import java.util.List;

public class ListToStringUtils {

    // 用英文逗号连接，末尾不带逗号；null 得到空串
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (String s : list) {
                // The check looks at the builder, not the index, so leading empty strings add no
                // comma: ["", "b"] gives "b".
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(s);
            }
        }
        return sb.toString();
    }
}
