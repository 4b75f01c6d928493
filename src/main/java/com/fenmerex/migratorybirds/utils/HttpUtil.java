/*
 * Sends xUtils HTTP requests and adapts their outcome to the three-method HttpCallback.
 * postHttpRequest signs the parameters first: it adds a timestamp, encrypts a sorted string of all
 * string parameters with Encode, and appends the result as sign. It then issues the POST through
 * sendHttpRequest.
 */
package com.fenmerex.migratorybirds.utils;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtil {
  public static int DEFAULT_CACHE_EXPIRY_TIME = 30 * 1000; // 默认30秒
  private static final String TAG = "HttpUtil";

  private static SSLContext mSSLContext;

  /**
   * 带参数的post请求
   *
   * @param requestParams 请求参数
   * @param callback getCallback对象
   * @return cancelable
   */
  public static Callback.Cancelable postHttpRequest(Context context, RequestParams requestParams,
      final HttpCallback callback) {
    sign(requestParams);
    return sendHttpRequest(context, HttpMethod.POST, requestParams, callback);
  }

  /**
   * @param httpMethod 请求方式 GET or POST
   * @param callback getCallback对象
   * @return cancelable
   */
  public static Callback.Cancelable sendHttpRequest(Context context, HttpMethod httpMethod,
      RequestParams requestParams,
      final HttpCallback callback) {

    // Cancellation and errors both map to onFailed. On success, onFinish runs before onSuccess,
    // and a null body skips onSuccess. onFinish also runs from onFinished, which xUtils calls
    // after the outcome callback, so a successful request reports onFinish twice.
    return x.http().request(httpMethod, requestParams, new Callback.CommonCallback<String>() {
      @Override
      public void onCancelled(Callback.CancelledException cex) {
        callback.onFailed();
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        callback.onFailed();
      }

      @Override
      public void onSuccess(String result) {
        callback.onFinish();
        if (result == null) {
          return;
        }
        callback.onSuccess(result);
      }

      @Override
      public void onFinished() {
        callback.onFinish();
      }
    });
  }

  // 签名
  private static void sign(RequestParams requestParams) {
    // The timestamp, in milliseconds since the epoch, is added before the parameters are read, so
    // it is covered by the signature.
    requestParams.addBodyParameter("timestamp", String.valueOf(new Date().getTime()));
    List<KeyValue> bodyParams = requestParams.getStringParams();

    LogUtil.showLog("base", "bodyParams.size()= " + bodyParams.size());
    // Duplicate keys collapse into one map entry, and the later value is kept.
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < bodyParams.size(); i++) {
      map.put(bodyParams.get(i).key, bodyParams.get(i).getValueStr());
    }
    LogUtil.showLog("base", "" + MapUtil.sortToString(map));
    // Carriage returns and line feeds are stripped before encryption. If Encode fails, it returns
    // this plain string, which is then sent as sign.
    String enString = Encode.encode(MapUtil.sortToString(map).replace("\r", "").replace("\n", ""));
    LogUtil.showLog("base", "" + enString);
    // Added after the map was built, so sign is not part of its own input.
    requestParams.addBodyParameter("sign", enString);
  }
  public static abstract class HttpCallback {
    /**
     * 请求成功时调用
     * @param response response
     * */
    public abstract void onSuccess(String response);

    /**
     * 请求失败时调用
     */
    public abstract void onFailed();

    /**
     * 请求完成时调用
     */
    public abstract void onFinish();
  }

  public static abstract class DotCallBack {
    public abstract void DotNum(final int num);

    public abstract void onFailed();
  }
}
