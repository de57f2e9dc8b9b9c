/*
 * Checks the checklist rules through the screens of MainActivityN under Robolectric, with a
 * BackendServer started for each test and the app's database read through Checklists.database().
 * Helpers open a checklist from the drawer and then an area, waiting for each screen and its list
 * to fill. The answer and answered helpers tap and read the Yes, No and N/A options by question
 * text. Answers kept on the device are keyed by day, entity, checklist, area and question, and
 * answered areas by entity, checklist and area with a time. Tests insert rows in these forms, act
 * through the screens, and then check the DAOs and the server tables.
 */
package com.fendetix.retailapp.checklist;

import static com.fendetix.retailapp.checklist.Checklists.answer;
import static com.fendetix.retailapp.checklist.Checklists.answered;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.dataModel.database.checklist.AnswerEntity;
import com.fendetix.retailapp.dataModel.database.checklist.AnsweredChecklistEntity;
import com.fendetix.retailapp.database.RetailAppDatabase;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistFragment;
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasFragment;
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentFragment;
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.status.pages.status.incidentCard.IncidentCardFragment;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The rules the checklist jobs rest on: answers kept per area and day, an area counted as
 * answered, a question whose ticket is open, a send that fails, the location the server asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecklistRulesTest {

    /**
     * One day in milliseconds, 86,400,000; subtracting it from now gives a time from yesterday,
     * for rows that must not count today.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private BackendServer server;
    private MainActivityN main;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each tap waits for the next screen. The areas list is returned only after it has at least
     * one row, so callers can tap at once.
     */
    private RecyclerView openChecklist(String name) {
        Checklists.openFromDrawer(main, SubMenuItem.CHECKLIST);
        TestApp.waitForScreen(main, EntityChecklistFragment.class);
        Checklists.tapItem(main.findViewById(R.id.checklistMarketsRecyclerView), name);
        RecyclerView areas = TestApp.waitForScreen(main, ChecklistAreasFragment.class).requireView()
                .findViewById(R.id.checklistAreaRecyclerView);
        TestApp.waitUntil("areas", () -> areas.getChildCount() > 0);
        return areas;
    }

    private Fragment openArea(String area) {
        // Looks the list up again instead of reusing the one from openChecklist, so it also works
        // after back() has returned to the areas screen.
        RecyclerView areas = TestApp.waitForScreen(main, ChecklistAreasFragment.class).requireView()
                .findViewById(R.id.checklistAreaRecyclerView);
        Checklists.tapItem(areas, area);
        Fragment questions = TestApp.waitForScreen(main, ChecklistQuestionsFragment.class);
        TestApp.waitUntil("questions", () -> questions(questions).getChildCount() > 0);
        return questions;
    }

    private static RecyclerView questions(Fragment screen) {
        return screen.requireView().findViewById(R.id.checklistQuestionsRecyclerView);
    }

    private boolean checked(String area) {
        RecyclerView areas = TestApp.waitForScreen(main, ChecklistAreasFragment.class).requireView()
                .findViewById(R.id.checklistAreaRecyclerView);
        // An area counts as checked when its row's check image is shown. itemView can return null
        // for a name not yet bound, which would throw on the next line.
        View row = Checklists.itemView(areas, area);
        return row.findViewById(R.id.areaCheckedImageView).isShown();
    }

    private void back() {
        // settle lets the screen change finish before the next lookup.
        main.onBackPressed();
        TestApp.settle(300);
    }

    /** Downtown Store's Entrance, both questions answered Yes and not sent yet. */
    private Fragment answerEntranceYes() {
        openChecklist("Store opening");
        Fragment entrance = openArea("Entrance");
        answer(questions(entrance), "Is the entrance clean and clear?", R.id.questionAnswerYesLinearLayout);
        answer(questions(entrance), "Are the opening hours visible?", R.id.questionAnswerYesLinearLayout);
        return entrance;
    }

    /** Answers Entrance Yes, then No, which opens the new incident screen; returns that screen. */
    private NewIncidentFragment answerEntranceYesAndNo() {
        openChecklist("Store opening");
        Fragment entrance = openArea("Entrance");
        answer(questions(entrance), "Is the entrance clean and clear?", R.id.questionAnswerYesLinearLayout);
        answer(questions(entrance), "Are the opening hours visible?", R.id.questionAnswerNoLinearLayout);
        return TestApp.waitForScreen(main, NewIncidentFragment.class);
    }

    private static String today() {
        // Formats now the way the day part of the answer keys is formatted, so DAO queries find
        // today's rows.
        return Checklists.day(System.currentTimeMillis());
    }

    @Test
    public void answersAreKeptPerAreaAndDay() {
        main = Checklists.login();
        // an answer given yesterday to the first Entrance question (entity 1, checklist 1, area 1)
        Checklists.database().answersDao().insert(new AnswerEntity(
                Checklists.day(System.currentTimeMillis() - DAY) + "-1-1-1-1", 1, 0, null));
        // The inserted key differs from today's key for the same question only in its day part, so
        // the screen must ignore it.
        openChecklist("Store opening");
        Fragment entrance = openArea("Entrance");
        assertFalse(answered(questions(entrance), "Is the entrance clean and clear?", R.id.questionAnswerYesLinearLayout));
        answer(questions(entrance), "Is the entrance clean and clear?", R.id.questionAnswerYesLinearLayout);
        back();

        // A Yes given in Entrance must not show on a Sales floor question.
        Fragment salesFloor = openArea("Sales floor");
        assertFalse(answered(questions(salesFloor), "Are all price tags in place?", R.id.questionAnswerYesLinearLayout));
        back();

        // Reopening Entrance shows only what was answered today: the first question Yes, the
        // second still blank.
        Fragment again = openArea("Entrance");
        assertTrue(answered(questions(again), "Is the entrance clean and clear?", R.id.questionAnswerYesLinearLayout));
        assertFalse(answered(questions(again), "Are the opening hours visible?", R.id.questionAnswerYesLinearLayout));
    }

    @Test
    public void anAreaCountsAsAnsweredOnTheDayItWasSentUntilReset() {
        main = Checklists.login();
        // Sales floor (entity 1, checklist 1, area 2) was answered yesterday
        Checklists.database().answeredAreasDao().insert(new AnsweredChecklistEntity("1-1-2", System.currentTimeMillis() - DAY));
        // A send from yesterday does not check the area today, and Entrance was never sent.
        openChecklist("Store opening");
        assertFalse(checked("Sales floor"));
        assertFalse(checked("Entrance"));

        Fragment entrance = openArea("Entrance");
        answer(questions(entrance), "Is the entrance clean and clear?", R.id.questionAnswerYesLinearLayout);
        // not all questions answered: nothing is sent
        entrance.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        TestApp.settle(300);
        // Sending with one of the two questions answered produces only the not-all-answered toast.
        assertEquals(main.getString(R.string.checklist_not_all_questions_answerred), ShadowToast.getTextOfLatestToast());
        answer(questions(entrance), "Are the opening hours visible?", R.id.questionAnswerYesLinearLayout);
        entrance.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        // A full send returns to the areas list, where Entrance is checked and Sales floor, sent
        // only yesterday, is not.
        TestApp.waitForScreen(main, ChecklistAreasFragment.class);
        TestApp.waitUntil("Entrance answered", () -> checked("Entrance"));
        assertFalse(checked("Sales floor"));

        // an answered area asks before its answers are reset
        Checklists.tapItem(TestApp.waitForScreen(main, ChecklistAreasFragment.class).requireView()
                .findViewById(R.id.checklistAreaRecyclerView), "Entrance");
        // Tapping an answered area shows a confirmation dialog instead of opening it at once.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fragment reset = TestApp.waitForScreen(main, ChecklistQuestionsFragment.class);
        // Confirming clears today's answers for the area. Waiting for exactly two rows ensures the
        // reloaded list is the one being read.
        TestApp.waitUntil("questions", () -> questions(reset).getChildCount() == 2);
        assertFalse(answered(questions(reset), "Is the entrance clean and clear?", R.id.questionAnswerYesLinearLayout));
        back();
        // Leaving the reset area without sending leaves it unchecked.
        TestApp.waitUntil("Entrance open again", () -> !checked("Entrance"));
    }

    @Test
    public void noToAQuestionWithAnOpenTicketOpensThatTicket() {
        main = TestApp.login(Checklists.STORE_EMAIL, Checklists.STORE_PASSWORD);
        // Counted first, so the end can show that editing the open ticket adds no ticket row.
        int tickets = server.table("tickets").size();
        openChecklist("Store opening");
        Fragment salesFloor = openArea("Sales floor");
        // Downtown Store's ticket 1 about the music is open
        answer(questions(salesFloor), "Is the music playing at the right level?", R.id.questionAnswerNoLinearLayout);
        // A No on a question that has an open ticket opens the card of that ticket.
        IncidentCardFragment card = TestApp.waitForScreen(main, IncidentCardFragment.class);
        TestApp.waitUntil("card", () -> card.requireView().findViewById(R.id.incidentCardContentRelativeLayout).isShown());
        List<String> texts = TestApp.texts(card.requireView());
        // The card must list the text #11, and its close button carries the edit-ticket label.
        assertTrue(texts.toString(), texts.contains("#11"));
        TextView edit = card.requireView().findViewById(R.id.incidentCardCloseBtnTextView);
        assertEquals(main.getString(R.string.status_edit_ticket), edit.getText().toString());

        edit.performClick();
        TestApp.waitForScreen(main, NewIncidentFragment.class);
        // back on the card, which stays: the edit screen opens again only when asked
        back();
        // The card must still be on top, so going back from the edit screen does not reopen that
        // screen by itself.
        assertTrue(String.valueOf(TestApp.top(main)), TestApp.top(main) instanceof IncidentCardFragment);
        card.requireView().findViewById(R.id.incidentCardCloseBtnTextView).performClick();
        NewIncidentFragment incident = TestApp.waitForScreen(main, NewIncidentFragment.class);
        ((TextView) incident.requireView().findViewById(R.id.newIssueCommentEditText)).setText("Still too loud");
        incident.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        // Sending from the edit screen returns to the questions with the No kept, and the tickets
        // table keeps its size.
        Fragment back = TestApp.waitForScreen(main, ChecklistQuestionsFragment.class);
        TestApp.waitUntil("No kept", () -> answered(questions(back), "Is the music playing at the right level?",
                R.id.questionAnswerNoLinearLayout));
        assertEquals(tickets, server.table("tickets").size());
    }

    @Test
    public void aSendThatFailsKeepsTheAnswersForLater() {
        main = Checklists.login();
        // The No opens the incident screen; its send brings back the questions with both answers
        // stored on the device.
        NewIncidentFragment incident = answerEntranceYesAndNo();
        ((TextView) incident.requireView().findViewById(R.id.newIssueCommentEditText)).setText("Sign missing");
        incident.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        Fragment questions = TestApp.waitForScreen(main, ChecklistQuestionsFragment.class);

        // With the server stopped, the send of the area's answers fails.
        server.stop();
        questions.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        // The latest dialog closing marks the end of the attempt, whether it failed or not.
        TestApp.waitUntil("upload ended", () -> !ShadowDialog.getLatestDialog().isShowing());
        TestApp.settle(300);
        // The screen stays on the questions, and the saved toast is not the latest toast.
        assertTrue(TestApp.top(main) instanceof ChecklistQuestionsFragment);
        assertNotEquals(main.getString(R.string.checklist_answers_saved_msg), ShadowToast.getTextOfLatestToast());
        RetailAppDatabase db = Checklists.database();
        // getAreaAnswers takes day, entity, checklist and area. Both Entrance answers remain, and
        // the No still carries its incident comment.
        List<AnswerEntity> kept = db.answersDao().getAreaAnswers(today(), 1, 1, 1);
        assertEquals(2, kept.size());
        assertTrue(kept.stream().anyMatch(a -> a.getIncident() != null && a.getIncident().getComment().equals("Sign missing")));
        // No area was marked answered, so Entrance can still be sent later.
        assertTrue(db.answeredAreasDao().getAllAnsweredAreas().isEmpty());
    }

    @Test
    public void aSendWhosePhotoUploadFailsKeepsTheAnswersForLater() throws Exception {
        // Storage permission is granted first so that the photo capture can write its file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Checklists.login();
        NewIncidentFragment incident = answerEntranceYesAndNo();
        incident.requireView().findViewById(R.id.newIssuePhotoBtnImageView).performClick();
        File photo = Checklists.capture(main, MediaStore.ACTION_IMAGE_CAPTURE);
        ((TextView) incident.requireView().findViewById(R.id.newIssueCommentEditText)).setText("Sign missing");
        incident.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        Fragment questions = TestApp.waitForScreen(main, ChecklistQuestionsFragment.class);

        // the photo is gone from the device before the answers go out, so its upload fails
        assertTrue(photo.delete());
        questions.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        TestApp.waitUntil("upload ended", () -> !ShadowDialog.getLatestDialog().isShowing());
        TestApp.settle(300);
        assertTrue(TestApp.top(main) instanceof ChecklistQuestionsFragment);
        RetailAppDatabase db = Checklists.database();
        // Both answers stay for today's Entrance, and no area is marked answered.
        assertEquals(2, db.answersDao().getAreaAnswers(today(), 1, 1, 1).size());
        assertTrue(db.answeredAreasDao().getAllAnsweredAreas().isEmpty());
    }

    @Test
    public void sendingAnAreaLeavesTheAnswersOfAnAreaWhoseIdItPrefixes() {
        main = Checklists.login();
        openChecklist("Store opening");
        // Shop window is area 12; its answers' ids start like those of Entrance, area 1
        Fragment window = openArea("Shop window");
        // Shop window gets one answer only, so it is not sent with Entrance.
        answer(questions(window), "Is the shop window lit?", R.id.questionAnswerYesLinearLayout);
        back();
        Fragment entrance = openArea("Entrance");
        answer(questions(entrance), "Is the entrance clean and clear?", R.id.questionAnswerYesLinearLayout);
        answer(questions(entrance), "Are the opening hours visible?", R.id.questionAnswerYesLinearLayout);
        // Entrance's keys have area part 1 and Shop window's have 12, so a key up to the area part
        // of Entrance is a text prefix of Shop window's; the send must still treat them as
        // different areas.
        entrance.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        TestApp.waitUntil("Entrance answered", () -> checked("Entrance"));
        // Only Entrance's two answers reach the server for entity 1.
        assertEquals(2, server.table("answers").stream().filter(a -> a.get("_entity").getAsInt() == 1).count());
        Fragment again = openArea("Shop window");
        // The Shop window answer is still on the device after Entrance was sent.
        assertTrue(answered(questions(again), "Is the shop window lit?", R.id.questionAnswerYesLinearLayout));
    }

    @Test
    public void anEntityThatAsksForTheLocationNeedsTheLocationPermission() {
        // The store account's entity asks for the location, while the company's entity does not.
        main = TestApp.login(Checklists.STORE_EMAIL, Checklists.STORE_PASSWORD);
        // Counted before the send, to show that nothing went out while the permission request was
        // pending.
        int answers = server.table("answers").size();
        Fragment entrance = answerEntranceYes();
        entrance.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();

        TestApp.waitUntil("permission asked", () -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Fine and coarse location are requested together, in that order.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
        assertEquals(answers, server.table("answers").size());

        // the user denies it
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TestApp.settle(300);
        // A denial shows a dialog with the location settings message, and the two answers stay on
        // the device under entity 100.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(TestApp.texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.location_settings_alert_message)));
        assertEquals(2, Checklists.database().answersDao().getAreaAnswers(today(), 100, 1, 1).size());
    }

    @Test
    public void anEntityThatAsksForTheLocationSendsTheDevicesFix() {
        // With both permissions already granted no request appears, so the missing fix is the only
        // thing stopping the send.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main = TestApp.login(Checklists.STORE_EMAIL, Checklists.STORE_PASSWORD);
        int answers = server.table("answers").size();
        Fragment entrance = answerEntranceYes();

        // the device has no fix yet: the settings dialog, nothing sent
        entrance.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        TestApp.waitUntil("settings dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.location_settings_alert_message)));
        assertEquals(answers, server.table("answers").size());
        // Dismissed so the second send starts with no dialog showing.
        ShadowDialog.getLatestDialog().dismiss();

        // the OS gets a GPS fix: the answers go with it
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.7128);
        fix.setLongitude(-74.006);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager passes this GPS fix on, so the next send finds a location.
        shadowOf(main.getSystemService(LocationManager.class)).simulateLocation(fix);
        entrance.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        // Exactly two rows are appended to the answers table; the loop checks only those new rows.
        TestApp.waitUntil("answers sent", () -> server.table("answers").size() == answers + 2);
        for (JsonObject sent : server.table("answers").subList(answers, answers + 2)) {
            // Both coordinates must match the fix within 1e-9.
            assertEquals(40.7128, sent.getAsJsonObject("_location").get("Latitude").getAsDouble(), 1e-9);
            assertEquals(-74.006, sent.getAsJsonObject("_location").get("Longitude").getAsDouble(), 1e-9);
        }
    }
}
