/*
 * Exercises the drawer's Settings screens against a backend server started for each test. It
 * covers switching language (which recreates the main activity and reloads texts), sending
 * feedback into the server's "feedback" table, reordering pages (an order the KPI pager follows
 * too), and the version label. Helpers open each screen through TestApp.tapSubmenu and wait for
 * its fragment. titles() and kpiPages() read the list and pager titles. drag() calls the
 * ItemTouchHelper callback's onMove directly, reaching the callback by reflection.
 */
package com.fendetix.retailapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.drawerscreens.Drawer;
import com.fendetix.retailapp.helpers.NewReportCheckService;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.appVersion.AppVersionFragment;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.feedback.FeedbackFragment;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListFragment;
import com.fendetix.retailapp.presentation.languages.LanguagesFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.screenReordering.ScreenReorderingFragment;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The drawer's Settings screens: language, comments (feedback), screen reordering and app version. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The page order before any reordering. It is checked against both the reordering list and the
     * KPI pager's tabs.
     */
    private static final List<String> DEFAULT_ORDER =
            Arrays.asList("Classic KPIs", "Sales", "Rolling", "Categories", "Conversion", "Payments", "Ranking");

    private BackendServer server;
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
    public void languageSwitchLoadsTheBackendsTextsInThatLanguage() {
        LanguagesFragment languages = openLanguages();
        // Switch order is English, Spanish, Portuguese (see switches()), so English starts
        // checked.
        assertEquals(Arrays.asList(true, false, false), switches(languages));
        // Counted before the switch, so the recreation can be checked as exactly one more.
        long mainScreens = mainScreensCreated();

        languages.requireView().findViewById(R.id.languagesSpanishFrameLayout).performClick();
        // Waits until the app's current activity is a new MainActivityN instance, which shows that
        // the old one was replaced.
        TestApp.waitUntil("activity recreated", () -> ((RetailApp) RuntimeEnvironment.getApplication()).getCurrentActivity() != main
                && ((RetailApp) RuntimeEnvironment.getApplication()).getCurrentActivity() instanceof MainActivityN);
        assertEquals(main.getString(R.string.localization_loading_success_msg), ShadowToast.getTextOfLatestToast());
        // Later steps must use the new activity, since the old one is gone.
        main = (MainActivityN) ((RetailApp) RuntimeEnvironment.getApplication()).getCurrentActivity();
        TestApp.settle(300);
        // recreated once: the restored Languages screen does not get the recreation again
        assertEquals(mainScreens + 1, mainScreensCreated());

        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.GLOSSARY);
        GlossaryListFragment glossary = TestApp.waitForScreen(main, GlossaryListFragment.class);
        // The glossary now holds the server's Spanish texts.
        assertEquals(Arrays.asList("Valor por ticket", "Piezas por ticket", "Ventas del día"),
                Drawer.rows(glossary.requireView().findViewById(R.id.glossaryRecyclerView)));
        // After recreation the Spanish switch is checked, and it alone.
        assertEquals(Arrays.asList(false, true, false), switches(openLanguages()));
    }

    @Test
    public void feedbackReachesTheBackendAndClearsTheForm() {
        FeedbackFragment feedback = openFeedback();
        ((Spinner) feedback.requireView().findViewById(R.id.feedbackTypeSpinner)).setSelection(1);
        EditText message = feedback.requireView().findViewById(R.id.feedbackMessageEditText);
        message.setText("Please add a weekly view.");
        feedback.requireView().findViewById(R.id.feedbackSubmitBtnTextView).performClick();
        TestApp.waitUntil("feedback stored", () -> server.table("feedback").size() == 1);
        Drawer.frame();

        JsonObject stored = server.table("feedback").get(0);
        assertEquals("2", stored.get("FeedbackType").getAsString());
        assertEquals("Please add a weekly view.", stored.get("Comment").getAsString());
        // The row carries the logged-in user's id, 1.
        assertEquals(1, stored.get("UserId").getAsInt());
        // The toast is awaited, and only then is the form checked as cleared.
        TestApp.waitUntil("confirmation", () -> main.getString(R.string.fedback_successfully_send_msg).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", message.getText().toString());
    }

    @Test
    public void blankFeedbackIsRefusedAndNotSent() {
        FeedbackFragment feedback = openFeedback();
        ((EditText) feedback.requireView().findViewById(R.id.feedbackMessageEditText)).setText("   ");
        feedback.requireView().findViewById(R.id.feedbackSubmitBtnTextView).performClick();
        // Settles, then checks the toast and confirms that nothing reached the server's table.
        TestApp.settle(300);
        assertEquals(main.getString(R.string.empty_feedback_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("feedback").isEmpty());
    }

    @Test
    public void movedPageKeepsItsPlaceInTheListAndTheKpiPager() throws Exception {
        RecyclerView list = openReordering();
        assertEquals(DEFAULT_ORDER, titles(list));
        // Moves row 0 over row 1, which swaps the first two pages.
        drag(list, 0, 1);

        // The expected order is the default with positions 0 and 1 exchanged: Sales, Classic KPIs,
        // then the rest unchanged.
        List<String> moved = new ArrayList<>(DEFAULT_ORDER);
        moved.set(0, "Sales");
        moved.set(1, "Classic KPIs");
        // The reopened list and the pager must both keep the new order, so it is stored and not
        // only shown.
        assertEquals(moved, titles(openReordering()));
        assertEquals(moved, kpiPages());
    }

    @Test
    public void resetRestoresTheDefaultPageOrder() throws Exception {
        RecyclerView list = openReordering();
        drag(list, 0, 1);
        // If adjacent moves swap as above, the order is now Sales, Rolling, Classic KPIs, and then
        // the rest.
        drag(list, 1, 2);
        assertNotEquals(DEFAULT_ORDER, titles(list));

        // The reordering screen's toolbar action button resets the order.
        TestApp.top(main).requireView().findViewById(R.id.toolbarActionBtnImageView).performClick();
        Drawer.frame();
        // The list is read again from the screen on top.
        assertEquals(DEFAULT_ORDER, titles(((RecyclerView) TestApp.top(main).requireView().findViewById(R.id.screenReorderingRecyclerView))));
        assertEquals(DEFAULT_ORDER, titles(openReordering()));
        assertEquals(DEFAULT_ORDER, kpiPages());
    }

    @Test
    public void appVersionShowsTheVersion() {
        TestApp.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.VERSION);
        AppVersionFragment version = TestApp.waitForScreen(main, AppVersionFragment.class);
        assertEquals("Version 1.0.0.67", ((TextView) version.requireView().findViewById(R.id.appVersionTextView)).getText().toString());
    }

    private LanguagesFragment openLanguages() {
        TestApp.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.LANGUAGE);
        return TestApp.waitForScreen(main, LanguagesFragment.class);
    }

    /** How many main screens were created: each one asks the OS to start the new-report check. */
    private static long mainScreensCreated() {
        // Intents with no component are skipped before the class name is compared.
        return TestApp.startedServices().stream().filter(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(NewReportCheckService.class.getName())).count();
    }

    private static List<Boolean> switches(LanguagesFragment languages) {
        List<Boolean> out = new ArrayList<>();
        // The fixed order that the expected boolean lists above follow.
        for (int id : new int[]{R.id.languagesEnglishSwitch, R.id.languagesSpanishSwitch, R.id.languagesPortugueseSwitch}) {
            out.add(((CompoundButton) languages.requireView().findViewById(id)).isChecked());
        }
        return out;
    }

    private FeedbackFragment openFeedback() {
        TestApp.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.COMMENTS);
        return TestApp.waitForScreen(main, FeedbackFragment.class);
    }

    private RecyclerView openReordering() {
        TestApp.tapSubmenu(main, MenuItem.SETTINGS, SubMenuItem.SCREEN_REORDERING);
        RecyclerView list = TestApp.waitForScreen(main, ScreenReorderingFragment.class).requireView()
                .findViewById(R.id.screenReorderingRecyclerView);
        // The list gets its adapter only after the pages load; titles() and drag() need it.
        TestApp.waitUntil("pages", () -> list.getAdapter() != null);
        return list;
    }

    /** The page titles in list order, scrolling the list so that every row is drawn. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view and drawn first, because off-screen positions have no
            // view holder.
            list.scrollToPosition(i);
            Drawer.frame();
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.screenReorderingTextView))
                    .getText().toString());
        }
        // Leaves the list at the top, so a later drag(list, 0, ...) finds row 0 laid out.
        list.scrollToPosition(0);
        Drawer.frame();
        return out;
    }

    /** What a long-press drag of one row over the next hands to the screen's ItemTouchHelper callback. */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        // Expects the ItemTouchHelper to be the list's first item decoration; the cast fails if
        // another decoration comes first.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // ItemTouchHelper keeps its callback in a private field, so reflection reads it by the
        // name "mCallback".
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // Scrolling to the source row lays out it and its neighbour, so both view holders exist
        // for onMove.
        list.scrollToPosition(from);
        Drawer.frame();
        // onMove must return true, meaning the screen accepted the move.
        assertTrue(((ItemTouchHelper.Callback) callback.get(helper)).onMove(list,
                list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to)));
        Drawer.frame();
    }

    /** The tab titles of the KPI pager, opened from the drawer's KPIs title. */
    private List<String> kpiPages() {
        // Opening KPIs from the drawer's title shows the entity screen, whose pager follows the
        // saved order.
        TestApp.tapMenu(main, MenuItem.KPIS);
        EntityFragment entity = TestApp.waitForScreen(main, EntityFragment.class);
        ViewPager pager = entity.requireView().findViewById(R.id.entityKpisViewPager);
        // Waits for at least one page, since the pager fills in after the screen opens.
        TestApp.waitUntil("pager", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            out.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return out;
    }
}
