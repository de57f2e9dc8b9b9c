/*
 * Robolectric tests for the main screen after login: the order of the KPI page tabs, moving
 * through the entity hierarchy with the breadcrumb and back, and the rating request. Each test
 * starts its own backend and logs in through TestApp, and some first put data where the app reads
 * it on this device, such as saved pages or a login counter. Back is pressed directly on the
 * activity, and the app's state is read from the screens shown, from whether the activity is
 * finishing and from backend rows.
 */
package com.fendetix.retailapp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The main screen (MainActivityN, MainPresenter) from login: page order, hierarchy, rating. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * A fresh backend per test; the rating test reads its stored ratings.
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
    public void storedPageOrderIsKeptAndPagesWithoutRankingForAStore() {
        // The order a user saved earlier on this device (screen reordering).
        new PersistentDataStore(RuntimeEnvironment.getApplication()).savePages(Arrays.asList(Page.PAYMENT, Page.ROLLING));

        // The page order is saved before login, so the app reads it when building the tabs.
        MainActivityN main = TestApp.login();
        Fragment kpis = TestApp.waitForScreen(main, EntityFragment.class);
        // The saved pages come first, then the rest in their usual order.
        assertEquals(Arrays.asList("Payments", "Rolling", "Classic KPIs", "Sales", "Categories", "Conversion", "Ranking"),
                Shell.tabs(kpis));

        Shell.pickFromBreadcrumbPopup(kpis, "Demo Retail Co.", "North Region");
        Shell.pickFromBreadcrumbPopup(Shell.waitForEntity(main, "North Region"), "North Region", "Harbor Store");
        // A store's tabs are the same minus the last one, ranking.
        assertEquals(Arrays.asList("Payments", "Rolling", "Classic KPIs", "Sales", "Categories", "Conversion"),
                Shell.tabs(Shell.waitForEntity(main, "Harbor Store")));
    }

    @Test
    public void hierarchyMovesDownByBreadcrumbAndBackGoesUp() {
        MainActivityN main = TestApp.login();
        Fragment top = TestApp.waitForScreen(main, EntityFragment.class);

        Shell.pickFromBreadcrumbPopup(top, "Demo Retail Co.", "North Region");
        Fragment north = Shell.waitForEntity(main, "North Region");
        // The breadcrumb lists the path from the top entity.
        assertEquals(Arrays.asList("Demo Retail Co.", "North Region"), Shell.breadcrumb(north));
        // The region shows its stores.
        assertTrue(TestApp.texts(north.requireView()).contains("Harbor Store"));

        Shell.pickFromBreadcrumbPopup(north, "North Region", "Downtown Store");
        // Tapping the top crumb from a store goes straight to the top entity, skipping the region.
        Shell.tapBreadcrumb(Shell.waitForEntity(main, "Downtown Store"), "Demo Retail Co.");
        assertEquals(Arrays.asList("Demo Retail Co."), Shell.breadcrumb(Shell.waitForEntity(main, "Demo Retail Co.")));

        // Back on a child goes to its parent; on the top entity it leaves the app.
        Shell.pickFromBreadcrumbPopup(TestApp.top(main), "Demo Retail Co.", "South Region");
        Shell.waitForEntity(main, "South Region");
        // Back from a child region goes to its parent.
        main.onBackPressed();
        assertEquals(Arrays.asList("Demo Retail Co."), Shell.breadcrumb(Shell.waitForEntity(main, "Demo Retail Co.")));

        // Back on another root screen returns to the KPI screen.
        TestApp.tapMenu(main, MenuItem.OVERVIEW);
        TestApp.waitForScreen(main, EntityOverviewFragment.class);
        // Back from the overview returns to the KPI screen without finishing.
        main.onBackPressed();
        TestApp.waitForScreen(main, EntityFragment.class);
        // The activity stays open after this back press.
        assertTrue(!main.isFinishing());

        // Back on the KPI screen of the top entity leaves the app.
        main.onBackPressed();
        TestApp.settle(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void tenthLoginAsksForARatingAndSendsIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences("rate_helper_prefs", Context.MODE_PRIVATE)
                .edit().putInt("logins_count", 9).commit();

        // The login counter was set to 9 before this, so this login brings it to 10.
        MainActivityN main = TestApp.login();
        // The dialog is found by its tag and must show the rating prompt.
        TestApp.waitUntil("rating dialog", () -> main.getSupportFragmentManager().findFragmentByTag("info_dialog") != null
                && TestApp.screenTexts(main).contains("Enjoying the app? Please rate it."));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("info_dialog");
        ((RatingBar) dialog.requireView().findViewById(R.id.rating_bar)).setProgress(4);
        // The positive button sends the rating that was set on the bar.
        dialog.requireView().findViewById(R.id.dialog_btn_positive).performClick();

        // Polls until the backend has a rating row.
        TestApp.waitUntil("rating stored", () -> !server.table("ratings").isEmpty());
        // The stored rate equals the progress set on the bar.
        assertEquals(4, server.table("ratings").get(0).get("rate").getAsInt());
    }
}
