/*
 * Tests push registration and FCM message handling under Robolectric by playing the parts Google
 * Play services would. A shadow makes GoogleApiAvailability report success, and
 * installPlayServices() adds a Play services package. answerTokenRequests() replies to
 * token-request broadcasts, and deliver() sends the RECEIVE broadcast and then starts
 * FirebaseService with the intent the receiver asked the OS to start. setUp starts a backend
 * server and the Firebase init provider. tearDown unregisters the app's push handlers and clears
 * Firebase instances before stopping the server. Tests check the server's tables, Realm, dialogs,
 * toasts and posted notifications.
 */
package com.fendetix.retailapp.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.BuildConfig;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.RegistrationIntentService;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.pushNotifications.FirebaseService;
import com.fendetix.retailapp.pushNotifications.NotificationHelper;
import com.fendetix.retailapp.ui.activities.AuthActivity;
import com.fendetix.retailapp.ui.activities.DeepLinkingActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Pushes on a device with Google Play services: registration (RegistrationIntentService), FCM messages
 * (FirebaseService: data refresh, message dialog, system notification) and the Azure handler, against
 * the stand-in. Play services' part (reporting itself available, issuing the FCM token, delivering
 * messages) is done here as it does it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushTest.ShadowPlayServices.class, instrumentedPackages = "com.google.android.gms.common")
public class PushTest {

    /** The FCM token Play services issues to this app. */
    private static final String FCM_TOKEN = "fcm-token-of-this-device";

    /** Where the sample's latest report is for the store Downtown Store (100), on the Rolling page (3). */
    private static final String DOWNTOWN_ROLLING = "p=3&l=3&e=100&d=02-06-2025";

