/*
 * Robolectric tests for the in-app KPI data refresh, watched from the main screen. Both tests
 * first pick the older report date, so the older figures on screen can be told apart from the
 * latest ones. One test sends a data push through the push service while the KPI screen is open
 * and expects a progress dialog and the newest data. The other starts the app again and expects it
 * to load the server's newer report on its own, with no progress dialog.
 */
package com.fendetix.retailapp.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.pushNotifications.FirebaseService;
import com.fendetix.retailapp.ui.activities.AuthActivity;
import com.fendetix.retailapp.ui.dialogs.ProgressBarDialog;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The in-app KPI data refresh (KpiDataUpdater) and its progress dialog on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class KpiDataRefreshTest {

    /**
     * A fresh backend per test; both tests compare its latest report with the older one shown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refreshPushWhileTheKpiScreenIsOpenShowsProgressAndTheLatestData() {
        MainActivityN main = TestApp.login();
        // Shows the older report, whose figure differs from the latest one.
        showOlderReport(main);
        assertTrue(TestApp.texts(TestApp.top(main).requireView()).contains("25.0K"));
        // Registered before the push, so the brief progress dialog is caught even if it is gone by
        // the next poll.
        List<String> started = startedFragments(main);

        // The OS hands the app a data push: new KPI data is available.
        FirebaseService service = Robolectric.setupService(FirebaseService.class);
        // A data-only message whose one key marks new KPI data as available.
        service.onMessageReceived(new RemoteMessage.Builder("retailapp@gcm.googleapis.com")
                .addData("kpiDataAvailable", "1").build());

        // The screen on top now shows the latest figure without any tap.
        TestApp.waitUntil("latest data on the page", () -> TestApp.texts(TestApp.top(main).requireView()).contains("26.9K"));
        TestApp.waitUntil("progress dialog gone",
                () -> main.getSupportFragmentManager().findFragmentByTag(ProgressBarDialog.class.getSimpleName()) == null);
        // The refresh showed a progress dialog while it ran.
        assertTrue(started.contains(ProgressBarDialog.class.getSimpleName()));
        // The older figure is no longer on the page.
        assertFalse(TestApp.texts(TestApp.top(main).requireView()).contains("25.0K"));
    }

    @Test
    public void appStartReloadsWhenTheServersReportIsNewerThanTheStoredOne() {
        MainActivityN main = TestApp.login();
        // Leaves the older report stored as the one last shown.
        showOlderReport(main);

        // The app is started again: the stored report (1 June) is older than the server's (2 June).
        AuthActivity auth = TestApp.launch();
        // Up to 30 s for the sign-in screen to finish, which happens once it has signed in.
        TestApp.waitUntil("signed in again", auth::isFinishing, 30000);
        // startNext returns the main activity that the finished sign-in screen started.
        MainActivityN again = (MainActivityN) TestApp.startNext(auth);
        Fragment kpis = TestApp.waitForScreen(again, EntityFragment.class);
        List<String> texts = TestApp.texts(kpis.requireView());
        // The newer report's date and figure show right away on the new start.
        assertTrue(texts.toString(), texts.contains("2 Jun 00:00") && texts.contains("26.9K"));
        // This path reloads without showing the progress dialog.
        assertNull(again.getSupportFragmentManager().findFragmentByTag(ProgressBarDialog.class.getSimpleName()));
    }

    /** Chooses the 1 June report in the report-date history of the KPI screen. */
    private static void showOlderReport(MainActivityN main) {
        Fragment kpis = TestApp.waitForScreen(main, EntityFragment.class);
        // Tapping the report date opens the history dialog.
        kpis.requireView().findViewById(R.id.entityReportDateTextView).performClick();
        TestApp.waitUntil("report dates", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("ReportHistoryDialogFragment");
            // Both dates have rows; the older one is row 1.
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((RecyclerView) ((DialogFragment) f).getDialog().findViewById(R.id.reportHistoryRecyclerView)).getChildCount() == 2;
        });
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ReportHistoryDialogFragment");
        ((RecyclerView) dialog.getDialog().findViewById(R.id.reportHistoryRecyclerView)).getChildAt(1).performClick();
        // Waits for a new top fragment that shows the older report's date.
        TestApp.waitUntil("1 June report", () -> TestApp.top(main) != kpis && TestApp.top(main).getView() != null
                && TestApp.texts(TestApp.top(main).requireView()).contains("1 Jun 00:00"));
        // Extra settling lets the reloaded screen finish loading before the caller reads its
        // figures.
        TestApp.settle(200);
    }

    /**
     * Registered without recursion, so only the activity's own fragments and dialogs are recorded,
     * by simple class name.
     */
    private static List<String> startedFragments(MainActivityN main) {
        List<String> started = new ArrayList<>();
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                started.add(f.getClass().getSimpleName());
            }
        }, false);
        return started;
    }
}
