/*
 * Opens the recovery form from the login screen's forgot-password link, submits an email, and
 * checks both the alert the app shows and the backend's "passwordResets" table. openRecovery waits
 * for the login form, then for the recovery fragment to sit in the container with its view
 * created. request fills in the email, presses the button and waits for the "info_dialog" fragment
 * to have a dialog. setUp gives each test a fresh backend, so the reset table starts empty.
 */
package com.fendetix.retailapp.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.ui.activities.AuthActivity;
import com.fendetix.retailapp.ui.fragments.PasswordRecoveryFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Password recovery from the login form's "forgot password" link, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recoveryRequestIsSentAndTheScreenReturnsToTheLoginForm() {
        AuthActivity auth = openRecovery();
        DialogFragment alert = request(auth, TestApp.EMAIL);

        List<String> texts = TestApp.screenTexts(auth);
        assertTrue(texts.toString(), texts.contains(auth.getString(R.string.password_recovery_success_msg)));
        // For a known email, the backend records a reset request holding that email as its first
        // entry.
        assertEquals(TestApp.EMAIL, server.table("passwordResets").get(0).get("email").getAsString());

        // The alert's positive button is expected to close the recovery screen and bring the login
        // form back.
        alert.requireDialog().findViewById(R.id.dialog_btn_positive).performClick();
        TestApp.waitUntil("login form again", () -> TestApp.visible(auth.findViewById(R.id.auth_login)));
    }

    @Test
    public void unknownEmailShowsTheServersError() {
        AuthActivity auth = openRecovery();
        request(auth, "nobody@retail.example");

        List<String> texts = TestApp.screenTexts(auth);
        // The message text comes from the server's error reply and is shown under the app's
        // generic error title; no reset is recorded.
        assertTrue(texts.toString(), texts.contains("No account was found for nobody@retail.example."));
        assertTrue(texts.contains(auth.getString(R.string.error_title)));
        assertTrue(server.table("passwordResets").isEmpty());
    }

    private static AuthActivity openRecovery() {
        AuthActivity auth = TestApp.launch();
        TestApp.waitUntil("login form", () -> TestApp.visible(auth.findViewById(R.id.auth_forgot_password)));
        auth.findViewById(R.id.auth_forgot_password).performClick();
        // Both checks are needed because the fragment can be in the container before its view has
        // been created.
        TestApp.waitUntil("recovery screen", () -> screen(auth) instanceof PasswordRecoveryFragment
                && screen(auth).getView() != null);
        return auth;
    }

    /** Types the email, presses the button and returns the alert the app answers with. */
    private static DialogFragment request(AuthActivity auth, String email) {
        View form = screen(auth).requireView();
        ((EditText) form.findViewById(R.id.auth_email)).setText(email);
        form.findViewById(R.id.recovery_password).performClick();
        TestApp.waitUntil("answer alert", () -> {
            Fragment f = auth.getSupportFragmentManager().findFragmentByTag("info_dialog");
            // A non-null dialog means the dialog has been created, not merely that the fragment
            // was added.
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null;
        });
        // Gives the dialog's content time to be set before the caller reads the screen texts.
        TestApp.settle(100);
        return (DialogFragment) auth.getSupportFragmentManager().findFragmentByTag("info_dialog");
    }

    /**
     * The container holds whichever auth screen is current: the login form or the recovery form.
     */
    private static Fragment screen(AuthActivity auth) {
        return auth.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
