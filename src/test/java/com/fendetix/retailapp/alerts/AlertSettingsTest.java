/*
 * Drives the alert settings screens from the logged-in main activity and checks each result both
 * on screen and in the backend server's "alertSettings" table. setUp starts a fresh backend and
 * logs in, so every test begins with the server's two initial alerts, and tearDown stops the
 * server. openList reaches the list through the drawer's KPIs > Alerts submenu and returns the row
 * texts. openAlert and save work the editor, and save waits until the editor is no longer the top
 * screen. alert looks up a stored record by entity and KPI number, and find walks nested fragment
 * managers to reach the classic KPI page.
 */
package com.fendetix.retailapp.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.drawerscreens.Drawer;
import com.fendetix.retailapp.kpis.KpiPages;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsFragment;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListFragment;
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The alert settings list (drawer KPIs > Alerts) and the alert editor, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlertSettingsTest {

    /**
     * Positions in the editor's condition spinner: the tests expect position 0 to be stored as
     * "GreaterThan" and listed as "Above", and position 1 to be stored as "LessThan" and listed as
     * "Below".
     */
    private static final int GREATER_THAN = 0;
    private static final int LESS_THAN = 1;

    private BackendServer server;
    /**
     * The logged-in screen every helper navigates from; ticketAlertIsListedAsAPercentage replaces
     * it after logging in as another user.
     */
    private MainActivityN main;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        main = TestApp.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsTheUsersAlertsWithKpiEntityConditionAndThreshold() {
        // The Daily sales threshold of 25000 is listed in short form as $25.0K, while 55 stays
        // $55.
        assertEquals(Arrays.asList(
                "Daily sales - Demo Retail Co. - Below $25.0K",
                "Value per ticket - Downtown Store - Above $55"), openList());
    }

    @Test
    public void kpiAlertButtonCreatesAnAlertThatReachesTheBackendAndTheList() {
        ClassicKpiFragment page = classicKpiPage();
        // The value-per-ticket alert button opens the editor for an alert that doesn't exist yet,
        // so the delete button is expected to be hidden.
        page.requireView().findViewById(R.id.valuePerTicketAlertBtnImageView).performClick();
        AlertSettingsFragment editor = TestApp.waitForScreen(main, AlertSettingsFragment.class);
        assertEquals("Value per ticket - Demo Retail Co.", text(editor, R.id.alertKpiAndEntityTitleTextView));
        assertEquals("$46", text(editor, R.id.alertCurrentValueTextView));
        assertFalse(editor.requireView().findViewById(R.id.alertDeleteBtnTextView).isShown());

        save(editor, LESS_THAN, "40");

        // The backend stores the new alert under entity 1 and KPI number 2; alert fails the test
        // if no such record exists.
        JsonObject stored = alert(1, 2);
        assertEquals("LessThan", stored.get("Condition").getAsString());
        assertEquals(40, stored.get("Amount").getAsDouble(), 0);
        assertEquals("USD", stored.get("CurrencyCode").getAsString());
        assertTrue(openList().contains("Value per ticket - Demo Retail Co. - Below $40"));
    }

    /** Changing only the condition keeps the prefilled threshold (25000, listed as $25.0K). */
    @Test
    public void editorChangesTheConditionAndKeepsTheThresholdAtTheBackendAndInTheList() {
        openList();
        AlertSettingsFragment editor = openAlert(0);
        assertEquals("Daily sales - Demo Retail Co.", text(editor, R.id.alertKpiAndEntityTitleTextView));
        assertEquals(LESS_THAN, ((Spinner) editor.requireView().findViewById(R.id.alertTypeSpinner)).getSelectedItemPosition());
        String threshold = text(editor, R.id.alertValueEditText);
        assertEquals("25000", threshold);

        // Saving the prefilled text unchanged means only the condition differs from the stored
        // alert.
        save(editor, GREATER_THAN, threshold);

        // The edited alert is the one listed first, stored under entity 1 and KPI number 7.
        JsonObject stored = alert(1, 7);
        assertEquals("GreaterThan", stored.get("Condition").getAsString());
        assertEquals(25000, stored.get("Amount").getAsDouble(), 0);
        assertEquals("Daily sales - Demo Retail Co. - Above $25.0K", openList().get(0));
    }

    /**
     * KPI 101, the ticket page's one-item share, is a percentage, so its threshold is listed as one (the
     * sample localizations give KPI 101 no name).
     */
    @Test
    public void ticketAlertIsListedAsAPercentage() {
        // The ticket page is reached as a second user, so the first session is logged out and its
        // screen must finish before the new login.
        TestApp.tapMenu(main, MenuItem.LOGOUT);
        TestApp.waitUntil("main screen closed", main::isFinishing);
        main = TestApp.login("kpis@retail.example", "kpis123");
        Fragment ticket = KpiPages.chart(KpiPages.swipeTo(main, Page.TICKET_1));
        ticket.requireView().findViewById(R.id.ticketsAlertBtnImageView).performClick();
        save(TestApp.waitForScreen(main, AlertSettingsFragment.class), LESS_THAN, "30");

        // The row begins with "- " because KPI 101 has no localized name, and 30 carries a percent
        // sign instead of a currency.
        assertEquals(Arrays.asList("- Demo Retail Co. - Below 30%"), openList());
    }

    @Test
    public void editorDeletesTheAlertAtTheBackend() {
        openList();
        AlertSettingsFragment editor = openAlert(1);
        editor.requireView().findViewById(R.id.alertDeleteBtnTextView).performClick();
        TestApp.waitUntil("editor closed", () -> TestApp.top(main) instanceof AlertSettingsListFragment);

        assertEquals(main.getString(R.string.alert_deleted), ShadowToast.getTextOfLatestToast());
        // Only the record with Id 1 survives, which is the Daily sales alert that stays listed
        // after row 1 is deleted.
        assertEquals(Arrays.asList(1), server.table("alertSettings").stream()
                .map(a -> a.get("Id").getAsInt()).collect(Collectors.toList()));
        assertEquals(Arrays.asList("Daily sales - Demo Retail Co. - Below $25.0K"), openList());
    }

    @Test
    public void deletingEveryAlertFromTheListShowsTheEmptyMessage() {
        openList();
        AlertSettingsListFragment list = (AlertSettingsListFragment) TestApp.top(main);
        RecyclerView rows = list.requireView().findViewById(R.id.alertSettingsRecyclerView);
        // Starts from the two initial alerts and always deletes the row at position 0. Each pass
        // waits until both the backend table and the adapter count drop to left - 1, so 2 becomes
        // 1, then 1 becomes 0; expected is copied because the lambda needs an effectively final
        // value.
        for (int left = 2; left > 0; left--) {
            int expected = left - 1;
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.alertDeleteBtnImageView).performClick();
            TestApp.waitUntil("alert deleted", () -> server.table("alertSettings").size() == expected
                    && rows.getAdapter().getItemCount() == expected);
            Drawer.frame();
        }
        View empty = list.requireView().findViewById(R.id.alertSettingsEmptyListMsgTextView);
        // Waits for the empty message first, then checks that the list itself is hidden.
        TestApp.waitUntil("empty message", empty::isShown);
        assertFalse(rows.isShown());
        assertEquals(main.getString(R.string.alert_settings_empty_msg), ((android.widget.TextView) empty).getText().toString());
    }

    /**
     * Each call goes through the drawer again, so checks made after a save or delete read the list
     * as it is reopened.
     */
    private List<String> openList() {
        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.ALERTS);
        AlertSettingsListFragment list = TestApp.waitForScreen(main, AlertSettingsListFragment.class);
        return Drawer.rows(list.requireView().findViewById(R.id.alertSettingsRecyclerView));
    }

    private AlertSettingsFragment openAlert(int row) {
        RecyclerView rows = TestApp.top(main).requireView().findViewById(R.id.alertSettingsRecyclerView);
        // getChildAt uses the row's index among attached child views, which matches the adapter
        // position only while the list is scrolled to the top.
        rows.getChildAt(row).findViewById(R.id.alertSettingsTitleFrameLayout).performClick();
        return TestApp.waitForScreen(main, AlertSettingsFragment.class);
    }

    /**
     * The condition and value are set before save is clicked. Checking the saved toast here makes
     * a refused save fail at this point instead of at the later backend lookup.
     */
    private void save(AlertSettingsFragment editor, int condition, String value) {
        ((Spinner) editor.requireView().findViewById(R.id.alertTypeSpinner)).setSelection(condition);
        ((EditText) editor.requireView().findViewById(R.id.alertValueEditText)).setText(value);
        editor.requireView().findViewById(R.id.alertSaveBtnTextView).performClick();
        TestApp.waitUntil("editor closed", () -> !(TestApp.top(main) instanceof AlertSettingsFragment));
        assertEquals(main.getString(R.string.alert_saved_msg), ShadowToast.getTextOfLatestToast());
    }

    private JsonObject alert(int entityId, int kpiNumber) {
        return server.table("alertSettings").stream()
                .filter(a -> a.get("EntityId").getAsInt() == entityId && a.get("KpiNumber").getAsInt() == kpiNumber)
                .findFirst().orElseThrow(() -> new AssertionError("no alert at the backend for " + entityId + "/" + kpiNumber));
    }

    private ClassicKpiFragment classicKpiPage() {
        // The KPI page may appear only after startup work, so find is polled until it returns a
        // page and then called once more to return it.
        TestApp.waitUntil("classic KPI page", () -> find(main.getSupportFragmentManager()) != null);
        return find(main.getSupportFragmentManager());
    }

    /**
     * Depth-first over fm's fragments and each one's child manager. It returns the first classic
     * KPI page that is resumed and has a view, so a page that is created but not shown is skipped;
     * it returns null if none qualifies.
     */
    private static ClassicKpiFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ClassicKpiFragment && f.isResumed() && f.getView() != null) return (ClassicKpiFragment) f;
            ClassicKpiFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Works for the threshold field too, since EditText is a TextView.
     */
    private static String text(Fragment f, int id) {
        return ((android.widget.TextView) f.requireView().findViewById(id)).getText().toString();
    }
}
