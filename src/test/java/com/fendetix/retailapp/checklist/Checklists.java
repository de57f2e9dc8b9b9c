package com.fendetix.retailapp.checklist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.database.RetailAppDatabase;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.menu.adapters.MenuItemAdapter;
import com.fendetix.retailapp.presentation.status.EntityStatusFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Works the checklist part of the app as a user (and the device) would. */
final class Checklists {

    /** A company-level user whose customer type enables checklists (stand-in sample data). */
    static final String EMAIL = "checklist@retail.example";
    static final String PASSWORD = "checklist123";
    /** A store-level user of Downtown Store, where the server asks for the location. */
    static final String STORE_EMAIL = "store@retail.example";
    static final String STORE_PASSWORD = "store123";

    /** The status screen's pages in PageHelper's order. */
    static final List<Page> STATUS_PAGES = java.util.Arrays.asList(Page.STATUS, Page.STATUS_AVERAGE_TIME,
            Page.STATUS_AREA_TIME, Page.STATUS_DAILY_SCALATIONS, Page.STATUS_REPETITIONS, Page.STATUS_COMPLETE_ANSWERS_LEVEL);

    private Checklists() {
    }

    static MainActivityN login() {
        return TestApp.login(EMAIL, PASSWORD);
    }
    /** Opens the drawer, unfolds the Checklist item and taps one of its sub-items. */
    static void openFromDrawer(MainActivityN main, SubMenuItem sub) {
        TestApp.tapSubmenu(main, MenuItem.CHECKLIST, sub);
        // the drawer slides shut
        animate();
    }

    /** Lets running animations (the drawer sliding) finish. */
    static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle(100);
    }
    /** Waits for a list row showing the text and taps it. */
    static void tapItem(RecyclerView list, String text) {
        TestApp.waitUntil("list item " + text, () -> itemView(list, text) != null);
        itemView(list, text).performClick();
        TestApp.settle(200);
    }

    static View itemView(RecyclerView list, String text) {
        if (!list.isShown()) {
            return null;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (TestApp.texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Opens the status screen from the drawer and swipes its pager to the page; returns the page. */
    static EntityKpiPageFragment statusPage(MainActivityN main, Page page) {
        openFromDrawer(main, SubMenuItem.STATUS);
        EntityStatusFragment status = TestApp.waitForScreen(main, EntityStatusFragment.class);
        ViewPager pager = status.requireView().findViewById(R.id.entityKpisViewPager);
        TestApp.waitUntil("status pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        int index = STATUS_PAGES.indexOf(page);
        pager.setCurrentItem(index);
        TestApp.waitUntil(page + " page", () -> pageFragment(status, page) != null);
        TestApp.settle(500);
        return pageFragment(status, page);
    }

    private static EntityKpiPageFragment pageFragment(Fragment entityScreen, Page page) {
        for (Fragment f : entityScreen.getChildFragmentManager().getFragments()) {
            if (f instanceof EntityKpiPageFragment && f.getView() != null
                    && f.requireArguments().getInt("key_position") == page.ordinal()) {
                return (EntityKpiPageFragment) f;
            }
        }
        return null;
    }

    /** The chart (item 0) or the table (item 1, after a swipe up) of a KPI page. */
    static View pageItem(EntityKpiPageFragment page, int item) {
        ViewPager vertical = page.requireView().findViewById(R.id.entityKpiPageViewPager);
        if (vertical.getCurrentItem() != item) {
            vertical.setCurrentItem(item);
        }
        TestApp.waitUntil("page item " + item, () -> page.getChildFragmentManager().getFragments().size() == 2);
        TestApp.settle(800);
        Fragment f = find(page.getChildFragmentManager(), item == 0 ? "chart" : "table");
        return f.requireView();
    }

    private static Fragment find(FragmentManager fm, String which) {
        for (Fragment f : fm.getFragments()) {
            boolean table = f.getClass().getSimpleName().endsWith("TableFragment");
            if (table == which.equals("table")) {
                return f;
            }
        }
        throw new AssertionError("no " + which + " fragment");
    }

    /** Whether the texts hold the given ones one after another. */
    static boolean showsInOrder(List<String> texts, String... run) {
        List<String> want = new ArrayList<>();
        Collections.addAll(want, run);
        return Collections.indexOfSubList(texts, want) >= 0;
    }

    /** Taps Yes, No or N/A (R.id.questionAnswer...LinearLayout) on the question row. */
    static void answer(RecyclerView questions, String question, int answerId) {
        TestApp.waitUntil("question " + question, () -> itemView(questions, question) != null);
        itemView(questions, question).findViewById(answerId).performClick();
        TestApp.settle(300);
    }

    static boolean answered(RecyclerView questions, String question, int answerId) {
        View row = itemView(questions, question);
        return row != null && row.findViewById(answerId).isSelected();
    }

    /** The app's Room database file (RetailAppDatabase), opened as the app opens it. */
    static RetailAppDatabase database() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), RetailAppDatabase.class, "RetailAppDatabase")
                .allowMainThreadQueries().build();
    }

    /** The app's day key (ddMMyyyy) of a time. */
    static String day(long millis) {
        return new SimpleDateFormat("ddMMyyyy").format(new Date(millis));
    }

    /**
     * Plays the camera app: takes the capture request the app started, writes a picture (or clip)
     * to the file the app asked for, and hands RESULT_OK back as the OS does. Returns the file.
     */
    static File capture(Activity activity, String action) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !action.equals(request.intent.getAction())) {
            throw new AssertionError("no " + action + " request");
        }
        Uri out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(out.getPath());
        try (OutputStream os = new FileOutputStream(file)) {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
            } else {
                os.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            }
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        TestApp.settle(300);
        return file;
    }
}
