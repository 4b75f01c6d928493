/*
 * Lets the user edit a car loaded from the "car_id" intent extra and send the changes with
 * updateCarInfo. initialize fills the image and fields, and locks the text fields when the vip
 * type is not 1. onViewClicked routes taps: the image row opens a camera or album dialog leading
 * through PictureSelector to onActivityResult, which previews the picture and uploads the
 * compressed file. A returned URL then replaces mUrl. The usage-nature row starts
 * CarTypeAndNatureActivity for a result, and the date row shows the picker built in
 * initTimePicker. doSubmit validates, sends the fields with mUrl and closes the screen on success.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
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
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EditCarInfoActivity extends BaseActivity {

    TextView mToolbarTitle;
    ImageView mIvCarImg;
    TextView mTvCarNumTag;
    EditText mEdtCarNum;
    TextView mTvUsingNatureTag;
    TextView mTvUsingNature;
    TextView mTvCarVinTag;
    EditText mEdtCarVin;
    TextView mTvRegisherTimeTag;
    TextView mTvCarRegisherTime;
    /**
     * The car being edited, read from the "car_id" extra; its id keys the update request.
     */
    private CarListBean mCarListBean;

    /**
     * Image URL sent on submit: the bean's existing image at start, replaced only after an upload
     * returns a non-empty URL.
     */
    private String mUrl;
    /**
     * Dialog entries in index order; selectImage opens the camera for index 0 and the gallery for
     * any other index.
     */
    List<String> list = new ArrayList<>();
    /**
     * Built by initTimePicker during initData; the date row shows it with the tag "startTime",
     * which its callback checks.
     */
    private TimePickerDialog mDialogAll;

    @Override
    protected void initData() {
        mToolbarTitle.setText("编辑车辆信息");
        // initialize fills the fields from the intent extra; the picker built afterwards does not
        // depend on them.
        initialize();
        initTimePicker();
    }

    private void initialize() {
        list.add("拍照");
        list.add("相册");
        mCarListBean = (CarListBean) getIntent().getSerializableExtra("car_id");
        // carInfoImage is preferred and carImg is the fallback when it is empty; whichever is
        // shown becomes the initial mUrl.
        if (!TextUtils.isEmpty(mCarListBean.getCarInfoImage())) {
            mUrl = mCarListBean.getCarInfoImage();
            GlideUtils.showAnimation(mIvCarImg, mCarListBean.getCarInfoImage(), R.drawable.def_list);
        } else {
            mUrl = mCarListBean.getCarImg();
            GlideUtils.showAnimation(mIvCarImg, mCarListBean.getCarImg(), R.drawable.def_list);
        }
        mEdtCarNum.setText(mCarListBean.getCarInfoNumber());
        mTvUsingNature.setText(mCarListBean.getCarInfoUseProperty());
        mEdtCarVin.setText(mCarListBean.getCarInfoVin());
        mTvCarRegisherTime.setText(mCarListBean.getCarInfoRegisterTime());
        // Any vip type other than 1 greys the tags and disables the four fields. The image row and
        // submit stay active, so a submit resends the loaded values.
        if (mCarListBean.getCarInfoVipType() != 1) {
            mTvCarNumTag.setTextColor(getResources().getColor(R.color.color_999999));
            mTvUsingNatureTag.setTextColor(getResources().getColor(R.color.color_999999));
            mTvCarVinTag.setTextColor(getResources().getColor(R.color.color_999999));
            mTvRegisherTimeTag.setTextColor(getResources().getColor(R.color.color_999999));

            mEdtCarNum.setEnabled(false);
            mEdtCarNum.setTextColor(getResources().getColor(R.color.color_999999));
            mTvUsingNature.setEnabled(false);
            mTvUsingNature.setTextColor(getResources().getColor(R.color.color_999999));
            // The disabled usage-nature row also loses its compound drawables, as the date row
            // does below.
            mTvUsingNature.setCompoundDrawables(null, null, null, null);
            mEdtCarVin.setEnabled(false);
            mEdtCarVin.setTextColor(getResources().getColor(R.color.color_999999));
            mTvCarRegisherTime.setEnabled(false);
            mTvCarRegisherTime.setTextColor(getResources().getColor(R.color.color_999999));
            mTvCarRegisherTime.setCompoundDrawables(null, null, null, null);

        }
    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_edit_image:
                //底部弹窗
                MyBottomListDialog dialog = new MyBottomListDialog(this, null, list);
                dialog.show();
                // The listener is set after show(); picking an item starts the chosen source and
                // closes the dialog.
                dialog.setListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        selectImage(i);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_submit:
                doSubmit();
                break;
            case R.id.tv_car_regisher_time:
                mDialogAll.show(getSupportFragmentManager(), "startTime");
                break;
            case R.id.tv_using_nature:
                // Request code 2 is matched in onActivityResult, which reads the chosen text from
                // the "content" extra.
                startActivityForResult(new Intent(EditCarInfoActivity.this, CarTypeAndNatureActivity.class)
                        .putExtra("fromType", 2), 2);
                break;
        }
    }

    /**
     * Only usage nature, VIN and registration date are checked, in that order, stopping at the
     * first empty one; the car number is sent even when blank.
     */
    private void doSubmit() {
        if (StringUtils.isEmpty(mTvUsingNature.getText().toString().trim())) {
            showToast("请输入使用性质");
            return;
        }
        if (StringUtils.isEmpty(mEdtCarVin.getText().toString().trim())) {
            showToast("请输入vin号码");
            return;
        }
        // The date text is checked without trimming, unlike the two fields above.
        if (StringUtils.isEmpty(mTvCarRegisherTime.getText().toString())) {
            showToast("请输入注册日期");
            return;
        }
        // mUrl is whatever was set last, so while an upload is unfinished or after one fails, the
        // earlier URL is sent.
        new NetRequest(mContext).updateCarInfo(mCarListBean.getCarInfoId(), mEdtCarNum.getText().toString().trim(), mUrl,
                mTvUsingNature.getText().toString().trim(), mEdtCarVin.getText().toString().trim(), mTvCarRegisherTime.getText().toString(),
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onMessageRequest(String message) {
                        LogUtil.showLog("updateCarInfo", "更新成功");
                        // Success closes the screen without setting a result.
                        finish();
                    }

                    @Override
                    public void onMessageCode(String code) {
                        // Server error codes are turned into a message by ErrorCode, and the
                        // screen stays open.
                        showToast(ErrorCode.getErrorMsg(code));
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    private void selectImage(int i) {
        if (i == 0) {
            // Camera capture is cropped to 3:2 and compressed with the same crop and compression
            // settings as the gallery branch.
            PictureSelector.create(EditCarInfoActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)// 是否裁剪
                    .compress(true)
                    .withAspectRatio(3, 2)
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .minimumCompressSize(200)
                    .synOrAsy(true)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .isDragFrame(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // Gallery mode allows one image and also offers the camera inside the picker; both
            // branches return under CHOOSE_REQUEST.
            PictureSelector.create(EditCarInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .isZoomAnim(true)// 图片选择动画开关
                    .enableCrop(true)// 是否裁剪
                    .compress(true)
                    .withAspectRatio(3, 2)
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes, leaving the fields untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    mTvUsingNature.setText(data.getStringExtra("content"));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used, which fits the single-select gallery
                    // setup.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // The preview uses the original path, while the upload uses the compressed
                        // path produced by compress(true).
                        GlideUtils.showAnimation(mIvCarImg, selectList.get(0).getPath(), R.drawable.def_list);
                        uploadImageToOss(selectList.get(0).getCompressPath());
                    } else {

                        showToast("呀!图片丢失了");
                    }
                    break;
            }
        }
    }

    private void uploadImageToOss(String imgPath) {
        // The progress dialog opened here is dismissed in successImg.
        showProgressDialog();
        MyOSSUtils.getInstance().uploadImage(mContext, imgPath, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String imgUrl) {
                dismissProgressDialog();
                LogUtil.showLog("OSS", "ThreadName==" + Thread.currentThread().getName() + "=======上传图片回调====" + imgUrl);
                // An empty URL counts as a failed upload: mUrl keeps its previous value even
                // though the preview already shows the new picture.
                if (TextUtils.isEmpty(imgUrl)) {
                    showToast("上传失败,请重试");
                } else {
                    // The picker's cached files are deleted only after a non-empty URL, so a
                    // failed upload leaves them in place.
                    mUrl = imgUrl;
                    //删除所有缓存图片
                    PictureFileUtils.deleteCacheDirFile(EditCarInfoActivity.this);
                }

            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                LogUtil.showLog("OSS", "current======" + currentSize + "<====>total====" + totalSize);
            }

            @Override
            public void successVideo(String videoUrl) {

            }
        });
    }

    /**
     * 选择注册日期
     */
    private void initTimePicker() {
        // Picked dates are written as yyyy-MM-dd, using the device's default locale and time zone.
        final String dateFormat = "yyyy-MM-dd";
        final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // Selectable dates run up to the current moment, which is also preselected. The earliest
        // is 50 years of 365 days before now: 365×24×60×60×1000×50 = 1,576,800,000,000 ms,
        // computed as a long because of the l suffix.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String tag = timePickerView.getTag();
                        String text = TimeUtils.millis2String(millseconds, sdf);
                        // Only the tag used when showing from the date row writes the field; other
                        // tags are ignored.
                        if ("startTime".equals(tag)) {
                            mTvCarRegisherTime.setText(text);
                        }
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - (365l * 24 * 60 * 60 * 1000 * 50))//最小时间
                .setMaxMillseconds(System.currentTimeMillis())//最大时间为当前时间
                .setCurrentMillseconds(System.currentTimeMillis())//当前选中时间

                .setThemeColor(getResources().getColor(R.color.color_01BB70))

                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_01BB70))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    protected int initView() {
        return R.layout.activity_edit_car_info;
    }

}
