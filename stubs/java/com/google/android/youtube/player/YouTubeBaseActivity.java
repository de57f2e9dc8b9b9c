/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity, because Google ships that API
 * only as a downloadable jar that no registry serves. The activity that hosts a YouTubePlayerView;
 * the stand-in player needs nothing from it.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
