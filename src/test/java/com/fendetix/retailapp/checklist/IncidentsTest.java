/*
 * Drives the status page's counts through the app's own screens against a BackendServer started
 * for each test, then checks both what the screens show and what the server's tables hold
 * afterwards. setUp starts the server before logging in through Checklists.login, and tearDown
 * stops it, so every test begins with a MainActivityN already past the login. The private helpers
 * chain Checklists.statusPage, the incidents list and the incident card, so each test reaches its
 * screen by taps rather than by building fragments itself. The closing test reads ticket 2 from
 * the server's tickets table before and after sending, so it checks what the server stored as well
 * as the screen.
 */
package com.fendetix.retailapp.checklist;

import static com.fendetix.retailapp.checklist.Checklists.showsInOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.status.pages.status.achievement.ChecklistsAchievementsFragment;
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.CompletedChecklistsFragment;
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardFragment;
import com.fendetix.retailapp.presentation.status.pages.status.incidentClosing.CloseIncidentFragment;
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.IncidentsListFragment;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** From the status page's counts: incidents list, incident card, closing; completed checklists. */
@RunWith(RobolectricTestRunner.class)
public class IncidentsTest {

    /**
     * Read directly by ticketAtStandIn and by the media check, so assertions see the server's
     * stored rows rather than only the app's view of them.
     */
    private BackendServer server;
    private MainActivityN main;

