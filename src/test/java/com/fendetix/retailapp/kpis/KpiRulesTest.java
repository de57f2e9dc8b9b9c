/*
 * Robolectric tests for the KPI pages, each run against a local backend that setUp starts and
 * tearDown stops. Most tests edit the backend's tables first, then log in through KpiPages, so the
 * app loads the changed data and the pages are checked on screen. The formatting test calls the
 * ExtensionsKt functions directly, and one sort test drives a TableAdapter built in memory without
 * any screen. tearDown also empties the default Realm, so no test sees stored rows left by an
 * earlier one.
 */
package com.fendetix.retailapp.kpis;

import static com.fendetix.retailapp.kpis.KpiPages.chart;
import static com.fendetix.retailapp.kpis.KpiPages.rows;
import static com.fendetix.retailapp.kpis.KpiPages.swipeTo;
import static com.fendetix.retailapp.kpis.KpiPages.table;
import static com.fendetix.retailapp.kpis.KpiPages.texts;
import static com.fendetix.retailapp.kpis.KpiPagesTest.assertShows;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.util.Pair;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.ExtensionsKt;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.data.tables.data.TableRow;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.presentation.base.adapters.tableAdapter.TableAdapter;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import io.realm.Realm;

/**
 * The rules the KPI pages rest on: how money, numbers and percentages are written, the sign and
 * colour of growth, the order of table rows, and pages without data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class KpiRulesTest {

    /**
     * Set again for each test. Tests change its tables before login, because the app reads the
     * data only when it signs in.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
        // Deletes everything in the default Realm after each test, so the next login cannot reuse
        // data stored during this one.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
    }

    /** The stand-in's KPI row of the company for the latest report date. */
    private JsonObject companyKpis() {
        // Scans the kpis table for the row with _id 1 on the latest report date and returns that
        // same object, so tests can change it in place before login; if no row matches, the test
        // fails with an AssertionError.
        for (JsonObject row : server.table("kpis")) {
            if (row.get("_id").getAsInt() == 1 && row.get("_date").getAsString().equals("2025-06-02")) {
                return row;
            }
        }
        throw new AssertionError("no company KPIs");
    }

    @Test
    public void moneyNumbersAndPercentagesAreWrittenByMagnitude() {
        // numbers: two decimals below 10, one below 1000, then K, M, B with one decimal
        assertEquals("2.9", ExtensionsKt.toNumberString(2.88, 1, 2, false));
        assertEquals("46.3", ExtensionsKt.toNumberString(46.33, 1, 2, false));
        assertEquals("26.9K", ExtensionsKt.toNumberString(26900.0, 1, 2, false));
        assertEquals("4.0M", ExtensionsKt.toNumberString(4035000.0, 1, 2, false));
        assertEquals("1.5B", ExtensionsKt.toNumberString(1.5e9, 1, 2, false));
        // A negative value keeps its sign and is scaled by its size: -1234 becomes -1.2K.
        assertEquals("-1.2K", ExtensionsKt.toNumberString(-1234.0, 1, 2, false));
        // 0.5 is below 10, so it keeps two decimals, including the trailing zero.
        assertEquals("0.50", ExtensionsKt.toNumberString(0.5, 1, 2, false));
        // no decimals asked: no decimal point (charts' column labels)
        assertEquals("51K", ExtensionsKt.toNumberString(51110.0, 0, 1, false));
        // tables: thousands to the unit
        assertEquals("19.885K", ExtensionsKt.toNumberString(19885.0, 3, 3, true));
        // money: the symbol in front, whole units below 1000, halves rounded up
        assertEquals("$26.9K", ExtensionsKt.toMoneyString(26900.0, "$"));
        assertEquals("$46", ExtensionsKt.toMoneyString(46.33, "$"));
        // 46.33 is cut to whole units as $46, while 2.5 rounds up to $3.
        assertEquals("$3", ExtensionsKt.toMoneyString(2.5, "$"));
        assertEquals("MX$110.1K", ExtensionsKt.toMoneyString(110080.0, "MX$"));
        // 1500 rounds up at the thousands scale to 2K, with no decimal.
        assertEquals("2K", ExtensionsKt.toIntNumberString(1500.0));
        // percentages are already in percent: whole above 1, one decimal below
        assertEquals("13%", ExtensionsKt.toPercentString(12.5, 1));
        assertEquals("0.4%", ExtensionsKt.toPercentString(0.43, 1));
        // 0.96 is below 1 but comes out as 1%, not 1.0%.
        assertEquals("1%", ExtensionsKt.toPercentString(0.96, 1));
        assertEquals("-5%", ExtensionsKt.toPercentString(-4.9, 0));
        assertEquals("0%", ExtensionsKt.toPercentString(0.0, 0));
        assertEquals("3%", ExtensionsKt.toIntPercentString(2.5));
        // NaN is written as 0% rather than as an unreadable number.
        assertEquals("0%", ExtensionsKt.toIntPercentString(Double.NaN));
    }

    @Test
    public void growthAboveBudgetIsGreenAndBelowIsRed() {
        // the company's previous day beats its budget (27,438)
        companyKpis().getAsJsonArray("Currencies").get(0).getAsJsonObject().addProperty("Previous", 28800);
        MainActivityN main = KpiPages.login();

        // Growth is measured against the budget: (28800 - 27438) / 27438 is about 4.96%, which
        // shows as 5% in green.
        Fragment chart = chart(swipeTo(main, Page.WEEKLY_SALES));
        TextView growth = chart.requireView().findViewById(R.id.prevDayPercentValueTextView);
        assertEquals("5%", growth.getText().toString());
        assertEquals(Color.parseColor("#74cc8b"), growth.getCurrentTextColor());

        // a child below its budget, seen from its own screen
        KpiPages.openRow(main, table(swipeTo(main, Page.WEEKLY_SALES)), R.id.tableRecyclerView, "North Region");
        chart = chart(swipeTo(main, Page.WEEKLY_SALES));
        growth = chart.requireView().findViewById(R.id.prevDayPercentValueTextView);
        // North Region's own data puts it about 5% under budget, so the text carries a minus sign
        // and is red.
        assertEquals("-5%", growth.getText().toString());
        assertEquals(Color.RED, growth.getCurrentTextColor());
    }

    @Test
    public void tableRowsSortByTheTappedHeaderWithOneSharedDirection() {
        MainActivityN main = KpiPages.login();
        Fragment table = table(swipeTo(main, Page.CLASSIC_KPI));
        List<String> northFirst = asList("1 | North Region | 48 | 3 | 17", "2 | South Region | 44 | 3 | 16");
        List<String> southFirst = asList("2 | South Region | 44 | 3 | 16", "1 | North Region | 48 | 3 | 17");
        assertEquals(northFirst, rows(table));

        // VPT, highest first; again: lowest first
        table.requireView().findViewById(R.id.tableColumn2HeaderTextView).performClick();
        assertEquals(northFirst, rows(table));
        table.requireView().findViewById(R.id.tableColumn2HeaderTextView).performClick();
        assertEquals(southFirst, rows(table));
        // the name column flips the same direction: Z to A
        table.requireView().findViewById(R.id.tableColumn1HeaderTextView).performClick();
        assertEquals(southFirst, rows(table));
        table.requireView().findViewById(R.id.tableColumn1HeaderTextView).performClick();
        assertEquals(northFirst, rows(table));
    }

    @Test
    public void stockTurnShowsWithASingleBracket() {
        // Replaces Brackets in every reportInfo row with a one-element array before login, so the
        // stock turn page is built from a single bracket.
        JsonArray one = new JsonArray();
        one.add(20);
        server.table("reportInfo").forEach(info -> info.add("Brackets", one));
        MainActivityN main = KpiPages.login();
        assertShows(texts(chart(swipeTo(main, Page.STOCK_TURN))), "4.4", "61.2", "4.9", "Apparel", "4.1");
    }

    @Test
    public void tableSortComparesNumbersAsNumbersAndKeepsEachRowsPosition() {
        List<TableRow> data = new ArrayList<>();
        data.add(row(1, "Downtown Store", 9.0));
        data.add(row(2, "Harbor Store", 10.0));
        data.add(row(3, "Airport Store", 2.5));
        TableAdapter adapter = new TableAdapter(data, null, null);

        // Values compare as numbers: 2.5, 9.0, 10.0. Comparing the strings would put "10.0" first.
        adapter.sort(0, true);
        assertEquals(asList("3 Airport Store", "1 Downtown Store", "2 Harbor Store"), shown(adapter));
        adapter.sort(0, false);
        assertEquals(asList("2 Harbor Store", "1 Downtown Store", "3 Airport Store"), shown(adapter));
        // With -1 as the column, the expected order is A to Z by name, which here matches the
        // ascending order by value.
        adapter.sort(-1, true);
        assertEquals(asList("3 Airport Store", "1 Downtown Store", "2 Harbor Store"), shown(adapter));
        // the caller's list is left as it was
        assertEquals("Downtown Store", data.get(0).getEntityName().toString());
    }

    /**
     * Builds a row with one column whose pair holds the value's text and the value itself;
     * position is passed for both int arguments.
     */
    private static TableRow row(int position, String name, double value) {
        return new TableRow(Collections.singletonList(new Pair<>(String.valueOf(value), value)), position,
                new SpannableString(name), position);
    }

    private static List<String> shown(TableAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (TableRow r : adapter.getData()) {
            // Puts the position in front of the name, so the asserts show that a row keeps its own
            // position after it is sorted.
            out.add(r.getPosition() + " " + r.getEntityName());
        }
        return out;
    }

    @Test
    public void pagesWithoutDataShowNoRowsAndZeros() {
        // Empties the company's payments, categories and coverage and sets its previous-day budget
        // to 0, all before login.
        JsonObject company = companyKpis();
        company.add("Payments", new JsonArray());
        company.add("Categories", new JsonArray());
        company.add("Coverage", new JsonArray());
        company.getAsJsonArray("Currencies").get(0).getAsJsonObject().addProperty("PreviousBudget", 0);
        // the company's orders move to a day without a report
        server.table("orders").stream().filter(o -> o.get("entityID").getAsInt() == 1).forEach(o -> o.addProperty("_date", "2025-01-01"));
        MainActivityN main = KpiPages.login();

        // An empty list means the recycler built no rows at all for the empty payments array.
        assertEquals(asList(), rows(chart(swipeTo(main, Page.PAYMENT)), R.id.paymentsDataRecyclerView));
        assertEquals(asList(), rows(chart(swipeTo(main, Page.CATEGORIES)), R.id.categoriesDataRecyclerView));
        assertShows(texts(chart(swipeTo(main, Page.COVERAGE))), "0", "0", "days", "0", "6+", "days", "0 items");
        // no budget: no growth against it, rather than a division by zero
        assertShows(texts(chart(swipeTo(main, Page.WEEKLY_SALES))), "1 Jun", "0%", "$0.00", "26.1K");
        // no orders for the company: zero orders, and no growth against zero quotes
        assertShows(texts(chart(swipeTo(main, Page.BACKORDERS))), "Daily sales", "26.9K",
                "Daily Orders", "0.00", "0.0%", "Monthly Orders", "0.00", "0.0%");
    }
}
