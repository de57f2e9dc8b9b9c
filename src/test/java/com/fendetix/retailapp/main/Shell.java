package com.fendetix.retailapp.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.menu.adapters.MenuItemAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Works the main screen the way a user does: the drawer menu, the entity toolbar, the pager. */
final class Shell {

    private Shell() {
    }

    /** Lets the main looper's clock run on, so that delayed work of the app (postDelayed) runs. */
    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits until the content area shows an entity screen whose breadcrumb ends with the entity. */
    static Fragment waitForEntity(MainActivityN main, String name) {
        TestApp.waitUntil(name, () -> {
            Fragment f = TestApp.top(main);
            if (f == null || f.getView() == null || f.getView().findViewById(R.id.toolbarHierarchyTitleLinearLayout) == null) {
                return false;
            }
            List<String> crumbs = breadcrumb(f);
            return !crumbs.isEmpty() && crumbs.get(crumbs.size() - 1).equals(name);
        });
        TestApp.settle(200);
        return TestApp.top(main);
    }
    /** The titles of the entity screen's page tabs, in order. */
    static List<String> tabs(Fragment entityScreen) {
        ViewPager pager = entityScreen.requireView().findViewById(R.id.entityKpisViewPager);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            out.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return out;
    }

    /** The breadcrumb's entity names, root first. */
    static List<String> breadcrumb(Fragment entityScreen) {
        return TestApp.texts(entityScreen.requireView().findViewById(R.id.toolbarHierarchyTitleLinearLayout));
    }

    /** Taps an entity's name in the breadcrumb. */
    static void tapBreadcrumb(Fragment entityScreen, String name) {
        breadcrumbItem(entityScreen, name).findViewById(R.id.hierarchyTitleTextView).performClick();
        TestApp.settle(100);
    }

    /** Taps an entity's drop-down arrow in the breadcrumb and then the given name in the list that pops up. */
    static void pickFromBreadcrumbPopup(Fragment entityScreen, String item, String pick) {
        breadcrumbItem(entityScreen, item).findViewById(R.id.hierarchyDropDownView).performClick();
        TestApp.waitUntil("same-level popup", () -> popupList() != null);
        ListView list = popupList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (pick.contentEquals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                TestApp.settle(100);
                return;
            }
        }
        throw new AssertionError("no " + pick + " in the popup");
    }

    /** The list of the popup window now showing (a PopupMenu), or null. */
    static ListView popupList() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) {
            return null;
        }
        View content = window.getContentView();
        return content instanceof ListView ? (ListView) content : content.findViewById(android.R.id.list);
    }

    private static View breadcrumbItem(Fragment entityScreen, String name) {
        ViewGroup crumbs = entityScreen.requireView().findViewById(R.id.toolbarHierarchyTitleLinearLayout);
        for (int i = 0; i < crumbs.getChildCount(); i++) {
            TextView title = crumbs.getChildAt(i).findViewById(R.id.hierarchyTitleTextView);
            if (name.contentEquals(title.getText())) {
                return crumbs.getChildAt(i);
            }
        }
        throw new AssertionError("no " + name + " in the breadcrumb " + breadcrumb(entityScreen));
    }
}
