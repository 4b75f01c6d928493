/*
 * Shows a full-screen dialog with a title, a message, a confirm button and an embedded player for
 * a fixed sample video. The title and message come from the arguments Bundle that getInstance
 * fills under "title" and "info". The player's fullscreen button does not enlarge the player in
 * place. Instead it starts VideoDemoActivity with a fixed address and then calls the confirm
 * callback, as the confirm button does. The listener from setOnDialogClickListener must therefore
 * be set before either tap, and onDestroyView releases the embedded player.
 */
package com.brisaria.takephotovideolib.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisaria.takephotovideolib.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoDialog extends FullScreenDialogFragment {

    private String url = "http://media.example/video/sample.mp4";
    TextView mTvTitle;
    TextView mTvInfo;
    TextView mTvConfirm;
    StandardGSYVideoPlayer videoPlayer;
    private OnDialogClickListener mOnDialogClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_video, null, false);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvInfo = view.findViewById(R.id.tv_info);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        videoPlayer = view.findViewById(R.id.video_player);
        // The second argument turns on caching while this address plays.
        videoPlayer.setUp(url
                , true, "验车示例");
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideoDialog.this.getActivity(), VideoDemoActivity.class);
                // This extra overrides VideoDemoActivity's own default address, so this string
                // decides what plays there.
                intent.putExtra("url", "http://media.example/video/sample.mp4");
                startActivity(intent);
                mOnDialogClickListener.confirm();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnDialogClickListener.confirm();
            }
        });
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            mTvTitle.setText(title);
            String info = getArguments().getString("info");
            mTvInfo.setText(info);
        }
        return view;
    }

    public static VideoDialog getInstance(String title, String info) {
        VideoDialog dialog = new VideoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("info", info);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView, while the player view still exists, so playback
        // stops when the dialog's view goes away.
        videoPlayer.release();
        super.onDestroyView();
    }

    public interface OnDialogClickListener {
        void confirm();
    }
}
