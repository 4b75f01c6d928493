// Stand-in for com.jzxiang.pickerview.data.Type (library not served here): only the members the app calls.
package com.jzxiang.pickerview.data;

/** Which columns the picker shows: ALL is year to minute, YEAR_MONTH_DAY the date only. */
public enum Type {
    ALL, YEAR_MONTH_DAY
}
