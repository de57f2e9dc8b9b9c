/*
 * Robolectric tests that log in to the main activity against a backend started fresh for each
 * test, then check what the entity screens' side features do: the report-date history dialog, the
 * actions overlay, the messenger buttons and the voice flash report. Each test polls with TestApp
 * and Shell helpers until the expected fragment, dialog or text appears, then inspects views,
 * started intents or rows the backend recorded. The voice tests must call listen and then answer,
 * in that order. listen advances time so the app's spoken prompt ends and it starts a speech
 * recognizer, and answer hands that same recognizer intent a result. startedFragments records
 * fragment starts as they happen, so a test can still see that a dialog came up after it has
 * closed.
 */
package com.fendetix.retailapp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment;
import com.fendetix.retailapp.presentation.flashReports.FlashReportFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.ui.dialogs.ProgressBarDialog;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import backend.BackendServer;

/** What the entity screens open: report-date history, voice flash report, actions overlay, messenger. */
@RunWith(RobolectricTestRunner.class)
public class EntityOverlaysTest {

    /**
     * Created in setUp and stopped in tearDown, so each test sees only its own backend rows; tests
     * read server.table to check what the app sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every login in the tests below talks to a backend that has
        // just started.
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        // Stops the backend after each test, pass or fail, so the next test's startBackend begins
        // from a fresh server.
        server.stop();
    }

    @Test
    public void olderReportDateReloadsTheScreensForIt() {
        // Each test logs in anew; nothing from a previous test's activity is reused.
        MainActivityN main = TestApp.login();
        Shell.pickFromBreadcrumbPopup(TestApp.waitForScreen(main, EntityFragment.class), "Demo Retail Co.", "North Region");
        Fragment north = Shell.waitForEntity(main, "North Region");
        assertTrue(TestApp.texts(north.requireView()).contains("20.5K"));
        // Registered before any date is picked, so a progress dialog that opens and closes between
        // two polls is still recorded.
        List<String> started = startedFragments(main);

        // The current date is marked; picking it closes the list and loads nothing.
        RecyclerView dates = openReportHistory(main, north);
        // Newest date first: row 0 is the report already shown and row 1 the older one.
        assertEquals(Arrays.asList("02 June 2025", "01 June 2025"), TestApp.texts(dates));
        dates.getChildAt(0).performClick();
        // Waiting for the dialog's tag to disappear shows that the list closed on its own after
        // the pick.
        TestApp.waitUntil("history closed", () -> main.getSupportFragmentManager().findFragmentByTag("ReportHistoryDialogFragment") == null);
        // No progress dialog started, so picking the current date triggered no reload.
        assertFalse(started.contains(ProgressBarDialog.class.getSimpleName()));

        openReportHistory(main, north).getChildAt(1).performClick();
        // Checking top != north makes sure a new fragment replaced the old screen, rather than the
        // old one merely relabelling itself.
        TestApp.waitUntil("1 June report", () -> TestApp.top(main) != north && TestApp.top(main).getView() != null
                && TestApp.texts(TestApp.top(main).requireView()).contains("1 Jun 00:00"));
        Fragment reloaded = Shell.waitForEntity(main, "North Region");
        // The reload showed the progress dialog and had removed it again by the time the new
        // screen was found.
        assertTrue(started.contains(ProgressBarDialog.class.getSimpleName()));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ProgressBarDialog.class.getSimpleName()));
        List<String> texts = TestApp.texts(reloaded.requireView());
        // The visible texts are the failure message, so a failure shows what the reloaded screen
        // actually holds.
        assertFalse(texts.toString(), texts.contains("20.5K"));

        // On another screen kind (moved to by its breadcrumb) the new date reopens that screen.
        TestApp.tapMenu(main, MenuItem.OVERVIEW);
        Shell.pickFromBreadcrumbPopup(TestApp.waitForScreen(main, EntityOverviewFragment.class), "Demo Retail Co.", "South Region");
        Fragment overview = Shell.waitForEntity(main, "South Region");
        // After the older date was picked above, row 0 is no longer the current report, so
        // choosing it here reloads instead of just closing.
        openReportHistory(main, overview).getChildAt(0).performClick();
        TestApp.waitUntil("2 June report", () -> TestApp.top(main) != overview && TestApp.top(main).getView() != null
                && TestApp.texts(TestApp.top(main).requireView()).contains("2 Jun 00:00"));
        // The replacement screen keeps its kind: the overview is reopened for the new date, not
        // the KPI screen.
        assertTrue(Shell.waitForEntity(main, "South Region") instanceof EntityOverviewFragment);
    }

    @Test
    public void actionsOverlayRequestsAReportAndSharesTheLink() {
        MainActivityN main = TestApp.login();
        Fragment kpis = TestApp.waitForScreen(main, EntityFragment.class);

        // The KPI screen's options button opens the overlay, which openActions returns once it is
        // laid out.
        View overlay = openActions(kpis);
        assertTrue(overlay.findViewById(R.id.menuReportBtnImageView).isShown());
        assertTrue(overlay.findViewById(R.id.menuShareBtnImageView).isShown());
        // The KPI pages open the overlay with like switched off.
        assertFalse(overlay.findViewById(R.id.menuLikeBtnImageView).isShown());

        // Requesting a report sends it to the backend, shows a confirmation and closes the
        // overlay.
        overlay.findViewById(R.id.menuReportBtnImageView).performClick();
        TestApp.waitUntil("report sent", () -> TestApp.screenTexts(main).contains("Your report was sent."));
        // The overlay container is gone from the screen's view, so the overlay closed after the
        // request.
        assertNull(kpis.requireView().findViewById(R.id.overlayContainer));
        List<JsonObject> requests = server.table("reportRequests");
        // Exactly one request row proves one tap sent one request, with no retry or duplicate.
        assertEquals(1, requests.size());
        assertEquals(7, requests.get(0).get("KpiNumber").getAsInt());
        assertEquals(1, requests.get(0).get("EntityId").getAsInt());
        // The report date goes out as UTC midnight in ISO-8601 form with milliseconds.
        assertEquals("2025-06-02T00:00:00.000Z", requests.get(0).get("KpiDate").getAsString());

        // The overlay is opened again because the report tap above closed it.
        openActions(kpis).findViewById(R.id.menuShareBtnImageView).performClick();
        // Lets the click's work run so its intent is queued on the activity's shadow.
        TestApp.settle(100);
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call would
        // return the next one.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser wraps the real intent in EXTRA_INTENT; the wrapped one is the SEND carrying
        // the text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with the share link built from the entity, the KPI and the
        // day-month-year report date, and then carries the KPI's description.
        assertTrue(text, text.startsWith("https://admin.shop-portal.example/KPIShare/1/1/1/02-06-2025"));
        assertTrue(text, text.contains("Daily sales KPI."));
    }

    @Test
    public void messengerButtonsOpenTheMessengerOrSayItIsMissing() {
        MainActivityN main = TestApp.login();
        Fragment kpis = TestApp.waitForScreen(main, EntityFragment.class);

        // With no messenger installed, the video button shows an alert instead of launching
        // anything.
        kpis.requireView().findViewById(R.id.entityVideoBtnImageView).performClick();
        TestApp.waitUntil("alert", () -> TestApp.screenTexts(main).contains("The messaging app is not installed."));
        // Null means no activity was started for the missing app.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the messenger app is on the device, the message button opens it.
        ComponentName messenger = new ComponentName("com.retailapp.messenger", "com.retailapp.messenger.Main");
        // The application's own PackageManager is used, since its shadow is what the app queries
        // while the test runs.
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).addActivityIfNotPresent(messenger);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER filter is what PackageManager matches when it looks up a package's
        // launch activity, so the messenger now counts as installed.
        shadowOf(packages).addIntentFilterForActivity(messenger, launcher);
        kpis.requireView().findViewById(R.id.entityMessageBtnImageView).performClick();
        TestApp.settle(100);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        // The launch goes straight to the registered messenger component, not to a chooser.
        assertEquals(messenger, started.getComponent());
    }

    @Test
    public void voiceFlashReportReadsOutTheReportOfTheStoreAsked() {
        // openFlashReport leaves the flash-report screen open with the microphone permission
        // granted.
        MainActivityN main = openFlashReport();
        // The greeting is shown as text in the dialog before anything is spoken or heard.
        assertTrue(dialogTexts().contains("Hello Dana! Which store do you want a flash report for?"));

        // The greeting is spoken; when the speech ends the recognizer is started.
        Intent recognizer = listen(main);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // The greeting shown in the dialog is exactly the text that was spoken.
        assertEquals("Hello Dana! Which store do you want a flash report for?", spoken());

        // a store in pesos: every amount is read out in US dollars
        answer(main, recognizer, "one minute report for valley store");
        // toString joins all dialog texts, so the wait succeeds whichever view holds the report.
        TestApp.waitUntil("flash report", () -> dialogTexts().toString().contains("Valley Store sold 6.40K US dollars"));
        // The first text in the dialog is the whole report as one string.
        String report = dialogTexts().get(0);
        // Worked from the numbers below: 12.48K against 13.12K is about -4.9%, shown as -5%, and
        // 960K against 992K is about -3.2%, shown as -3%.
        assertTrue(report, report.contains("On 1 Jun, 2025 sales were 6.21K US dollars")
                && report.contains("Month to date, Valley Store sold 12.48K US dollars") && report.contains("sales are 960.00K US dollars"));
        // month to date 12.48K against a budget of 13.12K, year to date 960K against 992K
        assertTrue(report, report.contains("12.48K US dollars, -5% below budget") && report.contains("960.00K US dollars, -3% below budget"));
        // Time is advanced so the app gets to speak the report after showing it.
        Shell.advance(600);
        // The spoken text matches the displayed report word for word.
        assertEquals(report, spoken());
    }

    @Test
    public void voiceQueryMatchingNoStoreAsksAgainThenEndsOnAnEntityTheServerDoesNotKnow() {
        MainActivityN main = openFlashReport();

        // The first answer names no known store, so the app asks again instead of giving up.
        answer(main, listen(main), "one minute report for atlantis");
        TestApp.waitUntil("clarification", () -> dialogTexts().contains("No store matches what you said."));

        // The second miss asks the server for the default entity, which it does not know: the screen closes.
        answer(main, listen(main), "one minute report for atlantis");
        // Waiting for the entity screen on top shows that the flash-report screen closed by
        // itself.
        TestApp.waitUntil("flash report closed", () -> TestApp.top(main) instanceof EntityFragment);
        // The fragment is removed, not just hidden behind the entity screen.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(FlashReportFragment.class.getSimpleName()));
    }

    @Test
    public void wordsAroundARemovedFillerWordStayApart() {
        // Each voice test opens the flash report from a fresh login.
        MainActivityN main = openFlashReport();

        // "flash" and "for" are dropped; "one" and "harbor" are not joined into one word
        answer(main, listen(main), "one minute flash report for harbor store");
        // A report for the store appears, so the name was matched after the filler words were
        // taken out.
        TestApp.waitUntil("flash report", () -> dialogTexts().toString().contains("Harbor Store sold"));
    }

    /** Logs in and opens the voice flash report from the entity screen, with the microphone allowed. */
    private static MainActivityN openFlashReport() {
        // Logs in first; the voice button is on the KPI entity screen that appears after login.
        MainActivityN main = TestApp.login();
        Fragment kpis = TestApp.waitForScreen(main, EntityFragment.class);
        // Granted before the tap, so the voice button finds the microphone permission already held
        // when the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        kpis.requireView().findViewById(R.id.entityVoiceMsgBtnImageView).performClick();
        // Returns only once the flash-report fragment is on screen.
        TestApp.waitForScreen(main, FlashReportFragment.class);
        return main;
    }

