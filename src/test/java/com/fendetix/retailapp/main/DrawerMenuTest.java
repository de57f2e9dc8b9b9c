/*
 * Robolectric tests of the main screen's drawer, with a backend that each test starts and stops.
 * Every test first signs in through TestApp.login, then taps menu or submenu items and waits until
 * the expected fragment is on top. The tests cover rebuilding the activity, every menu item, the
 * currency switch in the settings submenu, and logout going back to AuthActivity.
 */
package com.fendetix.retailapp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListFragment;
import com.fendetix.retailapp.presentation.appVersion.AppVersionFragment;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetFragment;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment;
import com.fendetix.retailapp.presentation.favorites.FavoritesFragment;
import com.fendetix.retailapp.presentation.feedback.FeedbackFragment;
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsFragment;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListFragment;
import com.fendetix.retailapp.presentation.languages.LanguagesFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.notifications.NotificationsFragment;
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingFragment;
import com.fendetix.retailapp.presentation.stub.StubFragment;
import com.fendetix.retailapp.presentation.tutorials.TutorialsFragment;
import com.fendetix.retailapp.ui.activities.AuthActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The drawer (MenuFragment, MenuPresenter): every item, the currency switcher and logout. */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    /**
     * A new backend for each test, so each login sees fresh data.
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

    /** A recreated main screen (rotation, language) keeps its screens; the drawer does not open them again. */
    @Test
    public void aRecreatedMainScreenDoesNotOpenTheDrawersScreensAgain() {
        MainActivityN main = TestApp.login();
        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.GLOSSARY);
        GlossaryListFragment glossary = TestApp.waitForScreen(main, GlossaryListFragment.class);
        ((ViewGroup) glossary.requireView().findViewById(R.id.glossaryRecyclerView)).getChildAt(1).performClick();
        TestApp.waitForScreen(main, GlossaryDetailsFragment.class);
        // The back stack count is taken after both screens are open, so it can be compared once
        // the activity has been rebuilt.
        int screens = main.getSupportFragmentManager().getBackStackEntryCount();

        main.recreate();
        // recreate replaces the activity, so the test waits until the app reports a different
        // MainActivityN instance; reading it earlier would return the old activity.
        TestApp.waitUntil("recreated", () -> ((RetailApp) RuntimeEnvironment.getApplication()).getCurrentActivity() != main
                && ((RetailApp) RuntimeEnvironment.getApplication()).getCurrentActivity() instanceof MainActivityN);
        MainActivityN again = (MainActivityN) ((RetailApp) RuntimeEnvironment.getApplication()).getCurrentActivity();
        // Gives any fragment changes the drawer might start time to run, so a screen opened a
        // second time would show up in the count.
        TestApp.settle(300);
        assertEquals(screens, again.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(String.valueOf(TestApp.top(again)), TestApp.top(again) instanceof GlossaryDetailsFragment);
    }

    @Test
    public void everyMenuItemOpensItsScreen() {
        MainActivityN main = TestApp.login();
        // Login lands on EntityFragment; waiting for it first keeps the first tap from racing with
        // the start-up screen.
        TestApp.waitForScreen(main, EntityFragment.class);

        TestApp.tapMenu(main, MenuItem.OVERVIEW);
        TestApp.waitForScreen(main, EntityOverviewFragment.class);
        TestApp.tapMenu(main, MenuItem.KPIS);
        TestApp.waitForScreen(main, EntityFragment.class);
        TestApp.tapMenu(main, MenuItem.TRAINING);
        TestApp.waitForScreen(main, TutorialsFragment.class);
        TestApp.tapMenu(main, MenuItem.BUDGET);
        TestApp.waitForScreen(main, EntityBudgetFragment.class);
        TestApp.tapMenu(main, MenuItem.MYSTERY_SHOPPER);
        TestApp.waitForScreen(main, StubFragment.class);

        // Each submenu tap names its parent item, because the helper has to open that group before
        // it taps the entry.
        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.ALERTS);
        TestApp.waitForScreen(main, AlertSettingsListFragment.class);
        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.FAVOURITES);
        TestApp.waitForScreen(main, FavoritesFragment.class);
        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.NOTIFICATION);
        TestApp.waitForScreen(main, NotificationsFragment.class);
        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.GLOSSARY);
        TestApp.waitForScreen(main, GlossaryListFragment.class);

        // This customer has no checklists (customer type without bit 4): both show the stub.
        TestApp.tapSubmenu(main, MenuItem.CHECKLIST, SubMenuItem.STATUS);
        TestApp.waitForScreen(main, StubFragment.class);
        TestApp.tapSubmenu(main, MenuItem.CHECKLIST, SubMenuItem.CHECKLIST);
        TestApp.waitForScreen(main, StubFragment.class);

        TestApp.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.LANGUAGE);
        TestApp.waitForScreen(main, LanguagesFragment.class);
        TestApp.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.COMMENTS);
        TestApp.waitForScreen(main, FeedbackFragment.class);
        TestApp.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.SCREEN_REORDERING);
        TestApp.waitForScreen(main, ScreenReorderingFragment.class);
        TestApp.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.VERSION);
        TestApp.waitForScreen(main, AppVersionFragment.class);
    }

    @Test
    public void currencySwitcherShowsAStoreInItsOwnCurrency() {
        MainActivityN main = TestApp.login();
        Fragment top = TestApp.waitForScreen(main, EntityFragment.class);
        // Uses the breadcrumb popup twice to move from the company to a region and then to one of
        // its stores.
        Shell.pickFromBreadcrumbPopup(top, "Demo Retail Co.", "South Region");
        Shell.pickFromBreadcrumbPopup(Shell.waitForEntity(main, "South Region"), "South Region", "Valley Store");
        Fragment valley = Shell.waitForEntity(main, "Valley Store");
        // contains on the list of texts matches whole entries, so this needs a view whose text is
        // exactly "$".
        assertTrue(TestApp.texts(valley.requireView()).contains("$"));

        ViewGroup settings = TestApp.submenu(main, MenuItem.SETTINGS);
        List<String> switcher = TestApp.texts(settings);
        assertTrue(switcher.toString(), switcher.contains("MXN") && switcher.contains("USD"));
        SwitchCompat local = settings.findViewById(R.id.currencyLocalSwitch);
        // The switch starts unchecked, so amounts are first shown in the global currency.
        assertFalse(local.isChecked());
        local.performClick();
        // Switching runs asynchronously, so the test waits until a text on the top screen reads
        // MX$.
        TestApp.waitUntil("amounts in MX$", () -> TestApp.texts(TestApp.top(main).requireView()).contains("MX$"));
        // "MX$" is a different entry from "$", so no view may still show the bare global symbol.
        assertFalse(TestApp.texts(TestApp.top(main).requireView()).contains("$"));

        // Back to the global currency.
        settings = TestApp.submenu(main, MenuItem.SETTINGS);
        // The global switch is tapped to bring the amounts back in $.
        settings.findViewById(R.id.currencyGlobalSwitch).performClick();
        TestApp.waitUntil("amounts in $", () -> TestApp.texts(TestApp.top(main).requireView()).contains("$"));
    }

    @Test
    public void logoutClearsTheStoresAndReturnsToLogin() {
        MainActivityN main = TestApp.login();
        TestApp.waitForScreen(main, EntityFragment.class);

        TestApp.tapMenu(main, MenuItem.LOGOUT);
        // The main screen has to finish itself; the test waits for that before it reads the next
        // activity.
        TestApp.waitUntil("main screen closed", main::isFinishing);
        Activity next = TestApp.startNext(main);
        assertTrue(next instanceof AuthActivity);
        // No stored user any more: the login form shows instead of signing in again.
        TestApp.waitUntil("login form", () -> TestApp.visible(next.findViewById(R.id.auth_login)));
        // Waits a little longer so that an automatic sign-in, if one started, would have time to
        // close the login screen or start another activity.
        TestApp.settle(500);
        assertFalse(((AuthActivity) next).isFinishing());
        // No activity started from the login screen means the app did not sign in again.
        assertEquals(null, shadowOf(next).getNextStartedActivity());
    }
}
