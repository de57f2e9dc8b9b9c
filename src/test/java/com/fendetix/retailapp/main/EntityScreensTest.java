/*
 * Robolectric tests that open each entity screen from the menu after login, check its tab titles,
 * wait for its loaded content and check that breadcrumb moves keep the same screen kind. They also
 * check that the KPI pages' vertical chart/table pagers move together, that a store's pagers
 * cannot be swiped, and that the toolbar search opens the entity it finds. Screens are reached
 * through TestApp and Shell, which poll until the wanted fragment or text shows. The private
 * helpers open the search field, tap a drop-down row and collect the page pagers of the created
 * KPI pages.
 */
package com.fendetix.retailapp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistFragment;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetFragment;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.status.EntityStatusFragment;
import com.fendetix.retailapp.ui.viewPager.PageViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The five entity screens, their page pagers, and the toolbar's search. */
@RunWith(RobolectricTestRunner.class)
public class EntityScreensTest {

    /**
     * Started for each test and stopped after it, so each test's login runs against a fresh
     * server.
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
    public void overviewAndBudgetScreensShowTheirPageAndStayOnHierarchyMoves() {
        MainActivityN main = TestApp.login();
        TestApp.waitForScreen(main, EntityFragment.class);

        TestApp.tapMenu(main, MenuItem.OVERVIEW);
        Fragment overview = TestApp.waitForScreen(main, EntityOverviewFragment.class);
        // The overview screen has a single tab.
        assertEquals(Arrays.asList("Overview"), Shell.tabs(overview));
        // Waits for loaded content; the tab titles alone appear before the data does.
        TestApp.waitUntil("score", () -> TestApp.texts(overview.requireView()).contains("Goal"));
        Shell.pickFromBreadcrumbPopup(overview, "Demo Retail Co.", "North Region");
        // Moving to a child region keeps the overview screen instead of going back to the KPI
        // screen.
        assertTrue(Shell.waitForEntity(main, "North Region") instanceof EntityOverviewFragment);

        TestApp.tapMenu(main, MenuItem.BUDGET);
        Fragment budget = TestApp.waitForScreen(main, EntityBudgetFragment.class);
        // Opened from the menu, the budget screen keeps the region chosen on the overview.
        assertEquals(Arrays.asList("Demo Retail Co.", "North Region"), Shell.breadcrumb(budget));
        assertEquals(Arrays.asList("Budget"), Shell.tabs(budget));
        TestApp.waitUntil("stores of North Region", () -> TestApp.texts(budget.requireView()).contains("Harbor Store"));
        // Tapping an ancestor crumb moves up, still on the budget screen.
        Shell.tapBreadcrumb(budget, "Demo Retail Co.");
        assertTrue(Shell.waitForEntity(main, "Demo Retail Co.") instanceof EntityBudgetFragment);
    }

    @Test
    public void statusAndChecklistScreensForACustomerWithChecklists() {
        // This account's customer has checklists; the default login account is not used here.
        MainActivityN main = TestApp.login("checklist@retail.example", "checklist123");
        TestApp.waitForScreen(main, EntityFragment.class);

        TestApp.tapSubmenu(main, MenuItem.CHECKLIST, SubMenuItem.STATUS);
        Fragment status = TestApp.waitForScreen(main, EntityStatusFragment.class);
        // Six tabs in this order.
        assertEquals(Arrays.asList("Status", "Average time", "Area time", "Daily escalations", "Repetitions",
                "Complete answers"), Shell.tabs(status));
        TestApp.waitUntil("incidents", () -> TestApp.texts(status.requireView()).contains("Incidents"));
        Shell.pickFromBreadcrumbPopup(status, "Demo Retail Co.", "South Region");
        assertTrue(Shell.waitForEntity(main, "South Region") instanceof EntityStatusFragment);

        TestApp.tapSubmenu(main, MenuItem.CHECKLIST, SubMenuItem.CHECKLIST);
        Fragment checklist = TestApp.waitForScreen(main, EntityChecklistFragment.class);
        assertEquals(Arrays.asList("Checklist"), Shell.tabs(checklist));
        // Waits for a checklist loaded from the backend before moving in the hierarchy.
        TestApp.waitUntil("checklists", () -> TestApp.texts(checklist.requireView()).contains("Store opening"));
        Shell.tapBreadcrumb(checklist, "Demo Retail Co.");
        assertTrue(Shell.waitForEntity(main, "Demo Retail Co.") instanceof EntityChecklistFragment);
    }

    @Test
    public void kpiPageHasTheChildTableBelowItsChartAndAllPagesFollowTheSwipe() {
        MainActivityN main = TestApp.login();
        Fragment kpis = TestApp.waitForScreen(main, EntityFragment.class);

        // Only pages whose fragments already have views are returned.
        List<PageViewPager> pagers = pagePagers(kpis);
        // More than one created pager is needed to show that a swipe on one moves the others.
        assertTrue(pagers.size() > 1);
        PageViewPager first = pagers.get(0);
        // Two pages per KPI page: the chart and the child table below it.
        assertEquals(2, first.getAdapter().getCount());
        assertTrue(first.isPagingEnabled());
        assertEquals(0, first.getCurrentItem());

        first.setCurrentItem(1);
        // Settling lets the change reach the other pagers before they are checked.
        TestApp.settle(200);
        for (PageViewPager pager : pagePagers(kpis)) {
            assertEquals(1, pager.getCurrentItem());
        }

        // A store has no child entities: its pages keep the chart and cannot be swiped.
        AutoCompleteTextView search = openSearch(kpis);
        search.setText("Harbor");
        pickSearchResult(search, 0);
        Fragment store = Shell.waitForEntity(main, "Harbor Store");
        for (PageViewPager pager : pagePagers(store)) {
            // A store has no children, so paging is off and the pager stays on the chart.
            assertFalse(pager.isPagingEnabled());
            assertEquals(0, pager.getCurrentItem());
        }
    }

    @Test
    public void searchOpensTheFoundEntity() {
        MainActivityN main = TestApp.login();
        Fragment kpis = TestApp.waitForScreen(main, EntityFragment.class);

        AutoCompleteTextView search = openSearch(kpis);
        // While the search field is open, the toolbar's hierarchy title is hidden.
        assertFalse(kpis.requireView().findViewById(R.id.toolbarHierarchyTitleScrollView).isShown());
        search.setText("valley");
        // Exactly one suggestion for this text.
        TestApp.waitUntil("search result", () -> search.getAdapter().getCount() == 1);
        pickSearchResult(search, 0);

        Fragment valley = Shell.waitForEntity(main, "Valley Store");
        // The breadcrumb shows the whole path from the top entity down to the store.
        assertEquals(Arrays.asList("Demo Retail Co.", "South Region", "Valley Store"), Shell.breadcrumb(valley));
        assertTrue(TestApp.texts(valley.requireView()).contains("Valley Store"));
    }

    private static AutoCompleteTextView openSearch(Fragment entityScreen) {
        // The toolbar's action button swaps the title for the search field.
        entityScreen.requireView().findViewById(R.id.toolbarActionBtnImageView).performClick();
        TestApp.settle(100);
        AutoCompleteTextView search = entityScreen.requireView().findViewById(R.id.toolbarSearchAutoCompleteTextView);
        assertTrue(search.isShown());
        return search;
    }

    /** Taps a row of the search suggestions (the drop-down the field shows under itself). */
    private static void pickSearchResult(AutoCompleteTextView search, int row) {
        // Waits until the row exists, so the click below hits a real suggestion.
        TestApp.waitUntil("search results", () -> search.getAdapter().getCount() > row);
        if (!search.isPopupShowing()) {
            // The field opens its drop-down when its window has focus, which the host here lacks.
            search.showDropDown();
        }
        TestApp.settle(100);
        // The field's drop-down is the latest list popup the shadow application knows; clicking a
        // row picks that suggestion.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(row);
        TestApp.settle(100);
    }

    /** The vertical chart/table pagers of the entity screen's KPI pages that are created. */
    private static List<PageViewPager> pagePagers(Fragment entityScreen) {
        List<PageViewPager> out = new ArrayList<>();
        // Child fragments include the KPI pages and any other kind, so both type and view are
        // checked.
        for (Fragment f : entityScreen.getChildFragmentManager().getFragments()) {
            if (f instanceof EntityKpiPageFragment && f.getView() != null) {
                out.add(f.requireView().findViewById(R.id.entityKpiPageViewPager));
            }
        }
        return out;
    }
}
