/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView, because Google ships that API
 * only as a downloadable jar that no registry serves. An empty frame (inflatable from XML) whose
 * player initialises at once, reports success and records the video it is asked to load
 * (getVideoId); it plays nothing, so no time has elapsed and the duration is 0 (not known).
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private String videoId;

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
            }

            @Override
            public int getDurationMillis() {
                return 0;
            }

            @Override
            public int getCurrentTimeMillis() {
                return 0;
            }
        }, false);
    }

    /** The video the player was last asked to load, or null. */
    public String getVideoId() {
        return videoId;
    }
}
