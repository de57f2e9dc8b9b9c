/*
 * Tests the forecast step that a login can require before the main screen. setUp logs in on the
 * auth screen and takes the ForecastActivity start it requests. It then builds that activity by
 * hand from the same intent, because the test runner records activity starts rather than running
 * them. Tests fill both input fields through enter and read the container's current fragment
 * through top. confirmAndGoOn checks that the step finishes with RESULT_OK, hands that result back
 * to the auth screen and returns the main screen it then starts.
 */
package com.fendetix.retailapp.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.kpis.KpiPages;
import com.fendetix.retailapp.kpis.KpiPagesTest;
import com.fendetix.retailapp.presentation.forecast.ForecastActivity;
import com.fendetix.retailapp.presentation.forecast.forecastConfirm.ForecastConfirmFragment;
import com.fendetix.retailapp.presentation.forecast.forecastInput.ForecastInputFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.ui.activities.AuthActivity;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The forecast step after login, for a user whose login says forecastRequired. */
@RunWith(RobolectricTestRunner.class)
public class ForecastFlowTest {

    private BackendServer server;
    private AuthActivity auth;
    /**
     * Kept so that confirmAndGoOn can deliver the result back to the auth screen against the same
     * request intent.
     */
    private Intent forecastIntent;
    private ForecastActivity forecast;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        auth = TestApp.launch();
        startForecastStep();
        // The auth screen must stay alive while the forecast step runs, since it waits for that
        // step's result before starting the main screen.
        assertFalse(auth.isFinishing());
    }

    /** Logs in from the login screen shown and opens the forecast step the login asks for. */
    private void startForecastStep() {
        TestApp.submitLogin(auth, "forecast@retail.example", "forecast123");
        TestApp.waitUntil("forecast step started", () -> {
            // acceptEula runs on every poll, so the agreement is accepted whenever it appears
            // during the wait, however late.
            TestApp.acceptEula(auth);
            ShadowActivity.IntentForResult next = shadowOf(auth).peekNextStartedActivityForResult();
            // activity starts are recorded app-wide: an earlier login's main screen may still be listed
            return next != null && next.intent.getComponent().getClassName().equals(ForecastActivity.class.getName());
        }, 60000);
        // The peek above only looked; this call takes the recorded start off the list, so it is
        // not seen again later.
        ShadowActivity.IntentForResult asked = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(ForecastActivity.class.getName(), asked.intent.getComponent().getClassName());
        forecastIntent = asked.intent;
        // setup takes the activity through create, start and resume, so its input fragment can
        // attach and draw.
        forecast = Robolectric.buildActivity(ForecastActivity.class, forecastIntent).setup().get();
        TestApp.waitUntil("forecast input", () -> top() instanceof ForecastInputFragment && top().getView() != null);
    }

    /** Confirms the entered forecast, as its step reports to the login screen, and returns the main screen. */
    private MainActivityN confirmAndGoOn() {
        top().requireView().findViewById(R.id.forecastConfirmBtnFrameLayout).performClick();
        TestApp.waitUntil("forecast step finished", forecast::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(forecast).getResultCode());
        // Robolectric does not route results between activities, so the OK result is handed to the
        // auth screen directly; that screen then starts the main screen and finishes.
        shadowOf(auth).receiveResult(forecastIntent, Activity.RESULT_OK, null);
        TestApp.waitUntil("main screen started", auth::isFinishing, 60000);
        return (MainActivityN) TestApp.startNext(auth);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void confirmedForecastReachesTheBackendThenTheAppGoesOn() {
        enter("90000", "90000");
        TestApp.waitUntil("confirmation", () -> top() instanceof ForecastConfirmFragment && top().getView() != null);
        // nothing is stored before the first login's forecast: the confirmation loads the KPI data
        // and shows the company's month against the new forecast
        TestApp.waitUntil("month chart", () -> TestApp.texts(top().requireView()).contains("6/1 - 6/30"), 60000);
        // The third figure reads 90.0K, the entered 90000, where the weekly page otherwise shows
        // 820.5K; the end of this test expects the same value on the weekly sales page.
        KpiPagesTest.assertShows(TestApp.texts(top().requireView()), "52K\n95%", "50K", "90.0K", "55.1K\n(833.9K)", "6/1 - 6/30", "Month 24");
        MainActivityN main = confirmAndGoOn();

        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Only rows with UserId 2 count, the id this test expects for the forecast user; exactly
        // one row must exist, so a second save would fail the size check.
        List<JsonObject> mine = server.table("forecasts").stream()
                .filter(f -> f.get("UserId").getAsInt() == 2).collect(Collectors.toList());
        assertEquals(1, mine.size());
        assertEquals(90000, mine.get(0).get("Budget").getAsDouble(), 0);
        // Year is compared as text, and Month is 1-based, so Calendar's 0-based MONTH gets +1: in
        // June it gives 5 + 1 = 6. Both use the GMT clock, so near midnight the expected month
        // follows the GMT date.
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), mine.get(0).get("Year").getAsString());
        assertEquals(now.get(Calendar.MONTH) + 1, mine.get(0).get("Month").getAsInt());

        // the weekly sales page shows the new forecast
        KpiPagesTest.assertShows(KpiPages.texts(KpiPages.chart(KpiPages.swipeTo(main, Page.WEEKLY_SALES))),
                "52K\n95%", "50K", "90.0K", "55.1K\n(833.9K)", "Month 24");
    }

    @Test
    public void aForecastThatIsMissingOrDoesNotMatchItsConfirmationIsRefused() {
        enter("90000", "");
        // A blank confirmation shows only the not-introduced message, and the mismatch message
        // stays hidden.
        assertTrue(top().requireView().findViewById(R.id.forecastNotIntroducedRelativeLayout).isShown());
        assertFalse(top().requireView().findViewById(R.id.forecastInvalidInputLinearLayout).isShown());

        enter("90000", "9000");
        assertTrue(top().requireView().findViewById(R.id.forecastInvalidInputLinearLayout).isShown());
        assertFalse(top().requireView().findViewById(R.id.forecastNotIntroducedRelativeLayout).isShown());
        assertTrue(top() instanceof ForecastInputFragment);

        // the same text that is no number in both fields is refused as well
        enter(".", ".");
        assertTrue(top().requireView().findViewById(R.id.forecastInvalidInputLinearLayout).isShown());
        assertTrue(top() instanceof ForecastInputFragment);

        // Back is refused while a forecast is required: a toast explains why and the activity
        // stays open.
        forecast.onBackPressed();
        assertEquals(forecast.getString(R.string.forecast_required_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(forecast.isFinishing());
        // Gives any late save request time to reach the backend before the table is checked to
        // hold no row for this user.
        TestApp.settle(300);
        assertEquals(0, server.table("forecasts").stream().filter(f -> f.get("UserId").getAsInt() == 2).count());
    }

    @Test
    public void changeOnTheConfirmationGoesBackToTheInput() {
        enter("90000", "90000");
        TestApp.waitUntil("confirmation", () -> top() instanceof ForecastConfirmFragment && top().getView() != null);
        top().requireView().findViewById(R.id.forecastChangeBtnFrameLayout).performClick();
        TestApp.waitUntil("input again", () -> top() instanceof ForecastInputFragment && top().getView() != null);
        assertFalse(forecast.isFinishing());
    }

    /**
     * Fills both fields and taps save, then settles for 100 ms so that a validation message or the
     * switch to the confirmation fragment has appeared before the caller checks.
     */
    private void enter(String value, String confirmation) {
        ((EditText) top().requireView().findViewById(R.id.forecastInputEditText)).setText(value);
        ((EditText) top().requireView().findViewById(R.id.forecastInputConfirmEditText)).setText(confirmation);
        top().requireView().findViewById(R.id.forecastSaveBtnFrameLayout).performClick();
        TestApp.settle(100);
    }

    /**
     * The fragment in the container changes from input to confirmation and back, so callers fetch
     * it afresh each time instead of holding a reference.
     */
    private Fragment top() {
        return forecast.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
