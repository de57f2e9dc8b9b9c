/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView, because Google ships that API
 * only as a downloadable jar that no registry serves. An empty frame (inflatable from XML) whose
 * player initialises at once, reports success and records the video it is asked to load
 * (getVideoId). Having no video to fetch, it plays every video as a clip of CLIP_MILLIS from the
 * moment it is loaded, on the device clock (SystemClock), stopping at the end.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    /** The length of every stand-in video. */
    public static final int CLIP_MILLIS = 60000;
    private String videoId;
    private long startedAt = -1;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                videoId = id;
                startedAt = SystemClock.uptimeMillis();
            }

            @Override
            public int getDurationMillis() {
                return videoId == null ? 0 : CLIP_MILLIS;
            }

            @Override
            public int getCurrentTimeMillis() {
                return startedAt < 0 ? 0 : (int) Math.min(CLIP_MILLIS, SystemClock.uptimeMillis() - startedAt);
            }
        }, false);
    }

    /** The video the player was last asked to load, or null. */
    public String getVideoId() {
        return videoId;
    }
}
