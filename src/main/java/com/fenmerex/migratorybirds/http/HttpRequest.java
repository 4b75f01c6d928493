/*
 * Wraps xUtils networking and image loading for the app. GET, POST and upload store the caller's
 * callback in one instance field, call its onStart, then start the request with one of the shared
 * response callbacks. That callback calls onFinish and then parses the body into MSQLEntity. Code
 * 10001 goes to onMessageRequest and any other code goes to onMessageCode, while transport
 * failures go through ErrorCodes to a toast or HttpCode. POST adds a timestamp and signature
 * first. A second request on the same instance replaces the stored callback and cancel handle, so
 * late responses from the first request report to the newer callback.
 */
package com.fenmerex.migratorybirds.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.entity.MSQLEntity;
import com.fenmerex.migratorybirds.http.utils.HttpCode;
import com.fenmerex.migratorybirds.utils.Encode;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MapUtil;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * XUtils 请求的核心方法类
 */
public class HttpRequest {

    /**
     * Set by each HttpGET, HttpPOST and UploadFile call and read by the shared response callbacks
     * when a response arrives.
     */
    private HttpGetPostCommonCallback httpGetPostCommonCallback;
    /**
     * Handle of the most recent request started by this instance, including downloads; it stays
     * null until the first request, and CancelRequest dereferences it.
     */
    private Callback.Cancelable cancelable;
    /**
     * Used for every toast here and passed to HttpCode.
     */
    private Context context;
    //固定返回格式的请求
    private Callback.CommonCallback<String> GetPostCallback = new Callback.CommonCallback<String>() {
        @Override
        public void onSuccess(String s) {
            Log.e("BASEMSG", "=========最新返回的=====" + s.toString());
                // onFinish runs before parsing, so the caller's loading state ends even when the
                // body is empty or fails to parse.
                httpGetPostCommonCallback.onFinish();
                if (!TextUtils.isEmpty(s)) {
                    try {//防止在解析过程中出错
                        MSQLEntity person = FastJsonUtils.getPerson(s, MSQLEntity.class);
                        if (person != null) {
                            // The string check comes first; a code like "010001" fails equals but
                            // parseInt gives 10001, so it still counts as success. A null or
                            // non-numeric code throws here and ends in the catch below.
                            if (person.getCode().equals("10001") || Integer.parseInt(person.getCode()) == 10001) {
                                // Only the data field is handed on, not the whole response.
                                httpGetPostCommonCallback.onMessageRequest(person.getData());//成功
                            } else { //判断错误代码
                                httpGetPostCommonCallback.onMessageCode(person.getCode());
                            }
                        } else {
                            Toast.makeText(context, "固定返回KEY解析错误！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Here a parse failure is logged and shown as a toast; the caller gets
                        // onFinish and nothing else. An empty body is silent.
                        Log.e("jsonError", e.toString());
                        Toast.makeText(context, "返回的JSON解析异常", Toast.LENGTH_SHORT).show();
                    }
                }
        }

        @Override
        public void onError(Throwable throwable, boolean b) {
            // Transport errors never reach onMessageCode; the caller only sees onFinish, and the
            // message is shown by ErrorCodes.
            httpGetPostCommonCallback.onFinish();
            ErrorCodes(context, throwable);
        }

        // Cancellation calls nothing on the caller's callback, so onFinish is not delivered for a
        // cancelled request.
        @Override
        public void onCancelled(Callback.CancelledException e) {
        }

        // Completion is signalled from onSuccess and onError instead of this library hook.
        @Override
        public void onFinished() {

        }
    };
    //自定义返回格式的请求
    private Callback.CommonCallback<String> GetCallback = new Callback.CommonCallback<String>() {
        // Same flow as GetPostCallback, except that a success passes on the whole raw response
        // string. An empty body also shows a toast here.
        @Override
        public void onSuccess(String s) {
            Log.e("BASEMSG", "=========最新返回的=====" + s.toString());
            httpGetPostCommonCallback.onFinish();
            if (!TextUtils.isEmpty(s)) {
                try {
                    MSQLEntity person = FastJsonUtils.getPerson(s, MSQLEntity.class);
                    if (person != null) {
                        if (person.getCode().equals("10001") || Integer.parseInt(person.getCode()) == 10001) {
                            // Unlike GetPostCallback, the full response text is passed, so the
                            // caller parses the data itself.
                            httpGetPostCommonCallback.onMessageRequest(s);
                        } else { //判断错误代码
                            httpGetPostCommonCallback.onMessageCode(person.getCode());
                        }
                    } else {
                        Toast.makeText(context, "固定返回KEY解析错误！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("jsonError", e.toString());
                    Toast.makeText(context, "返回的JSON解析异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "服务器未返回数据！", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        public void onError(Throwable throwable, boolean b) {
            httpGetPostCommonCallback.onFinish();
            ErrorCodes(context, throwable);
        }

        @Override
        public void onCancelled(Callback.CancelledException e) {
        }

        @Override
        public void onFinished() {

        }
    };
    //下载回调
    private Callback.CommonCallback<File> DownloadCallback = new Callback.ProgressCallback<File>() {
        // The download path has no caller callback; cancellation is only reported by toast and
        // log.
        @Override
        public void onCancelled(Callback.CancelledException e) {
            Toast.makeText(context, "取消请求", Toast.LENGTH_LONG).show();
            Log.e("MSG", "取消请求");
        }

        @Override
        public void onError(Throwable throwable, boolean b) {
            // Errors are shown by ErrorCodes; nothing else is notified.
            ErrorCodes(context, throwable);
        }

        @Override
        public void onFinished() {
        }

        // Nothing is done with the result; the file is already written to the path set in
        // DownloadFile.
        @Override
        public void onSuccess(File file) {
        }

        @Override
        public void onLoading(long total, long current, boolean b) {
        }

        @Override
        public void onWaiting() {
        }

        @Override
        public void onStarted() {
        }
    };

    public HttpRequest(Context context) {
        this.context = context;
    }


    public void HttpGET(RequestParams params, HttpGetPostCommonCallback httpGetPostCommonCallback) {
        this.httpGetPostCommonCallback = httpGetPostCommonCallback;
        // onStart runs synchronously, before the request is queued.
        httpGetPostCommonCallback.onStart();
        Log.e("HttpUrl", params.toString());
        // GET requests are not signed and use GetCallback, so success delivers the raw body.
        cancelable = x.http().get(params, GetCallback);
    }

    public void HttpPOST(RequestParams params, HttpGetPostCommonCallback httpGetPostCommonCallback) {
        // Must run before the request is issued because it adds the timestamp and sign parameters
        // to params.
        sign(params);
        this.httpGetPostCommonCallback = httpGetPostCommonCallback;
        httpGetPostCommonCallback.onStart();
        cancelable = x.http().request(HttpMethod.POST, params, GetPostCallback);
    }

    public void UploadFile(RequestParams params, HttpGetPostCommonCallback httpGetPostCommonCallback) {
        this.httpGetPostCommonCallback = httpGetPostCommonCallback;
        httpGetPostCommonCallback.onStart();
        // Multipart is forced so file parameters are sent as form parts; upload is not signed, and
        // success delivers only the data field.
        params.setMultipart(true);
        cancelable = x.http().request(HttpMethod.POST, params, GetPostCallback);// 上传文件
    }


    /**
     * No caller callback is stored or started here, so the shared callback field keeps its
     * previous value.
     */
    public void DownloadFile(RequestParams params, String path) {
        // Lets an interrupted download continue into the file at path.
        params.setAutoResume(true);//设置是否在下载是自动断点续传
        params.setSaveFilePath(path);// 文件保存的路径

        cancelable = x.http().request(HttpMethod.POST, params, DownloadCallback);// 开始下载
    }

    public static void HttpCachePOST() {

    }

    public void HttpCacheGET() {


    }


    /**
     * Uses the library's default options, with no placeholder or failure image.
     */
    public static void LoadingDefaultImage(ImageView imageView, String url) {
        x.image().bind(imageView, url, ImageOptions.DEFAULT);
    }


    public static void LoadingImage(ImageView imageView, String url, int errorImageId) {
        // The same drawable serves as both the loading and the failure image, and both are
        // stretched with FIT_XY.
        ImageOptions imageOptionsLoading = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)
                .setFadeIn(true)//淡入效果
                .setUseMemCache(true)
                .setLoadingDrawableId(errorImageId)
                .setFailureDrawableId(errorImageId)
                .setCrop(true)
                .build();
        x.image().bind(imageView, url, imageOptionsLoading);
    }

    public static void LoadingScaleTypeImage(ImageView imageView, String url, int errorImageId, ImageView.ScaleType scaleType) {
        // Same as LoadingImage, but the caller chooses the scale type for both image and
        // placeholder.
        ImageOptions imageOptionsLoading = new ImageOptions.Builder()
                .setImageScaleType(scaleType)
                .setPlaceholderScaleType(scaleType)
                .setFadeIn(true)
                .setUseMemCache(true)
                .setLoadingDrawableId(errorImageId)
                .setFailureDrawableId(errorImageId)
                .setCrop(true)
                .build();
        x.image().bind(imageView, url, imageOptionsLoading);
    }


    //裁剪图片
    public static void LoadingCropImage(ImageView imageView, String url, int errorImageId) {
        // Circular crop with no scale type set, so the library's defaults apply.
        ImageOptions imageOptionsLoading = new ImageOptions.Builder()
                .setFadeIn(true)
                .setCircular(true)
                .setUseMemCache(true)
                .setLoadingDrawableId(errorImageId)
                .setFailureDrawableId(errorImageId)
                .setCrop(true)
                .build();
        x.image().bind(imageView, url, imageOptionsLoading);
    }


    //圆角展示
    public static void LoadingRadiusImage(ImageView imageView, String url, int errorImageId, int radius) {
        // Rounds the corners by radius; unlike the other loaders, crop is not set.
        ImageOptions imageOptionsLoading = new ImageOptions.Builder()
                .setFadeIn(true)
                .setUseMemCache(true)
                .setLoadingDrawableId(errorImageId)
                .setFailureDrawableId(errorImageId)
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)
                .setRadius(radius)
                .build();
        x.image().bind(imageView, url, imageOptionsLoading);
    }


    /**
     * Cancels only the latest request on this instance and requires a request to have started
     * first.
     */
    public void CancelRequest() {
        cancelable.cancel();
    }


    private void ErrorCodes(Context context, Throwable throwable) {
        // HttpException carries the HTTP status, which HttpCode turns into a message; any other
        // Throwable gets the generic network toast.
        if (throwable instanceof HttpException) { // HTTP错误
            HttpException httpEx = (HttpException) throwable;
            HttpCode.HttpCode(context, httpEx.getCode());
        } else { // 其他错误
            Toast.makeText(context, "网络错误,请检查网络！", Toast.LENGTH_SHORT).show();
            Log.e("Error", "网络错误原因为<=======>" + throwable.toString());
        }
    }



    // 加入时间戳，按排序后的参数生成签名
    private  void sign(RequestParams params) {
        // Milliseconds since the epoch, added before the parameters are read so the timestamp is
        // part of the signed text.
        params.addBodyParameter("timestamp", String.valueOf(new Date().getTime()));

        List<KeyValue> bodyParams = params.getStringParams();
        LogUtil.showLog("base", "bodyParams.size()= " + bodyParams.size());
        // Keyed by parameter name, so if a key appears twice the later value is the one signed.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < bodyParams.size(); i++) {
            map.put(bodyParams.get(i).key, bodyParams.get(i).getValueStr());
        }
        LogUtil.showLog("base", "加密前的string: " + MapUtil.sortToString(map));
        // CR and LF are stripped before encoding, and the sign parameter is added only afterwards,
        // so the signature never covers itself.
        String sign = Encode.encode(MapUtil.sortToString(map).replace("\r", "").replace("\n", ""));
        LogUtil.showLog("base", "加密后的sign: " + sign);
        params.addBodyParameter("sign", sign);
    }
}
