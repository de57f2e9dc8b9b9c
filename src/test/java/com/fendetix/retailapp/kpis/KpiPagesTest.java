/*
 * Checks each KPI page of the entity screen against the backend's sample figures. For each page it
 * reads the chart texts, the alert editor and actions overlay behind the chart's buttons, and the
 * table of child entities reached by swiping up. Every test logs in as the all-pages user, uses
 * KpiPages to swipe to a page and read its parts, and compares texts in drawn order with
 * assertShows or whole rows joined by " | ". A fresh backend serves each test, and tearDown also
 * clears the local Realm so that a column picked in one test does not change another test's
 * headers.
 */
package com.fendetix.retailapp.kpis;

import static com.fendetix.retailapp.kpis.KpiPages.actionsOverlay;
import static com.fendetix.retailapp.kpis.KpiPages.alertEditor;
import static com.fendetix.retailapp.kpis.KpiPages.chart;
import static com.fendetix.retailapp.kpis.KpiPages.headers;
import static com.fendetix.retailapp.kpis.KpiPages.rows;
import static com.fendetix.retailapp.kpis.KpiPages.swipeTo;
import static com.fendetix.retailapp.kpis.KpiPages.table;
import static com.fendetix.retailapp.kpis.KpiPages.text;
import static com.fendetix.retailapp.kpis.KpiPages.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.dataModel.KpiType;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.ui.viewPager.PageViewPager;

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
 * The KPI pages of the entity screen, reached from the app's start by paging: each page's chart
 * figures and its table of child entities for the company "Demo Retail Co." on 2 Jun 2025 (the
 * stand-in's sample data), its alert bell and its actions button. A tall screen lets every row
 * be drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class KpiPagesTest {

    /**
     * Name of the top entity in the sample data; the alert editor titles end with " - " followed
     * by this name.
     */
    private static final String COMPANY = "Demo Retail Co.";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
        // the Realm stand-in keeps its data for the life of the test process: a chosen table
        // column must not reach the next test
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
    }

    /** The texts appear on the page in this order (others may lie between them). */
    public static void assertShows(List<String> shown, String... expected) {
        // Walks shown once, left to right, and each expected text must come after the previous
        // match, so order matters but gaps are allowed. For example, shown [a, x, b] passes for
        // (a, b) but fails for (b, a): after b at index 2 no a is left.
        int at = 0;
        for (String e : expected) {
            while (at < shown.size() && !shown.get(at).equals(e)) {
                at++;
            }
            // The search ran off the end: the text is missing, or it appears only before the
            // previous match.
            if (at == shown.size()) {
                throw new AssertionError("\"" + e + "\" not shown (in order) in " + shown);
            }
            // Steps past the match so that a repeated expected text needs a later occurrence of
            // its own.
            at++;
        }
    }

    /**
     * Checks both chart buttons in one call: the bell's editor must show the title and current
     * value, and the actions overlay must carry the KPI's number.
     */
    private static void assertBellAndActions(MainActivityN main, Fragment chart, int bell, int actions,
                                             KpiType kpi, String editorTitle, String currentValue) {
        assertEquals(asList(editorTitle, currentValue), alertEditor(main, chart, bell));
        assertEquals(kpi.kpiNumber, actionsOverlay(main, chart, actions));
    }

    @Test
    public void ticketClassicSalesWeeklyAndPreviousWeekPages() {
        MainActivityN main = KpiPages.login();

        // Several pages are checked in one login, and swipeTo finds each page by ordinal, so the
        // order of the checks does not depend on the pager's order.
        EntityKpiPageFragment page = swipeTo(main, Page.TICKET_1);
        Fragment chart = chart(page);
        assertShows(texts(chart), "Goal", "35%", ": 33%", "33%", COMPANY, "Downtown Store", "1", "Sun", "2", "Mon");
        // On this page the editor title has nothing before the dash, unlike the daily sales editor
        // on the classic page.
        assertBellAndActions(main, chart, R.id.ticketsAlertBtnImageView, R.id.ticketsOptionsBtnImageView,
                KpiType.BOLETO, " - " + COMPANY, "33%");
        Fragment table = table(page);
        // The first header names the children's column, and the others are the value columns
        // shown.
        assertEquals(asList("Country", "Today", "14 d", "28 d"), headers(table));
        // Each row reads position | child name | values, in the order the rows are drawn.
        assertEquals(asList("1 | North Region | 32 | 34 | 32", "2 | South Region | 33 | 33 | 34"), rows(table));

        page = swipeTo(main, Page.CLASSIC_KPI);
        chart = chart(page);
        assertShows(texts(chart), "Daily sales", "26.9K", "$26.4K", "APS", "PY", "$25.3K", "Budget", "$28.0K",
                "Value per ticket", "46.3", "$46", "$45", "Tickets", "581",
                "Pieces per ticket", "2.9", "2.6", "2.8", "Pieces", "1672",
                "Price per piece", "16.8", "$17", "$16.4", "Like for like", "5%", "Growth YoY", "6%");
        assertBellAndActions(main, chart, R.id.dailySalesAlertBtnImageView, R.id.dailySalesOptionsBtnImageView,
                KpiType.TODAY, "Daily sales - " + COMPANY, "$26.9K");
        table = table(page);
        assertEquals(asList("Country", "VPT $", "PPT $", "PPP $"), headers(table));
        assertEquals(asList("1 | North Region | 48 | 3 | 17", "2 | South Region | 44 | 3 | 16"), rows(table));

        // SALES: the classic chart, and the accumulated sales table
        page = swipeTo(main, Page.SALES);
        // Only the first two texts are checked, since the chart repeats the classic page checked
        // above; this page differs in its table.
        assertShows(texts(chart(page)), "Daily sales", "26.9K");
        table = table(page);
        assertEquals(asList("Country", "Previous $", "MTD $", "YTD $"), headers(table));
        // Table figures keep three decimals with a K or M suffix, for example 19.885K and 3.075M,
        // while chart figures are shorter.
        assertEquals(asList("1 | North Region | 19.885K | 39.975K | 3.075M", "2 | South Region | 6.208K | 12.480K | 960.000K"),
                rows(table));

        page = swipeTo(main, Page.WEEKLY_SALES);
        chart = chart(page);
        // Texts holding \n come from a single view whose text spans two lines, such as a value and
        // its share of budget.
        assertShows(texts(chart), "1 Jun", "-5%", "$27.4K", "26.1K",
                "51K\n95%", "48K", "53.8K\n(193.7K)", "Week 24",
                "52K\n95%", "50K", "820.5K", "55.1K\n(833.9K)", "Month 24",
                "4M\n97%", "4M", "4.2M\n(10.0M)", "Year 24", "41%", "42%");
        // below budget: the previous day's growth is red
        assertEquals(Color.RED, ((TextView) chart.requireView().findViewById(R.id.prevDayPercentValueTextView)).getCurrentTextColor());
        assertBellAndActions(main, chart, R.id.prevDayAlertBtnImageView, R.id.prevDayOptionsBtnImageView,
                KpiType.TODAY_SALES, " - " + COMPANY, "$26.1K");
        // The weekly page's table matches the SALES page's table; it is read again through this
        // page's own table part.
        assertEquals(asList("1 | North Region | 19.885K | 39.975K | 3.075M", "2 | South Region | 6.208K | 12.480K | 960.000K"),
                rows(table(page)));

        page = swipeTo(main, Page.PW_SALES);
        chart = chart(page);
        assertShows(texts(chart), "182.9K\n96%", "174.9K", "191.0K",
                "24.2K", "23.1K", "26", "Mon", "29.1K", "28.0K", "01", "Sun");
        assertBellAndActions(main, chart, R.id.previousWeekYearSalesAlertBtnImageView, R.id.previousWeekYearSalesOptionsBtnImageView,
                KpiType.PREVIOUS_WEEK_SALES_VS_BUDGET, "Previous week vs budget - " + COMPANY, "$191.0K");
        assertEquals(asList("Country", "PW $", "PY $", "Budget $"), headers(table(page)));
        assertEquals(asList("1 | North Region | 139.400K | 133.250K | 145.550K", "2 | South Region | 43.520K | 41.600K | 45.440K"),
                rows(table(page)));
    }

    @Test
    public void rollingCategoriesConversionPaymentAndSalePages() {
        MainActivityN main = KpiPages.login();

        EntityKpiPageFragment page = swipeTo(main, Page.ROLLING);
        Fragment chart = chart(page);
        // Negatives read "-4%" and positives "+ 2%" with a space, so the expected strings keep
        // exactly that form.
        assertShows(texts(chart), "Jun", "-0%", "Jul", "-4%", "Aug", "+ 2%", "Sep", "+ 2%", "Oct", "+ 1%", "Nov", "-4%", "3%", "2%");
        // This editor shows "n/a" as the current value, as do the other list-based charts below.
        assertBellAndActions(main, chart, R.id.rollingSalesAlertBtnImageView, R.id.rollingSalesOptionsBtnImageView,
                KpiType.ROLLING_SALES_KPI, "Rolling sales - " + COMPANY, "n/a");
        assertEquals(asList("Country", "RR", "Sales LM $", "Budget LM $"), headers(table(page)));
        assertEquals(asList("1 | North Region | 3% | 1.845K | 688.800K", "2 | South Region | 2% | 576 | 215.040K"),
                rows(table(page)));

        page = swipeTo(main, Page.CATEGORIES);
        chart = chart(page);
        // Categories are compared as whole drawn rows with assertEquals, so each row and their
        // order must match exactly.
        assertEquals(asList("Apparel | 40% | 38%", "Shoes | 27% | 26%", "Accessories | 21% | 20%", "Home | 7% | 6%", "Others | 3% | 5%"),
                rows(chart, R.id.categoriesDataRecyclerView));
        assertBellAndActions(main, chart, R.id.categoriesAlertBtnImageView, R.id.categoriesOptionsBtnImageView,
                KpiType.SALES_BY_CATEGORY_KPI, "Sales by category - " + COMPANY, "n/a");
        // the "Others" row opens the popup of all its categories
        androidx.recyclerview.widget.RecyclerView categories = chart.requireView().findViewById(R.id.categoriesDataRecyclerView);
        // Index 4 is the fifth drawn row, "Others", in the list just checked.
        categories.getChildAt(4).performClick();
        TestApp.waitUntil("all categories", () -> main.getSupportFragmentManager().findFragmentByTag("AllCategoriesFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("AllCategoriesFragment").getView() != null);
        Fragment all = main.getSupportFragmentManager().findFragmentByTag("AllCategoriesFragment");
        assertEquals(asList("1 | Gift cards | 2% | 3%", "2 | Services | 1% | 2%"), rows(all, R.id.allCategoriesTableRecyclerView));
        // Back closes the popup, and the wait makes sure it is gone before the page's table is
        // read.
        main.onBackPressed();
        TestApp.waitUntil("popup closed", () -> main.getSupportFragmentManager().findFragmentByTag("AllCategoriesFragment") == null);
        assertEquals(asList("Country", "1st", "2nd", "3rd"), headers(table(page)));
        assertEquals(asList("1 | North Region | Ap 40% | Sh 27% | Ac 21%", "2 | South Region | Ap 40% | Sh 27% | Ac 21%"),
                rows(table(page)));

        page = swipeTo(main, Page.CONVERSION);
        chart = chart(page);
        // The current and previous day blocks are both checked, and "23%" appears twice, so
        // assertShows needs two separate matches.
        assertShows(texts(chart), "Hourly sales and visits 2 Jun", "12AM", "23%", "$112", "9AM", "23%", "$202", "33 tickets", "143 visits",
                "Hourly sales 1 Jun", "12AM", "22%", "$109", "31 tickets", "135 visits");
        assertBellAndActions(main, chart, R.id.conversionBottomAlertBtnImageView, R.id.conversionBottomOptionsBtnImageView,
                KpiType.SALES_VISITS_PER_HOUR_KPI, "Hourly sales - " + COMPANY, "n/a");
        assertEquals(asList("Country", "Max $", "Min $"), headers(table(page)));
        assertEquals(asList("1 | North Region | 205 | 85", "2 | South Region | 64 | 27"), rows(table(page)));

        page = swipeTo(main, Page.PAYMENT);
        chart = chart(page);
        assertEquals(asList("Cash | 49%", "1 month | 28%", "2 months | 12%", "3 months | 7%"), rows(chart, R.id.paymentsDataRecyclerView));
        assertBellAndActions(main, chart, R.id.paymentsAlertBtnImageView, R.id.paymentsOptionsBtnImageView,
                KpiType.PAYMENT_TERMS_KPI, "Payment terms - " + COMPANY, "n/a");
        assertEquals(asList("Country", "Cash", "1 M", "2 M"), headers(table(page)));
        assertEquals(asList("1 | North Region | 47% | 28% | 12%", "2 | South Region | 52% | 28% | 12%"), rows(table(page)));

        // SALE: the classic chart, and the promotion / lost sales shares
        page = swipeTo(main, Page.SALE);
        assertShows(texts(chart(page)), "Daily sales", "26.9K");
        assertEquals(asList("Country", "SE", "LS"), headers(table(page)));
        assertEquals(asList("1 | North Region | 6% | 2%", "2 | South Region | 6% | 2%"), rows(table(page)));
    }

    @Test
    public void bestSellersSlowMoversStockTurnAndCoveragePages() {
        MainActivityN main = KpiPages.login();

        EntityKpiPageFragment page = swipeTo(main, Page.BEST_SELLERS);
        Fragment chart = chart(page);
        assertShows(texts(chart), "+20", "+50", "+100", "44%", "5.4K", "26.9K Total", "40%", "10.0K", "52.5K Total",
                "40%", "726.3K", "4.0M Total");
        assertBellAndActions(main, chart, R.id.bssmTopAlertBtnImageView, R.id.bssmTopOptionsBtnImageView,
                KpiType.YESTERDAY_TOP_50, "Top 50 day - " + COMPANY, "44%");
        // the second bracket's tab
        chart.requireView().findViewById(R.id.bssmSecondTabRadioButton).performClick();
        TestApp.settle(50);
        // The same chart fragment now shows the second bracket's figures, and its actions button
        // reports YESTERDAY_TOP_100 instead of the 50 bracket's KPI.
        assertShows(texts(chart), "59%", "7.3K", "26.9K Total", "54%", "13.5K", "53%", "980.5K");
        assertEquals(KpiType.YESTERDAY_TOP_100.kpiNumber, actionsOverlay(main, chart, R.id.bssmTopOptionsBtnImageView));
        assertEquals(asList("Country", "D", "MTD", "YTD"), headers(table(page)));
        assertEquals(asList("1 | North Region | 43% | 41% | 40%", "2 | South Region | 42% | 41% | 40%"), rows(table(page)));

        page = swipeTo(main, Page.SLOW_MOVERS);
        chart = chart(page);
        // Slow movers reuse the best-sellers layout, so the same bell and options ids apply here.
        assertShows(texts(chart), "-20", "-50", "-100", "6%", "1.3K", "26.9K Total", "7%", "3.1K", "7%", "282.5K");
        assertBellAndActions(main, chart, R.id.bssmTopAlertBtnImageView, R.id.bssmTopOptionsBtnImageView,
                KpiType.YESTERDAY_BOTTOM_50, "Bottom 50 day - " + COMPANY, "6%");
        assertEquals(asList("Country", "D", "MTD", "YTD"), headers(table(page)));
        assertEquals(asList("1 | North Region | 7% | 7% | 7%", "2 | South Region | 7% | 7% | 7%"), rows(table(page)));

        page = swipeTo(main, Page.STOCK_TURN);
        chart = chart(page);
        assertShows(texts(chart), "4.4", "Top 50", "61.2", "Bottom 50", "4.9",
                "Apparel", "4.1", "Shoes", "3.2", "Accessories", "5.6", "Home", "2.4");
        assertBellAndActions(main, chart, R.id.stockTurnCompleteAlertBtnImageView, R.id.stockTurnCompleteOptionsBtnImageView,
                KpiType.TOTAL_TURN_OVER_KPI, "Stock turn - " + COMPANY, "4.4");
        assertEquals(asList("Country", "TTO", "Top 50", "Bottom 50"), headers(table(page)));
        assertEquals(asList("1 | North Region | 3.980 | 62.680 | 4.310", "2 | South Region | 4.320 | 61.750 | 4.630"),
                rows(table(page)));

        page = swipeTo(main, Page.COVERAGE);
        chart = chart(page);
        // Each bucket reads count, day number and unit; the unit reads "day" for 1 and "days"
        // otherwise, and the last bucket is "6+".
        assertShows(texts(chart), "27", "0", "days", "54", "1", "day", "81", "2", "days", "148", "6+", "days", "675 items");
        // This chart shares the ticket page's button ids, and its editor's current value reads
        // "675%".
        assertBellAndActions(main, chart, R.id.ticketsAlertBtnImageView, R.id.ticketsOptionsBtnImageView,
                KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI, "Coverage - " + COMPANY, "675%");
        assertEquals(asList("Country", "0 Cov.", "1 Cov.", "2 Cov."), headers(table(page)));
        assertEquals(asList("1 | North Region | 27 | 54 | 81", "2 | South Region | 27 | 54 | 81"), rows(table(page)));
    }

    @Test
    public void rankingOrdersAndGrossProfitPages() {
        MainActivityN main = KpiPages.login();

        EntityKpiPageFragment page = swipeTo(main, Page.RANKING_SCREEN);
        Fragment chart = chart(page);
        assertShows(texts(chart), "1", "Downtown Store", "12.000K", "2", "Harbor Store", "8.500K", "3", "Valley Store", "6.400K");
        // The ranking chart holds its own list of stores with three figures each, while the table
        // part below lists only the child regions.
        assertEquals(asList("1 | Downtown Store | 12.000K | 23.400K | 1.800M", "2 | Harbor Store | 8.500K | 16.575K | 1.275M",
                "3 | Valley Store | 6.400K | 12.480K | 960.000K"), rows(chart, R.id.rankingTableRowRecyclerView));
        // the generic child-entities table: the children's names only
        Fragment table = table(page);
        assertEquals("Ranking", text(table, R.id.tableTitleTextView));
        assertEquals(asList("1 | North Region", "2 | South Region"), rows(table));

        page = swipeTo(main, Page.BACKORDERS);
        chart = chart(page);
        // The chart stacks six blocks, and each block's headline and comparison figures are
        // checked in drawn order.
        assertShows(texts(chart), "Daily sales", "26.9K", "$26.4K", "$25.3K", "$28.0K",
                "Monthly Sales", "52.5K", "$26.1K", "$49.8K", "$55.1K",
                "Daily Orders", "8.1K", "-40%", "$7.3K", "$13.5K",
                "Monthly Orders", "15.6K", "-47%", "$14.8K", "$29.6K",
                "Daily Backorders", "1.6K", "-80%", "$1.9K",
                "Accumulated Backorder", "3.2K", "-79%", "$3.5K");
        // Backorders reuses the daily sales actions button, so the overlay reports the TODAY KPI.
        assertEquals(KpiType.TODAY.kpiNumber, actionsOverlay(main, chart, R.id.dailySalesOptionsBtnImageView));
        table = table(page);
        assertEquals(asList("Country", "Vta D", "Vta M", "Ped D"), headers(table));
        assertEquals(asList("1 | North Region | 20.500K | 39.975K | 6.150K", "2 | South Region | 6.400K | 12.480K | 1.920K"),
                rows(table));

        page = swipeTo(main, Page.GROSS_PROFIT);
        chart = chart(page);
        assertShows(texts(chart), "$11.3K", "42%", "51.1K\n95%", "21.5K\n42%", "53.8K\n(193.7K)",
                "52.5K\n95%", "22.1K\n42%", "55.1K\n(833.9K)", "4.0M\n97%", "1.7M\n42%", "4.2M\n(10.0M)");
        assertEquals(KpiType.GROSS_DAILY_MARGIN.kpiNumber, actionsOverlay(main, chart, R.id.grossDailyMarginOptionsBtnImageView));
        table = table(page);
        // Unlike the ranking table, this table carries its own title as well as value columns.
        assertEquals("Gross Profit", text(table, R.id.tableTitleTextView));
        assertEquals(asList("Country", "MB Dia", "MB Sem", "MB Mes"), headers(table));
        assertEquals(asList("1 | North Region | 8.610K | 16.400K | 16.810K", "2 | South Region | 2.688K | 5.120K | 5.248K"),
                rows(table));
    }

    @Test
    public void rankingSortedByAColumnShowsAgainAfterSwipingAwayAndBack() {
        MainActivityN main = KpiPages.login();
        Fragment chart = chart(swipeTo(main, Page.RANKING_SCREEN));
        // Tapping the first column header sorts the ranking by that column; the later check shows
        // the order survives leaving the page and coming back.
        chart.requireView().findViewById(R.id.rankingColumn1TextView).performClick();
        TestApp.settle(100);

        // Another page is shown first so that the ranking page's chart is looked up afresh
        // afterwards.
        swipeTo(main, Page.CLASSIC_KPI);
        chart = chart(swipeTo(main, Page.RANKING_SCREEN));
        // Harbor Store's figure is left out: the check needs only the store order and the first
        // and last figures.
        assertShows(texts(chart), "1", "Downtown Store", "12.000K", "2", "Harbor Store", "3", "Valley Store", "6.400K");
    }

    @Test
    public void overviewScoreAndBudgetScreensFromTheDrawer() {
        MainActivityN main = KpiPages.login();

        // The drawer's Overview item shows an entity screen whose pager includes SCORE_RETAIL,
        // which swipeTo finds by ordinal.
        TestApp.tapMenu(main, MenuItem.OVERVIEW);
        EntityKpiPageFragment page = swipeTo(main, Page.SCORE_RETAIL);
        Fragment chart = chart(page);
        assertShows(texts(chart), "Goal", "85", ": 78", "79", COMPANY, "Downtown Store", "1", "Sun", "2", "Mon");
        // The score chart's bell and actions match the ticket page's, including the "33%" current
        // value.
        assertBellAndActions(main, chart, R.id.ticketsAlertBtnImageView, R.id.ticketsOptionsBtnImageView,
                KpiType.BOLETO, " - " + COMPANY, "33%");
        assertEquals(asList("1 | North Region | 72 | 83 | 83", "2 | South Region | 73 | 77 | 77"), rows(table(page)));

        TestApp.tapMenu(main, MenuItem.BUDGET);
        page = swipeTo(main, Page.BUDGET);
        chart = chart(page);
        assertShows(texts(chart), "1 Jun", "-5%", "$27.4K", "26.1K", "51K\n95%", "52K\n95%", "4M\n97%", "41%", "42%");
        assertBellAndActions(main, chart, R.id.prevDayAlertBtnImageView, R.id.prevDayOptionsBtnImageView,
                KpiType.TODAY_SALES, " - " + COMPANY, "$26.1K");
        assertEquals(asList("1 | North Region | 19.885K | 39.975K | 3.075M", "2 | South Region | 6.208K | 12.480K | 960.000K"),
                rows(table(page)));
    }

    @Test
    public void childRowsOpenTheirEntityAndRankingShowsOnlyForAnEntityWithStores() {
        MainActivityN main = KpiPages.login();
        // The company's screen has stores below it, so a Ranking tab is offered.
        assertTrue(KpiPages.pageTitles(main).contains("Ranking"));

        // After North Region opens, both the ranking chart and the table list only that region's
        // two stores.
        KpiPages.openRow(main, table(swipeTo(main, Page.RANKING_SCREEN)), R.id.tableRecyclerView, "North Region");
        EntityKpiPageFragment page = swipeTo(main, Page.RANKING_SCREEN);
        assertEquals(asList("1 | Downtown Store | 12.000K | 23.400K | 1.800M", "2 | Harbor Store | 8.500K | 16.575K | 1.275M"),
                rows(chart(page), R.id.rankingTableRowRecyclerView));
        assertEquals(asList("1 | Downtown Store", "2 | Harbor Store"), rows(table(page)));

        KpiPages.openRow(main, table(page), R.id.tableRecyclerView, "Downtown Store");
        // a store has no stores below it: no ranking page, and no table to swipe up to
        assertFalse(KpiPages.pageTitles(main).contains("Ranking"));
        // Without Ranking, the store's pager has 16 pages.
        assertEquals(16, KpiPages.pageTitles(main).size());
        page = swipeTo(main, Page.CLASSIC_KPI);
        assertFalse(((PageViewPager) page.requireView().findViewById(R.id.entityKpiPageViewPager)).isPagingEnabled());
        // a store's daily sales show its ranking among the stores
        assertShows(texts(chart(page)), "Daily sales", "12.0K", "$11.8K", "$11.3K", "Ranking", "1/3", "$12.5K");
    }

    @Test
    public void tableColumnChoiceIsKept() {
        MainActivityN main = KpiPages.login();
        Fragment table = table(swipeTo(main, Page.CLASSIC_KPI));

        // Replaces the second value column with "YoY $"; that column now shows percentages while
        // the other columns keep their values.
        KpiPages.pickColumn(table, R.id.tableColumn2HeaderTextView, "YoY $");
        assertEquals(asList("Country", "YoY $", "PPT $", "PPP $"), headers(table));
        // Only the picked column differs from the classic table checked earlier: 48 became 6%.
        assertEquals(asList("1 | North Region | 6% | 3 | 17", "2 | South Region | 6% | 3 | 16"), rows(table));

        // another entity's table of the same page keeps the choice
        KpiPages.openRow(main, table, R.id.tableRecyclerView, "North Region");
        // The choice holds for the same page on another entity's screen; the Realm cleanup in
        // tearDown keeps it out of other tests.
        table = table(swipeTo(main, Page.CLASSIC_KPI));
        assertEquals(asList("Country", "YoY $", "PPT $", "PPP $"), headers(table));
        // The values belong to the stores, for example PPP 18 and 17, while YoY stays at 6%.
        assertEquals(asList("1 | Downtown Store | 6% | 3 | 18", "2 | Harbor Store | 6% | 3 | 17"), rows(table));
    }

    @Test
    public void currencySwitchChangesTheFiguresCurrency() {
        MainActivityN main = KpiPages.login();
        // Goes down from the company to South Region and then to Valley Store, whose figures are
        // checked before and after the currency switch.
        KpiPages.openRow(main, table(swipeTo(main, Page.CLASSIC_KPI)), R.id.tableRecyclerView, "South Region");
        KpiPages.openRow(main, table(swipeTo(main, Page.CLASSIC_KPI)), R.id.tableRecyclerView, "Valley Store");
        Fragment chart = chart(swipeTo(main, Page.CLASSIC_KPI));
        // Before the switch the currency is "$", drawn both as a separate symbol text and as a
        // prefix on figures.
        assertShows(texts(chart), "Daily sales", "$", "6.4K", "$6.3K", "$6.0K", "Value per ticket", "$", "44.4");

        KpiPages.switchToLocalCurrency(main, "MXN");
        // After the switch the same figures read in MX$ and change value: 6.4K becomes 110.1K and
        // a value per ticket of 44.4 becomes 764.0.
        assertShows(texts(chart), "Daily sales", "MX$", "110.1K", "MX$107.9K", "MX$103.5K", "Value per ticket", "MX$", "764.0");
    }
}
