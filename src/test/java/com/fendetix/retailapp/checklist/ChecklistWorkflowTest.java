/*
 * Walks through the checklist screens under Robolectric: the list of checklists, an area's
 * questions, sending answers, and the new incident screen that a No opens, with its photo, video
 * and audio attachments and their viewers. setUp starts a BackendServer and logs in through
 * Checklists.login before every test. Results are checked both in the app's database and in the
 * server's answers, tickets and media tables. Photos and videos come from Checklists.capture after
 * their button is clicked, while audio is recorded by two taps on the audio button around a write
 * to the recorder's file.
 */
package com.fendetix.retailapp.checklist;

import static com.fendetix.retailapp.checklist.Checklists.answer;
import static com.fendetix.retailapp.checklist.Checklists.answered;
import static com.fendetix.retailapp.checklist.Checklists.showsInOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.audio.AudioFragment;
import com.fendetix.retailapp.presentation.checklist.EntityChecklistFragment;
import com.fendetix.retailapp.presentation.checklist.areas.ChecklistAreasFragment;
import com.fendetix.retailapp.presentation.checklist.newTicket.NewIncidentFragment;
import com.fendetix.retailapp.presentation.checklist.questions.ChecklistQuestionsFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.photo.PhotoFragment;
import com.fendetix.retailapp.presentation.status.EntityStatusFragment;
import com.fendetix.retailapp.presentation.video.VideoFragment;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.BackendServer;

