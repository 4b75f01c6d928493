/*
 * Copies resultStatus and the raw result string out of an Alipay pay result map without parsing
 * them further.
 */
package com.fenmerex.migratorybirds.pay;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 Map）：resultStatus 为 "9000" 表示成功，
 * "8000" 为处理中，"6001" 为用户取消。
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map or a missing key leaves the field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
