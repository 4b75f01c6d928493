/*
 * Wraps fastjson conversion of JSON text to one bean, to a list of beans, and of any object back
 * to text.
 */
package com.fenmerex.migratorybirds.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * fastjson 解析工具。解析失败时记录日志并返回 null，调用方按 null 判断。
 */
public class FastJsonUtils {

    public static <T> T getPerson(String json, Class<T> cls) {
        try {
            // Catching Exception covers malformed text and field type mismatches alike, so a null
            // result cannot tell them apart.
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            Log.e("FastJsonUtils", "getPerson: " + e);
            return null;
        }
    }

    /**
     * 返回可修改的列表（ArrayList）。
     */
    public static <T> List<T> getPersonList(String json, Class<T> cls) {
        try {
            return JSON.parseArray(json, cls);
        } catch (Exception e) {
            Log.e("FastJsonUtils", "getPersonList: " + e);
            return null;
        }
    }

    public static String toJsonString(Object object) {
        // Not guarded: serialization errors reach the caller.
        return JSON.toJSONString(object);
    }
}