    /**
     * Starts the server before logging in, so each test gets its own server and an activity
     * already past the login.
     */
    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        main = Checklists.login();
    }

    /**
     * Stops the server after every test, passing or failing, so no server outlives its test.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    private EntityKpiPageFragment statusPage() {
        EntityKpiPageFragment page = Checklists.statusPage(main, Page.STATUS);
        // Checklists.statusPage only waits for the page fragment to have a view, so this also
        // waits for the counts layout to be visible before anything is tapped on it.
        TestApp.waitUntil("counts", () -> page.requireView().findViewById(R.id.statusLinearLayout).isShown());
        return page;
    }

    /** Taps the Delayed count of the status page and then the one delayed ticket (Harbor Store). */
    private IncidentCardFragment openDelayedTicket() {
        // Tapping the Delayed count, rather than opening the list directly, makes the count's
        // click handler part of what leads to IncidentsListFragment.
        statusPage().requireView().findViewById(R.id.statusDelayedIncidentsCountTextView).performClick();
        Fragment list = TestApp.waitForScreen(main, IncidentsListFragment.class);
        RecyclerView incidents = list.requireView().findViewById(R.id.incidentsRecyclerView);
        // The row text must match exactly, double spaces included, because Checklists.itemView
        // looks for it as a whole element of each row's texts.
        Checklists.tapItem(incidents, "Harbor Store  |   1 Jun  |  Stock room");
        IncidentCardFragment card = TestApp.waitForScreen(main, IncidentCardFragment.class);
        // Waits until the card's content layout is visible, so callers read the card only after
        // its content is on screen.
        TestApp.waitUntil("card", () -> card.requireView().findViewById(R.id.incidentCardContentRelativeLayout).isShown());
        return card;
    }

    private JsonObject ticketAtStandIn(int number) {
        // Finds the ticket by its ticketNumber; get() throws NoSuchElementException when no row
        // has that number, which fails the test.
        return server.table("tickets").stream().filter(t -> t.get("ticketNumber").getAsInt() == number).findFirst().get();
    }

    @Test
    public void ticketCountOpensTheIncidentsListWhoseItemOpensTheCard() {
        IncidentCardFragment card = openDelayedTicket();
        List<String> texts = TestApp.texts(card.requireView());
        // showsInOrder needs these texts to be adjacent in TestApp.texts order, so any other text
        // between two header fields fails this check.
        assertTrue(texts.toString(), showsInOrder(texts, "#12", "Jun 1, 2025 10:45", "Demo Retail Co.", "Delayed", "Harbor Store",
                "Dana Demo", "Stock room"));
        assertTrue(texts.toString(), texts.contains("Is the stock room stacked safely?"));
        assertTrue(texts.toString(), texts.contains("Reported during the stock room check."));
        assertEquals("Close Ticket", ((TextView) card.requireView().findViewById(R.id.incidentCardCloseBtnTextView)).getText().toString());
    }

    @Test
    public void closingATicketChangesItsStatusAtTheStandIn() throws Exception {
        // Grants storage write permission before the close flow reaches the photo capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IncidentCardFragment card = openDelayedTicket();
        card.requireView().findViewById(R.id.incidentCardCloseBtnTextView).performClick();
        CloseIncidentFragment close = TestApp.waitForScreen(main, CloseIncidentFragment.class);

        // a comment is required
        close.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        TestApp.settle(200);
        // Sending without a comment must show an alert with the required-comment message and must
        // not change the ticket at the server.
        android.app.AlertDialog required = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(required.isShowing());
        assertEquals(main.getString(R.string.status_comment_required_msg), shadowOf(required).getMessage().toString());
        required.dismiss();
        assertEquals("Delayed", ticketAtStandIn(2).get("status").getAsString());

        // The photo button starts an image capture request; Checklists.capture answers it by
        // writing a 40 by 30 JPEG to the requested output file and returning RESULT_OK, so the
        // close carries exactly one picture.
        close.requireView().findViewById(R.id.newIssuePhotoBtnImageView).performClick();
        File photo = Checklists.capture(main, MediaStore.ACTION_IMAGE_CAPTURE);
        ((TextView) close.requireView().findViewById(R.id.newIssueCommentEditText)).setText("Restacked the shelves");
        close.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();

        // Reaching IncidentsListFragment again is the sign that the send finished and the app went
        // back to the list.
        Fragment list = TestApp.waitForScreen(main, IncidentsListFragment.class);
        assertEquals(main.getString(R.string.status_incident_closed_msg), ShadowToast.getTextOfLatestToast());
        JsonObject ticket = ticketAtStandIn(2);
        assertEquals("Closed", ticket.get("status").getAsString());
        assertTrue(ticket.toString(), ticket.getAsJsonArray("comments").toString().contains("Restacked the shelves"));
        // One imageUrls entry for the one captured photo, plus a media row whose _name equals the
        // captured file's name, shows that the upload reached the server.
        assertEquals(1, ticket.getAsJsonArray("imageUrls").size());
        assertTrue(server.table("media").stream().anyMatch(m -> m.get("_name").getAsString().equals(photo.getName())));
        // the list reloads: no delayed ticket is left
        TestApp.waitUntil("empty list", () -> list.requireView().findViewById(R.id.ticketsMsgTextView).isShown());
    }

    @Test
    public void completedChecklistsOpenTheirAchievements() {
        statusPage().requireView().findViewById(R.id.statusChecklistCompleteTextView).performClick();
        Fragment completed = TestApp.waitForScreen(main, CompletedChecklistsFragment.class);
        RecyclerView list = completed.requireView().findViewById(R.id.completedChecklistsRecyclerView);
        // Completed checklist rows use single spaces around the bars, unlike incident rows, and
        // the match must be exact.
        Checklists.tapItem(list, "Harbor Store | 01 Jun | Safety");

        ChecklistsAchievementsFragment achievements = TestApp.waitForScreen(main, ChecklistsAchievementsFragment.class);
        RecyclerView areas = achievements.requireView().findViewById(R.id.checklistAchievementsRecyclerView);
        // Waits for the Stock room row to be bound before collecting texts, so the area assertions
        // below do not run against an empty list.
        TestApp.waitUntil("areas", () -> Checklists.itemView(areas, "Stock room") != null);
        List<String> texts = TestApp.texts(achievements.requireView());
        assertTrue(texts.toString(), texts.contains("Safety 01 Jun"));
        // Harbor Store answered yes to both emergency exit questions and no to the stock room one
        assertTrue(texts.toString(), showsInOrder(texts, "Emergency exits", "100%", "100%"));
        assertTrue(texts.toString(), showsInOrder(texts, "Stock room", "0%", "0%"));
    }
}