    /** Lets the app speak (the device's speech output ends at once) and returns the recognizer it starts. */
    private static Intent listen(MainActivityN main) {
        // The first 1100 ms lets the spoken prompt run; each poll then adds 100 ms more until the
        // recognizer has been started.
        Shell.advance(1100);
        TestApp.waitUntil("speech recognizer", () -> {
            Shell.advance(100);
            // Peek leaves the intent queued, so a failed check does not lose it before the next
            // poll.
            ShadowActivity.IntentForResult r = shadowOf(main).peekNextStartedActivityForResult();
            return r != null && RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(r.intent.getAction());
        });
        // Taking the intent off the queue means the next listen waits for a new recognizer rather
        // than finding this one.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** The recognizer's result, as the OS hands it back. */
    private static void answer(MainActivityN main, Intent recognizer, String said) {
        // A fresh intent holding only the results extra, like the one the recognizer returns.
        Intent data = new Intent();
        // A one-item results list: the single phrase the recognizer heard.
        data.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said)));
        // receiveResult finds the request code the app used for this intent, so it must be the
        // intent listen returned.
        shadowOf(main).receiveResult(recognizer, Activity.RESULT_OK, data);
        // Lets the app handle the result before the caller checks the screen.
        TestApp.settle(100);
    }

    private static String spoken() {
        // Reads the last text spoken by the most recently created TextToSpeech instance.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty list when there is no dialog or it is not showing, so polling conditions read
        // false instead of throwing.
        return dialog != null && dialog.isShowing() ? TestApp.texts(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }

    private static RecyclerView openReportHistory(MainActivityN main, Fragment entityScreen) {
        // Tapping the report date opens the history dialog.
        entityScreen.requireView().findViewById(R.id.entityReportDateTextView).performClick();
        TestApp.waitUntil("report dates", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("ReportHistoryDialogFragment");
            // The fragment can be found by its tag before its dialog exists, so both are checked.
            if (!(f instanceof DialogFragment) || ((DialogFragment) f).getDialog() == null) {
                return false;
            }
            RecyclerView list = ((DialogFragment) f).getDialog().findViewById(R.id.reportHistoryRecyclerView);
            // Waits until every adapter item has a row view, so getChildAt works for any index the
            // test uses.
            return list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount();
        });
        // Looked up again after the wait, because the lambda's fragment is not kept.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ReportHistoryDialogFragment");
        return dialog.getDialog().findViewById(R.id.reportHistoryRecyclerView);
    }

    private static View openActions(Fragment entityScreen) {
        // The options button adds the overlay into the entity screen's own view.
        entityScreen.requireView().findViewById(R.id.dailySalesOptionsBtnImageView).performClick();
        TestApp.waitUntil("actions overlay", () -> entityScreen.requireView().findViewById(R.id.overlayContainer) != null);
        // Extra settling after the container appears lets its buttons finish laying out before
        // isShown is checked.
        TestApp.settle(100);
        View overlay = entityScreen.requireView().findViewById(R.id.overlayContainer);
        assertNotNull(overlay);
        return overlay;
    }

    /** Records the screens and dialogs that start, as the user sees them come up. */
    private static List<String> startedFragments(MainActivityN main) {
        List<String> started = new ArrayList<>();
        // Not recursive (false): only fragments of the activity's own manager are recorded, not
        // children of the screens.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                // Records the simple class name, which the tests compare with the progress
                // dialog's tag name.
                started.add(f.getClass().getSimpleName());
            }
        }, false);
        return started;
    }
}
