/*
 * Each test runs against a fresh local backend and a logged-in MainActivityN, both made in setUp,
 * and the backend is stopped in tearDown. A test opens a drawer entry through TestApp, waits until
 * a StubFragment is on screen, and reads its text views through the text helper. The Mystery
 * Shopper test also clicks the e-mail view and checks the intent the activity started.
 */
package com.fendetix.retailapp.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.drawerscreens.Drawer;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.stub.StubFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The stub screen: Mystery Shopper, and the checklist entries of a customer without checklists. */
@RunWith(RobolectricTestRunner.class)
public class StubScreenTest {

    private BackendServer server;
    private MainActivityN main;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        main = TestApp.login();
    }

    @After
    public void tearDown() {
        // setUp starts a new backend for every test, so each one must be stopped here.
        server.stop();
    }

    @Test
    public void mysteryShopperShowsTheStubWithItsContacts() {
        TestApp.tapMenu(main, MenuItem.MYSTERY_SHOPPER);
        StubFragment stub = TestApp.waitForScreen(main, StubFragment.class);
        assertEquals(main.getString(R.string.main_menu_mystery_shopper), text(stub, R.id.stubTitleTextView));
        assertEquals(main.getString(R.string.stub_mistery_shopper_msg), text(stub, R.id.stubMessageTextView));

        stub.requireView().findViewById(R.id.stubEmail).performClick();
        // Robolectric returns null when no activity was started, so a missing click handler fails
        // at the next line.
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:" + main.getString(R.string.support_email), mail.getDataString());
    }

    /** The sample customer's type (1) lacks the checklist bit (4), so both entries show the checklist stub. */
    @Test
    public void checklistEntriesOfACustomerWithoutChecklistsShowTheChecklistStub() {
        // Each pass taps its entry and waits for the stub again, so both entries are checked
        // separately.
        for (SubMenuItem entry : new SubMenuItem[]{SubMenuItem.STATUS, SubMenuItem.CHECKLIST}) {
            TestApp.tapSubmenu(main, MenuItem.CHECKLIST, entry);
            StubFragment stub = TestApp.waitForScreen(main, StubFragment.class);
            // isShown is false when the view or any ancestor is hidden, unlike the Mystery Shopper
            // stub, whose title is filled in.
            assertFalse(stub.requireView().findViewById(R.id.stubTitleTextView).isShown());
            assertEquals(main.getString(R.string.stub_checklist_msg), text(stub, R.id.stubMessageTextView));
        }
    }

    private static String text(StubFragment stub, int id) {
        // requireView throws if the fragment has no view yet, and the cast fails if the id is not
        // a TextView.
        return ((TextView) stub.requireView().findViewById(id)).getText().toString();
    }
}
