/*
 * setUp starts a local backend, logs in, opens Training and waits until the tutorials list has
 * rows, keeping that list in groups. The list test compares the rows Drawer.rows reads from it.
 * The playback test taps the first video of the first group and checks the started player's video
 * id. It then moves the main looper's clock forward to check that the backend has no media log
 * before that point and exactly one after it.
 */
package com.fendetix.retailapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.drawerscreens.Drawer;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.tutorials.TutorialsFragment;
import com.fendetix.retailapp.ui.activities.PlayVideoActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Training (drawer Training): the backend's videos for the user's language, and playing one. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    private BackendServer server;
    private MainActivityN main;
    /**
     * The outer list, one row per group; each row holds its own inner list of videos.
     */
    private RecyclerView groups;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        main = TestApp.login();
        TestApp.tapMenu(main, MenuItem.TRAINING);
        groups = TestApp.waitForScreen(main, TutorialsFragment.class).requireView().findViewById(R.id.tutorialsRecyclerView);
        // The tests read child views at once, so setUp must not return before the list has rows.
        TestApp.waitUntil("videos", () -> groups.getChildCount() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsTheEnglishVideosByGroup() {
        // assertEquals on lists compares element by element, so the order of the rows matters too.
        assertEquals(Arrays.asList("Basics | Getting started", "KPIs | Reading the KPI pages"), Drawer.rows(groups));
    }

    /** The view is logged once the video has nearly (90%) played, not before. */
    @Test
    public void playingAVideoLogsTheViewAtTheBackendNearItsEnd() {
        RecyclerView videos = groups.getChildAt(0).findViewById(R.id.tutorialGroupVideosRecyclerView);
        videos.getChildAt(0).performClick();
        // The cast fails if the next started activity is not the player.
        PlayVideoActivity player = (PlayVideoActivity) TestApp.startNext(main);
        YouTubePlayerView view = player.findViewById(R.id.youtubeVideoView);
        assertEquals("demo-start", view.getVideoId());

        TestApp.settle(1300);
        // table returns a copy of the rows taken under the store's lock, so each call shows the
        // writes made so far.
        assertTrue(server.table("mediaLogs").isEmpty());

        // The paused main looper runs every task due within the next 55 seconds without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        // The log reaches the backend over HTTP on a server thread, so it is polled for, not
        // asserted at once.
        TestApp.waitUntil("view logged", () -> !server.table("mediaLogs").isEmpty(), 5000);
        TestApp.settle(1300);
        // The extra settle lets a second log arrive if one were sent, so this checks that the view
        // is logged only once.
        assertEquals(1, server.table("mediaLogs").size());
        JsonObject log = server.table("mediaLogs").get(0);
        // The backend takes MediaID from the request path and _user from the caller's session.
        assertEquals(501, log.get("MediaID").getAsLong());
        assertEquals(1, log.get("_user").getAsInt());
    }
}
