// Stand-in for com.blankj.utilcode.util.StringUtils (library served here only in androidx builds): only the members the app calls.
package com.blankj.utilcode.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
