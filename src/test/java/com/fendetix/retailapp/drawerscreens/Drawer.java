package com.fendetix.retailapp.drawerscreens;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.menu.adapters.MenuItemAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Opens screens through the drawer menu as a user does, and reads lists the way they are drawn. */
public final class Drawer {

    private Drawer() {
    }

    /** Opens the drawer and taps a top-level item (one without a submenu). */
    public static void open(MainActivityN main, MenuItem item) {
        main.showMenu();
        frame();
        row(main, item).findViewById(R.id.menuItemLinearLayout).performClick();
        frame();
    }

    /** Opens the drawer and taps the KPIs title, which shows the current entity's KPI pages. */
    public static void openKpis(MainActivityN main) {
        main.showMenu();
        frame();
        row(main, MenuItem.KPIS).findViewById(R.id.menuItemTitleTextView).performClick();
        frame();
    }

    /** Opens the drawer, expands the item's submenu when it is folded, and taps the sub-item. */
    public static void open(MainActivityN main, MenuItem item, SubMenuItem sub) {
        main.showMenu();
        frame();
        View row = row(main, item);
        if (!row.findViewById(R.id.menuItemSubmenuLinearLayout).isShown()) {
            row.findViewById(item == MenuItem.KPIS ? R.id.menuItemSubmenuIndicatorTextView : R.id.menuItemLinearLayout)
                    .performClick();
            frame();
            row = row(main, item);
        }
        ViewGroup subs = row.findViewById(R.id.menuItemSubmenuLinearLayout);
        String title = main.getString(sub.getTitleResId());
        for (int i = 0; i < subs.getChildCount(); i++) {
            View v = subs.getChildAt(i);
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                v.performClick();
                frame();
                return;
            }
        }
        throw new AssertionError("no sub-item " + title + " under " + item);
    }

    private static View row(MainActivityN main, MenuItem item) {
        RecyclerView list = main.findViewById(R.id.menuItemsRecyclerView);
        TestApp.waitUntil("drawer menu", () -> list.getAdapter() instanceof MenuItemAdapter);
        MenuItemAdapter adapter = (MenuItemAdapter) list.getAdapter();
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getMenuItem() == item) pos = i;
        }
        if (pos < 0) throw new AssertionError("no menu item " + item);
        list.scrollToPosition(pos);
        frame();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        if (holder == null) throw new AssertionError("menu row not drawn: " + item);
        return holder.itemView;
    }

    /** The screen in the main content area. */
    public static Fragment top(MainActivityN main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFrameLayout);
    }

    /** Waits until the content area shows a screen of the type. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T waitFor(MainActivityN main, Class<T> type) {
        TestApp.waitUntil(type.getSimpleName(), () -> type.isInstance(top(main)) && top(main).getView() != null);
        frame();
        return (T) top(main);
    }

    /** The texts of the drawn rows of a list, one string (its texts joined by " | ") a row. */
    public static List<String> rows(RecyclerView list) {
        frame();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" | ", TestApp.texts(list.getChildAt(i))));
        }
        return out;
    }

    /** Lets a frame pass: posted work runs and views are laid out. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
