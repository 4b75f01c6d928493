/*
 * Uploads local files to an OSS bucket using credentials from an STS server, and reports progress
 * and a resulting URL, or null on failure, through OssUpCallback. One shared instance serves all
 * callers. Each upload method first calls getOSs, which rebuilds the client and prepares the date
 * formatter. It then builds an object key from the current time and the local path, sends the file
 * asynchronously with a progress callback, and on success rebuilds the same key to produce the
 * URL. Images and videos go under dated folders, and signatures under a timestamped name.
 */
package com.fenmerex.migratorybirds.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenmerex.migratorybirds.http.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyOSSUtils {
    /**
     * Created lazily by getInstance with double-checked locking. The private constructor does no
     * setup, so oss and simpleDateFormat stay null until an upload method calls getOSs.
     */
    private static MyOSSUtils instance;
    private OSS oss;
    private SimpleDateFormat simpleDateFormat;
    private MyOSSUtils() {
    }

    public static MyOSSUtils getInstance() {
        if (instance == null) {
            synchronized (MyOSSUtils.class) {
                if (instance == null) {
                    instance = new MyOSSUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Resolved through Constants.local when the instance is built. It is used with the bucket and
     * STS server below for every upload.
     */
    private final String P_ENDPOINT = Constants.local("https://oss-cn-beijing.aliyuncs.com", "oss");
    private final String BUCKET_NAME = "houniao-data";
    private final String STS_SERVER = Constants.STS_SERVER;

    /**
     * Builds a new OSSClient on each call, replacing the previous one, with credentials fetched
     * from STS_SERVER by the provider. It also creates, once, the yyyy/MM/dd formatter that
     * uploadImage and uploadVideo use for their object keys.
     */
    private void getOSs(Context context) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(STS_SERVER);
        // 在移动端建议使用STS的方式初始化OSSClient。
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次。

        oss = new OSSClient(context, P_ENDPOINT, credentialProvider);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        }
    }
    public void uploadImage(Context context,final String imgPath, final OssUpCallback ossUpCallback){
        getOSs(context);
        // The date is captured once and kept final, so the success callback rebuilds exactly the
        // key used for the upload even if the day changes meanwhile. imgPath is both the local
        // file to send and part of the key: for imgPath a/b, the key is bird/image/, then the
        // formatted date, a slash and a/b.jpg.
        final Date date=new Date();
        date.setTime(System.currentTimeMillis());
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, "bird/image/"+simpleDateFormat.format(date)+"/"+ imgPath+".jpg", imgPath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                ossUpCallback.inProgress(currentSize,totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The key is rebuilt, and both a presigned public URL for it and the same key
                // prefixed with oss/ go to Constants.local, whose result is handed to successImg.
                ossUpCallback.successImg(Constants.local(oss.presignPublicObjectURL(BUCKET_NAME, "bird/image/"+simpleDateFormat.format(date)+"/"+ imgPath+".jpg"), "oss/" + "bird/image/"+simpleDateFormat.format(date)+"/"+ imgPath+".jpg"));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Null tells the caller the upload failed. It is reported before any exception
                // details are logged, and service details reach the log only when LogUtil logging
                // is on.
                ossUpCallback.successImg(null);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.showLog("RequestId", serviceException.getRequestId());
                    LogUtil.showLog("HostId", serviceException.getHostId());
                    LogUtil.showLog("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    public void uploadImages(Context context,final String filePath, final OssUpCallback ossUpCallback){
        getOSs(context);
        final SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         final SimpleDateFormat simpleYearFormat=new SimpleDateFormat("yyyy");
         final SimpleDateFormat simpleMonthFormat=new SimpleDateFormat("MM");
         final SimpleDateFormat simpleDayFormat=new SimpleDateFormat("dd");
         final SimpleDateFormat simpleHourFormat=new SimpleDateFormat("HH");
         final SimpleDateFormat simpleMinuteFormat=new SimpleDateFormat("mm");
         final SimpleDateFormat simpleSecondFormat=new SimpleDateFormat("ss");
         // The six parts join without separators into a 14-digit timestamp, giving keys of the
         // form signature/yyyyMMddHHmmss.png. They are final so the callbacks can rebuild the same
         // key.
         final String year=simpleYearFormat.format(new Date());
         final String month=simpleMonthFormat.format(new Date());
         final String day=simpleDayFormat.format(new Date());
         final String hour=simpleHourFormat.format(new Date());
         final String minute=simpleMinuteFormat.format(new Date());
         final String second=simpleSecondFormat.format(new Date());
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, "signature/"+year+month+day+hour+minute+second+".png", filePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                ossUpCallback.inProgress(currentSize,totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The signature upload reports through successImg, the same callback as image
                // uploads, with a URL built from the rebuilt key the same way as in uploadImage.
                ossUpCallback.successImg(Constants.local(oss.presignPublicObjectURL(BUCKET_NAME, "signature/"+year+month+day+hour+minute+second+".png"), "oss/" + "signature/"+year+month+day+hour+minute+second+".png"));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Null signals failure, as in uploadImage.
                ossUpCallback.successImg(null);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.showLog("RequestId", serviceException.getRequestId());
                    LogUtil.showLog("HostId", serviceException.getHostId());
                    LogUtil.showLog("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    public void uploadVideo(Context context,final String video_path, final OssUpCallback ossUpCallback){
        getOSs(context);
        // The date is captured once, as in uploadImage. No extension is appended, so the key is
        // bird/video/, the formatted date, a slash and video_path exactly as given.
        final Date date=new Date();
        date.setTime(System.currentTimeMillis());
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, "bird/video/"+simpleDateFormat.format(date)+"/"+ video_path+"", video_path);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                ossUpCallback.inProgress(currentSize,totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The result goes to successVideo rather than successImg, built from the rebuilt
                // key as in uploadImage.
                ossUpCallback.successVideo(Constants.local(oss.presignPublicObjectURL(BUCKET_NAME, "bird/video/"+simpleDateFormat.format(date)+"/"+ video_path+""), "oss/" + "bird/video/"+simpleDateFormat.format(date)+"/"+ video_path+""));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Null on failure, reported through successVideo.
                ossUpCallback.successVideo(null);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.showLog("RequestId", serviceException.getRequestId());
                    LogUtil.showLog("HostId", serviceException.getHostId());
                    LogUtil.showLog("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * successImg receives results from uploadImage and uploadImages, and successVideo those from
     * uploadVideo, with null for a failed upload. inProgress relays the byte counts the SDK
     * reports: bytes sent so far and the total.
     */
    public interface OssUpCallback{
        void successImg(String url);
        void successVideo(String url);
        void inProgress(long currentSize, long totalSize);
    }
}