/** The checklist page, its areas and questions, and new incidents with their attachments. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistWorkflowTest {

    /**
     * Its answers, tickets and media tables show what the app sent.
     */
    private BackendServer server;
    private MainActivityN main;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        main = Checklists.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView openChecklist(String name) {
        Checklists.openFromDrawer(main, SubMenuItem.CHECKLIST);
        TestApp.waitForScreen(main, EntityChecklistFragment.class);
        Checklists.tapItem(main.findViewById(R.id.checklistMarketsRecyclerView), name);
        // Returns the areas list without waiting for rows; callers wait for the area they need.
        return TestApp.waitForScreen(main, ChecklistAreasFragment.class).requireView()
                .findViewById(R.id.checklistAreaRecyclerView);
    }

    private Fragment openArea(RecyclerView areas, String area) {
        Checklists.tapItem(areas, area);
        return TestApp.waitForScreen(main, ChecklistQuestionsFragment.class);
    }

    private static RecyclerView questions(Fragment screen) {
        return screen.requireView().findViewById(R.id.checklistQuestionsRecyclerView);
    }

    private List<JsonObject> answersAtStandIn(int entity) {
        // Keeps only rows whose _entity matches, so answers of other entities in the table do not
        // count.
        return server.table("answers").stream().filter(a -> a.get("_entity").getAsInt() == entity).collect(Collectors.toList());
    }

    /** Answers No to the question and waits for the new incident screen. */
    private NewIncidentFragment reportIncident(String area, String question) {
        Fragment questions = openArea(openChecklist("Store opening"), area);
        answer(questions(questions), question, R.id.questionAnswerNoLinearLayout);
        return TestApp.waitForScreen(main, NewIncidentFragment.class);
    }

    /** Taps the audio button twice while the microphone fills the recorder's file; returns it. */
    private File recordAudio(Fragment incident) throws Exception {
        // The first tap starts the recorder, which creates a file whose name starts with AUDIO- in
        // the app's external DCIM directory. The test fails unless there is exactly one such file.
        incident.requireView().findViewById(R.id.newIssueAudioBtnImageView).performClick();
        TestApp.settle(200);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        File[] files = dir.listFiles((d, n) -> n.startsWith("AUDIO-"));
        assertEquals(1, files.length);
        // Fills the file with a few fixed bytes, as the microphone would, before the second tap
        // stops the recording.
        Files.write(files[0].toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        incident.requireView().findViewById(R.id.newIssueAudioBtnImageView).performClick();
        TestApp.settle(300);
        return files[0];
    }

    private void grantDevicePermissions() {
        // Storage covers the photo and video files and RECORD_AUDIO covers the recorder; both are
        // granted before the incident screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    private void tapMaterial(Fragment incident, String name) {
        View materials = incident.requireView().findViewById(R.id.newIssueMaterialsLinearLayout);
        View item = null;
        // Scans every child and keeps the last one whose texts contain the name, so when names
        // repeat the later row is tapped.
        for (int i = 0; i < ((android.view.ViewGroup) materials).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) materials).getChildAt(i);
            if (TestApp.texts(child).contains(name)) {
                item = child;
            }
        }
        // Fails with the material's name in the message when no row matches.
        assertNotNull("material " + name, item);
        item.performClick();
        // Half a second for the viewer screen to open.
        TestApp.settle(500);
    }

    @Test
    public void checklistPageListsTheChecklistsAndOpensTheStatus() {
        Checklists.openFromDrawer(main, SubMenuItem.CHECKLIST);
        TestApp.waitForScreen(main, EntityChecklistFragment.class);
        RecyclerView list = main.findViewById(R.id.checklistMarketsRecyclerView);
        // Waits for Safety, the later row, so that both checklists are bound before the texts are
        // read.
        TestApp.waitUntil("checklists", () -> Checklists.itemView(list, "Safety") != null);
        List<String> texts = TestApp.screenTexts(main);
        assertTrue(texts.toString(), texts.contains("Welcome to Demo Retail Co."));
        // showsInOrder requires Store opening to appear before Safety in the screen texts.
        assertTrue(texts.toString(), showsInOrder(texts, "Store opening", "Safety"));

        main.findViewById(R.id.checklistStatusBtnTextView).performClick();
        TestApp.waitForScreen(main, EntityStatusFragment.class);
    }

    @Test
    public void answeringAnAreaStoresTheAnswersAndSendsThem() {
        RecyclerView areas = openChecklist("Store opening");
        TestApp.waitUntil("areas", () -> Checklists.itemView(areas, "Sales floor") != null);
        // Entrance starts unchecked because nothing has been sent today.
        assertFalse(Checklists.itemView(areas, "Entrance").findViewById(R.id.areaCheckedImageView).isShown());
        Fragment questions = openArea(areas, "Entrance");
        assertEquals("Entrance", ((TextView) questions.requireView().findViewById(R.id.checklistQuestionsTitleTextView)).getText().toString());
        answer(questions(questions), "Is the entrance clean and clear?", R.id.questionAnswerYesLinearLayout);
        // N/A is stored on the device with answer value 2 and later sent as response 3, while Yes
        // goes out as response 1.
        answer(questions(questions), "Are the opening hours visible?", R.id.questionAnswerNaLinearLayout);
        // kept on the device until sent
        String today = Checklists.day(System.currentTimeMillis());
        // Today's Entrance rows for entity 1 and checklist 1 must include exactly one row for
        // question 2 with value 2.
        assertEquals(1, Checklists.database().answersDao().getAreaAnswers(today, 1, 1, 1).stream()
                .filter(a -> a.getQuestionId() == 2 && a.getAnswer() == 2).count());
        // Nothing reaches the server before Send.
        assertTrue(answersAtStandIn(1).isEmpty());

        questions.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        RecyclerView areasAgain = TestApp.waitForScreen(main, ChecklistAreasFragment.class).requireView()
                .findViewById(R.id.checklistAreaRecyclerView);
        // The saved toast is shown as the areas list returns.
        assertEquals("Your answers were saved.", ShadowToast.getTextOfLatestToast());
        TestApp.waitUntil("Entrance checked", () -> Checklists.itemView(areasAgain, "Entrance") != null
                && Checklists.itemView(areasAgain, "Entrance").findViewById(R.id.areaCheckedImageView).isShown());
        List<JsonObject> sent = answersAtStandIn(1);
        assertEquals(sent.toString(), 2, sent.size());
        // The server holds both answers with their response codes: question 1 as 1 and question 2
        // as 3.
        assertTrue(sent.toString(), sent.stream().anyMatch(a -> a.get("_question").getAsInt() == 1 && a.get("_response").getAsInt() == 1));
        assertTrue(sent.toString(), sent.stream().anyMatch(a -> a.get("_question").getAsInt() == 2 && a.get("_response").getAsInt() == 3));
        // the company's entity does not ask for the location
        assertTrue(sent.toString(), sent.stream().noneMatch(a -> a.has("_location")));
    }

    @Test
    public void sendingAreaQuestionsThatFailedToLoadAsksForTheAnswers() {
        RecyclerView areas = openChecklist("Store opening");
        TestApp.waitUntil("areas", () -> Checklists.itemView(areas, "Entrance") != null);
        // Stopping the server after the areas have loaded makes only the questions request fail.
        server.stop();
        Fragment questions = openArea(areas, "Entrance");
        TestApp.waitUntil("load failed", () -> questions.requireView().findViewById(R.id.checklistQuestionsNothingFoundMsgTextView).isShown());
        // With no questions loaded, Send must refuse with the not-all-answered toast and stay on
        // the questions screen.
        questions.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        TestApp.settle(300);
        assertEquals(main.getString(R.string.checklist_not_all_questions_answerred), ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.top(main) instanceof ChecklistQuestionsFragment);
    }

    @Test
    public void negativeAnswerSendsANewIncidentWithItsAttachments() throws Exception {
        grantDevicePermissions();
        NewIncidentFragment incident = reportIncident("Sales floor", "Are all price tags in place?");
        List<String> texts = TestApp.texts(incident.requireView());
        // The incident screen repeats the text of the question that got the No.
        assertTrue(texts.toString(), texts.contains("Are all price tags in place?"));

        incident.requireView().findViewById(R.id.newIssuePhotoBtnImageView).performClick();
        File photo = Checklists.capture(main, MediaStore.ACTION_IMAGE_CAPTURE);
        incident.requireView().findViewById(R.id.newIssueVideoBtnImageView).performClick();
        File video = Checklists.capture(main, MediaStore.ACTION_VIDEO_CAPTURE);
        File audio = recordAudio(incident);
        texts = TestApp.texts(incident.requireView());
        // Attachments are listed by file name in the order they were taken: photo, video, audio.
        assertTrue(texts.toString(), showsInOrder(texts, photo.getName(), video.getName(), audio.getName()));
        ((TextView) incident.requireView().findViewById(R.id.newIssueCommentEditText)).setText("Tags missing on shelf 3");
        incident.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();

        Fragment questions = TestApp.waitForScreen(main, ChecklistQuestionsFragment.class);
        // Sending the incident returns to the questions with the No kept; the area can be sent
        // only after its other two questions are answered.
        TestApp.waitUntil("No kept", () -> answered(questions(questions), "Are all price tags in place?", R.id.questionAnswerNoLinearLayout));
        answer(questions(questions), "Is the music playing at the right level?", R.id.questionAnswerYesLinearLayout);
        answer(questions(questions), "Are fitting rooms tidy?", R.id.questionAnswerYesLinearLayout);
        questions.requireView().findViewById(R.id.checklistQuestionsSendBtnTextView).performClick();
        TestApp.waitForScreen(main, ChecklistAreasFragment.class);

        // The ticket is found by entity 1 and question 3; its first comment and one URL of each
        // media kind must match what was attached.
        JsonObject ticket = server.table("tickets").stream().filter(t -> t.get("entityID").getAsInt() == 1
                && t.get("questionID").getAsInt() == 3).findFirst().orElse(null);
        assertNotNull(server.table("tickets").toString(), ticket);
        assertEquals("Tags missing on shelf 3", ticket.getAsJsonArray("comments").get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals(1, ticket.getAsJsonArray("imageUrls").size());
        assertEquals(1, ticket.getAsJsonArray("videoUrls").size());
        assertEquals(1, ticket.getAsJsonArray("audioUrls").size());
        // Each attachment must be in the media table under its own file name.
        List<String> uploaded = server.table("media").stream().map(m -> m.get("_name").getAsString()).collect(Collectors.toList());
        assertTrue(uploaded.toString(), uploaded.containsAll(java.util.Arrays.asList(photo.getName(), video.getName(), audio.getName())));
        // The No goes out as response 2 for question 3.
        assertTrue(answersAtStandIn(1).stream().anyMatch(a -> a.get("_question").getAsInt() == 3 && a.get("_response").getAsInt() == 2));
    }

    @Test
    public void photoViewerShowsTheTakenPhoto() throws Exception {
        grantDevicePermissions();
        NewIncidentFragment incident = reportIncident("Sales floor", "Are all price tags in place?");
        incident.requireView().findViewById(R.id.newIssuePhotoBtnImageView).performClick();
        File photo = Checklists.capture(main, MediaStore.ACTION_IMAGE_CAPTURE);

        tapMaterial(incident, photo.getName());
        // The viewer's title is the photo's file name.
        PhotoFragment viewer = TestApp.waitForScreen(main, PhotoFragment.class);
        assertEquals(photo.getName(), ((TextView) viewer.requireView().findViewById(R.id.photoTitleTextView)).getText().toString());
        // The image is set later, so the test polls for a drawable instead of asserting at once.
        TestApp.waitUntil("photo drawn", () -> ((ImageView) viewer.requireView().findViewById(R.id.photoImageView)).getDrawable() != null);

        // A tap anywhere on the viewer returns to the incident screen.
        viewer.requireView().performClick();
        TestApp.waitForScreen(main, NewIncidentFragment.class);
    }

    @Test
    public void videoAndAudioViewersPlayTheRecordedClips() throws Exception {
        grantDevicePermissions();
        NewIncidentFragment incident = reportIncident("Sales floor", "Are all price tags in place?");
        incident.requireView().findViewById(R.id.newIssueVideoBtnImageView).performClick();
        File video = Checklists.capture(main, MediaStore.ACTION_VIDEO_CAPTURE);
        File audio = recordAudio(incident);

        tapMaterial(incident, video.getName());
        VideoFragment videoViewer = TestApp.waitForScreen(main, VideoFragment.class);
        assertEquals(video.getName(), ((TextView) videoViewer.requireView().findViewById(R.id.videoTitleTextView)).getText().toString());
        // Play sets the player's playWhenReady and changes the button to the pause icon.
        videoViewer.requireView().findViewById(R.id.videoPlayPauseBtnImageView).performClick();
        assertTrue(videoViewer.getPlayer().getPlayWhenReady());
        assertEquals(R.drawable.ic_pause_yellow_24dp, shadowOf(((ImageView) videoViewer.requireView()
                .findViewById(R.id.videoPlayPauseBtnImageView)).getDrawable()).getCreatedFromResId());
        // As with photos, a tap on the viewer returns to the incident screen.
        videoViewer.requireView().performClick();
        TestApp.waitForScreen(main, NewIncidentFragment.class);

        // the host's media framework can play the recorded file
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(android.net.Uri.fromFile(audio).toString()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The registered info gives the recorded file a 3000 ms clip with no preparation delay, so
        // the audio viewer's player can start it.
        tapMaterial(incident, audio.getName());
        AudioFragment audioViewer = TestApp.waitForScreen(main, AudioFragment.class);
        assertEquals(audio.getName(), ((TextView) audioViewer.requireView().findViewById(R.id.audioTitleTextView)).getText().toString());
        audioViewer.requireView().findViewById(R.id.audioPlayPauseBtnImageView).performClick();
        // The audio button must show the same pause icon as the video viewer after Play.
        assertEquals(R.drawable.ic_pause_yellow_24dp, shadowOf(((ImageView) audioViewer.requireView()
                .findViewById(R.id.audioPlayPauseBtnImageView)).getDrawable()).getCreatedFromResId());
        audioViewer.requireView().performClick();
        TestApp.waitForScreen(main, NewIncidentFragment.class);
    }
}
