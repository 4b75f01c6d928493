/*
 * Collects the details for a car review submission: a mileage value typed into a text field, a
 * front photo of the car, a video, and an optional city. It then submits them together with the
 * car id taken from the launching intent. The photo is picked with the picture selector and comes
 * back on request 4, the video on PictureConfig.CHOOSE_REQUEST, and the city from CityActivity on
 * request 3; onActivityResult routes each by request code. The two uploads go through MyOSSUtils,
 * and their callbacks store the remote URLs in carInfoImg and mUrl. doCommit refuses to send until
 * the mileage and both URLs are filled; on success it posts an EventBus event, opens
 * SubmitSuccessActivity and finishes.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmActivity2 extends BaseActivity {


    TextView mToolbarTitle;
    TextView mToolbarRightTv;
    EditText mEtKm;
    ImageView ivCarImg;
    ImageView imCarImgDel;
    TextView tvCityContent;
    ImageView mIvUploadImage;
    JZVideoPlayerStandard videoplayer;
    TextView mTvCommit;
    /**
     * Choices for the photo dialog. The clicked position goes straight to selectImage, where 0
     * opens the camera and any other index opens the gallery, so this order must stay as it is.
     */
    private List<String> list;
    /**
     * Read once from the "car_id" extra in initData. It goes both into the submission and into the
     * AppointmentActivity intent; it is null if the extra is absent.
     */
    private String carId;
    /**
     * Set only by the city picker result (request 3). doCommit does not check it, so the
     * submission can carry null when no city was picked.
     */
    private String cityId;
    /**
     * Remote URL of the uploaded photo, set in successImg and reset to "" by the delete button.
     * doCommit rejects an empty value.
     */
    private String carInfoImg;
    /**
     * Remote URL of the uploaded video, set only in successVideo. doCommit rejects a null or empty
     * value.
     */
    private String mUrl;

    @Override
    protected int initView() {
        return R.layout.activity_confirm2;
    }

    @Override
    protected void initData() {
        mToolbarTitle.setText("提交审核");
        mToolbarRightTv.setText("其他认证");
        // The right toolbar action is hidden here, so its AppointmentActivity branch in
        // onViewClicked only runs if something makes it visible again.
        mToolbarRightTv.setVisibility(View.GONE);
        mToolbarRightTv.setTextColor(getResources().getColor(R.color.color_01BB70));
        mIvUploadImage.setVisibility(View.VISIBLE);
        videoplayer.setVisibility(View.GONE);
        carId = getIntent().getStringExtra("car_id");
        list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        // Starts the photo slot at the upload_btn drawable with a radius of 5. The delete button
        // makes the same call to return to this state.
        GlideUtils.showRound(ivCarImg, "", R.drawable.upload_btn, 5);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                Intent intent = new Intent(this, AppointmentActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("carId", carId);
                startActivity(intent);
                break;
            case R.id.iv_car_img:
                final MyBottomListDialog myBottomListDialog = new MyBottomListDialog(this, null, list);
                myBottomListDialog.show();
                // The listener is attached after show(). Each pick runs selectImage with the row
                // position and then closes the dialog.
                myBottomListDialog.setListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectImage(position);
                        myBottomListDialog.dismiss();
                    }
                });
                break;
            case R.id.iv_upload:
                selectVideo();
                break;
            case R.id.tv_city_content:
                // The key is spelled "fromTyp" with the value 2. Request code 3 is matched in
                // onActivityResult to read the chosen city.
                Intent i = new Intent(this, CityActivity.class).putExtra("fromTyp", 2);
                startActivityForResult(i, 3);
                break;
            case R.id.tv_commit:
                doCommit();
                break;
            default:
                break;
        }
    }

    /**
     * Both branches crop to 3:2 with rotate and zoom enabled, compress images of 200 KB or more,
     * and return on request code 4. type 0 shoots a new photo; any other value picks one image
     * from the gallery, which also offers a camera button.
     */
    private void selectImage(int type) {
        if (type == 0) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .withAspectRatio(3, 2)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .rotateEnabled(true)// 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(4);//结果回调onActivityResult code
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(1)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(true)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .withAspectRatio(3, 2)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .rotateEnabled(true)// 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(4);//结果回调onActivityResult code
        }
    }

    /**
     * Returns on CHOOSE_REQUEST with one video. onActivityResult uploads its original,
     * uncompressed path.
     */
    private void selectVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewVideo(true)// 是否可预览视频
                .videoQuality(0)// 视频录制质量 0 or 1
                .recordVideoSecond(60)//录制视频秒数
                .isCamera(true)
                .compress(true)
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .rotateEnabled(false)// 裁剪是否可旋转图片 true or false
                .scaleEnabled(false)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The checks run in this order: mileage, video, photo. The first missing item shows its toast
     * and stops the submit, so only one message appears per tap.
     */
    private void doCommit() {
        String km = mEtKm.getText().toString().trim();
        if (TextUtils.isEmpty(km)) {
            showToast("请填写行驶公里数");
            return;
        }
        if(TextUtils.isEmpty(mUrl)){
            showToast("请上传车辆视频");
            return;
        }
        if(TextUtils.isEmpty(carInfoImg)){
            showToast("请上传车辆正面照");
            return;
        }
        // The arguments are positional, so they must stay in the order NetRequest.confirm
        // declares. The string "1" and the six empty strings are passed as fixed values on every
        // submit.
        new NetRequest(mContext).confirm(carId, "1", getUid(), "", "", "", "", "", "", km, carInfoImg, cityId,mUrl ,
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onMessageRequest(String content) {
                        LogUtil.showLog("cc", "提交成功");
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setCode(IntConfig.FINISH_JOIN_SUCCESS);
                        eventBusBean.setStringTag("销毁认证页");
                        // The FINISH_JOIN_SUCCESS event lets subscribed screens close. The
                        // activity then opens the success screen and finishes itself, so back
                        // navigation does not return to this form.
                        EventBus.getDefault().post(eventBusBean);
                        goActivity(SubmitSuccessActivity.class);
                        finish();
                    }

                    @Override
                    public void onMessageCode(String code) {
                        // The server code is turned into a message by ErrorCode. The form stays
                        // open with its uploads kept, so the user can retry.
                        showToast(ErrorCode.getErrorMsg(code));
                        LogUtil.showLog("cc", "提交失败");

                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return something other than RESULT_OK and are ignored, so the existing
        // selections and URLs stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectVideo = PictureSelector.obtainMultipleResult(data);
                    if (selectVideo != null && selectVideo.size() > 0) {
                        // The video uses getPath(), the original file, while the photo branch uses
                        // getCompressPath().
                        String originalPath = selectVideo.get(0).getPath();
                        LogUtil.showLog("cc", "视频原图path==>" + originalPath);
                        uploadVideoToOss(originalPath);
                        // The player is given the local file, so the preview plays without waiting
                        // for the upload. It becomes visible only once successVideo has a URL.
                        videoplayer.setUp(originalPath, 0, "车辆视频");
                    } else {
                        showToast("呀!视频丢失了");
                    }
                    break;
                case 3:
                    // Both the shown name and the stored id come from the CityActivity result
                    // extras.
                    tvCityContent.setText(data.getStringExtra("cityName"));
                    cityId = data.getStringExtra("cityId");
                    break;
                case 4:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // selectImage enables compression, so the compressed path is the one
                        // uploaded and later shown.
                        String compressPath = selectList.get(0).getCompressPath();
                        uploadImageToOss(compressPath);
                    } else {
                        showToast("呀!图片丢失了");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The progress dialog opened here is closed only in successImg. If the callback never fires,
     * the dialog stays on screen.
     */
    private void uploadImageToOss(final String path) {
        showProgressDialog();
        MyOSSUtils.getInstance().uploadImage(mContext, path, new MyOSSUtils.OssUpCallback() {
            @Override
            public void inProgress(final long current, final long total) {
                LogUtil.showLog("OSS", "current======" + current + "<====>" + "total====" + total);

            }

            // May run off the main thread, which is why the thread name is logged and the view
            // work is posted with runOnUiThread. An empty URL counts as a failure and leaves
            // carInfoImg as it was.
            @Override
            public void successImg(final String resultUrl) {
                dismissProgressDialog();
                LogUtil.showLog("OSS", "ThreadName==" + Thread.currentThread().getName() + "=======上传图片回调====" + resultUrl);
                if (TextUtils.isEmpty(resultUrl)) {
                    showToast("上传失败,请重试");
                    return;
                }
                carInfoImg = resultUrl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The thumbnail shows the local file rather than resultUrl, so it appears
                        // without downloading the remote copy.
                        GlideUtils.showRound(ivCarImg, path, R.drawable.upload_btn, 5);
                        LogUtil.showLog("OSS", "切换的主线程ThreadName==" + Thread.currentThread().getName());
                        imCarImgDel.setVisibility(View.VISIBLE);
                        // The delete listener is set again on each successful upload. Clearing
                        // carInfoImg makes doCommit reject the form until a new photo is uploaded.
                        imCarImgDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GlideUtils.showRound(ivCarImg, "", R.drawable.upload_btn, 5);
                                carInfoImg = "";
                                imCarImgDel.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            }

            // Left empty; this upload acts only on successImg.
            @Override
            public void successVideo(String resultUrl) {

            }
        });
    }

    /**
     * Same pattern as uploadImageToOss: the dialog opens here and closes in successVideo. An empty
     * URL means failure, and mUrl keeps its earlier value.
     */
    private void uploadVideoToOss(final String path) {
        showProgressDialog();
        MyOSSUtils.getInstance().uploadVideo(mContext, path, new MyOSSUtils.OssUpCallback() {
            @Override
            public void inProgress(final long current, final long total) {
                LogUtil.showLog("OSS", "current======" + current + "<====>" + "total====" + total);
            }

            // Left empty; this upload acts only on successVideo.
            @Override
            public void successImg(final String resultUrl) {

            }

            @Override
            public void successVideo(String resultUrl) {
                dismissProgressDialog();
                if (TextUtils.isEmpty(resultUrl)) {
                    showToast("上传失败,请重试");
                    return;
                }
                mUrl = resultUrl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Swaps the upload button for the player that onActivityResult already
                        // loaded with the local path.
                        mIvUploadImage.setVisibility(View.GONE);
                        videoplayer.setVisibility(View.VISIBLE);
                    }
                });
                LogUtil.showLog("OSS","上传成功地址====>"+resultUrl);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground, so playback does not
        // continue in the background.
        JZVideoPlayer.releaseAllVideos();
    }

    @Subscribe
    public void getEventbus(EventBusBean eventBus) {
        if (eventBus != null) {
            // Only code 8193 closes this screen; every other code is ignored.
            if (eventBus.getCode() == 8193) {
                finish();
            }
        }
    }
}
