/*
 * Lets the user attach one cropped photo and choose an effective date, then returns both to the
 * calling screen as an activity result. Tapping the image area opens a two-item sheet, and the
 * chosen position picks camera or gallery. The picker result arrives in onActivityResult, which
 * uploads the compressed file and keeps the returned URL in mUrl. The date picker is built once in
 * initData and writes mselectedDate and the date label. Commit requires a date, uses a fixed image
 * URL when nothing was uploaded, and returns both values under the extras prepareStartTime and
 * prepareInfo.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PrepareVipActivity extends BaseActivity {

    /**
     * Assigned by PrepareVipActivity_ViewBinding from the layout; these views are null before
     * binding and after unbind.
     */
    TextView mToolbarTitle;
    ImageView mIvPhoto;
    RelativeLayout mRlImg;
    TextView mTvTime;
    private TimePickerDialog mDialogAll;
    /**
     * Holds the chosen date as yyyy-MM-dd text. It stays null until the picker's callback fires,
     * and while it is null commit is blocked.
     */
    private String mselectedDate;
    /**
     * Holds the URL from the last successful upload. Null or empty means no image, in which case
     * commit sends a fixed URL instead.
     */
    private String mUrl;
    /**
     * Order matters here, because selectImage treats position 0 as the camera and any other
     * position as the gallery.
     */
    List<String> list = new ArrayList<>();
    /**
     * Sets the title, adds the sheet entries in camera-then-album order, and builds the time
     * picker so mDialogAll exists before the date label can be tapped.
     */
    @Override
    protected void initData() {
        mToolbarTitle.setText("保单");

        list.add("拍照");
        list.add("相册");
        //时间选择器
        initTimePicker();
    }

    @Override
    protected int initView() {
        return R.layout.activity_prepare_vip;
    }

    /**
     * Single click handler for the image area, the date label and the commit button; the binding
     * class wires all three to it, and it dispatches on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_img:
                // A new sheet is created on every tap. The tapped position goes to selectImage,
                // and then the sheet is dismissed.
                MyBottomListDialog dialog = new MyBottomListDialog(PrepareVipActivity.this, null, list);
                dialog.show();
                dialog.setListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectImage(position);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_time:
                // The tag startTime is what onDateSet checks before it updates the label, so the
                // two strings must stay identical.
                mDialogAll.show(getSupportFragmentManager(), "startTime");
                break;
            case R.id.tv_commit:
                // A date is mandatory: if the picker was never confirmed, commit stops here with a
                // toast.
                if(TextUtils.isEmpty(mselectedDate)){
                    showToast("请选择生效日期");
                    return;
                }
                // mUrl is still empty if no upload happened or the upload failed. The fixed URL
                // keeps the prepareInfo extra non-empty for the caller.
                if (TextUtils.isEmpty(mUrl)) {
                    mUrl = "https://oss.example/bird/app/nothing.png";
                }
                Intent intent = new Intent();
                intent.putExtra("prepareStartTime", mselectedDate);
                intent.putExtra("prepareInfo", mUrl);
                // RESULT_OK and both extras go back to the activity that started this one for a
                // result, and finish then closes this screen.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }




    /**
     * Both branches use CHOOSE_REQUEST with the same 3:2 crop and compression, so
     * onActivityResult handles camera and gallery the same way.
     */
    private void selectImage(int position) {
        // Position 0 is the camera entry. Any other position, including the album entry at 1,
        // opens the gallery limited to a single PNG image with a camera tile.
        if (position == 0) {
            PictureSelector.create(PrepareVipActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .compress(true)
                    .withAspectRatio(3,2)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .minimumCompressSize(200)
                    .synOrAsy(true)
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(PrepareVipActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .imageFormat(PictureMimeType.PNG)
                    .isZoomAnim(true)
                    .enableCrop(true)
                    .compress(true)
                    .withAspectRatio(3,2)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .minimumCompressSize(200)
                    .synOrAsy(true)
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for CHOOSE_REQUEST is handled; cancelled pickers and other
        // request codes fall through unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                if (selectListPic != null && selectListPic.size() > 0) {
                    mIvPhoto.setVisibility(View.VISIBLE);
                    // The preview shows the original path, but the upload sends the compressed
                    // path, which exists because both picker branches enable compression.
                    GlideUtils.showAnimation(mIvPhoto, selectListPic.get(0).getPath(), R.drawable.def_list);
                    String path = selectListPic.get(0).getCompressPath();//取压缩图
                    //上传单张图片
                    uploadImageToOss(path);
                } else {
                    // If the result is OK but holds no media, a toast is shown and both mUrl and
                    // the preview are left as they were.
                    showToast("呀!图片丢失了");
                }
            }
        }
    }
    /**
     * Shows a progress dialog and uploads the file through MyOSSUtils. When a URL comes back, it
     * is stored in mUrl and the picture selector's cache directory is cleared.
     */
    private void uploadImageToOss(String path) {
        showProgressDialog();
        MyOSSUtils.getInstance().uploadImage(mContext, path, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String url) {
                dismissProgressDialog();
                LogUtil.showLog("OSS", "ThreadName==" + Thread.currentThread().getName() + "=======上传图片回调====" + url);
                // An empty URL is treated as a failure: the user is asked to retry, and any
                // earlier mUrl is kept.
                if (TextUtils.isEmpty(url)) {
                    showToast("上传失败,请重试");
                    return;
                }
                mUrl = url;
                // The picker's cache directory is cleared only after a URL has been stored.
                PictureFileUtils.deleteCacheDirFile(PrepareVipActivity.this);
            }

            // Only image uploads start here, so the video callback is empty and the progress
            // callback only logs.
            @Override
            public void successVideo(String url) {
            }

            @Override
            public void inProgress(long current, long total) {
                LogUtil.showLog("OSS", "current======" + current + "<====>total====" + total);
            }
        });
    }
    /**
     * Builds a picker of type YEAR_MONTH_DAY whose earliest selectable time is the current moment,
     * so past days cannot be chosen. The theme and wheel colours come from color resources.
     */
    private void initTimePicker() {

        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                        String tag = timePickerDialog.getTag();
                        // The date is stored whatever the tag, but the label is updated only for
                        // the startTime tag. The confirmed millis are formatted as yyyy-MM-dd, so
                        // the time of day is dropped.
                        mselectedDate = TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy-MM-dd"));
                        if ("startTime".equals(tag)) {
                            mTvTime.setText(mselectedDate);
                        }

                    }
                }).setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.color_01BB70))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_01BB70))
                .setWheelItemTextSize(12)
                .build();
    }
}
