/*
 * Collects damage records for a vehicle-inspection order, each with text and one photo, and
 * submits them with the order values read from the launching Intent. initData starts the list with
 * one empty record, and the adapter reports text edits and photo taps back by row position. A
 * photo tap opens the camera, onActivityResult uploads the compressed image through MyOSSUtils,
 * and the returned URL is written onto the record at the remembered row. On commit, records with
 * neither text nor photo are dropped, the rest go to the server as JSON, and success opens the
 * success screen, posts FINISH_CHECK_CAR on EventBus and closes this screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.RvCarScarAdapter;
import com.fenmerex.migratorybirds.android.bean.CarScarBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FixLossActivity extends BaseActivity {
    /**
     * Assigned by FixLossActivity_ViewBinding; it is null before binding and again after unbind.
     */
    RecyclerView rvException;

    private String insurance;
    private String oil, peopleAndCar, km;
    /**
     * Shared with mScarAdapter as its backing list, so rows and beans share positions; adapter
     * callbacks and photo uploads write into beans by that index.
     */
    private List<CarScarBean> mScarBeanList = new ArrayList<>();//定损
    private String orderId;
    private String card;
    private String mVideoUrl;
    /**
     * Row whose photo is being taken; it is also passed to forResult as the request code, so
     * onActivityResult matches results against it.
     */
    private int mPhotoPos;
    /**
     * Set to 2 for damage-record photos; uploadImageToOss applies a returned URL only for that
     * value.
     */
    private int mPhotoType;
    private RvCarScarAdapter mScarAdapter;//定损

    @Override
    protected int initView() {
        return R.layout.activity_fix_loss;
    }

    @Override
    protected void initData() {
        // An absent extra gives null, which is passed to updateCheckCarOrder as it stands.
        orderId = getIntent().getStringExtra("orderId");
        card = getIntent().getStringExtra("card");
        mVideoUrl = getIntent().getStringExtra("mVideoUrl");
        km = getIntent().getStringExtra("km");
        initExceptionRecyclerView();
    }


    /*初始化定损图*/
    private void initExceptionRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvException.setLayoutManager(linearLayoutManager);
        this.rvException.setHasFixedSize(true);
        // One empty record so the list shows a row to fill in before the add button is tapped.
        this.mScarBeanList.add(new CarScarBean());
        mScarAdapter = new RvCarScarAdapter(this, mScarBeanList);
        this.rvException.setAdapter(mScarAdapter);
        mScarAdapter.setOnTextChangeListener(new RvCarScarAdapter.onTextChangeListener() {
            @Override
            public void onTextChanged(int pos, String str) {
                // Text is stored on the bean as it is typed, so submit reads the list and never
                // the row views.
                mScarBeanList.get(pos).setCarScarRecordContent(str);
            }
        });
        mScarAdapter.setSelectPhotoListener(new RvCarScarAdapter.OnSelectPhotoListener() {
            @Override
            public void onSelect(int pos) {
                // Type 2 tags the photo as a damage-record photo.
                selectPhoto(pos, 2);
            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                mScarBeanList.add(new CarScarBean());
                // The same list instance is handed back, so the adapter and this activity keep
                // sharing it.
                mScarAdapter.setData(mScarBeanList);
                break;
            case R.id.tv_commit:
                doSubmitData();
                break;
        }
    }

    private void doSubmitData() {
        String address = SPUtils.getInstance().getString("address");
        if (mScarBeanList.size() > 0) {
            // Removes records that have neither text nor photo; i-- re-checks the index that the
            // removal shifted into. Example: [empty, filled, empty] drops index 0, re-checks the
            // filled record now at 0 and keeps it, then drops the empty one at 1, leaving
            // [filled].
            for (int i = 0; i < mScarBeanList.size(); i++) {
                if (TextUtils.isEmpty(mScarBeanList.get(i).getCarScarRecordContent()) && TextUtils.isEmpty(mScarBeanList.get(i).getCarScarRecordPhoto())) {
                    mScarBeanList.remove(i);
                    i--;
                }
            }
            // Rows were removed from the shared list, so the whole adapter is refreshed.
            mScarAdapter.notifyDataSetChanged();
        }

        // If every record was empty, this serializes an empty list and it is still sent.
        String carScarRecordList = FastJsonUtils.toJsonString(mScarBeanList);
        new NetRequest(mContext).updateCheckCarOrder(orderId, getUid(), card, insurance, oil, peopleAndCar, km, carScarRecordList, mVideoUrl, address, new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String result) {
                // Order matters: mark the first check, open the success screen, broadcast
                // FINISH_CHECK_CAR so listening screens can close, then close this one.
                setFirstCheckCar();
                goActivity(CheckCarOrderSuccessActivity.class);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(IntConfig.FINISH_CHECK_CAR);
                EventBus.getDefault().post(eventBusBean);
                finish();
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }


    /*完成验车接单*/
    private void doCompleteCheckCar() {
        // Follows the same success path as doSubmitData but sends only the order id and user id.
        new NetRequest(mContext).completeCheckCar(orderId, getUid(), new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String result) {
                setFirstCheckCar();
                goActivity(CheckCarOrderSuccessActivity.class);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(IntConfig.FINISH_CHECK_CAR);
                EventBus.getDefault().post(eventBusBean);
                finish();
            }

            @Override
            public void onMessageCode(String errorCode) {
                ErrorCode.getErrorMsg(errorCode);
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Position and type go into fields because the camera result arrives later in
     * onActivityResult, which has only the request code to go on.
     */
    private void selectPhoto(int pos, int type) {
        mPhotoType = type;
        mPhotoPos = pos;
        PictureSelector.create(FixLossActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(1)// 单选
                .isCamera(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .isDragFrame(false)
                .forResult(pos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The position was used as the request code, so only the result for the current photo
            // row is taken.
            if (requestCode == mPhotoPos) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    String path = selectList.get(0).getPath();//原图
                    String cPath = selectList.get(0).getCompressPath();//压缩
                    LogUtil.showLog("cc", "图片path==>" + path);
                    // The compressed path is uploaded; the original path is only logged.
                    uploadImageToOss(cPath);
                } else {
                    showToast("图片丢失了");
                }
            }
        }

    }


    private void uploadImageToOss(String path) {
        showProgressDialog("上传中");
        // UI work in the callback is wrapped in runOnUiThread because the upload callback may not
        // run on the main thread.
        MyOSSUtils.getInstance().uploadImage(mContext, path, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String url) {
                // An empty URL counts as a failed upload: the toast is shown and the dialog
                // closed.
                if (TextUtils.isEmpty(url)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("上传失败");
                            dismissProgressDialog();
                        }
                    });
                    LogUtil.showLog("NEW", "上传失败pos==" + mPhotoPos);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The progress dialog is dismissed only inside this branch, for type
                            // 2.
                            if (mPhotoType == 2) {
                                LogUtil.showLog("NEW", "定损图上传成功pos==" + mPhotoPos + "<==URL==" + url);
                                // Stores the URL on the remembered row and redraws only that row.
                                mScarBeanList.get(mPhotoPos).setCarScarRecordPhoto(url);
                                mScarAdapter.notifyItemChanged(mPhotoPos);
                                dismissProgressDialog();

                            }
                        }
                    });
                }
            }

            @Override
            public void successVideo(String url) {

            }

            @Override
            public void inProgress(long progress, long zong) {

            }

        });
    }
}
