/*
 * Parses an Alipay auth result map into status, result code and auth code. Any part that is absent
 * stays null.
 */
package com.fenmerex.migratorybirds.pay;

import java.util.Map;

/**
 * 支付宝授权结果（AuthTask.authV2 返回的 Map）。result 形如
 * success="true"&amp;result_code="200"&amp;auth_code="xxx"&amp;...，从中取出 result_code 与 auth_code；
 * removeBrackets 为 true 时去掉值两端的引号。
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Splits on '&' and cuts each pair at its first '=', so values may contain '='. Pairs
        // without '=' are skipped, unknown keys are ignored, and a repeated key keeps its last
        // value.
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            // Example: auth_code="abc" gives abc when removeBrackets is true, and "abc" with
            // quotes otherwise. A lone quote is too short to strip.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
