/*
 * Lets the user photograph or pick a driving-card image, uploads it for recognition, and passes
 * the parsed results to AddCarInfoActivity. Tapping the image area opens a bottom dialog built
 * from list. The chosen row goes to selectImage, whose picker result comes back through
 * onActivityResult and is sent on to upLoadDringCard. A successful response fills card,
 * ocrResultEntity and vinResultEntity, and turns the bottom hint into a re-upload action. The
 * activity registers with EventBus in initData, unregisters in onDestroy, and finishes itself when
 * an ADD_CAR_CLOSE event arrives.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.OcrResultEntity;
import com.fenmerex.migratorybirds.android.bean.ScanDrivingCard;
import com.fenmerex.migratorybirds.android.bean.VinResultEntity;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

public class AddCarSendCardActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.tv_text_one)
    TextView tvTextOne;
    @BindView(R.id.v_line_one)
    View vLineOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_text_two)
    TextView tvTextTwo;
    @BindView(R.id.v_line_two)
    View vLineTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_text_three)
    TextView tvTextThree;
    @BindView(R.id.lll_top_img)
    LinearLayout lllTopImg;
    @BindView(R.id.ll_top_text)
    LinearLayout llTopText;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.iv_driving_card)
    ImageView ivDrivingCard;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.tv_show_camera)
    TextView tvShowCamera;
    @BindView(R.id.rl_discern_success)
    RelativeLayout rlDiscernSuccess;
    @BindView(R.id.tv_bottom_hint)
    TextView tvBottomHint;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;

    private String imageUrl;
    /**
     * Labels for the bottom dialog, filled in initialize; index 0 is the camera and index 1 the
     * album, which is the order selectImage relies on when it checks position == 0.
     */
    List<String> list = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_next)
    Button btnNext;
    ScanDrivingCard card;
    /**
     * Starts false and becomes true only after a successful recognition, so tapping tv_bottom_hint
     * does nothing until an image has been recognized once.
     */
    private boolean isUpLoadDringCard;    //true:重新上传 false:选择


    /**
     * Read from the "from" intent extra, defaulting to -1; a value of 1 hides the skip button, and
     * the value is forwarded unchanged to the next screen as "fromType".
     */
    int fromType = -1;

    /**
     * Both are parsed from nested JSON strings inside card, so they are only set when card itself
     * parsed.
     */
    OcrResultEntity ocrResultEntity;
    VinResultEntity vinResultEntity;
    List<LocalMedia> selectList;


    @Override
    protected int initView() {
        return R.layout.activity_add_car_send_card;
    }

    @Override
    protected void initData() {

        // Registration pairs with the unregister in onDestroy; without it the ADD_CAR_CLOSE event
        // posted later in the flow would not close this screen.
        EventBus.getDefault().register(this);

        // Must run before initialize, which reads fromType to decide whether the skip button is
        // shown.
        fromType = getIntent().getIntExtra("from", -1);

        initialize();


    }

    @OnClick({R.id.iv_driving_card, R.id.btn_next, R.id.rl_img, R.id.toolbar_right_tv, R.id.tv_bottom_hint})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.btn_next:
                // Nothing here checks that a recognition happened; if the user never uploaded,
                // card, ocrResultEntity and vinResultEntity are still null when they go into the
                // bundle.
                intent = new Intent(this, AddCarInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("fromType", fromType);
                bundle.putSerializable("card", card);
                bundle.putSerializable("ocrResultEntity", ocrResultEntity);
                bundle.putSerializable("vinResultEntity", vinResultEntity);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.rl_img:
                // The dialog shows the two labels from list, and the clicked row index goes
                // straight to selectImage.
                final MyBottomListDialog dialog = new MyBottomListDialog(this, null, list);
                dialog.show();
                dialog.setListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectImage(position);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.toolbar_right_tv:
                // The skip action leaves the flow for MainActivity and does not finish this
                // activity.
                goActivity(MainActivity.class);
                break;
            case R.id.tv_bottom_hint:

                // Before a successful upload the hint is only text, so this branch reopens the
                // same camera/album dialog only when a card has already been recognized.
                if (isUpLoadDringCard) {
                    final MyBottomListDialog dialogagan = new MyBottomListDialog(this, null, list);
                    dialogagan.show();
                    dialogagan.setListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            selectImage(position);
                            dialogagan.dismiss();
                        }
                    });
                }

                break;
        }
    }

    /**
     * Position 0 opens the camera directly, and any other position opens the gallery limited to
     * one image. Both paths crop to 3:2, compress images of 200 KB or more, and return through
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void selectImage(int position) {

        if (position == 0) {
            PictureSelector.create(AddCarSendCardActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)// 是否裁剪 true or false
                    .compress(true)//是否压缩 true or false
                    .withAspectRatio(3, 2)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        } else {

            // The gallery also shows its own camera button and saves shots as PNG, so a photo can
            // still be taken from here.
            PictureSelector.create(AddCarSendCardActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .imageSpanCount(3)// 每行显示个数 int
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(true)// 是否裁剪 true or false
                    .compress(true)//是否压缩 true or false
                    .withAspectRatio(3, 2)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled or failed pick leaves the current card and its results as they are.
                if (resultCode == Activity.RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList != null && selectList.size() > 0) {
                        // Only the first item is used, which matches maxSelectNum(1). The
                        // compressed path is the one uploaded because both picker paths enable
                        // compress(true).
                        upLoadDringCard(selectList.get(0).getCompressPath());
                    } else {
                        showToast("呀!图片丢失了");
                    }
                }
                break;
        }
    }

    /**
     * 上传行驶证图片进行识别
     */
    private void upLoadDringCard(final String url) {
        NetRequest netRequest = new NetRequest(this);
        // The callback shows a progress dialog in onStart and dismisses it in onFinish, around
        // either the success or the error-code branch.
        netRequest.uploadDrivingCard(url, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.identifying));
            }

            @Override
            public void onMessageRequest(String request) {

                // The outer response is parsed first, and its OCR and VIN fields are JSON strings
                // parsed again into their own entities; card must be non-null for the next two
                // lines.
                card = FastJsonUtils.getPerson(request, ScanDrivingCard.class);
                ocrResultEntity = FastJsonUtils.getPerson(card.getOCRResult(), OcrResultEntity.class);
                vinResultEntity = FastJsonUtils.getPerson(card.getVinResult(), VinResultEntity.class);
                // Shows the local file that was uploaded, drawn with rounded corners of radius 6
                // and def_list as the placeholder.
                GlideUtils.showRound(ivDrivingCard, url, R.drawable.def_list, 6);
                ivDrivingCard.setVisibility(View.VISIBLE);
                rlDiscernSuccess.setVisibility(View.VISIBLE);
                tvShowCamera.setVisibility(View.GONE);
                // Turns the hint from a button-like banner into a plain grey "re-upload" link with
                // a right arrow, matching the re-upload branch in onViewClicked.
                tvBottomHint.setBackground(null);
                tvBottomHint.setText("重新上传");
                tvBottomHint.setTextColor(getResources().getColor(R.color.color_666666));
                tvBottomHint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.home_btn_right_black, 0);
                // Enables the re-upload branch for tv_bottom_hint clicks.
                isUpLoadDringCard = true;

                // Removes the picker's cached files once a result has been received.
                PictureFileUtils.deleteCacheDirFile(AddCarSendCardActivity.this);
            }

            @Override
            public void onMessageCode(String code) {
                // On an error code only a message is shown; the fields from any earlier successful
                // recognition are kept.
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });

    }


    /**
     * 设置标题
     */
    private void initialize() {
        // The order of these two entries sets the positions that selectImage maps to the camera
        // (0) and the gallery (1).
        list.add("拍照");
        list.add("相册");

        toolbarTitle.setText(R.string.updateinfo);
        toolbarRightTv.setText(R.string.skip);


        toolbarRightTv.setTextColor(Color.parseColor("#01bb70"));

        // Only fromType 1 hides the skip button; -1 and every other value show it.
        if (fromType == 1) {
            toolbarRightTv.setVisibility(View.GONE);
        } else {
            toolbarRightTv.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventbus(EventBusBean eventBusBean) {
        // Other event codes are ignored; AddCarSuccessActivity posts this code when the add-car
        // flow ends.
        if (eventBusBean.getCode() == IntConfig.ADD_CAR_CLOSE) {
            finish();
        }
    }
}
