/*
 * Test helpers that move through the entity screen's KPI pages and read back what they draw. Most
 * lookups start from entityScreen, which waits for a visible entity fragment with a view. They
 * then find page fragments by the tags that FragmentPagerAdapter gives its items
 * ("android:switcher:" + pager id + ":" + position). swipeTo pages the outer pager, part pages a
 * KPI page's inner pager to its chart or table, and the read helpers turn views into text lists
 * through TestApp.texts. Each step that changes the screen waits or settles before anything is
 * read, since the app posts its work to the main looper.
 */
package com.fendetix.retailapp.kpis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.presentation.alertSettings.AlertSettingsFragment;
import com.fendetix.retailapp.presentation.base.entity.BaseEntityFragment;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.menu.adapters.MenuItemAdapter;
import com.fendetix.retailapp.presentation.menuOverlay.MenuOverlayFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves through the entity screen's KPI pages as a user does: swipes sideways between pages and up
 * to a page's table, taps buttons, reads what is drawn.
 */
public final class KpiPages {

    /** The sample user who may see every KPI page (stubs/backend/data/users.json). */
    static final String EMAIL = "kpis@retail.example";
    static final String PASSWORD = "kpis123";

    private KpiPages() {
    }

    /**
     * Logs in as the sample user allowed every KPI page and returns only once the entity screen is
     * shown.
     */
    static MainActivityN login() {
        MainActivityN main = TestApp.login(EMAIL, PASSWORD);
        entityScreen(main);
        return main;
    }

    /** The entity screen shown in the main screen. */
    static BaseEntityFragment<?> entityScreen(FragmentActivity main) {
        TestApp.waitUntil("entity screen", () -> findEntityScreen(main) != null);
        return findEntityScreen(main);
    }

