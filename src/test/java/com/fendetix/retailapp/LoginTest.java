package com.fendetix.retailapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.ui.activities.AuthActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
    public void firstLoginShowsTheEulaThenTheKpiScreenOfTheTopEntity() {
        AuthActivity auth = TestApp.launch();
        TestApp.submitLogin(auth, TestApp.EMAIL, TestApp.PASSWORD);
        // The dialog is found by its fragment tag before its agreement text is checked.
        TestApp.waitUntil("EULA", () -> auth.getSupportFragmentManager().findFragmentByTag("eula_dialog") != null);
        assertTrue(TestApp.screenTexts(auth).contains(auth.getString(R.string.eula_agreenment)));
        // acceptEula does nothing until the dialog has a view, so it runs on every pass of the
        // loop until AuthActivity finishes.
        TestApp.waitUntil("main screen started", () -> { TestApp.acceptEula(auth); return auth.isFinishing(); }, 60000);

        // startNext builds the activity that AuthActivity asked the OS for.
        MainActivityN main = (MainActivityN) TestApp.startNext(auth);
        assertShowsTheTopEntitysKpis(main);
        // The sample data's sales figure as the screen shows it.
        TestApp.waitUntil("sales figure", () -> TestApp.screenTexts(main).contains("26.9K"));
    }

    @Test
    public void returningUserGoesStraightToTheKpiScreen() {
        // This first login leaves its state in the process, so the second launch skips the form
        // and the EULA.
        TestApp.login();

        AuthActivity again = TestApp.launch();
        assertFalse(TestApp.visible(again.findViewById(R.id.auth_form_container)));
        TestApp.waitUntil("main screen started", again::isFinishing, 60000);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("eula_dialog"));
        assertShowsTheTopEntitysKpis((MainActivityN) TestApp.startNext(again));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndTheForm() {
        AuthActivity auth = TestApp.launch();
        TestApp.submitLogin(auth, TestApp.EMAIL, "wrong-password");
        TestApp.waitUntil("error", () -> TestApp.screenTexts(auth).contains(auth.getString(R.string.login_error_invalid)));
        assertTrue(TestApp.visible(auth.findViewById(R.id.auth_form_container)));
        assertFalse(auth.isFinishing());
    }

    @Test
    public void emptyPasswordIsRefusedByTheForm() {
        AuthActivity auth = TestApp.launch();
        TestApp.submitLogin(auth, TestApp.EMAIL, "");
        // No server round trip is awaited: a short settle is enough, and the loading view must
        // stay hidden.
        TestApp.settle(50);
        assertTrue(TestApp.screenTexts(auth).contains(auth.getString(R.string.login_input_wrong_message)));
        assertTrue(TestApp.visible(auth.findViewById(R.id.auth_form_container)));
        assertFalse(TestApp.visible(auth.findViewById(R.id.auth_form_loading_container)));
    }

    /** A user whose customer has no report data yet: the KPI download fails after an earlier login in the same process. */
    @Test
    public void failedKpiDownloadAfterAnEarlierLoginShowsTheErrorAndTheForm() {
        MainActivityN main = TestApp.login();
        // Logging out first creates the earlier login in the same process that this test depends
        // on.
        TestApp.tapMenu(main, MenuItem.LOGOUT);
        TestApp.waitUntil("main screen closed", main::isFinishing);

        AuthActivity auth = TestApp.launch();
        TestApp.submitLogin(auth, "nodata@retail.example", "nodata123");
        TestApp.waitUntil("error", () -> TestApp.screenTexts(auth).contains(auth.getString(R.string.login_error_title)));
        assertTrue(TestApp.visible(auth.findViewById(R.id.auth_form_container)));
        assertFalse(auth.isFinishing());
    }

    /** The top entity's EntityFragment, with the user's visible screens as pages, named by the server's localization. */
    private static void assertShowsTheTopEntitysKpis(MainActivityN main) {
        // The pager and the region name can appear at different times, so the wait covers both.
        TestApp.waitUntil("KPI pages", () -> pages(main) != null && TestApp.screenTexts(main).contains("North Region"));
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFrameLayout);
        assertTrue(shown instanceof EntityFragment);
        // In the sample data the top entity has id 1.
        assertEquals(1, shown.requireArguments().getInt("entityId"));
        PagerAdapter pages = pages(main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.getCount(); i++) {
            titles.add(String.valueOf(pages.getPageTitle(i)));
        }
        // List equality compares the titles position by position, so their order is checked too.
        assertEquals(Arrays.asList("Classic KPIs", "Sales", "Rolling", "Categories", "Conversion", "Payments", "Ranking"), titles);
        assertTrue(TestApp.screenTexts(main).contains("Demo Retail Co."));
    }

    private static PagerAdapter pages(MainActivityN main) {
        ViewPager pager = main.findViewById(R.id.entityKpisViewPager);
        // Null until the entity screen's pager is inflated, so the wait above can poll it without
        // failing.
        return pager == null ? null : pager.getAdapter();
    }
}
