/*
 * Collects six photos of a car, in slots front, left, right, back, oil and inside, then submits
 * their uploaded URLs for the car id taken from the arguments. A tap on a photo view sets ivFlag
 * to that slot and opens the picker. onActivityResult then previews the picked image in that
 * slot's view and uploads the compressed file, and the upload callback stores the returned URL in
 * that slot's field. ivFlag is the only link between these steps. Once all six are present,
 * doCommit sends them, posts FINISH_JOIN_SUCCESS, opens the success screen and finishes the
 * activity.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.SubmitSuccessActivity;
import com.fenmerex.migratorybirds.base.BaseLazyFragment;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：拍照认证
 */
public class ImageConfirmFragment extends BaseLazyFragment {

    /**
     * Read from the "car_id" argument in initData, so the fragment must be created with arguments
     * that hold it, for example through newInstance.
     */
    private String carId;

    /**
     * One preview view per slot; the view that receives a picked image is chosen from ivFlag.
     */
    ImageView mIvBack;
    ImageView mIvFront;
    ImageView mIvInside;
    ImageView mIvLeft;
    ImageView mIvOil;
    ImageView mIvRight;

    /**
     * Slot of the last tapped photo: 1 front, 2 left, 3 right, 4 back, 5 oil, 6 inside.
     * onViewClicked, onActivityResult and successImg all use this numbering, so it must match in
     * all three; the start value -1 matches no slot.
     */
    private int ivFlag = -1;
    /**
     * Uploaded image URLs. Each one holds its slot's latest upload, empty when that failed, and
     * doCommit requires all six.
     */
    private String front;
    private String left;
    private String right;
    private String back;
    private String oil;
    private String inside;
    private ImageView targetView;

    public static ImageConfirmFragment newInstance(Bundle extra) {
        ImageConfirmFragment fragment = new ImageConfirmFragment();
        fragment.setArguments(extra);
        return fragment;
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here.
        carId = getArguments().getString("car_id");
    }

    @Override
    protected int initView() {
        return R.layout.fragment_image_confirm;
    }

    /**
     * Each photo view sets its slot before opening the picker, so the result and the upload land
     * in that slot; the commit view submits instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                ivFlag = 1;
                selectImage();
                break;
            case R.id.iv_left:
                ivFlag = 2;
                selectImage();
                break;
            case R.id.iv_right:
                ivFlag = 3;
                selectImage();
                break;
            case R.id.iv_back:
                ivFlag = 4;
                selectImage();
                break;
            case R.id.iv_oil:
                ivFlag = 5;
                selectImage();
                break;
            case R.id.iv_inside:
                ivFlag = 6;
                selectImage();
                break;
            case R.id.tv_commit:
                doCommit();
                break;
        }
    }

    /**
     * 点击提交
     */
    private void doCommit() {
        // Slots are checked in a fixed order, and only the first missing one is reported.
        if (TextUtils.isEmpty(front)) {
            showToast("请上传车辆正面照片");
            return;
        }
        if (TextUtils.isEmpty(left)) {
            showToast("请上传车辆左侧照片");
            return;
        }
        if (TextUtils.isEmpty(right)) {
            showToast("请上传车辆右侧照片");
            return;
        }
        if (TextUtils.isEmpty(back)) {
            showToast("请上传车辆后面照片");
            return;
        }
        if (TextUtils.isEmpty(oil)) {
            showToast("请上传车辆仪表油量照片");
            return;
        }
        if (TextUtils.isEmpty(inside)) {
            showToast("请上传内饰照片");
            return;
        }
        // The six URLs are passed in slot order after the car id, the literal "0" and the user id
        // from getUid.
        new NetRequest(mContext).confirm(carId, "0", getUid(), front, left, right, back, oil, inside, "", "", "", "", new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog("处理中");
            }

            @Override
            public void onMessageRequest(String result) {
                LogUtil.showLog("cc", "提交成功");

                // Broadcast before this activity finishes; subscribers receive the
                // FINISH_JOIN_SUCCESS code and the string tag.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(IntConfig.FINISH_JOIN_SUCCESS);
                eventBusBean.setStringTag("销毁认证页");
                EventBus.getDefault().post(eventBusBean);

                goActivity(SubmitSuccessActivity.class);
                getActivity().finish();
            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));
                LogUtil.showLog("cc", "提交失败");
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Opens the gallery for one image, with camera capture allowed, a square crop and compression;
     * the choice comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(200)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void uploadImageToOss(String imgUrl) {
        // The dialog opened here is closed in successImg.
        showProgressDialog();
        MyOSSUtils.getInstance().uploadImage(mContext, imgUrl, new MyOSSUtils.OssUpCallback() {

            @Override
            public void successImg(String url) {
                dismissProgressDialog();
                LogUtil.showLog("OSS", "ThreadName==" + Thread.currentThread().getName() + "=======上传图片回调====" + url);
                // An empty URL counts as a failure and empties the slot's field. The crop cache is
                // cleared only after a success.
                if (TextUtils.isEmpty(url)) {
                    showToast("上传失败,请重试");
                }
                LogUtil.showLog("cc", "上传成功ivFlag==>" + ivFlag + "==url==>" + url);
                // ivFlag is read when the callback runs, not when the upload started, and the URL
                // is stored in that slot whether or not it is empty.
                switch (ivFlag) {
                    case 1:
                        front = url;
                        break;
                    case 2:
                        left = url;
                        break;
                    case 3:
                        right = url;
                        break;
                    case 4:
                        back = url;
                        break;
                    case 5:
                        oil = url;
                        break;
                    case 6:
                        inside = url;
                        break;
                }
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                /**
                 * 清除裁剪后所有的缓存文件
                 */
                PictureFileUtils.deleteCacheDirFile(getContext());
            }

            @Override
            public void successVideo(String url) {

            }

            @Override
            public void inProgress(long current, long total) {
                // Progress is only logged; no progress is shown in the UI.
                LogUtil.showLog("OSS", "current======" + current + "<====>total====" + total);
            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fall through here and leave the slot as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // Only the first item is used, which matches the single-selection picker.
                        String path = selectList.get(0).getPath();
                        String Tag = "cc";
                        LogUtil.showLog(Tag, "图片原图路径===>" + selectList.get(0).getPath());
                        switch (ivFlag) {
                            case 1:
                                targetView = mIvFront;
                                break;
                            case 2:
                                targetView = mIvLeft;
                                break;
                            case 3:
                                targetView = mIvRight;
                                break;
                            case 4:
                                targetView = mIvBack;
                                break;
                            case 5:
                                targetView = mIvOil;
                                break;
                            case 6:
                                targetView = mIvInside;
                                break;
                        }
                        // The preview loads the original path with upload_btn as its placeholder,
                        // while the compressed path is the one uploaded.
                        GlideUtils.showPlaceholder(getContext(), targetView, path, R.drawable.upload_btn);
                        LogUtil.showLog(Tag, "图片压缩路径===>" + selectList.get(0).getCompressPath());
                        uploadImageToOss(selectList.get(0).getCompressPath());
                    } else {
                        // Reached when the picker result holds no items; nothing is uploaded.
                        showToast("呀!图片丢失了");
                    }
                    break;
            }
        }

    }


}
