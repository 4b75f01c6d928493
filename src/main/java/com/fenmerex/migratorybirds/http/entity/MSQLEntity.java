/*
 * Holds the common reply envelope with both the status code and the payload kept as text; data is
 * null when the reply has no payload.
 */
package com.fenmerex.migratorybirds.http.entity;

/**
 * 接口固定返回格式 {code, data}。data 保留为原始 JSON 文本（对象或数组），由调用方再解析。
 */
public class MSQLEntity {

    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
