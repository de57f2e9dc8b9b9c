/*
 * Opens the kpiDetails link the way the OS would: open resolves a VIEW intent through the package
 * manager, builds DeepLinkingActivity with it and expects that activity to finish at once, handing
 * over to the activity it started next. Depending on the login state and the link's p, e and d
 * values, TestApp.startNext then yields MainActivityN showing an entity screen, AuthActivity, or
 * AlertDialogActivity with an error dialog. setUp starts only the server, so each test logs in
 * itself when it needs to. In the login-first test, AuthActivity hands back to DeepLinkingActivity
 * before the entity screen is reached.
 */
package com.fendetix.retailapp.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.ui.activities.AlertDialogActivity;
import com.fendetix.retailapp.ui.activities.AuthActivity;
import com.fendetix.retailapp.ui.activities.DeepLinkingActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The link RetailApp://kpiDetails?p=&e=&d= (DeepLinkingActivity), against the stand-in's sample data. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** The sample's latest report day, dd-MM-yyyy as links carry it. */
    private static final String REPORT_DAY = "02-06-2025";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Only the server is started here; whether a user is logged in is part of what each test
        // varies.
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void linkOpensTheEntitysKpiPage() {
        // Logging in before opening the link means DeepLinkingActivity should hand over straight
        // to MainActivityN.
        TestApp.login();
        Activity link = open("p=3&e=100&d=" + REPORT_DAY);

        MainActivityN main = (MainActivityN) TestApp.startNext(link);
        assertKpiScreen(main, "Downtown Store", Page.ROLLING);
    }

    @Test
    public void linkBeforeAnyLoginGoesThroughTheLoginFirst() {
        // No login here, so the link's next activity must be AuthActivity.
        Activity link = open("p=3&e=101&d=" + REPORT_DAY);
        AuthActivity auth = (AuthActivity) TestApp.startNext(link);

        TestApp.submitLogin(auth, TestApp.EMAIL, TestApp.PASSWORD);
        // Each poll calls TestApp.acceptEula and then checks whether AuthActivity is finishing,
        // giving up after 60000.
        TestApp.waitUntil("login done", () -> { TestApp.acceptEula(auth); return auth.isFinishing(); }, 60000);
        // After the login the link is replayed: the next activity is DeepLinkingActivity again,
        // which in turn starts MainActivityN on the linked entity.
        Activity again = TestApp.startNext(auth);
        assertTrue(again instanceof DeepLinkingActivity);
        assertKpiScreen((MainActivityN) TestApp.startNext(again), "Harbor Store", Page.ROLLING);
    }

    @Test
    public void linkToAnUnknownEntityOrPageIsRefused() {
        TestApp.login();
        String noAccess = RuntimeEnvironment.getApplication().getString(R.string.not_access_to_kpi);

        // An unknown entity id gets the same no-access message as the bad page numbers below.
        assertEquals(noAccess, errorShownFor("p=3&e=999&d=" + REPORT_DAY));
        // a page number no page has, and a page the user's restrictions hide (7 = SALE, not visible)
        assertEquals(noAccess, errorShownFor("p=99&e=100&d=" + REPORT_DAY));
        assertEquals(noAccess, errorShownFor("p=7&e=100&d=" + REPORT_DAY));
    }

    @Test
    public void linkForADateWithoutReportIsRefused() {
        TestApp.login();

        // The d value is the day after REPORT_DAY, which has no report, so the date error appears
        // instead of the no-access one.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.kpi_date_error),
                errorShownFor("p=3&e=100&d=03-06-2025"));
    }

    /** Opens the link as the OS does: resolves the VIEW intent to the app's activity and starts it. */
    private static Activity open(String query) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("RetailApp://kpiDetails?" + query));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // Fails early if the manifest no longer routes this scheme and host to
        // DeepLinkingActivity.
        assertEquals(DeepLinkingActivity.class.getName(), target.activityInfo.name);
        Activity link = Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get();
        // DeepLinkingActivity must finish during setup after starting its successor, which callers
        // then take with TestApp.startNext.
        assertTrue(link.isFinishing());
        return link;
    }

    /** The message of the error dialog that the link leads to. */
    private static String errorShownFor(String query) {
        Activity next = TestApp.startNext(open(query));
        assertTrue(next instanceof AlertDialogActivity);
        // The error text is read from the latest dialog's standard android.R.id.message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    private static void assertKpiScreen(MainActivityN main, String entityName, Page page) {
        // top is looked up again on each poll because the fragment in the container may still be
        // replaced while the link is handled.
        TestApp.waitUntil("entity screen", () -> top(main) instanceof EntityFragment && top(main).getView() != null);
        TestApp.settle(300);
        List<String> crumbs = TestApp.texts(top(main).requireView().findViewById(R.id.toolbarHierarchyTitleLinearLayout));
        // The last breadcrumb in the toolbar hierarchy is the entity that the link named.
        assertEquals(entityName, crumbs.get(crumbs.size() - 1));
        ViewPager pager = top(main).requireView().findViewById(R.id.entityKpisViewPager);
        // Compares the current pager page's title with the localized name of the expected page, so
        // the check does not depend on the page's index.
        assertEquals(Localizer.instance.getPageName(page), String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
    }

    private static Fragment top(MainActivityN main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFrameLayout);
    }
}
