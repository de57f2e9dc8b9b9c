/*
 * Checks the app's device-credential check (SecureManager) against a Robolectric keyguard that the
 * tests mark as secure. The first test keeps the main screen's ActivityController so it can pause
 * and resume it, and ages the pause time stored in the "SECURE_MANAGER" preferences to stand for
 * eleven minutes away. The second test launches the login screen for a user who is already logged
 * in. Both tests pick the ACTION_CONFIRM_DEVICE_CREDENTIAL request out of the recorded activity
 * starts, answer it with receiveResult and check which screen the app goes to next.
 */
package com.fendetix.retailapp.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.helpers.SecureManager;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.ui.activities.AuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/** The device-lock check (SecureManager): the system's confirm-credential screen and its answer. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLockTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mainScreenAsksForTheDeviceCredentialAfterTenMinutesAwayAndARefusalGoesToTheLogin() {
        ActivityController<MainActivityN> screen = login();
        MainActivityN main = screen.get();
        // The lock is set only after login, so the login itself and the main screen's start happen
        // on an unlocked device.
        screenLockSet();

        // Clears the starts recorded during login and setup, so the next read sees only what
        // resume starts.
        drainStarts(main);

        // back within ten minutes: no check
        screen.pause().resume();
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // away for eleven minutes (java.util.Date, which SecureManager reads, follows the host's
        // clock: the pause time the app stored is moved back instead)
        screen.pause();
        SharedPreferences prefs = app.getSharedPreferences("SECURE_MANAGER", Context.MODE_PRIVATE);
        // Subtracting 11 * 60 * 1000 = 660000 ms makes the stored pause look eleven minutes old;
        // commit writes synchronously, before resume reads the value.
        prefs.edit().putLong("EXIT_TIME", prefs.getLong("EXIT_TIME", 0) - 11 * 60 * 1000).commit();
        screen.resume();

        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, ask.intent.getAction());
        drainStarts(main);

        // Cancelling the credential screen is expected to finish the main screen and start the
        // login screen again.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
        Intent back = shadowOf(main).getNextStartedActivity();
        // Skips recorded starts that name no component until the explicit start of the login
        // screen.
        while (back.getComponent() == null) {
            back = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(AuthActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra(SecureManager.FINGERPRINT_KEY, false));

        // the login screen then shows the form with the device-credential (fingerprint) button
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, back).setup().get();
        TestApp.waitUntil("login form", () -> TestApp.visible(auth.findViewById(R.id.auth_login)));
        assertTrue(TestApp.visible(auth.findViewById(R.id.fingerprint)));
    }

    /** TestApp.login, keeping the main screen's controller (to pause and resume it as the OS does). */
    private static ActivityController<MainActivityN> login() {
        AuthActivity auth = TestApp.launch();
        TestApp.submitLogin(auth, TestApp.EMAIL, TestApp.PASSWORD);
        // Accepts the EULA on every poll in case it appears, until the login screen finishes, with
        // a 60 s limit.
        TestApp.waitUntil("main screen started", () -> { TestApp.acceptEula(auth); return auth.isFinishing(); }, 60000);
        ActivityController<MainActivityN> main =
                Robolectric.buildActivity(MainActivityN.class, shadowOf(auth).getNextStartedActivity()).setup();
        TestApp.settle(300);
        return main;
    }

    /** Forgets the activity starts recorded so far. */
    private static void drainStarts(Activity activity) {
        // Each pass takes one entry from the for-result record and one from the plain record of
        // starts, until no for-result entry is left.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            shadowOf(activity).getNextStartedActivity();
        }
    }

    /** The user sets a screen lock on the device. */
    private void screenLockSet() {
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
    }

    @Test
    public void returningUserOnALockedDeviceConfirmsTheCredentialBeforeTheMainScreen() {
        TestApp.login();
        screenLockSet();

        AuthActivity auth = TestApp.launch();
        ShadowActivity.IntentForResult ask = shadowOf(auth).getNextStartedActivityForResult();
        // Starts with a negative request code are plain starts rather than requests for a result,
        // so they are skipped.
        while (ask != null && ask.requestCode < 0) {
            ask = shadowOf(auth).getNextStartedActivityForResult();
        }
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, ask.intent.getAction());

        // Confirming the credential is expected to finish the login screen and start the main
        // screen.
        shadowOf(auth).receiveResult(ask.intent, Activity.RESULT_OK, null);
        TestApp.waitUntil("main screen started", auth::isFinishing);
        assertTrue(TestApp.startNext(auth) instanceof MainActivityN);
    }
}
