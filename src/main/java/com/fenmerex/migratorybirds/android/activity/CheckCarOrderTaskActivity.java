/*
 * Guides one order's vehicle check: it shows the order's card image, records a video, checks its
 * length, uploads it to OSS and forwards orderId, card, video URL and mileage to FixLossActivity.
 * A tap on the record view sets mType to 5 and calls startRecordVideo, which gets permissions and
 * launches TakePhotoVideoHelper; onActivityResult rejects clips under 30 seconds, grabs the first
 * frame and calls uploadVideoToOss. A successful upload sets mVideoUrl and swaps the record view
 * for the thumbnail, play and delete views, and commitData only proceeds once mVideoUrl is
 * non-empty. EventBus registration lasts from initData to onDestroy so a FINISH_CHECK_CAR event
 * can close the screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.brisaria.takephotovideolib.dialog.VideoDemoActivity;
import com.brisaria.takephotovideolib.support.TakePhotoVideoHelper;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CheckCarOrderTaskActivity extends BaseActivity {
    private static final String TAG = "CheckCarOrderTaskActivity";
    /**
     * Request code given to TakePhotoVideoHelper; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int RC_OPEN_TAKE_PHOTO_VIDEO = 100;
    /**
     * Duration argument handed to TakePhotoVideoHelper.startTakeVideo; the 30-second minimum is
     * enforced separately in onActivityResult.
     */
    private static final int Video_Duration = 90000;

    @BindView(R.id.iv_driving_card)
    ImageView mIvDrivingCard;
    @BindView(R.id.iv_checkOrderCarVideo)
    ImageView mIvCheckOrderCarVideo;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.iv_player)
    ImageView mIvPlayer;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.et_km)
    EditText mEditText;

    //存储路径
    String savePath;
    //申请的权限
    String[] permiss = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Capture type set before the recorder is launched and read again in onActivityResult to pick
     * how the returned path is handled; only 5 leads to an upload.
     */
    private int mType;
    /**
     * URL of the uploaded video, set in the upload callback and cleared by the delete button;
     * commitData treats an empty value as "no video yet".
     */
    private String mVideoUrl;
    /**
     * First frame of the last accepted clip, taken before the upload and shown on mIvPlayer once
     * the upload succeeds.
     */
    private Bitmap mVideoFirstBitmap;
    /**
     * Permission request code for EasyPermissions; inside onActivityResult the parameter of the
     * same name hides this constant.
     */
    private static final int requestCode = 113;
    /**
     * Card image URL from the launching Intent, shown in mIvDrivingCard and passed on unchanged to
     * FixLossActivity.
     */
    private String card;
    private String insurance;
    private String oil;
    private String orderId;
    private String peopleAndCar;

    @Override
    protected int initView() {
        return R.layout.activity_check_car_task;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, so events reach this screen for its whole
        // lifetime.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        card = getIntent().getStringExtra("card");
        // Capture output goes into a folder named after the package under the external storage
        // root.
        savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getPackageName();
        GlideUtils.showPlaceholder(mContext, mIvDrivingCard, card, R.drawable.def_list);
    }

    @OnClick({R.id.iv_checkOrderCarVideo, R.id.tv_next, R.id.iv_player, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_checkOrderCarVideo:
                // 5 selects the video branch of onActivityResult.
                mType = 5;
                startRecordVideo();
                break;
            case R.id.iv_player:
                //播放视频
                LogUtil.showLog(TAG, "点击播放器");
                // Plays the uploaded remote URL, not the local file; the play view is only visible
                // after a successful upload.
                Intent intent = new Intent(CheckCarOrderTaskActivity.this, VideoDemoActivity.class);
                intent.putExtra("url", mVideoUrl);
                startActivity(intent);
                break;
            case R.id.iv_delete:
                // Emptying the URL makes commitData demand a new upload; the stored first-frame
                // bitmap is kept and replaced by the next accepted clip.
                mVideoUrl = "";
                mIvPlayer.setVisibility(View.GONE);
                mIvCheckOrderCarVideo.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                //验证数据合法性，并传值到下一界面
                commitData();
                break;
        }
    }

    private void commitData() {
        // Checks run in this order and stop at the first failure with a toast: order id, uploaded
        // video, then mileage, which is trimmed so input of only spaces counts as empty.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort("orderId为空");
            return;
        }
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtils.showShort("请上传视频");
            return;
        }
        String string = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            ToastUtils.showShort("请输入公里数");
            return;
        }
        Intent intent = new Intent(CheckCarOrderTaskActivity.this, FixLossActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("card", card);
        intent.putExtra("mVideoUrl", mVideoUrl);
        // Mileage is passed on as the trimmed text, not parsed to a number.
        intent.putExtra("km", string);
        startActivity(intent);
    }

    /**
     * EasyPermissions calls this method again once the permissions asked for under requestCode are
     * granted.
     */
    @AfterPermissionGranted(requestCode)
    private void startRecordPhoto() {
        if (EasyPermissions.hasPermissions(this, permiss)) {
            //拍照
            TakePhotoVideoHelper.startTakePhoto(this, RC_OPEN_TAKE_PHOTO_VIDEO, savePath, mType, getFirstCheckCar());
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", requestCode, permiss);
        }

    }

    @AfterPermissionGranted(requestCode)
    private void startRecordVideo() {
        // The recorder starts only when all four permissions are held; otherwise they are
        // requested and the annotation retries the call after they are granted.
        if (EasyPermissions.hasPermissions(this, permiss)) {
            //录制视频
            TakePhotoVideoHelper.startTakeVideo(this, RC_OPEN_TAKE_PHOTO_VIDEO, savePath, Video_Duration, mType, getFirstCheckCar());
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", requestCode, permiss);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only recorder results finished with RESULT_OK are handled; the RESULT_DATA extra is the
        // local file path of the capture.
        if (requestCode == RC_OPEN_TAKE_PHOTO_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                String stringExtra = data.getStringExtra("RESULT_DATA");
                // Types 1 to 4 are accepted without any action; 5 validates and uploads the video.
                switch (mType) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        break;
                    case 5:
                        //视频时长需不少于30秒
                        int localVideoDuration = getLocalVideoDuration(stringExtra);
                        // Example: a 25000 ms clip is rejected here with a toast, nothing is
                        // uploaded and the previous video state stays; a file whose duration can't
                        // be read yields 0 and is rejected the same way.
                        if (localVideoDuration < 30000) { // 小于30秒
                            showToast("拍摄时间需大于30秒,请重新拍摄");
                            return;
                        }
                        //获取视频第一帧
                        mVideoFirstBitmap = getVideoFirstBitmap(stringExtra);
                        //上传视频
                        uploadVideoToOss(stringExtra);
                        break;
                    default:
                        LogUtil.showLog(TAG, "未设置拍摄类型===>" + stringExtra);
                        break;
                }
                LogUtil.showLog(TAG, "path==" + stringExtra);
            }
        }
    }

    /**
     * 返回视频时长(毫秒)
     */
    public static int getLocalVideoDuration(String path) {
        // Stays 0 if the file can't be opened or the duration metadata is missing or not an
        // integer, because every exception is caught below.
        int duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block releases the retriever on both success and failure.
            releaseRetriever(mmr);
        }
        return duration;
    }

    /**
     * Release failures are only printed, so they never replace the caller's result or exception.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取视频第一帧
     */
    public static Bitmap getVideoFirstBitmap(String filePath) {
        // Exceptions from setDataSource or frame extraction are not caught here and reach the
        // caller; the finally block still releases the retriever.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filePath);
            return media.getFrameAtTime();
        } finally {
            releaseRetriever(media);
        }
    }

    private void uploadImageToOss(String imagePath, final int type) {
        showProgressDialog("上传中...");
        MyOSSUtils.getInstance().uploadImage(mContext, imagePath, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(final String imgUrl) {
                if (!TextUtils.isEmpty(imgUrl)) {
                    LogUtil.showLog("OSS", "上传成功地址====>" + imgUrl);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            switch (type) {
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            showToast("上传失败");
                        }
                    });
                }
            }

            @Override
            public void inProgress(long current, long total) {
                LogUtil.showLog("OSS", "current======" + current + "<====>total====" + total);
            }

            @Override
            public void successVideo(String s) {

            }
        });
    }

    private void uploadVideoToOss(String imagePath) {
        // The dialog is dismissed on both the success and the empty-URL path of successVideo.
        showProgressDialog("上传中");
        MyOSSUtils.getInstance().uploadVideo(mContext, imagePath, new MyOSSUtils.OssUpCallback() {

            @Override
            public void successVideo(final String videoUrl) {
                // An empty URL counts as a failed upload and only shows a toast.
                if (!TextUtils.isEmpty(videoUrl)) {
                    // Assigned before the UI post, so commitData sees the URL as soon as this
                    // callback has run.
                    mVideoUrl = videoUrl;
                    // View changes are posted with runOnUiThread so they run on the main thread
                    // whichever thread delivers this callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            // Hides the record view and shows the thumbnail, play and delete
                            // views, the reverse of the delete click.
                            mIvCheckOrderCarVideo.setVisibility(View.GONE);
                            mIvPlayer.setImageBitmap(mVideoFirstBitmap);
                            mIvPlayer.setVisibility(View.VISIBLE);
                            mIvDelete.setVisibility(View.VISIBLE);

                        }
                    });
                    LogUtil.showLog("OSS", "上传成功地址====>" + videoUrl);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            showToast("上传失败");
                        }
                    });
                }
            }

            @Override
            public void successImg(final String imgUrl) {

            }

            @Override
            public void inProgress(long current, long total) {
                // Progress is only logged; the dialog shows no percentage.
                LogUtil.showLog("OSS", "current======" + current + "<====>total====" + total);
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where finish() is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(EventBusBean eventBus) {
        // Null events and every code other than FINISH_CHECK_CAR are ignored.
        if (eventBus != null) {
            int code = eventBus.getCode();
            if (code == IntConfig.FINISH_CHECK_CAR) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initData.
        EventBus.getDefault().unregister(this);
    }
}
