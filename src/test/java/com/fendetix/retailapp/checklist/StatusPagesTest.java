/*
 * Opens each of the six status pages through Checklists.statusPage and checks the texts of its
 * chart and then of its table against figures from the server's data. chart stores the opened page
 * in a field and table reuses it, so within a test chart must run before table. Every assertion
 * goes through showsInOrder, which needs the listed texts to appear next to each other in view
 * order; that is what ties each label to its values.
 */
package com.fendetix.retailapp.checklist;

import static com.fendetix.retailapp.checklist.Checklists.showsInOrder;
import static org.junit.Assert.assertTrue;

import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The status screen (drawer: Checklist > Status) of the company: each page with its table, from
 * the stand-in's tickets, completed checklists and performance data.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusPagesTest {

    private BackendServer server;
    private MainActivityN main;

    @Before
    public void setUp() throws Exception {
        // A new server and login per test, since JUnit makes a new instance of this class for each
        // test.
        server = TestApp.startBackend();
        main = Checklists.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Set by chart and read by table; it is null until chart runs in the current test.
     */
    private EntityKpiPageFragment page;

    /** Opens the page and returns the texts of its chart. */
    private List<String> chart(Page which) {
        // Item 0 of the page's vertical pager is the chart; pageItem moves there if needed and
        // waits for both child fragments before returning its view.
        page = Checklists.statusPage(main, which);
        return TestApp.texts(Checklists.pageItem(page, 0));
    }

    /** Swipes the open page up to its table and returns the table's texts. */
    private List<String> table() {
        // Item 1 is the table; called before chart, page is still null and requireView throws
        // NullPointerException.
        return TestApp.texts(Checklists.pageItem(page, 1));
    }

    @Test
    public void statusPageCountsTicketsAndCompletedChecklists() {
        List<String> chart = chart(Page.STATUS);
        // one open ticket of each level in the company; 2 completed checklists at 80% and 67%
        assertTrue(chart.toString(), showsInOrder(chart, "Critical", "1", "Urgent", "1", "Delayed", "1", "On time", "1"));
        // Two 74% values followed by 2, the number of completed checklists.
        assertTrue(chart.toString(), showsInOrder(chart, "74%", "74%", "2"));
        List<String> table = table();
        // Each region row is its name followed by its numbers in column order.
        assertTrue(table.toString(), showsInOrder(table, "North Region", "1", "0", "1"));
        assertTrue(table.toString(), showsInOrder(table, "South Region", "0", "1", "0"));
    }

    @Test
    public void averageTimePageShowsHoursPerLevel() {
        List<String> chart = chart(Page.STATUS_AVERAGE_TIME);
        // For each level the chart shows the hours with an h suffix, then the bare number, then
        // the Company label.
        assertTrue(chart.toString(), showsInOrder(chart, "Critical", "2.1 h", "2.1", "Company"));
        assertTrue(chart.toString(), showsInOrder(chart, "On time", "25.4 h", "25.4", "Company"));
        List<String> table = table();
        assertTrue(table.toString(), showsInOrder(table, "North Region", "3", "6", "17"));
    }

    @Test
    public void areaTimePageRanksAreasByClosingHours() {
        List<String> chart = chart(Page.STATUS_AREA_TIME);
        // the closed Entrance ticket took 6.5 hours from report to closing
        assertTrue(chart.toString(), showsInOrder(chart, "1", "Entrance", "6.5", "6.5"));
        List<String> table = table();
        // The ranking column puts the rank before each region name, so North Region ranks first
        // here.
        assertTrue(table.toString(), showsInOrder(table, "1", "North Region", "2", "South Region"));
    }

    @Test
    public void dailyEscalationsPageShowsEntityAgainstCompany() {
        List<String> chart = chart(Page.STATUS_DAILY_SCALATIONS);
        // Percent values are whole numbers with a % sign, the same value twice before the Company
        // label.
        assertTrue(chart.toString(), showsInOrder(chart, "Critical", "1%", "1%", "Company"));
        assertTrue(chart.toString(), showsInOrder(chart, "On time", "8%", "8%", "Company"));
        List<String> table = table();
        assertTrue(table.toString(), showsInOrder(table, "North Region", "1%", "3%", "4%"));
    }

    @Test
    public void repetitionsPageRanksAreasByTickets() {
        List<String> chart = chart(Page.STATUS_REPETITIONS);
        // Sales floor has two tickets, the other areas one
        assertTrue(chart.toString(), showsInOrder(chart, "1", "Sales floor", "2.0", "2.0"));
        List<String> table = table();
        assertTrue(table.toString(), showsInOrder(table, "1", "North Region", "2", "South Region"));
    }

    @Test
    public void completeAnswersPageShowsLevelAndRanking() {
        List<String> chart = chart(Page.STATUS_COMPLETE_ANSWERS_LEVEL);
        assertTrue(chart.toString(), showsInOrder(chart, "61%", "Company", "74%"));
        List<String> table = table();
        assertTrue(table.toString(), showsInOrder(table, "1", "North Region", "2", "South Region"));
    }
}
