/*
 * Builds and submits a roadside rescue order from the user's chosen car, contact phone, remarks,
 * tow choice and optional photos, tagged with the current location. A commit tap checks location
 * permission and the car's vip type, then initMap starts an AMap location client. The first good
 * fix stores the coordinates and calls doUploadImage, which checks the inputs and either sends the
 * order at once or uploads every compressed photo through MyOSSUtils. Upload callbacks are counted
 * on the UI thread, and once all have succeeded prepareData joins the URLs and doCreateRescueOrder
 * sends the order. On success it opens OrderSuccessActivity, posts an EventBus event and closes;
 * permission denials go through the EasyPermissions callbacks and request code 1555.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.ComImageAdapter;
import com.fenmerex.migratorybirds.android.adapter.FullyGridLayoutManager;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.RescueFacBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.dialog.TowButtonDialog;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.CallPhoneUtil;
import com.fenmerex.migratorybirds.utils.DateUtils;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LocationUtil;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;
import com.fenmerex.migratorybirds.utils.PermissionUtil;
import com.fenmerex.migratorybirds.view.LimitScrollEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 创建救援订单
 */
public class RescueActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    ImageView mIvChooseCar;
    /**
     * Shows the selected plate number; it is set by the car-list callback when there is exactly
     * one car, and otherwise by a pick in the dialog.
     */
    TextView mTvCarNum;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    EditText mEtPhone;
    LimitScrollEditText mLimitScrollEditText;
    RecyclerView mRvPhoto;
    RadioGroup rgIfNeed;

    TextView mTvCommit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;

    /**
     * Plate numbers in the same order as carListBeans, so one dialog position indexes both lists.
     * The instance given to MyBottomListDialog is filled later in place, not replaced.
     */
    private List<String> mListCarInfo = new ArrayList<>();
    private MyBottomListDialog mDialog;
    /**
     * Null until the car-list response arrives, then replaced by each response.
     */
    List<CarListBean> carListBeans;
    /**
     * Stays empty until a car is auto-selected or picked; doUploadImage refuses to submit while it
     * is empty.
     */
    private String carId;
    private String carNum;
    private String mPhone;
    private String mRemarks;
    private String longitude;
    private String latitude;
    /**
     * Sent unchanged to createRescueOrder; when it is "1", at least one photo is required before
     * submitting.
     */
    private String trailer="0";  //是否拖车 1是 0否
    private RescueFacBean mFacBean;
    /**
     * Comma-joined uploaded photo URLs; stays "" when the order is sent without photos.
     */
    private String rescueUrl = "";
    /**
     * Captured once when the activity is created, so the order and the success screen carry the
     * time the screen opened, not the time of commit.
     */
    private String bespeakMakeTime = DateUtils.getLongToDateString(System.currentTimeMillis());
    private AMapLocationClient mLocationClient;
    /**
     * Starts at 0, so the commit check passes until a car list sets it; it is first taken from the
     * first car and updated by each dialog pick.
     */
    private int carInfoVipType;// 车辆会员类型，为2时需升级vip后方可下单
    /**
     * Set to true after every commit tap; onPermissionsDenied uses it to offer the settings dialog
     * once before closing the screen on the next denial.
     */
    private boolean ifFirstRequestPermission;//是否是第一次请求定位权限
    /**
     * Both entries are needed: the permission callbacks act only when both appear in the reported
     * list.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected int initView() {
        return R.layout.activity_rescue;
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {

        toolbarRightImg.setImageResource(R.drawable.service_btn_phone);
        toolbarRightImg.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.rescue);

        // Prefills the phone with the account; RegexUtils.isMobileExact checks it later, so an
        // account that is not a mobile number must be edited first.
        mEtPhone.setText(getAccount());
        initBottomDialog();
        initPhotoRecyclerView();
        // Checking "no need" by default keeps the radio group in step with trailer's initial "0".
        rgIfNeed.check(R.id.rg_no_need);
    }

    private void initBottomDialog() {
        // The car-list request is asynchronous, so the dialog below is built while mListCarInfo is
        // still empty and sees entries only after the response fills it.
        initTempData();
        mDialog = new MyBottomListDialog(this, null, mListCarInfo);
    }
    private void initTempData() {
        // All handling is in onMessageRequest; the other callbacks are empty, so a failed request
        // leaves the list empty and later taps show the no-car toast.
        new NetRequest(this).getCarList(getUid(), 2, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }
            @Override
            public void onMessageRequest(String messageRequest) {
                // Clearing first stops a repeated response from duplicating plates; an empty or
                // unparsable response returns with the list left empty.
                mListCarInfo.clear();
                carListBeans = FastJsonUtils.getPersonList(messageRequest, CarListBean.class);
                if (carListBeans == null || carListBeans.isEmpty()) {
                    return;
                }
                // A single car is selected automatically, because showSelectCarDialog returns
                // without opening the dialog when there is exactly one entry.
                if (carListBeans != null && carListBeans.size() == 1) {
                    carId = carListBeans.get(0).getCarInfoId();
                    carNum = carListBeans.get(0).getCarInfoNumber();
                    mTvCarNum.setText(carNum);
                }
                for (int i = 0; i < carListBeans.size(); i++) {
                    mListCarInfo.add(carListBeans.get(i).getCarInfoNumber());
                }
                // Taken from the first car; with several cars it holds until the user picks one,
                // which replaces it with that car's value.
                carInfoVipType = carListBeans.get(0).getCarInfoVipType();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageCode(String code) {

            }
        });
    }

    private ComImageAdapter adapter;
    int themeId;
    /**
     * Shared by the adapter, the preview and the picker, which receives it as the preselection so
     * earlier choices reappear; onActivityResult replaces it with each new result.
     */
    List<LocalMedia> selectPhotoList = new ArrayList<>();
    private void initPhotoRecyclerView() {
        //设置图片选择样式
        themeId = R.style.picture_default_style;
        // Four columns, matching imageSpanCount(4) in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mRvPhoto.setLayoutManager(manager);
        adapter = new ComImageAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectPhotoList);
        // Nine slots, matching maxSelectNum(9) in the picker.
        adapter.setSelectMax(9);
        mRvPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new ComImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while no photo is selected.
                if (selectPhotoList.size() > 0) {
                    LocalMedia media = selectPhotoList.get(position);
                    String pictureType = media.getPictureType();
                    // pictureToVideo maps the stored mime string to 1, 2 or 3, which the cases
                    // below treat as image, video and audio; the picker opens images only, so case
                    // 1 is the one normally reached.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(RescueActivity.this).themeStyle(themeId).openExternalPreview(position, selectPhotoList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(RescueActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(RescueActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }
    /**
     * Passed to the adapter; each add tap reopens the image picker in multiple mode. Its
     * compressed copies are what doUploadImage later uploads through getCompressPath.
     */
    private ComImageAdapter.onAddPicClickListener onAddPicClickListener = new ComImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // CHOOSE_REQUEST must match the check in onActivityResult. Limits of 9 photos and 4
            // per row match the grid below.
            PictureSelector.create(RescueActivity.this)
                    .openGallery(PictureMimeType.ofImage())//图片
                    .theme(themeId)//主题样式
                    .maxSelectNum(9)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(3, 2)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .openClickSound(false)// 是否开启点击声音 true or false
                    .selectionMedia(selectPhotoList)// 传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result with CHOOSE_REQUEST is a photo selection. Any non-OK result carrying
        // request code 1555 instead rechecks location permission without the explanation prompt:
        // if granted it starts locating, otherwise it shows a toast and closes.
        if(resultCode==RESULT_OK){
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectPhotoList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : selectPhotoList) {
                    Log.i("图片-----》", localMedia.getPath());
                }
                adapter.setList(selectPhotoList);
                adapter.notifyDataSetChanged();
            }
        }else if (requestCode == 1555){
            if(PermissionUtil.checkPermission(this,false,permissions)){
                initMap();
            }else {
                Toast.makeText(this,"抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void showSelectCarDialog() {
        // No cars shows a toast. Exactly one car was already selected by the list callback, so it
        // returns without a dialog.
        if (mListCarInfo.size() < 1) {
            showToast("暂无车辆");
            return;
        } else if (mListCarInfo.size() == 1) {
            return;
        }
        mDialog.show();
        // The listener reads the same position from mListCarInfo and carListBeans, which holds
        // because both were filled in the same loop order.
        mDialog.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String s = mListCarInfo.get(position);
                carId = carListBeans.get(position).getCarInfoId();
                carNum = s;
                mTvCarNum.setText(s);
                carInfoVipType = carListBeans.get(position).getCarInfoVipType();
                mDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.ll_select_car, R.id.tv_commit, R.id.toolbar_right_img,R.id.rg_no_need,R.id.rg_need})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_car:
                showSelectCarDialog();
                break;
            case R.id.toolbar_right_img:
                // With no support number from getPhone(), it stops before building the confirm
                // dialog.
                if (StringUtils.isEmpty(getPhone())) {
                    showToast("客服电话丢失");
                    return;
                }
                TowButtonDialog dialog = new TowButtonDialog(this);
                dialog.cornerRadius(20f).show();
                dialog.setTitleContent("确定拨号" + getPhone() +
                        "？");
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallPhoneUtil.callPhone(RescueActivity.this, getPhone());
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_commit:
                // Commit only starts locating here; the actual submission continues from the
                // location listener. A car with vip type 2 is stopped before locating.
                if(PermissionUtil.checkPermission(this,true,"为了给您匹配最近的服务中心,请您点击“确定”来赋予《候鸟车服》定位权限。",permissions)){
                    if(carInfoVipType == 2){
                        showToast("该车辆为会员，升级vip后方可下单");
                        break;
                    }
                    initMap();
                }
                // Set on every commit tap, whether permission was granted or not, so the next
                // denial is treated as the first.
                ifFirstRequestPermission = true;//更改获取权限标识
                break;
            case R.id.rg_need:
                trailer = "1";
                break;
            case R.id.rg_no_need:
                trailer = "0";
                break;
        }
    }

    /**
     * 地图初始化
     */
    private void initMap() {
        // Each call replaces the previous client with a new one, so every commit tap starts a fresh location request.
        if (mLocationClient != null) {
            // The old client is stopped and released before it is replaced.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        // LocationUtil receives the new client and the shared listener, and fixes arrive in
        // aMapLocationListener.
        LocationUtil.getInstance().initMap(mLocationClient,aMapLocationListener);
    }

    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // An error code of 0 is a successful AMap fix. Stopping right away keeps one
                // commit tap to one submission attempt.
                if (aMapLocation.getErrorCode() == 0) {//可在其中解析amapLocation获取相应内容。
                    mLocationClient.stopLocation();//停止定位
                    // Coordinates are kept as decimal strings, for example 116.4 becomes "116.4",
                    // and passed as text to createRescueOrder.
                    longitude = aMapLocation.getLongitude() + "";
                    if(StringUtils.isEmpty(longitude)){
                        Toast.makeText(RescueActivity.this,"获取当前位置失败!",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    latitude = aMapLocation.getLatitude() + "";
                    if(StringUtils.isEmpty(latitude)){
                        Toast.makeText(RescueActivity.this,"获取当前位置失败!",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Input checks happen only after a fix, so a bad phone number or a missing car
                    // is reported after locating.
                    doUploadImage();
                } else {
                    // On a failed fix only the AMap error text is shown, and nothing is submitted.
                    showToast(aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Counts non-empty upload URLs for the current batch; doUploadImage resets it before each
     * batch.
     */
    int successCount = 0;
    int AllCount = 0;
    /**
     * URLs are added as each upload finishes, so their order follows completion, not selection.
     */
    private ArrayList<String> listSuccessPhotoUrl = new ArrayList<>();

    private void doUploadImage() {
        // Phone and remarks are read when the location fix arrives, not when commit is tapped.
        mPhone = mEtPhone.getText().toString().trim();
        mRemarks = mLimitScrollEditText.getTextString();
        if (!RegexUtils.isMobileExact(mPhone)) {
            showToast("请输入正确手机号");
            return;
        }
        if (mListCarInfo.size() < 1) {
            showToast("暂无车辆");
            return;
        }
        if (StringUtils.isEmpty(carId)) {
            showToast("请选择车辆");
            return;
        }
        // A tow request needs at least one photo.
        if("1".equals(trailer) && selectPhotoList.size() == 0){
            showToast("拖车请添加车辆图片");
            return;
        }
        //图片不为空 就上传到oss
        if (selectPhotoList != null && selectPhotoList.size() > 0) {
            successCount = 0;
            listSuccessPhotoUrl.clear();
            showProgressDialog("正在上传");
            for (int i = 0; i < selectPhotoList.size(); i++) {
                String compressPath = selectPhotoList.get(i).getCompressPath();
                Log.i("图片-----》", compressPath);
                uploadImageToOss(compressPath);
            }
        } else {
            // With no photos the order goes out at once with rescueUrl unchanged.
            doCreateRescueOrder();
        }
    }

    private void uploadImageToOss(String filePath) {
        // The callback logs its thread name and hops to the UI thread with runOnUiThread, so
        // counter updates and list appends happen one at a time.
        MyOSSUtils.getInstance().uploadImage(mContext, filePath, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(final String url) {
                LogUtil.showLog("OSS", "ThreadName==" + Thread.currentThread().getName() + "=======上传图片回调====" + url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty URL is a failed upload: the progress dialog closes,
                        // successCount cannot reach the total, and no order is sent for this
                        // batch; a new commit tap starts over from locating.
                        if (TextUtils.isEmpty(url)) {
                            showToast("上传失败,请重试");
                            dismissProgressDialog();
                            return;
                        }
                        successCount = successCount + 1;//成功个数加1
                        listSuccessPhotoUrl.add(url);
                        // For example, with 3 photos the order is prepared only when the third
                        // non-empty URL arrives.
                        if (successCount == selectPhotoList.size()) {
                            dismissProgressDialog();
                            LogUtil.showLog("tag", "全部上传成功,开始下单");
                            prepareData();
                        }
                    }
                });
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                LogUtil.showLog("OSS","current======"+currentSize +"<====>"+"total===="+totalSize);
            }

            // Left empty because the picker selects images only.
            @Override
            public void successVideo(String url) {

            }
        });
    }

    private void prepareData() {
        // Joins the URLs with commas and no trailing comma, for example [a, b, c] gives "a,b,c"
        // and [a] gives "a".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < listSuccessPhotoUrl.size(); i++) {
            String url = listSuccessPhotoUrl.get(i);
            if (i != listSuccessPhotoUrl.size() - 1) {//不是最后一个
                sb.append(url).append(",");
            } else {
                sb.append(url);
            }
        }
        rescueUrl = sb.toString();
        doCreateRescueOrder();
        LogUtil.showLog("tag", "rescueUrl==" + rescueUrl);
    }

    /**
     * 创建救援订单
     */
    private void doCreateRescueOrder() {
        // Arguments are positional: the user id twice, car id and plate, two empty strings, phone,
        // remarks, joined photo URLs, latitude then longitude, two more empty strings, the order
        // time and the tow flag.
        new NetRequest(mContext).createRescueOrder(getUid(), getUid(), carId, carNum, "", "", mPhone,
                mRemarks, rescueUrl, latitude, longitude, "", "", bespeakMakeTime, trailer, new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        // The progress dialog shown here is closed in onFinish.
                        showProgressDialog(getString(R.string.loadding));
                        LogUtil.showLog("tag", "开始");
                    }

                    @Override
                    public void onMessageRequest(String data) {
                        LogUtil.showLog("tag", "创建救援单成功");
                        // The rescue id in the parsed response becomes the objectId for the
                        // success screen.
                        mFacBean = FastJsonUtils.getPerson(data, RescueFacBean.class);
                        startActivityWithData(mFacBean.getRescueId());
                    }

                    @Override
                    public void onMessageCode(String code) {
                        LogUtil.showLog("tag", "错误code==" + code);
                        // ErrorCode turns the server code into the message shown.
                        showToast(ErrorCode.getErrorMsg(code));
                    }

                    @Override
                    public void onFinish() {
                        LogUtil.showLog("tag", "结束");
                        dismissProgressDialog();
                    }
                });
    }

    private void startActivityWithData(String objectId) {
        // The whole RescueFacBean goes into the intent as well, so it must be a type putExtra
        // accepts; Time carries the screen-open time.
        Intent intent = new Intent(mContext, OrderSuccessActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("objectId", objectId);
        intent.putExtra("Time", bespeakMakeTime);
        intent.putExtra("bespeakWay", 3);
        intent.putExtra("rescueFacBean", mFacBean);
        startActivity(intent);

        // Other screens learn of the new order through this EventBus post; finishing afterwards
        // keeps Back from returning to the filled form.
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setCode(IntConfig.CREATE_JY);
        eventBusBean.setStringTag("创建救援单成功");
        EventBus.getDefault().post(eventBusBean);
        finish();
    }

    //二次封装权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied on this
        // activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果轉發
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Locating starts only when both location permissions are reported as granted together.
        if(perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)){
            initMap();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if(perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)){
            // The first denial after a commit tap offers the settings dialog and clears the flag;
            // the next denial shows a toast and closes the screen.
            if(ifFirstRequestPermission){
                PermissionUtil.showPermissionDialog(this,"为了给您匹配最近的服务中心，请点击“设置”进入设置页面，将权限设置为允许。");
                ifFirstRequestPermission = false;
            }else{
                Toast.makeText(this,"抱歉，由于您没有赋予《候鸟车服》定位权限，无法下订单。请进入设置页面赋予权限后再下单！", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client so no fix reaches the listener after the activity
        // is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
