package com.fendetix.retailapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.menu.adapters.MenuItemAdapter;
import com.fendetix.retailapp.ui.activities.AuthActivity;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Drives the app as a person and the OS would, against the backend stand-in: the host's part
 * (starting activities, running the main looper while the app's background work finishes).
 */
public final class TestApp {

    public static final String EMAIL = "demo@retail.example";
    public static final String PASSWORD = "demo123";

    private TestApp() {
    }

    /** Starts the stand-in with the given data (default: the sample) and points the app at it. */
    public static BackendServer startBackend(Path dataDir) throws Exception {
        BackendServer server = new BackendServer(dataDir, 0).start();
        System.setProperty("retailapp.api.url", server.baseUrl());
        System.setProperty("retailapp.recovery.url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    public static BackendServer startBackend() throws Exception {
        return startBackend(Paths.get(System.getProperty("retailapp.data", "stubs/backend/data")));
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    public static void waitUntil(String what, BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        waitUntil(what, condition, 20000);
    }

    /** Lets the app's background work and posted messages run for a while. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher activity as the OS does. */
    public static AuthActivity launch() {
        return Robolectric.buildActivity(AuthActivity.class).setup().get();
    }

    /** Starts the activity that the app asked the OS for last, as the OS would. */
    public static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the credentials into the login form and presses the login button. */
    public static void submitLogin(Activity auth, String email, String password) {
        waitUntil("login form", () -> visible(auth.findViewById(R.id.auth_login)));
        ((TextView) auth.findViewById(R.id.auth_email)).setText(email);
        ((TextView) auth.findViewById(R.id.auth_password)).setText(password);
        auth.findViewById(R.id.auth_login).performClick();
    }

    /** Logs in from the launcher (accepting the EULA the first time) and returns the main screen. */
    public static MainActivityN login(String email, String password) {
        AuthActivity auth = launch();
        submitLogin(auth, email, password);
        waitUntil("main screen started",
                () -> { acceptEula(auth); return auth.isFinishing(); }, 60000);
        MainActivityN main = (MainActivityN) startNext(auth);
        settle(300);
        return main;
    }

    public static MainActivityN login() {
        return login(EMAIL, PASSWORD);
    }

    /** Presses the EULA's agree button when the dialog is showing. */
    public static void acceptEula(FragmentActivity activity) {
        Fragment eula = activity.getSupportFragmentManager().findFragmentByTag("eula_dialog");
        if (eula instanceof DialogFragment && eula.getView() != null) {
            eula.getView().findViewById(R.id.dialog_btn_positive).performClick();
        }
    }

    public static boolean visible(View view) {
        return view != null && view.isShown();
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The texts on screen: the activity's window and the dialogs it shows. */
    public static List<String> screenTexts(FragmentActivity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                out.addAll(texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** The screen in the main content area. */
    public static Fragment top(MainActivityN main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFrameLayout);
    }

    /**
     * The app's requests to start services, oldest first. Robolectric copies its list while a worker
     * thread (Firebase's receiver) may be adding to it; the copy is then taken again.
     */
    public static List<Intent> startedServices() {
        while (true) {
            try {
                return shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
            } catch (ConcurrentModificationException e) {
                // a service was started meanwhile
            }
        }
    }

    /** The app's first request to start the given service, as the OS receives it. */
    public static Intent startedService(Class<?> service) {
        return startedServices().stream()
                .filter(i -> i.getComponent() != null && i.getComponent().getClassName().equals(service.getName()))
                .findFirst().get();
    }

    /** The report date in the header of the entity screen shown. */
    public static String reportDate(MainActivityN main) {
        return ((TextView) top(main).requireView().findViewById(R.id.entityReportDateTextView)).getText().toString().trim();
    }

    /** Waits until the content area shows a screen of the given type with its view. */
    public static <T extends Fragment> T waitForScreen(MainActivityN main, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(top(main)) && top(main).getView() != null);
        settle(200);
        return type.cast(top(main));
    }

    /** Opens the drawer and taps the row of a top-level item (the KPIs title for KPIS). */
    public static void tapMenu(MainActivityN main, MenuItem item) {
        main.showMenu();
        settle(100);
        View row = menuRow(main, item);
        row.findViewById(item == MenuItem.KPIS ? R.id.menuItemTitleTextView : R.id.menuItemLinearLayout).performClick();
        settle(100);
    }

    /** Opens the drawer, unfolds the item's submenu when folded, and returns the submenu's views. */
    public static ViewGroup submenu(MainActivityN main, MenuItem item) {
        main.showMenu();
        settle(100);
        View row = menuRow(main, item);
        if (!row.findViewById(R.id.menuItemSubmenuLinearLayout).isShown()) {
            row.findViewById(item == MenuItem.KPIS ? R.id.menuItemSubmenuIndicatorTextView : R.id.menuItemLinearLayout)
                    .performClick();
            settle(100);
            row = menuRow(main, item);
        }
        return row.findViewById(R.id.menuItemSubmenuLinearLayout);
    }

    /** Taps a sub-item of a drawer item. */
    public static void tapSubmenu(MainActivityN main, MenuItem item, SubMenuItem sub) {
        ViewGroup subs = submenu(main, item);
        String title = main.getString(sub.getTitleResId());
        for (int i = 0; i < subs.getChildCount(); i++) {
            View v = subs.getChildAt(i);
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                v.performClick();
                settle(100);
                return;
            }
        }
        throw new AssertionError("no sub-item " + title + " under " + item);
    }

    /** The drawn row of a drawer item, scrolled into view. */
    public static View menuRow(MainActivityN main, MenuItem item) {
        RecyclerView list = main.findViewById(R.id.menuItemsRecyclerView);
        waitUntil("drawer menu", () -> list.getAdapter() instanceof MenuItemAdapter);
        MenuItemAdapter adapter = (MenuItemAdapter) list.getAdapter();
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getMenuItem() == item) {
                pos = i;
            }
        }
        if (pos < 0) {
            throw new AssertionError("no menu item " + item);
        }
        list.scrollToPosition(pos);
        settle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        if (holder == null) {
            throw new AssertionError("menu row not drawn: " + item);
        }
        return holder.itemView;
    }
}