    /**
     * A new server for each test. Tests read and change its tables.
     */
    private BackendServer server;
    private Application app;
    /**
     * The "kid" values already answered. getBroadcastIntents returns every broadcast sent so far
     * and the polling loop scans it again on each pass, so this keeps each request to one reply.
     */
    private final Set<String> answered = new HashSet<>();

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        app = RuntimeEnvironment.getApplication();
        // Play services, which sends the pushes, holds the permission their receivers ask of senders
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        installPlayServices();
        // The OS creates the manifest's providers before the app runs; Robolectric does not.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.fendetix.retailapp.firebaseinitprovider");
    }

    @After
    public void tearDown() {
        // what ends with the app's process on a device: its push handlers and Firebase instances
        NotificationHelper.unregisterNotifications(app);
        // FirebaseApp keeps its instances in static state. Clearing them lets the next test's
        // provider set up the default app again.
        FirebaseApp.clearInstancesForTest();
        server.stop();
    }

    @Test
    public void loginRegistersTheDeviceForPushesWithTheServer() {
        TestApp.login();

        // Runs the registration service from the start intent the app recorded at login:
        // startCommand with flags 0 and start id 1.
        Robolectric.buildService(RegistrationIntentService.class, TestApp.startedService(RegistrationIntentService.class)).create().startCommand(0, 1);

        // Token requests are broadcast only while the service works, so each poll first answers
        // any new ones and then checks for a stored installation.
        TestApp.waitUntil("installation stored", () -> {
            answerTokenRequests();
            return !server.table("installations").isEmpty();
        });
        JsonObject installation = server.table("installations").get(0);
        // The stored installation has platform "gcm", the issued token as its channel, and user 1.
        assertEquals("gcm", installation.get("Platform").getAsString());
        assertEquals(FCM_TOKEN, installation.get("PushChannel").getAsString());
        assertEquals(1, installation.get("_user").getAsInt());
    }

    @Test
    public void azurePushReachesTheNotificationsHandlerRegisteredAtLogin() {
        TestApp.login();
        // Kept so waitForDialog can tell the push's dialog from any dialog shown earlier.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

        // Unlike deliver(), this is a plain RECEIVE broadcast with the build's sender id and a
        // "message" extra. It reaches the handler registered at login, and no messaging service is
        // started.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", BuildConfig.SENDER_ID).putExtra("message", "Azure: stock count due"));

        assertEquals("Azure: stock count due", String.valueOf(shadowOf(waitForDialog(before)).getMessage()));
    }

    @Test
    public void dataRefreshPushReloadsTheKpiData() {
        MainActivityN main = TestApp.login();
        TestApp.waitForScreen(main, EntityFragment.class);
        // The server's data changes before the push, so the new name and date can appear only if
        // the app reloads.
        entity(1).addProperty("Name", "Demo Retail Group");
        server.table("reportInfo").get(0).addProperty("ReportDateTime", "2025-06-02T06:00:00");

        // A data message with the single key "kpiDataAvailable", set to "1".
        deliver("kpiDataAvailable", "1");

        TestApp.waitUntil("reloaded data", () -> "Demo Retail Group".equals(storedName(1)));
        // The stored 2025-06-02T06:00:00 shows on screen as "2 Jun 06:00".
        TestApp.waitUntil("new report date shown", () -> "2 Jun 06:00".equals(TestApp.reportDate(main)));
        main.showEntityScreen(1);
        TestApp.settle(300);
        // The breadcrumb is root first, so the reloaded root entity comes first.
        assertEquals("Demo Retail Group", breadcrumb(main).get(0));
    }

    @Test
    public void messagePushInTheAppShowsADialogWhoseViewOpensTheKpi() {
        MainActivityN main = TestApp.login();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

        deliver("message", "Downtown sales dropped", "kpiDetails", DOWNTOWN_ROLLING);

        AlertDialog dialog = waitForDialog(before);
        assertEquals("Downtown sales dropped", String.valueOf(shadowOf(dialog).getMessage()));
        // The dialog's positive button opens the KPI named in kpiDetails.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.waitUntil("Downtown Store screen", () -> breadcrumb(main).contains("Downtown Store"));
    }

    @Test
    public void messagePushForAnotherUsersEntityIsRefused() {
        MainActivityN main = TestApp.login();
        List<String> shown = breadcrumb(main);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

        // Same shape as the Downtown link but for entity 999. The expected toast says the user has
        // no access to it.
        deliver("message", "Store 999 alert", "kpiDetails", "p=3&l=3&e=999&d=02-06-2025");

        waitForDialog(before).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.settle(200);
        assertEquals(main.getString(R.string.not_access_to_kpi), ShadowToast.getTextOfLatestToast());
        // The breadcrumb read before the push must be unchanged, so no entity screen was opened.
        assertEquals(shown, breadcrumb(main));
    }

    @Test
    public void messagePushInTheBackgroundPostsANotificationThatOpensTheKpi() throws Exception {
        // logged in, then the user leaves the app (the main screen goes to the background)
        AuthActivity auth = TestApp.launch();
        TestApp.submitLogin(auth, TestApp.EMAIL, TestApp.PASSWORD);
        // Each poll accepts the EULA if it shows. The main screen has started once the login
        // activity finishes, within the longer 60000 ms limit.
        TestApp.waitUntil("main screen started", () -> { TestApp.acceptEula(auth); return auth.isFinishing(); }, 60000);
        // The main activity is built from the intent the login screen started, then paused and
        // stopped. That puts the app in the background, so the push posts a notification instead
        // of a dialog.
        Robolectric.buildActivity(MainActivityN.class, shadowOf(auth).getNextStartedActivity()).setup().pause().stop();

        deliver("message", "Downtown sales dropped", "kpiDetails", DOWNTOWN_ROLLING);

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        TestApp.waitUntil("notification", () -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Downtown sales dropped", String.valueOf(shadowOf(n).getContentText()));

        // Sending the content intent records an activity start on the application. The next line
        // checks that it targets DeepLinkingActivity and builds it.
        n.contentIntent.send();
        DeepLinkingActivity link = (DeepLinkingActivity) startActivity(
                shadowOf(app).getNextStartedActivity(), DeepLinkingActivity.class);
        // The deep-link activity then starts the main screen, which must open Downtown Store.
        MainActivityN opened = (MainActivityN) TestApp.startNext(link);
        TestApp.waitUntil("Downtown Store screen", () -> breadcrumb(opened).contains("Downtown Store"));
    }

    /**
     * Delivers an FCM data message as Google Play services does: the high-priority RECEIVE broadcast to
     * the library's receiver, which asks the OS to start the app's messaging service; that start is
     * done here as the OS does it.
     */
    private static void deliver(String... keyValues) {
        Application app = RuntimeEnvironment.getApplication();
        // The sender is the app's gcm_defaultSenderId resource. The message id is made from
        // nanoTime, so two deliveries do not share one.
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("from", app.getString(R.string.gcm_defaultSenderId))
                .putExtra("google.message_id", "0:" + System.nanoTime());
        // Arguments come in key/value pairs; an odd count throws on the missing value. For
        // example, ("message", "x", "kpiDetails", q) adds two extras.
        for (int i = 0; i < keyValues.length; i += 2) {
            receive.putExtra(keyValues[i], keyValues[i + 1]);
        }
        // Counts earlier messaging starts so that only a new one is taken. With 2 earlier starts,
        // it waits for a third and skip(2) picks that one.
        long before = messagingStarts().count();
        app.sendBroadcast(receive);
        TestApp.waitUntil("messaging service start", () -> messagingStarts().count() > before);
        Robolectric.buildService(FirebaseService.class, messagingStarts().skip(before).findFirst().get())
                .create().startCommand(0, 1);
    }

    private static Stream<Intent> messagingStarts() {
        // Service starts with the FCM messaging action, in the order they were recorded.
        return TestApp.startedServices().stream()
                .filter(i -> "com.google.firebase.MESSAGING_EVENT".equals(i.getAction()));
    }

    /** The dialog the app shows next (after the given one). */
    private static AlertDialog waitForDialog(AlertDialog before) {
        // Compares by identity, so an earlier dialog shown again does not count. If there was no
        // earlier dialog, any showing dialog does.
        TestApp.waitUntil("push dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Robolectric has no Play services; on this device they are present and up to date. */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowPlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Play services always report themselves available to the app.
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * The Play services package, as the Firebase library looks for it: installed, holding the
     * permission to send pushes, of a version that takes instance-id requests by broadcast.
     */
    private void installPlayServices() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 11_000_000;
        gms.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
        // Flags line up by index with requestedPermissions, so the single SEND permission is
        // marked as granted.
        gms.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        shadowOf(app.getPackageManager()).installPackage(gms);
    }

    /** Play services' answer to the app's token requests: the FCM token, on the request's messenger. */
    private void answerTokenRequests() {
        // Answers every token request not yet answered. The reply goes through the messenger
        // carried in the request, as a REGISTRATION intent whose registration_id is the request's
        // kid followed by FCM_TOKEN.
        for (Intent request : shadowOf(app).getBroadcastIntents()) {
            if ("com.google.iid.TOKEN_REQUEST".equals(request.getAction()) && answered.add(request.getStringExtra("kid"))) {
                Message reply = Message.obtain();
                reply.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION")
                        .putExtra("registration_id", request.getStringExtra("kid") + FCM_TOKEN);
                try {
                    ((Messenger) request.getParcelableExtra("google.messenger")).send(reply);
                } catch (RemoteException e) {
                    // A failed send fails the test, since the token never reaches the app.
                    throw new AssertionError(e);
                }
            }
        }
    }

    private static Activity startActivity(Intent intent, Class<? extends Activity> expected) {
        // Fails if the intent targets another class. Otherwise the activity is built and taken
        // through setup.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private JsonObject entity(int id) {
        // The server's entity row with this id; get() throws if there is none.
        return server.table("entities").stream().filter(e -> e.get("Id").getAsInt() == id).findFirst().get();
    }

    private static String storedName(int id) {
        // Reads the app's Realm copy. The result is null until an entity with this id is stored.
        ClassicSimpleEntity e = Realm.getDefaultInstance().where(ClassicSimpleEntity.class).equalTo("id", id).findFirst();
        return e == null ? null : e.name;
    }

    private static List<String> breadcrumb(MainActivityN main) {
        // Waits until the top fragment is an entity screen with a view, then lets the toolbar fill
        // in before reading it.
        TestApp.waitUntil("entity screen", () -> top(main) instanceof EntityFragment && top(main).getView() != null);
        TestApp.settle(200);
        return TestApp.texts(top(main).requireView().findViewById(R.id.toolbarHierarchyTitleLinearLayout));
    }

    private static Fragment top(MainActivityN main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFrameLayout);
    }
}
