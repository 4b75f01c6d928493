/*
 * Builds the string to be signed from a parameter map by sorting its keys and joining the pairs.
 */
package com.fenmerex.migratorybirds.utils;

import java.util.Map;
import java.util.TreeMap;

public class MapUtil {

    /**
     * 签名前的字符串：参数按键名升序，拼成 k1=v1&k2=v2。
     */
    public static String sortToString(Map<String, ?> map) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts the keys in natural String order, so {b=2, a=1} gives
        // "a=1&b=2"; a null value prints as "null".
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(map).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
