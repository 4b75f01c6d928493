/*
 * Collects a vehicle's details in a form, prefilled from a driving-licence scan passed in by the
 * caller, and turns them into a new car record on the server. The submit path runs from field
 * checks to a summary dialog, then a VIN price lookup, then record creation. The VIN lookup fills
 * cardAgain, which the create request reads, so creation only starts from inside the lookup's
 * success callback. Photo picking, city, usage-nature and car-type pickers return through
 * onActivityResult into fields read at submit time. An EventBus ADD_CAR_CLOSE broadcast finishes
 * this screen and any other subscriber when the flow ends or is skipped.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.OcrResultEntity;
import com.fenmerex.migratorybirds.android.bean.ScanDrivingCard;
import com.fenmerex.migratorybirds.android.bean.VinResultEntity;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.dialog.TowButtonCarInfoDialog;
import com.fenmerex.migratorybirds.dialog.TowButtonDialog;
import com.fenmerex.migratorybirds.dialog.TowButtonDialogReCancle;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.CallPhoneUtil;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Form state lives in fields because async network, OSS and picker callbacks fill it in at
 * different times, and the submit request reads them all at once.
 */
public class AddCarInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.tv_using_nature)
    TextView tvUsingNature;
    @BindView(R.id.edt_car_address)
    EditText edtCarAddress;
    @BindView(R.id.edt_car_vin)
    EditText edtCarVin;
    @BindView(R.id.tv_car_regisher_time)
    TextView tvCarRegisherTime;
    @BindView(R.id.tv_get_card_time)
    TextView tvGetCardTime;
    @BindView(R.id.edt_car_owner)
    EditText edtCarOwner;
    @BindView(R.id.tv_city_content)
    TextView tvCityContent;
    @BindView(R.id.edt_car_brand_idea)
    EditText edtCarBrandIdea;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_car_num)
    EditText edtCarNum;
    @BindView(R.id.edt_car_type)
    EditText edtCarType;
    @BindView(R.id.edt_car_km)
    EditText edtCarKm;
    @BindView(R.id.edt_car_engine_num)
    EditText edtCarEngineNum;
    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    @BindView(R.id.im_car_img_del)
    ImageView imCarImgDel;
    @BindView(R.id.tv_car_type01)
    TextView tv_car_type01;

    /**
     * Scan result from the intent extra "card"; may be null, in which case the dates stay blank
     * and the image path and OCR string are sent as empty strings.
     */
    ScanDrivingCard card;
    /**
     * Set only by the VIN lookup response; createCarInfo reads its price and VIN result, so it
     * must be filled before any create request.
     */
    ScanDrivingCard cardAgain;
    /**
     * One picker serves both date fields; the tag passed to show() decides which TextView receives
     * the chosen date.
     */
    private TimePickerDialog mDialogAll;
    /**
     * Options for the photo source dialog: index 0 opens the camera, any other index opens the
     * gallery.
     */
    private List<String> list;
    OcrResultEntity ocrResultEntity;
    VinResultEntity vinResultEntity;
    /**
     * Price from the VIN lookup; the string "0" triggers a second VIN confirmation before creating
     * the record.
     */
    private String mCarPrice;
    /**
     * Sent first in the create request; set to "0" or "1" only when a car type is picked (request
     * 5), so it stays empty until then.
     */
    private String carShoptype="";
    @Override
    protected int initView() {
        return R.layout.activity_add_car_info;
    }

    /**
     * Filled only from the city picker result (request 3); verification checks the city text, not
     * this id.
     */
    String cityId;
    /**
     * Defaults to -1 when the extra is missing; only the value 1 hides the skip button.
     */
    int fromType;
    /**
     * Remote URL of the uploaded vehicle photo; null if nothing was uploaded, "" after the user
     * deletes the photo.
     */
    private String carInfoImg;

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; without it, ADD_CAR_CLOSE broadcasts from this or
        // other pages would not finish this screen.
        EventBus.getDefault().register(this);

        card = (ScanDrivingCard) getIntent().getSerializableExtra("card");
        fromType = getIntent().getIntExtra("fromType", -1);
        ocrResultEntity = (OcrResultEntity) getIntent().getSerializableExtra("ocrResultEntity");
        vinResultEntity = (VinResultEntity) getIntent().getSerializableExtra("vinResultEntity");
        toolbarTitle.setText(R.string.updateinfo);
        toolbarRightTv.setText(R.string.skip);
        toolbarRightTv.setTextColor(Color.parseColor("#01bb70"));
        if (fromType == 1) {
            toolbarRightTv.setVisibility(View.GONE);
        } else {
            toolbarRightTv.setVisibility(View.VISIBLE);
        }
        // Built before any click handler can call mDialogAll.show(), which would otherwise hit a
        // null field.
        initTimePicker();
        // The form is prefilled only when OCR data was passed; otherwise every field starts blank.
        if (ocrResultEntity != null) {
            initCarInfo();
        }
        list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        // An empty path shows the upload placeholder drawable with a corner radius of 5.
        GlideUtils.showRound(ivCarImg, "", R.drawable.upload_btn, 5);

    }

    /**
     * Request codes used here (3 city, 2 usage nature, 5 car type, PictureConfig.CHOOSE_REQUEST
     * photo) must match the cases in onActivityResult.
     */
    @OnClick({R.id.btn_submit, R.id.toolbar_right_tv, R.id.tv_city_content, R.id.tv_using_nature, R.id.tv_car_regisher_time,
            R.id.tv_get_card_time, R.id.iv_car_img,R.id.tv_car_type01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                verificationCarInfo();
                break;
            case R.id.toolbar_right_tv:

                // Skip opens the main screen, then broadcasts ADD_CAR_CLOSE so the other add-car
                // pages close too. This screen also calls finish() itself.
                goActivity(MainActivity.class);
                EventBusBean bean = new EventBusBean();
                bean.setCode(IntConfig.ADD_CAR_CLOSE);
                bean.setStringTag("销毁相关页面");
                EventBus.getDefault().post(bean);
                finish();
                break;
            case R.id.tv_city_content:

                startActivityForResult(new Intent(AddCarInfoActivity.this, CityActivity.class).putExtra("fromTyp", 2), 3);
                break;
            case R.id.tv_car_regisher_time:

                // The tag "startTime" routes the picked date to the registration date in
                // onDateSet; any other tag, such as "endTime", goes to the issue date.
                mDialogAll.show(getSupportFragmentManager(), "startTime");
                break;
            case R.id.tv_get_card_time:

                mDialogAll.show(getSupportFragmentManager(), "endTime");
                break;
            case R.id.tv_using_nature:

                startActivityForResult(new Intent(AddCarInfoActivity.this, CarTypeAndNatureActivity.class).putExtra("fromType", 2), 2);
                break;
            case R.id.iv_car_img:
                MyBottomListDialog myBottomListDialog = new MyBottomListDialog(AddCarInfoActivity.this, null, list);
                myBottomListDialog.show();
                myBottomListDialog.setListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped row index picks the source: 0 camera, 1 album.
                        selectImage(position);
                        myBottomListDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_car_type01:

                //车辆类型
                startActivityForResult(new Intent(AddCarInfoActivity.this, CarTypeAndNatureActivity.class).putExtra("fromType", 3), 5);

                break;
        }
    }

   /**
    * Both branches crop to a fixed 3:2 frame, compress anything of 200 KB or more, and return
    * through PictureConfig.CHOOSE_REQUEST, where the compressed path is uploaded.
    */
   private  void  selectImage(int position){
        if (position == 0) {
            PictureSelector.create(AddCarInfoActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .withAspectRatio(3, 2)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(AddCarInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .imageFormat(".png")// 照片格式
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .withAspectRatio(3, 2)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * Checks required fields in order and stops at the first empty one with its own toast. The
     * registration date is not trimmed. Mileage, plate, brand, engine number, address and issue
     * date are optional.
     */
    private void verificationCarInfo() {
        if (StringUtils.isEmpty(tvUsingNature.getText().toString().trim())) {
            showToast("请输入使用性质");
            return;
        }
        if (StringUtils.isEmpty(edtCarVin.getText().toString().trim())) {
            showToast("请输入vin号码");
            return;
        }

        if (StringUtils.isEmpty(tvCarRegisherTime.getText().toString())) {
            showToast("请输入注册日期");
            return;
        }
        if (StringUtils.isEmpty(edtCarOwner.getText().toString().trim())) {
            showToast("请输入车辆所有人");
            return;
        }
        if (StringUtils.isEmpty(tvCityContent.getText().toString().trim())) {
            showToast("请选择城市");
            return;
        }
        if (tv_car_type01.getText().toString().trim().length()==0){
            showToast("请选择车辆类型");
            return;
        }
        // Reached only when every required field is filled; nothing is sent until the user
        // confirms the summary.
        showConfirmDialog();

    }

    /**
     * Shows the key values for a final check; only the confirm button starts the VIN lookup, so
     * closing the dialog any other way sends nothing.
     */
    private void showConfirmDialog() {
        TowButtonCarInfoDialog infoDialog = new TowButtonCarInfoDialog(this);
        infoDialog.cornerRadius(10);
        infoDialog.show();
        infoDialog.setContent(edtCarVin.getText().toString().trim(), tvUsingNature.getText().toString().trim(),
                tvCarRegisherTime.getText().toString(), tvCityContent.getText().toString().trim(),edtCarKm.getText().toString().trim(),tv_car_type01.getText().toString().trim());
        infoDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPriceByVin();
                infoDialog.dismiss();
            }
        });

    }


    /**
     * Reached after a record is created for a VIN whose price came back "0". Both buttons
     * broadcast ADD_CAR_CLOSE, which finishes this screen through getEventbus. Confirm also dials
     * the number returned by getPhone().
     */
    private void showCallPhoneDialog() {
        TowButtonDialogReCancle dialog = new TowButtonDialogReCancle(this);
        dialog.show();
        dialog.setTitleContent("车辆信息异常,请联系客服\n电话:" + getPhone());
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneUtil.callPhone(AddCarInfoActivity.this, getPhone());
                dialog.dismiss();
                EventBusBean bean = new EventBusBean();
                bean.setCode(IntConfig.ADD_CAR_CLOSE);
                bean.setStringTag("销毁相关页面");
                EventBus.getDefault().post(bean);
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusBean bean = new EventBusBean();
                bean.setCode(IntConfig.ADD_CAR_CLOSE);
                bean.setStringTag("销毁相关页面");
                EventBus.getDefault().post(bean);
                dialog.dismiss();

                finish();
            }
        });

    }

    /**
     * Copies OCR fields into the form, using "" for null or empty values (StringUtils.isEmpty
     * covers both). The two dates come from the scan object, and only when it is present.
     */
    private void initCarInfo() {
        edtCarNum.setText(StringUtils.isEmpty(ocrResultEntity.getPlate_num()) ? "" : ocrResultEntity.getPlate_num());
        edtCarType.setText(StringUtils.isEmpty(ocrResultEntity.getVehicle_type()) ? "" : ocrResultEntity.getVehicle_type());
        tvUsingNature.setText(StringUtils.isEmpty(ocrResultEntity.getUse_character()) ? "" : ocrResultEntity.getUse_character());
        edtCarBrandIdea.setText(StringUtils.isEmpty(ocrResultEntity.getModel()) ? "" : ocrResultEntity.getModel());
        edtCarEngineNum.setText(StringUtils.isEmpty(ocrResultEntity.getEngine_num()) ? "" : ocrResultEntity.getEngine_num());
        edtCarVin.setText(StringUtils.isEmpty(ocrResultEntity.getVin()) ? "" : ocrResultEntity.getVin());
        edtCarOwner.setText(StringUtils.isEmpty(ocrResultEntity.getOwner()) ? "" : ocrResultEntity.getOwner());
        edtCarAddress.setText(StringUtils.isEmpty(ocrResultEntity.getAddr()) ? "" : ocrResultEntity.getAddr());
        if (card != null) {
            tvCarRegisherTime.setText(StringUtils.isEmpty(card.getRegisterDate()) ? "" : card.getRegisterDate());
            tvGetCardTime.setText(StringUtils.isEmpty(card.getIssueDate()) ? "" : card.getIssueDate());
        }

    }

    /**
     * Sends every form value plus the lookup result in cardAgain. isCallPhone is true only when
     * the price was "0" and the user re-confirmed the VIN. It picks the success path: the contact
     * dialog while staying on this screen, or navigation away.
     */
    private void createCarInfo(final boolean isCallPhone) {

        NetRequest net = new NetRequest(AddCarInfoActivity.this);
        net.createCarInfo(carShoptype,//0乘用车 1 非乘用车
                getUid(),
                cityId,
                edtCarKm.getText().toString().trim(),
                card == null ? "" : StringUtils.isEmpty(card.getImagePath()) ? "" : card.getImagePath(),
                edtCarNum.getText().toString().trim(),
                edtCarBrandIdea.getText().toString().trim(),
                edtCarVin.getText().toString().trim(),
                edtCarType.getText().toString().trim(),
                edtCarOwner.getText().toString().trim(),
                tvUsingNature.getText().toString().trim(),
                edtCarAddress.getText().toString().trim(),
                edtCarEngineNum.getText().toString().trim(),
                tvCarRegisherTime.getText().toString().trim(),
                tvGetCardTime.getText().toString().trim(),
                cardAgain.getCarPrice(),
                card == null ? "" : StringUtils.isEmpty(card.getOCRResult()) ? "" : card.getOCRResult(),
                cardAgain == null ? "" : cardAgain.getVinResult(),carInfoImg, new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog(getString(R.string.loadding));
                    }

                    @Override
                    public void onMessageRequest(String carId) {
                        // The record already exists here; the call dialog decides whether the flow
                        // closes.
                        if (isCallPhone) {
                            showCallPhoneDialog();
                        } else {
                            // When get99() returns "true" the user goes to the car list with
                            // TYPE_99; otherwise to the membership screen for the new carId, with
                            // isSelect false.
                            if(get99().equals("true")){
                                Intent intent=new Intent();
                                intent.setClass(AddCarInfoActivity.this,CarListActivity.class);
                                intent.putExtra("type99",TYPE_99);
                                startActivity(intent);
                            }else {
                                startActivity(new Intent(AddCarInfoActivity.this, JoinVipActivity.class).putExtra("carId", carId).putExtra("isSelect",false));
                            }
                            // The broadcast closes the earlier pages of the add-car flow, which
                            // also reaches this activity's own subscriber.
                            EventBusBean bean = new EventBusBean();
                            bean.setCode(IntConfig.ADD_CAR_CLOSE);
                            bean.setStringTag("销毁相关页面");
                            EventBus.getDefault().post(bean);
                            finish();
                        }

                    }

                    @Override
                    public void onMessageCode(String code) {
                        showToast(ErrorCode.getErrorMsg(code));
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });

    }


    /**
     * Sends the VIN and parses the response twice: into cardAgain, then its VIN-result string into
     * vinResultEntity. A price of "0" asks the user to re-check the VIN first. Any other price
     * creates the record straight away with isCallPhone false.
     */
    private void getPriceByVin() {
        NetRequest net = new NetRequest(AddCarInfoActivity.this);
        net.uploadVid(edtCarVin.getText().toString().trim(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();

            }

            @Override
            public void onMessageRequest(String message) {
                cardAgain = FastJsonUtils.getPerson(message, ScanDrivingCard.class);
                mCarPrice = cardAgain.getCarPrice();
                LogUtil.showLog("car", "carPrice==" + mCarPrice);
                //拿到的车辆信息
                vinResultEntity= FastJsonUtils.getPerson(cardAgain.getVinResult(), VinResultEntity.class);
                // The constant-first comparison is false for a null price, so a missing price
                // takes the direct createCarInfo(false) branch.
                if ("0".equals(mCarPrice)) {
                    //                    弹出对话框
                    TowButtonDialog vinDialog = new TowButtonDialog(AddCarInfoActivity.this);
                    vinDialog.show();
                    vinDialog.setTitleContent("请再次确认VIN码是否正确\nVIN : " + edtCarVin.getText().toString().trim());
                    vinDialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The user kept the VIN despite a "0" price, so creation runs in
                            // call-support mode. Closing the dialog without confirming sends
                            // nothing.
                            createCarInfo(true);
                            vinDialog.dismiss();
                        }
                    });

                } else {
                    createCarInfo(false);
                }


            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));

            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });


    }


    private void initTimePicker() {
        // Year-month-day picker, not cyclic. The lower bound is 50 * 365 * 86400000 =
        // 1,576,800,000,000 ms before now. The cast to long keeps the product from overflowing
        // int, and leap days are ignored, so the range is slightly under 50 calendar years. Both
        // bounds are fixed when initData runs.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The tag is the one given to show() in onViewClicked, "startTime" or
                        // "endTime".
                        String tag = timePickerView.getTag();
                        // Formatted as four-digit year, two-digit month and day, the same form the
                        // scan dates are shown in.
                        String text = TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy-MM-dd"));
                        if ("startTime".equals(tag)) {
                            tvCarRegisherTime.setText(text);
                        } else {
                            tvGetCardTime.setText(text);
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
                // 最早可选 50 年前
                .setMinMillseconds(System.currentTimeMillis() - (long) 50 * 365 * 86400000)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.color_01BB70))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_01BB70))
                .setWheelItemTextSize(12)
                .build();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the fields as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:

                    edtCarType.setText(data.getStringExtra("content"));

                    break;
                case 2:

                    tvUsingNature.setText(data.getStringExtra("content"));


                    break;
                case 3:
                    // The shown name is what verification checks; the id is kept separately for
                    // the create request.
                    tvCityContent.setText(data.getStringExtra("cityName"));
                    cityId = data.getStringExtra("cityId");
                    break;

                case PictureConfig.CHOOSE_REQUEST://选照片 回调

                    // Only the first item is used, which fits single selection; its compressed
                    // path exists because compress(true) was set.
                    List<LocalMedia> selectListImg = PictureSelector.obtainMultipleResult(data);
                    if (selectListImg != null && selectListImg.size() > 0) {
                        String compressPath = selectListImg.get(0).getCompressPath();
                        uploadImageToOss(compressPath);
                    } else {
                        showToast("呀!图片丢失了");
                    }

                    break;
                case 5://车辆类型
                    tv_car_type01.setText(data.getStringExtra("content"));
                    // Matches the create-request convention in createCarInfo: "0" for 轿车
                    // (passenger car), "1" for any other type.
                    if (data.getStringExtra("content").equals("轿车")){
                        carShoptype="0";
                    }else {
                        carShoptype="1";
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the local image and, on success, shows the local file as a preview while keeping the
     * remote URL for submission. The success callback switches to the UI thread before touching
     * views. An empty URL leaves carInfoImg unchanged.
     */
    private void uploadImageToOss(final String path) {
        showProgressDialog();
        MyOSSUtils.getInstance().uploadImage(mContext, path, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(final String imgUrl) {
                dismissProgressDialog();
                LogUtil.showLog("OSS", "ThreadName==" + Thread.currentThread().getName() + "=======上传图片回调====" + imgUrl);
                if (TextUtils.isEmpty(imgUrl)) {
                    showToast("上传失败,请重试");
                    return;
                }
                // Stored before the UI switch so a later submit sends this URL.
                carInfoImg = imgUrl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtils.showRound(ivCarImg, path, R.drawable.upload_btn, 5);
                        LogUtil.showLog("OSS", "切换的主线程ThreadName==" + Thread.currentThread().getName());
                        imCarImgDel.setVisibility(View.VISIBLE);
                        // The delete icon appears only after a successful upload.
                        imCarImgDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resets to the placeholder and clears the URL, so the record is
                                // created without a photo.
                                GlideUtils.showRound(ivCarImg, "", R.drawable.upload_btn, 5);
                                carInfoImg = "";
                                imCarImgDel.setVisibility(View.GONE);
                            }
                        });

                    }
                });


            }

            @Override
            public void successVideo(String url) {

            }

            @Override
            public void inProgress(long currentSize, long TotalSize) {
                // Logs byte progress only; no progress is shown to the user.
                LogUtil.showLog("OSS", "current======" + currentSize + "<====>total====" + TotalSize);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventbus(EventBusBean bean) {
        if (bean == null) return;

        if (bean.getCode() == IntConfig.ADD_CAR_CLOSE) {
            finish();
        }


    }
}
