/*
 * Tests the notifications inbox through the running app. Each test starts its own backend server,
 * logs in, opens the inbox from the drawer, acts on rows, and checks two things: what the list
 * shows and what the server's "notifications" table holds. open() navigates to the inbox and waits
 * until it has rows or the empty message. row() scrolls to one position and waits until its view
 * holder exists; rows() and unread() read every row through row(). stored() and ids() read the
 * server's table directly, so persistence is checked without going through the UI.
 */
package com.fendetix.retailapp.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.drawerscreens.Drawer;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.notifications.NotificationsFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The notifications inbox (drawer KPIs > Notifications) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsInboxTest {

    /**
     * Started fresh in setUp and stopped in tearDown; the tests read its tables to see what the
     * app sent.
     */
    private BackendServer server;
    /**
     * The main activity after login, used to navigate and to find the screen on top.
     */
    private MainActivityN main;

    @Before
    public void setUp() throws Exception {
        // Started before login, so the app has a server to reach from its first request.
        server = TestApp.startBackend();
        main = TestApp.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void inboxListsTheNotificationsNewestFirstWithUnreadMarks() {
        RecyclerView list = open();
        // The rows hold, in order, notification ids 2, 1 and 3. The other tests bear this out:
        // deleting row 0 leaves ids 1 and 3, and marking row 1 marks id 1.
        assertEquals(Arrays.asList(
                "North Region | value per ticket | Your regional manager liked North Region's value per ticket.",
                "Downtown Store | daily sales | Daily sales reached $12,000.00, above your alert of $10,000.00.",
                "Demo Retail Co. | daily sales | Daily sales fell below your alert of $25,000.00."), rows(list));
        // Only id 3 is already viewed in the server's data, so the unread marker shows on the
        // first two rows only.
        assertEquals(Arrays.asList(true, true, false), unread(list));
        assertTrue(row(list, 0).findViewById(R.id.notificationLikeMarkerImageView).isShown());
    }

    @Test
    public void markingOneReadReachesTheBackendAndShowsWhenReopened() {
        RecyclerView list = open();
        // Row 1 is notification id 1 (Downtown Store).
        row(list, 1).findViewById(R.id.notificationMarkAsViewedLinearLayout).performClick();
        TestApp.waitUntil("marked at the backend", () -> stored(1).get("HasViewed").getAsBoolean());
        // Id 2 (row 0) was unread as well and must stay unread, so the tap marked only its own
        // row.
        assertFalse(stored(2).get("HasViewed").getAsBoolean());
        // The list is read again on each poll, after a frame. The marker changes only once the app
        // has its answer from the server.
        TestApp.waitUntil("shown as read", () -> {
            Drawer.frame();
            return !unread(list).get(1);
        });
        assertEquals(Arrays.asList(true, false, false), unread(list));

        // open() returns the list of the newly opened screen, so the read mark has to come back
        // from the server.
        assertEquals(Arrays.asList(true, false, false), unread(open()));
    }

    @Test
    public void deletingOneRemovesItAtTheBackendAndWhenReopened() {
        RecyclerView list = open();
        row(list, 0).findViewById(R.id.notificationDeleteLinearLayout).performClick();
        // Row 0 is id 2, so ids 1 and 3 remain. ids() sorts them, so the table's order does not
        // matter.
        TestApp.waitUntil("deleted at the backend", () -> ids().equals(Arrays.asList(1, 3)));

        assertEquals(Arrays.asList(
                "Downtown Store | daily sales | Daily sales reached $12,000.00, above your alert of $10,000.00.",
                "Demo Retail Co. | daily sales | Daily sales fell below your alert of $25,000.00."), rows(open()));
    }

    @Test
    public void afterADeletionTheRowsBelowActOnTheirOwnNotification() {
        RecyclerView list = open();
        row(list, 0).findViewById(R.id.notificationDeleteLinearLayout).performClick();
        // It also waits for the adapter count to drop. Otherwise row(list, 0) below could still
        // return the deleted row.
        TestApp.waitUntil("deleted", () -> ids().equals(Arrays.asList(1, 3)) && list.getAdapter().getItemCount() == 2);
        Drawer.frame();

        // Downtown Store moved up to the first row: deleting it deletes it, not the row below
        row(list, 0).findViewById(R.id.notificationDeleteLinearLayout).performClick();
        // One id left at the server and one row in the list.
        TestApp.waitUntil("second deleted", () -> ids().size() == 1 && list.getAdapter().getItemCount() == 1);
        // Id 3 remains, so the second tap on row 0 deleted id 1 (Downtown Store), not the row
        // below it.
        assertEquals(Arrays.asList(3), ids());
        Drawer.frame();
        // the last one, once third, is deleted as well
        row(list, 0).findViewById(R.id.notificationDeleteLinearLayout).performClick();
        TestApp.waitUntil("all deleted at the backend", () -> ids().isEmpty());
    }

    @Test
    public void allOfThemAreMarkedReadThenDeletedLeavingTheEmptyMessage() {
        RecyclerView list = open();
        NotificationsFragment screen = (NotificationsFragment) TestApp.top(main);
        View bulk = screen.requireView().findViewById(R.id.notificationAdditionalActionsFrameLayout);
        // The bulk-action bar stays hidden until a row is swiped open.
        assertFalse(bulk.isShown());
        ((SwipeLayout) row(list, 0).findViewById(R.id.notificationSwipeLayout)).open(false, true);
        Drawer.frame();
        assertTrue(bulk.isShown());

        screen.requireView().findViewById(R.id.notificationsMarkAllAsViewedBtnTextView).performClick();
        // Every stored notification must have HasViewed true, not only the ones shown.
        TestApp.waitUntil("all marked at the backend",
                () -> server.table("notifications").stream().allMatch(n -> n.get("HasViewed").getAsBoolean()));
        Drawer.frame();
        assertEquals(Arrays.asList(false, false, false), unread(list));

        screen.requireView().findViewById(R.id.notificationsDeleteAllBtnTextView).performClick();
        View empty = screen.requireView().findViewById(R.id.notificationsEmptyListMsgTextView);
        // Waits for both the empty server table and the shown empty message, since the UI updates
        // after the server answers.
        TestApp.waitUntil("all deleted at the backend", () -> server.table("notifications").isEmpty() && empty.isShown());
        assertFalse(list.isShown());

        open();
        // After reopening, the empty state still shows, so it comes from the server and not from
        // the previous screen.
        assertTrue(TestApp.top(main).requireView().findViewById(R.id.notificationsEmptyListMsgTextView).isShown());
    }

    @Test
    public void openingANotificationShowsItsEntityOnItsKpiPage() {
        RecyclerView list = open();
        // Row 1 is Downtown Store (id 1). Opening it also marks it viewed, as checked at the end.
        row(list, 1).findViewById(R.id.notificationBodyFrameLayout).performClick();
        EntityFragment entity = TestApp.waitForScreen(main, EntityFragment.class);
        TestApp.waitUntil("entity title", () -> TestApp.texts(entity.getView()).contains("Downtown Store"));
        androidx.viewpager.widget.ViewPager pager = entity.requireView().findViewById(R.id.entityKpisViewPager);
        TestApp.waitUntil("pager", () -> pager.getAdapter() != null);
        // The entity screen opens on the pager page of the notification's KPI, which here has the
        // title "Sales".
        assertEquals("Sales", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        TestApp.waitUntil("marked at the backend", () -> stored(1).get("HasViewed").getAsBoolean());
    }

    @Test
    public void aNotificationOfAnotherReportDateIsNotOpened() {
        RecyclerView list = open();
        // Row 2 is Demo Retail Co. (id 3). Its body tap is refused with the kpi_date_error toast,
        // and the inbox stays on top.
        row(list, 2).findViewById(R.id.notificationBodyFrameLayout).performClick();
        Drawer.frame();
        assertEquals(main.getString(R.string.kpi_date_error), ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.top(main) instanceof NotificationsFragment);
    }

    /**
     * Opens the inbox from the drawer and returns its list. It also returns when the inbox is
     * empty, because it waits for either a drawn row or the empty message.
     */
    private RecyclerView open() {
        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.NOTIFICATION);
        NotificationsFragment screen = TestApp.waitForScreen(main, NotificationsFragment.class);
        RecyclerView list = screen.requireView().findViewById(R.id.notificationsRecyclerView);
        View empty = screen.requireView().findViewById(R.id.notificationsEmptyListMsgTextView);
        TestApp.waitUntil("notifications", () -> list.getChildCount() > 0 || empty.isShown());
        Drawer.frame();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds only rows in view, and findViewHolderForAdapterPosition gives null
        // for a position that is not laid out. So the list is scrolled first, then polled frame by
        // frame.
        list.scrollToPosition(position);
        TestApp.waitUntil("row " + position + " drawn", () -> {
            Drawer.frame();
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each row's sender, KPI and message (the relative time is left out). */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            // From the expected rows, the user-name view holds the sender and the email view holds
            // the KPI.
            out.add(String.join(" | ", text(r, R.id.notificationUserNameTextView), text(r, R.id.notificationUserEmailTextView),
                    text(r, R.id.notificationMsgTextView)));
        }
        return out;
    }

    private static List<Boolean> unread(RecyclerView list) {
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the marker's own visibility flag for each row, in adapter order.
            out.add(row(list, i).findViewById(R.id.notificationUnreadMarkerImageView).getVisibility() == View.VISIBLE);
        }
        return out;
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    private JsonObject stored(int id) {
        // Looks the row up by its "Id". An AssertionError names the missing id.
        return server.table("notifications").stream().filter(n -> n.get("Id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new AssertionError("no notification " + id + " at the backend"));
    }

    private List<Integer> ids() {
        // Sorted, so a list comparison in a test ignores the order of the table.
        return server.table("notifications").stream().map(n -> n.get("Id").getAsInt()).sorted().collect(Collectors.toList());
    }
}
