/*
 * Plays a video full screen on repeat, taking its address from the "url" intent extra, which
 * replaces the field's initial value. The player follows the activity's lifecycle: onPause and
 * onResume pause and resume it, and onDestroy releases every video held by GSYVideoManager and the
 * orientation listener. Orientation changes only through the fullscreen button via
 * OrientationUtils. From landscape, the first back press returns to portrait and a second one
 * closes the activity.
 */
package com.brisaria.takephotovideolib.dialog;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brisaria.takephotovideolib.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoDemoActivity extends AppCompatActivity {

    private StandardGSYVideoPlayer videoView;
    private OrientationUtils orientationUtils;
    private String url = "http://media.example/video/sample.mp4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_demo);

        url = getIntent().getStringExtra("url");

        videoView = findViewById(R.id.hyf_preivew_video_video_view);
        orientationUtils = new OrientationUtils(this, videoView);
        // Disabled so the device sensor cannot rotate the screen; rotation happens only through
        // resolveByClick on the fullscreen button.
        orientationUtils.setEnable(false);
        videoView.setUp(url, true, "验车视频");
        videoView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientationUtils.resolveByClick();
            }
        });
        // Turns off the player's swipe gestures on the video surface, leaving only its buttons.
        videoView.setIsTouchWiget(false);
        videoView.setLooping(true);
        videoView.startPlayLogic();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the scale-in and scale-out animations replace the default
        // closing transition.
        overridePendingTransition(R.anim.hyf_play_video_anim_scale_in, R.anim.hyf_play_video_anim_scale_out);
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // The click runs resolveByClick, which returns the screen to portrait, and the early
            // return keeps the activity open on this press.
            videoView.getFullscreenButton().performClick();
            return;
        }
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.onVideoResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
