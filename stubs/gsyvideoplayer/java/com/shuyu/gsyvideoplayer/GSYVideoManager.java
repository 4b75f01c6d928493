// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager (library not served here): only the
// members the app calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Keeps the players that were set up, so that releaseAllVideos can stop them. */
public class GSYVideoManager {
    private static final List<WeakReference<StandardGSYVideoPlayer>> PLAYERS = new ArrayList<>();

    public static synchronized void register(StandardGSYVideoPlayer player) {
        PLAYERS.add(new WeakReference<>(player));
    }

    public static synchronized void releaseAllVideos() {
        List<WeakReference<StandardGSYVideoPlayer>> players = new ArrayList<>(PLAYERS);
        PLAYERS.clear();
        for (WeakReference<StandardGSYVideoPlayer> ref : players) {
            StandardGSYVideoPlayer player = ref.get();
            if (player != null) {
                player.release();
            }
        }
    }
}
