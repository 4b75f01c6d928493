/*
 * Submits a complaint about an order, made of text plus up to three images chosen with
 * PictureSelector. orderId and orderType come from intent extras; a picker result replaces
 * selectPhotoList, which the grid adapter displays. On submit each selected image's compressed
 * file is uploaded through MyOSSUtils; each non-empty upload callback increments successCount and
 * stores the returned name, and once the count equals the number of selected images,
 * sendComplaints posts the text and the joined names. With no images the complaint is sent at
 * once, and on success the activity sets RESULT_OK and finishes.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.ComImageAdapter;
import com.fenmerex.migratorybirds.android.adapter.FullyGridLayoutManager;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.ListToStringUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉
 */
public class ComplaintsActivity extends BaseActivity {

    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarRightImg;
    TextView toolbarRightTv;
    RecyclerView mRvPhoto;
    EditText edtContent;
    View viewLine;
    Button btnSubmit;


    /**
     * Displays selectPhotoList; it must be given the list again whenever that reference is
     * replaced.
     */
    private ComImageAdapter adapter;// 图片
    /**
     * Both order fields are passed unchanged to the complaints request.
     */
    private String orderId;
    private String orderType;

    /**
     * ADJUST_PAN pans the window instead of resizing the layout when the keyboard opens, and
     * STATE_ALWAYS_HIDDEN keeps the keyboard closed on entry.
     */
    @Override
    protected int initView() {

        //防顶
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager
                .LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        return R.layout.activity_complaints;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.complaints);
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getStringExtra("orderType");

        initPhotoRecyclerView();

    }

    /**
     * 初始化图片列表
     */
    private void initPhotoRecyclerView() {
        // themeId is read by both the picker and the preview, so it is set here before either can
        // be opened.
        themeId = R.style.picture_default_style;
        // Four columns, matching the picker's imageSpanCount(4).
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mRvPhoto.setLayoutManager(manager);
        adapter = new ComImageAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectPhotoList);
        // A limit of 3, matching the picker's maxSelectNum(3).
        adapter.setSelectMax(3);
        mRvPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new ComImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // position indexes selectPhotoList; cases 1 to 3 open image, video or audio
                // preview, and any other type does nothing.
                if (selectPhotoList.size() > 0) {
                    LocalMedia media = selectPhotoList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ComplaintsActivity.this).themeStyle(themeId).openExternalPreview(position, selectPhotoList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ComplaintsActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ComplaintsActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The result replaces the whole list, because the picker was opened with the current
        // selection.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectPhotoList = PictureSelector.obtainMultipleResult(intent);
            // The adapter must get the new list object, since the old reference it held was
            // replaced.
            adapter.setList(selectPhotoList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each selected image gets its own call, and the uploads run independently; the progress
     * dialog is dismissed on the first image callback, not the last.
     */
    private void uploadImageToOss(String imgPath) {
        MyOSSUtils.getInstance().uploadImage(mContext, imgPath, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String imgName) {
                dismissProgressDialog();

                LogUtil.showLog("OSS", "ThreadName==" + Thread.currentThread().getName() + "=======上传图片回调====" + imgName);

                // An empty name is not counted, so with three images and one failure successCount
                // stops at 2 and the complaint is not sent for that attempt.
                if (TextUtils.isEmpty(imgName)) {
                    showToast("上传失败,请重试");
                    return;
                }
                successCount++;
                // Names are stored in the order the callbacks arrive, which need not be the
                // selection order.
                listSuccessPhotoUrl.add(imgName);

                // Compared with the current selection size, so sending happens once, on the
                // callback that completes the set.
                if (successCount == selectPhotoList.size()) {
                    sendComplaints();
                }


            }

            @Override
            public void successVideo(String s) {

            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                LogUtil.showLog("OSS", "current======" + currentSize + "<====>total====" + totalSize);
            }
        });
    }

    /**
     * Sends the trimmed text and the uploaded names joined by ListToStringUtils, or an empty
     * string when there are none; error codes are shown as toasts and the dialog is dismissed when
     * the request ends.
     */
    private void sendComplaints() {
        new NetRequest(this).complaints(orderId, orderType, edtContent.getText().toString().trim(), (listSuccessPhotoUrl.size() > 0 ? ListToStringUtils.listToString(listSuccessPhotoUrl) : ""), new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String message) {
                // Lets the caller know the complaint was accepted.
                setResult(RESULT_OK);
                showToast("反馈成功");
                finish();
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
     * Passes the current selection through selectionMedia so it is preselected, which is why
     * onActivityResult replaces the list instead of adding to it; compress(true) is what gives
     * each item the compressed path used for upload.
     */
    private ComImageAdapter.onAddPicClickListener onAddPicClickListener = new ComImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            PictureSelector.create(ComplaintsActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式设置
                    .maxSelectNum(3)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .openClickSound(false)// 是否开启点击声音 true or false
                    .selectionMedia(selectPhotoList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    /**
     * Set in initPhotoRecyclerView; the add-picture listener reads it only at click time.
     */
    int themeId;

    /******** 选择图片   ***********/
    List<LocalMedia> selectPhotoList = new ArrayList<>();
    /**
     * Counts successful uploads for the current submit and is reset at the start of each one.
     */
    int successCount = 0;
    int AllCount = 0;
    private ArrayList<String> listSuccessPhotoUrl = new ArrayList<>();//上传成功的图片后，返回的路径


    /**
     * Empty or whitespace-only text stops the submit before any upload starts.
     */
    public void onViewClicked() {
        if (StringUtils.isEmpty(edtContent.getText().toString().trim())) {
            showToast("请填写投诉内容");
            return;
        }

        // The counter and the name list are cleared before the uploads start, so a retry does not
        // mix in results from an earlier attempt.
        if (selectPhotoList != null && selectPhotoList.size() > 0) {//有选择图片 需要上传图片
            showProgressDialog("正在上传");
            successCount = 0;
            AllCount = 0;
            listSuccessPhotoUrl.clear();

            for (int i = 0; i < selectPhotoList.size(); i++) {
                // Uses each item's compressed path rather than its original path.
                uploadImageToOss(selectPhotoList.get(i).getCompressPath());
            }
        } else {
            sendComplaints();
        }

    }
}
