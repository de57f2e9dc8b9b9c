/*
 * Tests the glossary list, its search and its detail card against a local backend. setUp logs in,
 * opens the glossary from the drawer and keeps the list fragment and its RecyclerView for every
 * test. search taps the toolbar action to reveal the search field, types the query and waits until
 * the adapter's item count changes. Lists are read as drawn rows through Drawer.rows, and the card
 * is read field by field.
 */
package com.fendetix.retailapp.glossary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.drawerscreens.Drawer;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.glossaryDetails.GlossaryDetailsFragment;
import com.fendetix.retailapp.presentation.glossaryList.GlossaryListFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The glossary (drawer KPIs > Glossary): the KPI definitions the backend's localization holds. */
@RunWith(RobolectricTestRunner.class)
public class GlossaryTest {

    private BackendServer server;
    private MainActivityN main;
    private GlossaryListFragment glossary;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        main = TestApp.login();
        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.GLOSSARY);
        glossary = TestApp.waitForScreen(main, GlossaryListFragment.class);
        list = glossary.requireView().findViewById(R.id.glossaryRecyclerView);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsTheKpisByNumber() {
        // The adapter holds all 31 entries but only drawn rows are read, so the order check looks
        // at just the first five.
        assertEquals(31, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Price per piece", "Value per ticket", "Pieces per ticket", "Conversion", "Daily sales"),
                Drawer.rows(list).subList(0, 5));
    }

    @Test
    public void searchKeepsTheKpisWhoseNameHasTheText() {
        // Upper case and a trailing space still match "Price per piece" and the other two, so the
        // filter compares without case and keeps the typed text whole, space included.
        search("PER ");
        assertEquals(Arrays.asList("Price per piece", "Value per ticket", "Pieces per ticket"), Drawer.rows(list));
    }

    @Test
    public void searchWithNoMatchLeavesNoEntries() {
        search("margin");
        // No match empties the adapter, so the wait in search ends because the count drops from 31
        // to 0.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(), Drawer.rows(list));
    }

    @Test
    public void cardShowsTheDefinitionWithItsNotesLaidOut() {
        // Child 1 is the second drawn row, "Value per ticket", so the card must show that KPI.
        list.getChildAt(1).performClick();
        GlossaryDetailsFragment card = TestApp.waitForScreen(main, GlossaryDetailsFragment.class);
        assertEquals("Value per ticket", text(card.requireView().findViewById(R.id.glossaryDetailsTitleTextView)));
        assertEquals("Value per ticket", text(card.requireView().findViewById(R.id.glossaryDetailsFullNameTextView)));
        assertEquals("Sales divided by tickets.", text(card.requireView().findViewById(R.id.glossaryDetailsDescriptionTextView)));
        // The notes are expected as one text with line breaks, exactly as the card's single notes
        // view holds them.
        assertEquals("Suggest a second item at the till.\nCompare stores of a similar size\n1 -",
                text(card.requireView().findViewById(R.id.glossaryDetailsNotesTextView)));
    }

    private void search(String query) {
        glossary.requireView().findViewById(R.id.toolbarActionBtnImageView).performClick();
        TextView field = glossary.requireView().findViewById(R.id.toolbarSearchAutoCompleteTextView);
        assertTrue(field.isShown());
        int before = list.getAdapter().getItemCount();
        field.setText(query);
        // The wait ends only on a change in count, so a query that keeps the count the same would
        // run until the wait times out.
        TestApp.waitUntil("filtered", () -> list.getAdapter().getItemCount() != before);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
