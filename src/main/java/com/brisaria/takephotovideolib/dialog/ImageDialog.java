/*
 * Builds a single-button full-screen dialog showing an icon, a title and a message, all read from
 * the arguments Bundle that getInstance fills under the keys "resId", "title" and "info".
 * onCreateView reads them back under the same keys, so the factory and the view must agree on
 * them. Tapping the confirm text calls the listener given to setOnDialogClickListener, which has
 * to be set before the user can tap.
 */
package com.brisaria.takephotovideolib.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisaria.takephotovideolib.R;

public class ImageDialog extends FullScreenDialogFragment {

    TextView mTvTitle;
    TextView mTvInfo;
    ImageView mIvIcon;
    TextView mTvConfirm;
    private OnDialogClickListener mOnDialogClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_info_single_button_lib, null, false);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvInfo = view.findViewById(R.id.tv_info);
        mIvIcon = view.findViewById(R.id.iv_icon);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        // The dialog does not dismiss itself here; closing it is left to whoever handles the
        // confirm callback.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnDialogClickListener.confirm();
            }
        });
        // Arguments are null when the dialog was created without getInstance, and then the views
        // keep their layout defaults.
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            mTvTitle.setText(title);
            String info = getArguments().getString("info");
            mTvInfo.setText(info);
            int resId = getArguments().getInt("resId");
            mIvIcon.setImageResource(resId);
        }
        return view;
    }

    public static ImageDialog getInstance(int resId, String title, String info) {
        ImageDialog dialog = new ImageDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("resId", resId);
        bundle.putString("title", title);
        bundle.putString("info", info);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void confirm();
    }
}
