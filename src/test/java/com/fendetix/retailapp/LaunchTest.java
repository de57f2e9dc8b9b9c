package com.fendetix.retailapp;

import static org.junit.Assert.assertTrue;

import com.fendetix.retailapp.ui.activities.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheLoginForm() {
        AuthActivity auth = TestApp.launch();
        TestApp.waitUntil("login form", () -> TestApp.visible(auth.findViewById(R.id.auth_login)));
        assertTrue(TestApp.visible(auth.findViewById(R.id.auth_email)));
        assertTrue(TestApp.visible(auth.findViewById(R.id.auth_password)));
    }
}
