/*
 * Lets the user pick or record one video for a car, uploads it at once, and submits the returned
 * server path as the car's confirmation. Control runs from selectImage to onActivityResult to
 * uploadVideo, which fills mUrl. doCommit proceeds only once mUrl holds that path. A successful
 * submit posts a finish event over EventBus, opens the success screen and closes the host
 * activity. The car id comes from the fragment arguments, and initData runs through the lazy-load
 * gate of BaseLazyFragment.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.SubmitSuccessActivity;
import com.fenmerex.migratorybirds.android.bean.VideoBean;
import com.fenmerex.migratorybirds.base.BaseLazyFragment;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoConfirmFragment extends BaseLazyFragment {


    @BindView(R.id.iv_upload)
    ImageView mIvUploadImage;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;


    /**
     * Read from the "car_id" argument in initData, so newInstance callers must put that key in the
     * bundle.
     */
    private String carId;
    /**
     * Server path of the uploaded video. It is null until an upload succeeds and is set back to
     * null when a new upload starts, and doCommit checks it.
     */
    private String mUrl;

    public static VideoConfirmFragment newInstance(Bundle arg) {
        VideoConfirmFragment tab = new VideoConfirmFragment();
        tab.setArguments(arg);
        return tab;

    }

    @Override
    protected int initView() {
        return R.layout.fragment_video_confirm;
    }

    @Override
    protected void initData() {
        // Runs once the view is bound and first visible. The upload button shows and the player
        // stays hidden until a video is chosen.
        carId = getArguments().getString("car_id");
        mIvUploadImage.setVisibility(View.VISIBLE);
        videoplayer.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_upload, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload:
                selectImage();
                break;
            case R.id.tv_commit:
                doCommit();
                break;
        }
    }

    /**
     * 提交点击
     */
    private void doCommit() {
        // Refuses to submit while no upload has finished, including while one is still running,
        // because uploadVideo clears mUrl before it starts.
        if (TextUtils.isEmpty(mUrl)) {
            showToast("请上传车辆视频");
            return;
        }

        // Sends carId, the literal "1", the stored user id, ten empty strings, and the uploaded
        // path as the last argument.
        new NetRequest(mContext).confirm(carId, "1", getUid(),"","","","","","","","","",mUrl, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String data) {
                LogUtil.showLog("cc", "提交成功");
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(IntConfig.FINISH_JOIN_SUCCESS);
                eventBusBean.setStringTag("销毁认证页");
                // Posted before this activity finishes; subscribers receive the
                // FINISH_JOIN_SUCCESS code in the bean.
                EventBus.getDefault().post(eventBusBean);//通知销毁认证页
                goActivity(SubmitSuccessActivity.class);//跳转页面
                getActivity().finish();
            }

            @Override
            public void onMessageCode(String code) {
                // Shows the message ErrorCode maps the server code to. mUrl is kept, so the user
                // can submit again without uploading again.
                showToast(ErrorCode.getErrorMsg(code));
                LogUtil.showLog("cc", "提交失败");
            }


            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 选择视频
     */
    private void selectImage() {
        // Limited to videos and a single item, with camera recording allowed. The choice returns
        // to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewVideo(true)// 是否可预览视频 true or false
                .videoQuality(0)// 视频录制质量 0 or 1 int
                .recordVideoSecond(60)//视频秒数录制 60s int
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// 调整裁剪比例
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .minimumCompressSize(200)// 小于200kb的不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(false)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(false)// 是否可拖动裁剪框
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through, leaving the current video and mUrl
        // as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 视频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // Only the first item is used, matching the single-selection mode.
                String path = selectList.get(0).getPath();
                LogUtil.showLog("cc", "视频原图path==>" + path);
                mIvUploadImage.setVisibility(View.GONE);
                videoplayer.setVisibility(View.VISIBLE);
                // The upload starts before the player is set up, and the player plays the local
                // file rather than the uploaded copy.
                uploadVideo(path);
                videoplayer.setUp(path, 0,
                        "车辆视频");
            } else {
                showToast("呀!视频丢失了");
            }
        }
    }

    /**
     * 上传视频
     */
    private void uploadVideo(String backPath) {
        // Cleared so a path from an earlier video can't be submitted with this one. If this upload
        // fails, mUrl stays null and doCommit asks for an upload.
        mUrl = null;
        new NetRequest(mContext).uploadVideo(backPath, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

                showProgressDialog();

            }

            @Override
            public void onMessageRequest(String data) {
                LogUtil.showLog("cc", "上传成功");
                VideoBean videoBean = FastJsonUtils.getPerson(data, VideoBean.class);
                mUrl = videoBean.getVideoPath();
                // Runs only on success; a failed upload leaves the selector's cache files in
                // place.
                PictureFileUtils.deleteCacheDirFile(getContext());
            }

            @Override
            public void onMessageCode(String code) {
                LogUtil.showLog("cc", "上传失败");
                showToast("上传失败");
            }


            @Override
            public void onFinish() {
                // Pairs with the dialog shown in onStart.
                dismissProgressDialog();

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so the base class's visibility flags and lazy loading still update.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Releases every JZVideoPlayer instance, not only this fragment's, whenever the
            // fragment stops being visible to the user.
            JZVideoPlayer.releaseAllVideos();
        }
    }
}