    /**
     * Keeps the last match in fragment order, so when an older entity screen is still listed the
     * one added last wins; returns null if none is visible with a view.
     */
    private static BaseEntityFragment<?> findEntityScreen(FragmentActivity main) {
        BaseEntityFragment<?> found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseEntityFragment && f.isVisible() && f.getView() != null) {
                found = (BaseEntityFragment<?>) f;
            }
        }
        return found;
    }

    static ViewPager pagesPager(FragmentActivity main) {
        ViewPager pager = entityScreen(main).requireView().findViewById(R.id.entityKpisViewPager);
        // An unset adapter or a zero count means the pages are not built yet; callers rely on at
        // least one page.
        TestApp.waitUntil("KPI pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return pager;
    }

    /** The pages' tab titles, in order. */
    static List<String> pageTitles(FragmentActivity main) {
        ViewPager pager = pagesPager(main);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            out.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return out;
    }

    /** Swipes the entity screen's pager page by page until the given KPI page shows; returns it. */
    public static EntityKpiPageFragment swipeTo(FragmentActivity main, Page page) {
        BaseEntityFragment<?> entity = entityScreen(main);
        ViewPager pager = pagesPager(main);
        // Each position is shown in turn without animation, because the adapter creates page
        // fragments only around the current item. The page is recognised by its key_position
        // argument compared with the Page ordinal, since pager positions differ from ordinals when
        // a page is left out, as Ranking is for a store.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            TestApp.settle(30);
            EntityKpiPageFragment f = kpiPage(entity.getChildFragmentManager(), i);
            if (f != null && f.requireArguments().getInt("key_position") == page.ordinal()) {
                return f;
            }
        }
        // Reached when no position holds the page, for example Ranking on a store's screen.
        throw new AssertionError("no page " + page);
    }

    private static EntityKpiPageFragment kpiPage(FragmentManager fm, int position) {
        // FragmentPagerAdapter tags its items in this form, so the lookup finds a position's
        // fragment only while the adapter has it created.
        return (EntityKpiPageFragment) fm.findFragmentByTag("android:switcher:" + R.id.entityKpisViewPager + ":" + position);
    }

    /** The chart (item 0) or, after a swipe up, the table (item 1) of a KPI page. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T part(EntityKpiPageFragment page, int item) {
        ViewPager pager = page.requireView().findViewById(R.id.entityKpiPageViewPager);
        // Switches the inner pager, then waits for that part's fragment and view; the settle
        // afterwards lets data posted once the view exists be drawn.
        pager.setCurrentItem(item, false);
        String tag = "android:switcher:" + R.id.entityKpiPageViewPager + ":" + item;
        TestApp.waitUntil("page part " + item, () -> {
            Fragment f = page.getChildFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        TestApp.settle(50);
        return (T) page.getChildFragmentManager().findFragmentByTag(tag);
    }

    public static <T extends Fragment> T chart(EntityKpiPageFragment page) {
        return part(page, 0);
    }

    static <T extends Fragment> T table(EntityKpiPageFragment page) {
        return part(page, 1);
    }

    /** Taps the row of the named child entity in a table; waits for that entity's screen and returns it. */
    static BaseEntityFragment<?> openRow(MainActivityN main, Fragment table, int listId, String name) {
        // Remembered so that the wait below can tell the newly opened entity screen from this one.
        BaseEntityFragment<?> before = entityScreen(main);
        RecyclerView list = table.requireView().findViewById(listId);
        View row = null;
        // When several drawn rows contain the name, the last wins; rows that are not drawn can't
        // be found at all.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.texts(list.getChildAt(i)).contains(name)) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("row " + name, row);
        row.performClick();
        TestApp.waitUntil(name + " screen", () -> {
            BaseEntityFragment<?> now = findEntityScreen(main);
            // A new entity fragment is not enough on its own: its hierarchy title must also show
            // the name, which means that entity's screen is filled.
            return now != null && now != before
                    && TestApp.texts(now.requireView().findViewById(R.id.toolbarHierarchyTitleLinearLayout)).contains(name);
        });
        TestApp.settle(100);
        return entityScreen(main);
    }

    /** Long-presses a table's column header and picks another column from the menu that opens. */
    static void pickColumn(Fragment table, int headerId, String column) {
        // The column menu opens on a long press; Robolectric's application shadow records the
        // latest popup window, whose content is then searched for its list.
        table.requireView().findViewById(headerId).performLongClick();
        TestApp.settle(50);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("column menu", popup);
        ListView list = findList(popup.getContentView());
        assertNotNull("column menu list", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The menu entries are menu items, matched on their exact title text, for example "YoY
            // $".
            if (column.equals(String.valueOf(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                // A null view is passed because only the position and id are needed to run the
                // list's item click.
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                TestApp.settle(200);
                return;
            }
        }
        throw new AssertionError("no column " + column + " offered");
    }

    /**
     * Depth-first search that returns the first ListView found, or null if the tree holds none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** Opens the drawer's settings and turns on the local currency (the switch titled with its code). */
    static void switchToLocalCurrency(MainActivityN main, String code) {
        main.showMenu();
        TestApp.settle(50);
        RecyclerView list = main.findViewById(R.id.menuItemsRecyclerView);
        MenuItemAdapter adapter = (MenuItemAdapter) list.getAdapter();
        // Finds the drawer row by its SETTINGS menu item rather than by a fixed position, so the
        // order of drawer entries does not matter.
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getMenuItem() == MenuItem.SETTINGS) {
                pos = i;
            }
        }
        list.scrollToPosition(pos);
        TestApp.settle(50);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        // A collapsed settings row is expanded with a tap, and the holder is fetched again
        // afterwards because the list may bind the row anew.
        if (!row.findViewById(R.id.menuItemSubmenuLinearLayout).isShown()) {
            row.findViewById(R.id.menuItemLinearLayout).performClick();
            TestApp.settle(50);
            list.scrollToPosition(pos);
            TestApp.settle(50);
            row = list.findViewHolderForAdapterPosition(pos).itemView;
        }
        // The row must be titled with the given code, for example MXN, before the switch is turned
        // on.
        assertEquals(code, ((TextView) row.findViewById(R.id.currencyLocalTitleTextView)).getText().toString());
        row.findViewById(R.id.currencyLocalSwitch).performClick();
        TestApp.settle(100);
        main.hideMenu();
        TestApp.settle(100);
    }

    static String text(Fragment f, int id) {
        TextView v = f.requireView().findViewById(id);
        assertNotNull("view " + f.getResources().getResourceEntryName(id), v);
        return v.getText().toString();
    }

    /** The text of a view inside the child with the given id (segments that repeat one layout). */
    static String text(Fragment f, int parentId, int id) {
        View parent = f.requireView().findViewById(parentId);
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static List<String> texts(Fragment f) {
        return TestApp.texts(f.requireView());
    }

    static List<String> texts(Fragment f, int id) {
        return TestApp.texts(f.requireView().findViewById(id));
    }

    /** A table page's shown column headers (the name column first). */
    static List<String> headers(Fragment table) {
        return TestApp.texts(table.requireView().findViewById(R.id.tableHeaderLinearLayout));
    }

    /** The drawn rows of a list, each row's texts joined by " | ". */
    static List<String> rows(Fragment f, int listId) {
        // Settles first so that rows bound by a load that just finished are drawn; only attached
        // children are read, not every adapter item.
        TestApp.settle(30);
        RecyclerView list = f.requireView().findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" | ", TestApp.texts(list.getChildAt(i))));
        }
        return out;
    }

    /** A table page's rows (position | child entity | column values). */
    static List<String> rows(Fragment table) {
        return rows(table, R.id.tableRecyclerView);
    }

    /**
     * Taps the alert bell, returns the alert editor's title and the KPI's current value it shows,
     * then goes back.
     */
    static List<String> alertEditor(MainActivityN main, Fragment chart, int bellId) {
        chart.requireView().findViewById(bellId).performClick();
        TestApp.waitUntil("alert editor", () -> {
            // The editor is added to the activity's fragment manager under the tag
            // "AlertSettingsFragment", not to the chart's child manager, so it is looked up there.
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("AlertSettingsFragment");
            return f instanceof AlertSettingsFragment && f.getView() != null;
        });
        TestApp.settle(50);
        Fragment editor = main.getSupportFragmentManager().findFragmentByTag("AlertSettingsFragment");
        List<String> out = new ArrayList<>();
        out.add(text(editor, R.id.alertKpiAndEntityTitleTextView));
        out.add(text(editor, R.id.alertCurrentValueTextView));
        // Back pops the editor, and the wait makes sure that later steps find the chart again and
        // not a closing editor.
        main.onBackPressed();
        TestApp.waitUntil("alert editor closed",
                () -> main.getSupportFragmentManager().findFragmentByTag("AlertSettingsFragment") == null);
        return out;
    }

    /** Taps an actions button; returns the KPI number of the actions overlay that opens, then closes it. */
    static int actionsOverlay(MainActivityN main, Fragment chart, int buttonId) {
        BaseEntityFragment<?> entity = entityScreen(main);
        chart.requireView().findViewById(buttonId).performClick();
        // The overlay is a child of the entity fragment and counts as open only once its view is
        // shown.
        TestApp.waitUntil("actions overlay", () -> overlay(entity) != null && overlay(entity).getView().isShown());
        MenuOverlayFragment overlay = overlay(entity);
        // The KPI number is read from the overlay's arguments, which tests compare with
        // KpiType.kpiNumber.
        int kpiNumber = overlay.requireArguments().getInt("key_kpi_number");
        overlay.requireView().findViewById(R.id.menuCloseBtnImageView).performClick();
        TestApp.waitUntil("actions overlay closed", () -> overlay(entity) == null);
        return kpiNumber;
    }

    /**
     * Returns the first overlay child that still has a view, so an overlay whose view is gone
     * counts as closed.
     */
    private static MenuOverlayFragment overlay(BaseEntityFragment<?> entity) {
        for (Fragment f : entity.getChildFragmentManager().getFragments()) {
            if (f instanceof MenuOverlayFragment && f.getView() != null) {
                return (MenuOverlayFragment) f;
            }
        }
        return null;
    }
}
