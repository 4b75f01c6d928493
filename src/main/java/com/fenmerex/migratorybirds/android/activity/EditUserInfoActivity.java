/*
 * Shows the user's profile and lets the user change the avatar, the nickname and the bound
 * invitation code. Nickname and bind-code edits go to EditUserNameActivity with a "type" extra,
 * and their results come back through onActivityResult under this class's request codes. For the
 * avatar, a bottom dialog chooses camera or gallery, and PictureSelector returns a cropped,
 * compressed image. That image is shown at once and uploaded through MyOSSUtils. The returned URL
 * is sent to the server, and only on success is it saved locally and an EventBus event posted. The
 * shared list holds the dialog rows, and its order decides which picker selectImage opens.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.utils.MyOSSUtils;
import com.fenmerex.migratorybirds.utils.StringReplaceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 用户信息栏
 */
public class EditUserInfoActivity extends BaseActivity {

    /**
     * These codes share one switch in onActivityResult with PictureConfig.CHOOSE_REQUEST, so all
     * three must be distinct.
     */
    private static final int REQUESTCODE = 0x001;
    private static final int REQUESTCODETWO = 0x002;

    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView ivHead;
    RelativeLayout rlHead;
    TextView tvNickname;
    RelativeLayout rlName;
    TextView tvInvitationCoded;
    ImageView ivMore;
    RelativeLayout rlInvitationCoded;
    TextView tvInvitationCode;
    ImageView ivRightTag;
    RelativeLayout rlInvitationCode;
    TextView toolbarRightTv;
    ImageView toolbarRightImg;
    //选择列表的data
    List<String> list = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initData() {
        // Row order matters: position 0 (take photo) opens the camera, and any other position
        // opens the gallery in selectImage.
        list.add(getString(R.string.takePhoto));
        list.add(getString(R.string.photoAlbum));
        toolbarTitle.setText(R.string.userinfo);
        tvNickname.setText(getUserName());
        // The arrow appears only when no code is bound, which matches the guard in onViewClicked
        // that blocks editing once a code exists.
        ivMore.setVisibility(TextUtils.isEmpty(getBindCode()) ? View.VISIBLE : View.INVISIBLE);
        // The label shows the code masked by bankCardReplaceWithStar, not the raw value.
        tvInvitationCoded.setText(StringReplaceUtil.bankCardReplaceWithStar(getBindCode()));
        GlideUtils.showCircle(ivHead, getUserHead(), R.drawable.my_pic_head);
        tvInvitationCode.setText(getInvitationCode());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                // The item listener is attached after show(). A tap starts the picker for the
                // tapped position and then closes the dialog.
                MyBottomListDialog dialog = new MyBottomListDialog(this, null, list);
                dialog.show();
                dialog.setListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //选取照片或直接拍照
                        selectImage(position);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.rl_invitation_coded:
                // 如果有了之前绑定的code则禁止修改
                if (!TextUtils.isEmpty(tvInvitationCoded.getText().toString().trim())) {
                    return;
                }
                Intent intent = new Intent(this, EditUserNameActivity.class);
                // Type 2 puts EditUserNameActivity in bind-code mode. The result carries the bound
                // code under the "code" extra.
                intent.putExtra("type", 2);
                startActivityForResult(intent, REQUESTCODETWO);
                break;
            case R.id.rl_name:
                Intent intent1 = new Intent(this, EditUserNameActivity.class);
                // Type 1 puts EditUserNameActivity in nickname mode. The result carries the new
                // name under the "name" extra.
                intent1.putExtra("type", 1);
                startActivityForResult(intent1, REQUESTCODE);
                break;
        }
    }

    //选取照片或直接拍照
    private void selectImage(int mPos) {
        // Both branches request a 1:1 circular crop with compression and report under
        // CHOOSE_REQUEST, so one case in onActivityResult handles camera and gallery alike.
        if (mPos == 0) {
            //直接调用相机
            PictureSelector.create(EditUserInfoActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .withAspectRatio(1, 1)//裁剪比例
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(EditUserInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .imageFormat(PictureMimeType.PNG)
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .withAspectRatio(1, 1)//裁剪比例
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens leave every view unchanged. The data intent is read
        // only after this check.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUESTCODE:
                tvNickname.setText(data.getStringExtra("name"));
                break;
            case REQUESTCODETWO:
                tvInvitationCoded.setText(data.getStringExtra("code"));
                // Once a code is bound the row is locked, so its arrow is hidden.
                ivMore.setVisibility(View.INVISIBLE);
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    // The picked image is shown before the upload. The stored head value changes
                    // only later, in updateUserInfo's success callback.
                    GlideUtils.showCircle(ivHead, localMedia.get(0).getCompressPath(), R.drawable.my_pic_head);
                    uploadImageToOss(localMedia.get(0).getCompressPath());
                } else {
                    showToast("呀!图片丢失了");
                }
                break;
        }
    }

    /**
     * 工作内容：Oss上传图片
     */
    private void uploadImageToOss(String uri) {
        // The progress dialog opened here is dismissed in successImg. The server update that
        // follows is driven by NetRequest's callbacks.
        showProgressDialog();
        MyOSSUtils.getInstance().uploadImage(mContext, uri, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String url) {
                dismissProgressDialog();
                LogUtil.showLog("OSS", "ThreadName==" + Thread.currentThread().getName() + "=======上传图片回调====" + url);
                // An empty URL counts as an upload failure. The method stops before both the
                // server update and the cache deletion.
                if (TextUtils.isEmpty(url)) {
                    showToast("上传失败,请重试");
                    return;
                }
                updateUserInfo(url);
                //删除缓存
                PictureFileUtils.deleteCacheDirFile(EditUserInfoActivity.this);
            }

            @Override
            public void successVideo(String videoImg) {
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                // Upload progress is only logged; no progress is shown to the user.
                LogUtil.showLog("OSS", "current======" + currentSize + "<====>total====" + totalSize);
            }
        });
    }

    /**
     * 工作内容：修改个人信息
     */
    private void updateUserInfo(final String headImg) {
        // Passes kind 2 with only the head image set, in the fourth argument. The nickname update
        // in EditUserNameActivity passes kind 1 with only the name set.
        new NetRequest(this).upDateUserInfo(getUid(), 2, null, headImg, null, null,
                new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onMessageCode(String data) {
                        showToast("头像设置失败");
                    }

                    @Override
                    public void onMessageRequest(String data) {
                        // The head URL is saved locally only after the server accepts it. Event
                        // code 8194 is also posted by the nickname and bind-code flows, so
                        // subscribers cannot tell which field changed.
                        setUserHead(headImg);
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setCode(8194);
                        eventBusBean.setStringTag("成功刷新数据");
                        EventBus.getDefault().post(eventBusBean);
                    }

                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
    }

}
