/*
 * Full-screen dialog fragment showing an icon, a title, a message and one confirm button.
 * getInstance packs the icon resource id, title and message into the arguments bundle;
 * onCreateView inflates the layout, reads them back into the views and forwards a confirm click to
 * the listener given to setOnDialogClickListener. Content in arguments survives fragment
 * recreation, while the listener is a plain field and does not.
 */
package com.fenmerex.migratorybirds.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;

import customview.FullScreenDialogFragment;

/**
 * 封装一个dialog 显示 图标 提示消息，一个按钮
 */

public class ImageInfoDialog extends FullScreenDialogFragment {
    TextView mTvTitle;
    TextView mTvInfo;
    ImageView mIvIcon;
    TextView mTvConfirm;
    private OnDialogClickListener mOnDialogClickListener;

    /**
     * Public no-argument constructor lets the framework recreate the fragment; content is supplied
     * through getInstance.
     */
    public ImageInfoDialog() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the layout's root are not resolved
        // against the container.
        View rootView = inflater.inflate(R.layout.dialog_image_info_single_button, null, false);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mTvInfo = rootView.findViewById(R.id.tv_info);
        mIvIcon = rootView.findViewById(R.id.iv_icon);
        mTvConfirm = rootView.findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnDialogClickListener.confirm();
            }
        });
        // Without arguments the views keep their layout defaults; if arguments lack resId, getInt
        // returns 0.
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            mTvTitle.setText(title);
            String info = getArguments().getString("info");
            mTvInfo.setText(info);
            int resId = getArguments().getInt("resId");
            mIvIcon.setImageResource(resId);
        }


        return rootView;
    }

    public static ImageInfoDialog getInstance(int resId, String title, String info) {
        ImageInfoDialog imageInfoDialog = new ImageInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("resId", resId);
        bundle.putString("title", title);
        bundle.putString("info", info);
        imageInfoDialog.setArguments(bundle);
        return imageInfoDialog;

    }

    public interface OnDialogClickListener {
        void confirm();
    }

    public void setOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }


}
