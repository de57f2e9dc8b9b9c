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
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.alertSettingsList.AlertSettingsListFragment;
import com.fendetix.retailapp.presentation.appVersion.AppVersionFragment;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.entityBudget.EntityBudgetFragment;
import com.fendetix.retailapp.presentation.entityOverview.EntityOverviewFragment;
import com.fendetix.retailapp.presentation.favorites.FavoritesFragment;
import com.fendetix.retailapp.presentation.feedback.FeedbackFragment;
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

import backend.BackendServer;

/** The drawer (MenuFragment, MenuPresenter): every item, the currency switcher and logout. */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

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
    public void everyMenuItemOpensItsScreen() {
        MainActivityN main = TestApp.login();
        Shell.waitForScreen(main, EntityFragment.class);

        Shell.tapMenu(main, MenuItem.OVERVIEW);
        Shell.waitForScreen(main, EntityOverviewFragment.class);
        Shell.tapMenu(main, MenuItem.KPIS);
        Shell.waitForScreen(main, EntityFragment.class);
        Shell.tapMenu(main, MenuItem.TRAINING);
        Shell.waitForScreen(main, TutorialsFragment.class);
        Shell.tapMenu(main, MenuItem.BUDGET);
        Shell.waitForScreen(main, EntityBudgetFragment.class);
        Shell.tapMenu(main, MenuItem.MYSTERY_SHOPPER);
        Shell.waitForScreen(main, StubFragment.class);

        Shell.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.ALERTS);
        Shell.waitForScreen(main, AlertSettingsListFragment.class);
        Shell.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.FAVOURITES);
        Shell.waitForScreen(main, FavoritesFragment.class);
        Shell.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.NOTIFICATION);
        Shell.waitForScreen(main, NotificationsFragment.class);
        Shell.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.GLOSSARY);
        Shell.waitForScreen(main, GlossaryListFragment.class);

        // This customer has no checklists (customer type without bit 4): both show the stub.
        Shell.tapSubmenu(main, MenuItem.CHECKLIST, SubMenuItem.STATUS);
        Shell.waitForScreen(main, StubFragment.class);
        Shell.tapSubmenu(main, MenuItem.CHECKLIST, SubMenuItem.CHECKLIST);
        Shell.waitForScreen(main, StubFragment.class);

        Shell.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.LANGUAGE);
        Shell.waitForScreen(main, LanguagesFragment.class);
        Shell.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.COMMENTS);
        Shell.waitForScreen(main, FeedbackFragment.class);
        Shell.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.SCREEN_REORDERING);
        Shell.waitForScreen(main, ScreenReorderingFragment.class);
        Shell.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.VERSION);
        Shell.waitForScreen(main, AppVersionFragment.class);
    }

    @Test
    public void currencySwitcherShowsAStoreInItsOwnCurrency() {
        MainActivityN main = TestApp.login();
        Fragment top = Shell.waitForScreen(main, EntityFragment.class);
        Shell.pickFromBreadcrumbPopup(top, "Demo Retail Co.", "South Region");
        Shell.pickFromBreadcrumbPopup(Shell.waitForEntity(main, "South Region"), "South Region", "Valley Store");
        Fragment valley = Shell.waitForEntity(main, "Valley Store");
        assertTrue(TestApp.texts(valley.requireView()).contains("$"));

        ViewGroup settings = Shell.submenu(main, MenuItem.SETTINGS);
        List<String> switcher = TestApp.texts(settings);
        assertTrue(switcher.toString(), switcher.contains("MXN") && switcher.contains("USD"));
        SwitchCompat local = settings.findViewById(R.id.currencyLocalSwitch);
        assertFalse(local.isChecked());
        local.performClick();
        TestApp.waitUntil("amounts in MX$", () -> TestApp.texts(Shell.top(main).requireView()).contains("MX$"));
        assertFalse(TestApp.texts(Shell.top(main).requireView()).contains("$"));

        // Back to the global currency.
        settings = Shell.submenu(main, MenuItem.SETTINGS);
        settings.findViewById(R.id.currencyGlobalSwitch).performClick();
        TestApp.waitUntil("amounts in $", () -> TestApp.texts(Shell.top(main).requireView()).contains("$"));
    }

    @Test
    public void logoutClearsTheStoresAndReturnsToLogin() {
        MainActivityN main = TestApp.login();
        Shell.waitForScreen(main, EntityFragment.class);

        Shell.tapMenu(main, MenuItem.LOGOUT);
        TestApp.waitUntil("main screen closed", main::isFinishing);
        Activity next = TestApp.startNext(main);
        assertTrue(next instanceof AuthActivity);
        // No stored user any more: the login form shows instead of signing in again.
        TestApp.waitUntil("login form", () -> TestApp.visible(next.findViewById(R.id.auth_login)));
        TestApp.settle(500);
        assertFalse(((AuthActivity) next).isFinishing());
        assertEquals(null, shadowOf(next).getNextStartedActivity());
    }
}
