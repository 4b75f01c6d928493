/*
 * Runs a repair-request form: it loads the user's cars, fetches repair types for the current car's
 * membership level, lets the user toggle types in a grid, attach up to nine images, pick trailer
 * yes or no and enter a phone number. The car list request and the type request both run
 * asynchronously, and every car load or car choice triggers a new type fetch so the grid follows
 * productVip. On the next button the form is validated in a fixed order, each compressed image is
 * uploaded to OSS separately, and only when every upload has returned a name is the phone checked
 * and the data handed to MaintainSendCarActivity. carId, carNum, productVip, selectDatas,
 * selectPhotoList and listSuccessPhotoUrl are the state shared between these callbacks.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.ComImageAdapter;
import com.fenmerex.migratorybirds.android.adapter.FullyGridLayoutManager;
import com.fenmerex.migratorybirds.android.adapter.MultiAdapter;
import com.fenmerex.migratorybirds.android.adapter.OnItemClickListener;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.MaintainTypeBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;
import com.fenmerex.migratorybirds.utils.RegexUtil;
import com.fenmerex.migratorybirds.view.LimitScrollEditText;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Views are injected by ButterKnife through the annotations below, so they are only usable once
 * binding has happened before initData runs.
 */
public class MaintainActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.iv_choose_car)
    ImageView mIvChooseCar;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.limit_scroll_et)
    LimitScrollEditText mLimitScrollEditText;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.rg_if_need)
    RadioGroup rgIfNeed;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.et_phone)
    EditText mEtPhone;

    /**
     * Holds the per-position selection flags (isSelected) that the item click listener reads and
     * flips.
     */
    private MultiAdapter mMultiAdapter;
    private ArrayList<String> datas;
    /**
     * Repair types the user has switched on, in click order; sent to the next screen as a
     * parcelable list.
     */
    private ArrayList<MaintainTypeBean> selectDatas = new ArrayList<>();

    /**
     * Replaced by each type response; a grid position is used directly as an index into this list,
     * so it must match the adapter's data order.
     */
    private List<MaintainTypeBean> mTypeBeanList = new ArrayList<>();
    private MyBottomListDialog mDialog;
    private List<String> mListCarInfo = new ArrayList<>();
    /**
     * Parallel to mListCarInfo: both are filled in one loop, so index i in the dialog names
     * carListBeans.get(i).
     */
    List<CarListBean> carListBeans;
    private String carId;
    private String carNum;
    /**
     * Either "0" (no trailer) or "1" (trailer), set by the radio buttons; starts at "0" to match
     * rg_no_need, which initData checks.
     */
    private String trailer = "0";
    /**
     * Stays 0 until a car list arrives or a car is chosen, then comes from that car's vip type and
     * is passed to the adapter.
     */
    private int productVip;//会员类型
    /**
     * Captured from the description box at each tap of next, then reused when building the intent.
     */
    private String mEtRemarks;

    @Override
    protected int initView() {
        return R.layout.activity_maintain;
    }

    int themeId;
    List<LocalMedia> selectPhotoList = new ArrayList<>();
    private ComImageAdapter adapter;

    /**
     * Starts the car request first, then builds both grids before any type response can reach
     * mMultiAdapter.
     */
    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.ihaverepair);

        initBottomDialog();
        initRecyclerView();
        initPhotoRecyclerView();
        // This first fetch uses whatever productVip holds at this point (0 unless the cars have
        // already loaded); the car callback fetches again with the car's value.
        getMaintainTypeFromServer();
        // Checking programmatically does not go through the @OnClick handler, which is why trailer
        // already defaults to "0".
        rgIfNeed.check(R.id.rg_no_need);
        // Pre-fills the phone box with the account, which is later validated as a phone number.
        mEtPhone.setText(getAccount());
    }

    /**
     * Requests types with argument "1"; each successful response replaces mTypeBeanList and pushes
     * it into the grid together with the current productVip.
     */
    private void getMaintainTypeFromServer() {
        new NetRequest(mContext).maintainType("1", new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String json) {
                // Empties the previous list object before the field is pointed at the newly parsed
                // one.
                if (mTypeBeanList != null) {
                    mTypeBeanList.clear();
                }
                // The parse can give null, which is why the log below guards the size.
                mTypeBeanList = FastJsonUtils.getPersonList(json, MaintainTypeBean.class);

                Log.e("tag", "mTypeBeanList: " + (mTypeBeanList == null ? 0 : mTypeBeanList.size()));


                if (productVip == 3) {
                    mMultiAdapter.setData(mTypeBeanList, productVip);
                } else {
                    mMultiAdapter.setData(mTypeBeanList, productVip);
                }
            }

            @Override
            public void onMessageCode(String json) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends the car request, then creates the dialog over mListCarInfo; that field is only ever
     * cleared and appended, never reassigned.
     */
    private void initBottomDialog() {
        initTempData();
        mDialog = new MyBottomListDialog(this, null, mListCarInfo);
    }

    /**
     * Loads the user's cars (argument 2). On success the number list is rebuilt, a sole car is
     * auto-selected, productVip is taken from the first car, and repair types are fetched again.
     */
    private void initTempData() {
        new NetRequest(this).getCarList(getUid(), 2, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String json) {
                mListCarInfo.clear();
                carListBeans = FastJsonUtils.getPersonList(json, CarListBean.class);

                // With exactly one car, carId and carNum are set here, which is why
                // showSelectCarDialog returns early for one car; with two or more, carId stays
                // empty until the user picks one.
                if (carListBeans != null && carListBeans.size() == 1) {
                    carId = carListBeans.get(0).getCarInfoId();
                    carNum = carListBeans.get(0).getCarInfoNumber();
                    mTvCarNum.setText(carNum);
                }
                // Copies only the plate numbers, keeping the same order as carListBeans.
                for (int i = 0; carListBeans != null && i < carListBeans.size(); i++) {
                    mListCarInfo.add(carListBeans.get(i).getCarInfoNumber());
                }
                // 没有车辆时保留默认会员类型
                if (carListBeans != null && carListBeans.size() > 0) {
                    // The first car decides the level even when several cars exist and none is
                    // chosen yet; a later pick in the dialog overrides it.
                    productVip = carListBeans.get(0).getCarInfoVipType();
                }
                // Fetches again so the grid reflects the level just read.
                getMaintainTypeFromServer();
            }

            @Override
            public void onMessageCode(String json) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Builds a 4-column photo grid capped at 9 items. The adapter is given the selectPhotoList
     * object, and onActivityResult later hands it the replacement list.
     */
    private void initPhotoRecyclerView() {
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mRvPhoto.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, so it already exists when passed here.
        adapter = new ComImageAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectPhotoList);
        adapter.setSelectMax(9);
        mRvPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new ComImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Skips preview when nothing is selected, so position cannot index an empty list.
                if (selectPhotoList.size() > 0) {
                    LocalMedia media = selectPhotoList.get(position);
                    String pictureType = media.getPictureType();
                    // Maps the stored mime string to 1, 2 or 3 for image, video or audio; any
                    // other value falls through the switch and nothing opens.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(MaintainActivity.this).themeStyle(themeId).openExternalPreview(position, selectPhotoList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(MaintainActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MaintainActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Three-column grid of repair types where each tap toggles one item on or off.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);

        mMultiAdapter = new MultiAdapter();
        mRecyclerView.setAdapter(mMultiAdapter);
        mMultiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!mMultiAdapter.isSelected.get(position)) {
                    mMultiAdapter.isSelected.put(position, true);
                    mMultiAdapter.notifyItemChanged(position);
                    // Relies on mTypeBeanList holding the same items in the same order as the
                    // adapter.
                    selectDatas.add(mTypeBeanList.get(position));
                } else {
                    mMultiAdapter.isSelected.put(position, false);
                    mMultiAdapter.notifyItemChanged(position);
                    // Removes the first element equal to the tapped bean from the selection.
                    selectDatas.remove(mTypeBeanList.get(position));
                }
                LogUtil.showLog("tag", "==> " + selectDatas.size());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Opens the gallery for images only, 1 to 9 in multi-select with compression, seeded with the
     * current selection so the result returned under CHOOSE_REQUEST is the full new selection.
     */
    private ComImageAdapter.onAddPicClickListener onAddPicClickListener = new ComImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(MaintainActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)//主题样式设置 具体参考 values/styles
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(3, 2)// 裁剪比例
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectPhotoList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the list object; the adapter is pointed at the new one so the grid
                    // and the upload loop use the same data.
                    selectPhotoList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectPhotoList) {
                    }
                    adapter.setList(selectPhotoList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Radio buttons only set trailer; tv_next starts validation and upload.
     */
    @OnClick({R.id.ll_select_car, R.id.rg_need, R.id.rg_no_need, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_car://选择车辆
                showSelectCarDialog();
                break;
            case R.id.rg_need:
                trailer = "1";
                break;
            case R.id.rg_no_need:
                trailer = "0";
                break;
            case R.id.tv_next:
                doUploadImage();
                break;
        }
    }

    /**
     * Validates in order: cars exist, a car is chosen, at least one type, a non-empty description,
     * and photos when trailer is "1". Example: trailer "1" with zero photos stops at the fifth
     * check. Then it uploads each photo or, with none, goes straight on.
     */
    private void doUploadImage() {
        mEtRemarks = mLimitScrollEditText.getTextString();

        if (mListCarInfo.size() < 1) {
            showToast("暂无车辆");
            return;
        }

        if (StringUtils.isEmpty(carId)) {
            showToast("请选择车辆");
            return;
        }
        if (selectDatas.size() == 0) {
            showToast("请选择维修类型");
            return;
        }
        if (StringUtils.isEmpty(mEtRemarks)) {
            showToast("请填写问题描述");
            return;
        }

        if ("1".equals(trailer) && selectPhotoList.size() == 0) {
            showToast("拖车请添加车辆图片");
            return;
        }

        if (selectPhotoList != null && selectPhotoList.size() > 0) {
            showProgressDialog("正在上传");
            // Resets the counter and the URL list so a repeat tap starts a fresh round and stale
            // names are not sent twice.
            successCount = 0;
            listSuccessPhotoUrl.clear();
            for (int i = 0; i < selectPhotoList.size(); i++) {
                // Uses the compressed file path, which the picker produces because compress(true)
                // is set.
                String imagePath = selectPhotoList.get(i).getCompressPath();
                Log.i("图片-----》",imagePath);
                uploadImageToOss(imagePath);
            }
        } else {
            // No photos to upload, so imageUrl will be the empty list.
            startActivityWithData();
        }
    }

    /**
     * Counts photos whose upload returned a name in the current round (reset at each tap). The
     * next screen opens only when this count equals selectPhotoList.size(). A failed upload shows
     * a toast but is not counted, so the screen does not move on until the next tap.
     */
    int successCount = 0;
    int AllCount = 0;
    /**
     * Names returned by successful uploads, kept in the order their callbacks arrive rather than
     * in selection order.
     */
    private ArrayList<String> listSuccessPhotoUrl = new ArrayList<>();

    /**
     * Starts one OSS upload; an empty returned name counts as a failure and closes the progress
     * dialog.
     */
    private void uploadImageToOss(String imagePath) {
        MyOSSUtils.getInstance().uploadImage(mContext, imagePath, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String name) {
                LogUtil.showLog("OSS", "ThreadName==" + Thread.currentThread().getName() + "=======上传图片回调====" + name);
                if (TextUtils.isEmpty(name)) {
                    dismissProgressDialog();
                    showToast("上传失败,请重试");
                } else {
                    successCount++;
                    listSuccessPhotoUrl.add(name);
                    //如果所有图片上传完毕 则跳转
                    if (successCount == selectPhotoList.size()) {
                        // Example: three photos, so the third successful callback makes the count
                        // 3 and opens the next screen.
                        startActivityWithData();
                    }
                }
            }

            @Override
            public void successVideo(String name) {
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                // Progress is only logged; the progress dialog shows fixed text.
                LogUtil.showLog("OSS", "current======" + currentSize + "<====>total====" + totalSize);
            }
        });
    }

    /**
     * The phone is checked only here, after any uploads have finished. A bad number stops
     * navigation; the next tap uploads again.
     */
    private void startActivityWithData() {
        // Closes the progress dialog on both paths, including when the phone check fails.
        dismissProgressDialog();
        String etPhone = mEtPhone.getText().toString().trim();
        if (!RegexUtil.checkPhone(etPhone)) {
            showToast("请输入 正确的电话号码");
            return;
        }
        Intent intent = new Intent(mContext, MaintainSendCarActivity.class);
        // Remarks and phone travel as one string: the description, four spaces, a label, then the
        // number.
        intent.putExtra("remarks", mEtRemarks + "    联系电话：" + etPhone);
        intent.putExtra("carNum", carNum);
        intent.putExtra("car_id", carId);
        intent.putExtra("trailer", trailer);
        //以上内容跳到下一个界面
        intent.putParcelableArrayListExtra("maintainType", selectDatas);
        //把存好的数组传入下一个界面
        intent.putStringArrayListExtra("imageUrl", listSuccessPhotoUrl);
        startActivity(intent);
        // Finishes so back does not return to this form after the request moves on.
        finish();
    }

    /**
     * Shows a warning with confirm and cancel buttons whose listeners are empty, so either one
     * only closes the dialog; the name argument is not read.
     */
    private void solveUploadError(String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("警告:")
                .setMessage("有图片上传失败,请点击确定重新上传")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * No cars shows a toast, one car returns because it was auto-selected, two or more open the
     * chooser.
     */
    private void showSelectCarDialog() {
        if (mListCarInfo.size() < 1) {
            showToast("暂无车辆");
            return;
        }
        //当只有一辆车时，不用弹窗
        if (mListCarInfo != null && mListCarInfo.size() == 1) {
            return;
        }
        mDialog.show();
        mDialog.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i is valid for both lists because they were filled together.
                String text = mListCarInfo.get(i);
                carId = carListBeans.get(i).getCarInfoId();
                carNum = text;
                mTvCarNum.setText(text);
                // A new car can carry a different vip level, so the types are fetched again for
                // it.
                productVip = carListBeans.get(i).getCarInfoVipType();
                getMaintainTypeFromServer();
                mDialog.dismiss();
            }
        });

    }
}
