/*
 * Callbacks for one network request: start, finish, a result string that may throw JSONException,
 * and a code.
 */
package com.fenmerex.migratorybirds.http.Interface;

import org.json.JSONException;

public interface HttpGetPostCommonCallback {
    void onStart();
    void onFinish();
    void onMessageRequest(String requestTitle) throws JSONException;
    void onMessageCode(String code);
}
