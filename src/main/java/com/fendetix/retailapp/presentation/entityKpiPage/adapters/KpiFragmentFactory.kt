/*
 * Turns a position, which is the ordinal of a Page, into the fragment for that page's KPI view or
 * its table view. Each public method calls its private creator, then attaches a fresh Bundle
 * carrying the position under BaseKpiFragment.KEY_POSITION. Both creators look the position up
 * with Page.values()[position]. A negative position, or one past the last Page, throws
 * ArrayIndexOutOfBoundsException. Pages that are not listed in a mapping fall back to a default
 * fragment.
 */
package com.fendetix.retailapp.presentation.entityKpiPage.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.checklist.checklist.ChecklistFragment
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.BestSellersSlowMoversKpiFragment
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers.BestSellersTableFragment
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers.SlowMoversTableFragment
import com.fendetix.retailapp.presentation.kpis.categories.CategoriesKpiFragment
import com.fendetix.retailapp.presentation.kpis.categories.table.CategoriesTableFragment
import com.fendetix.retailapp.presentation.kpis.childEntitiesTable.ChildEntitiesTableFragment
import com.fendetix.retailapp.presentation.kpis.classicKpi.ClassicKpiFragment
import com.fendetix.retailapp.presentation.kpis.classicKpi.table.ClassicKpiTableFragment
import com.fendetix.retailapp.presentation.kpis.conversion.ConversionKpiFragment
import com.fendetix.retailapp.presentation.kpis.conversion.table.ConversionTableFragment
import com.fendetix.retailapp.presentation.kpis.coverage.CoverageKpiFragment
import com.fendetix.retailapp.presentation.kpis.coverage.table.CoverageTableFragment
import com.fendetix.retailapp.presentation.kpis.grossProfit.GrossProfitKpiFragment
import com.fendetix.retailapp.presentation.kpis.grossProfit.table.GrossProfitTableFragment
import com.fendetix.retailapp.presentation.kpis.orders.OrdersKpiFragment
import com.fendetix.retailapp.presentation.kpis.orders.table.OrdersTableFragment
import com.fendetix.retailapp.presentation.kpis.payment.PaymentKpiFragment
import com.fendetix.retailapp.presentation.kpis.payment.table.PaymentTableFragment
import com.fendetix.retailapp.presentation.kpis.previousWeek.PreviousWeekSalesKpiFragment
import com.fendetix.retailapp.presentation.kpis.previousWeek.table.PreviousWeekTableFragment
import com.fendetix.retailapp.presentation.kpis.ranking.RankingFragment
import com.fendetix.retailapp.presentation.kpis.rolling.RollingKpiFragment
import com.fendetix.retailapp.presentation.kpis.rolling.table.RollingTableFragment
import com.fendetix.retailapp.presentation.kpis.sale.table.SaleTableFragment
import com.fendetix.retailapp.presentation.kpis.sales.table.SalesTableFragment
import com.fendetix.retailapp.presentation.kpis.stockTurn.StockTurnKpiFragment
import com.fendetix.retailapp.presentation.kpis.stockTurn.table.StockTurnTableFragment
import com.fendetix.retailapp.presentation.kpis.ticket.TicketKpiFragment
import com.fendetix.retailapp.presentation.kpis.ticket.table.TicketTableFragment
import com.fendetix.retailapp.presentation.kpis.weeklySales.WeeklySalesKpiFragment
import com.fendetix.retailapp.presentation.overview.dashboard.DashboardFragment
import com.fendetix.retailapp.presentation.overview.score.ScoreFragment
import com.fendetix.retailapp.presentation.overview.scoreTable.ScoreTableFragment
import com.fendetix.retailapp.presentation.status.pages.areaTime.AreaTimeFragment
import com.fendetix.retailapp.presentation.status.pages.averageTime.AverageTimeFragment
import com.fendetix.retailapp.presentation.status.pages.averageTime.table.AverageTimeTableFragment
import com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel.CompleteAnswersLevelFragment
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.DailyEscalationFragment
import com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table.DailyEscalationsTableFragment
import com.fendetix.retailapp.presentation.status.pages.repetitions.RepetitionsFragment
import com.fendetix.retailapp.presentation.status.pages.scoreRetailapp.ScoreRetailappFragment
import com.fendetix.retailapp.presentation.status.pages.status.StatusFragment
import com.fendetix.retailapp.presentation.status.pages.status.table.StatusTableFragment

/**
 * Stateless singleton, so every call builds new fragment and Bundle instances.
 */
object KpiFragmentFactory {
    /**
     * Position must be a Page ordinal. Example: Page.BEST_SELLERS.ordinal gives a
     * BestSellersSlowMoversKpiFragment whose Bundle has KEY_POSITION and is_best_sellers = true.
     */
    fun getKpiFragment(position: Int): BaseKpiFragment {
        val fragment = createKpiFragment(position)
        val bundle = Bundle()
        bundle.putInt(BaseKpiFragment.KEY_POSITION, position)

        // BEST_SELLERS and SLOW_MOVERS both map to BestSellersSlowMoversKpiFragment, so this flag
        // is the only argument that tells the two apart (true for best sellers, false for slow
        // movers). Every other page gets no such key.
        if (position == Page.BEST_SELLERS.ordinal || position == Page.SLOW_MOVERS.ordinal) {
            bundle.putBoolean("is_best_sellers", position == Page.BEST_SELLERS.ordinal)
        }

        // The Bundle is attached after the fragment is built, so the fragment can read the
        // position from its arguments once it is created.
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Table counterpart of getKpiFragment. It attaches only the position key, with no best-sellers
     * flag, because the two table pages already use separate classes.
     */
    fun getTableFragmentFragment(position: Int): Fragment {
        val fragment = createKpiTableFragment(position)
        val bundle = Bundle()
        bundle.putInt(BaseKpiFragment.KEY_POSITION, position)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Several pages share one class: BUDGET and WEEKLY_SALES both give WeeklySalesKpiFragment. Any
     * page not listed here falls to ClassicKpiFragment; for example, SALES and SALE have no KPI
     * entry, so they show the classic KPI view.
     */
    private fun createKpiFragment(position: Int): BaseKpiFragment {
        val page = Page.values()[position]
        return when (page) {
            Page.TICKET_1 -> TicketKpiFragment()
            Page.CLASSIC_KPI -> ClassicKpiFragment()
            Page.PW_SALES -> PreviousWeekSalesKpiFragment()
            Page.WEEKLY_SALES -> WeeklySalesKpiFragment()
            Page.STOCK_TURN -> StockTurnKpiFragment()
            Page.COVERAGE -> CoverageKpiFragment()
            Page.BEST_SELLERS -> BestSellersSlowMoversKpiFragment.newInstance()
            Page.SLOW_MOVERS -> BestSellersSlowMoversKpiFragment.newInstance()
            Page.CATEGORIES -> CategoriesKpiFragment()
            Page.PAYMENT -> PaymentKpiFragment()
            Page.CONVERSION -> ConversionKpiFragment()
            Page.ROLLING -> RollingKpiFragment()
            Page.RANKING_SCREEN -> RankingFragment()
            Page.SCORE_RETAIL -> ScoreFragment()
            Page.DASHBOARD_1 -> DashboardFragment()
            Page.STATUS -> StatusFragment()
            Page.STATUS_AVERAGE_TIME -> AverageTimeFragment()
            Page.STATUS_AREA_TIME -> AreaTimeFragment()
            Page.STATUS_DAILY_SCALATIONS -> DailyEscalationFragment()
            Page.STATUS_REPETITIONS -> RepetitionsFragment()
            Page.STATUS_COMPLETE_ANSWERS_LEVEL -> CompleteAnswersLevelFragment()
            Page.STATUS_SCORE_RETAILAPP -> ScoreRetailappFragment()
            Page.BUDGET -> WeeklySalesKpiFragment()
            Page.CHECKLIST -> ChecklistFragment.newInstance()
            Page.BACKORDERS -> OrdersKpiFragment()
            Page.GROSS_PROFIT -> GrossProfitKpiFragment()
            else -> ClassicKpiFragment()
        }
    }

    /**
     * Several pages reuse one class: SALES, BUDGET and WEEKLY_SALES all give SalesTableFragment.
     * Unlisted pages such as STATUS_AREA_TIME or CHECKLIST fall to ChildEntitiesTableFragment
     * built for that page.
     */
    private fun createKpiTableFragment(position: Int): Fragment {
        val page = Page.values()[position]
        return when (page) {
            Page.CLASSIC_KPI -> ClassicKpiTableFragment()
            Page.SALES -> SalesTableFragment()
            Page.ROLLING -> RollingTableFragment()
            Page.CATEGORIES -> CategoriesTableFragment()
            Page.CONVERSION -> ConversionTableFragment()
            Page.PAYMENT -> PaymentTableFragment()
            // ChildEntitiesTableFragment is the only table here that receives the Page itself
            // through newInstance. That lets one class serve DASHBOARD_1, RANKING_SCREEN and the
            // fallback pages.
            Page.DASHBOARD_1 -> ChildEntitiesTableFragment.newInstance(page)
            Page.RANKING_SCREEN -> ChildEntitiesTableFragment.newInstance(page)
            Page.BUDGET -> SalesTableFragment()
            Page.SALE -> SaleTableFragment()
            Page.BEST_SELLERS -> BestSellersTableFragment()
            Page.SLOW_MOVERS -> SlowMoversTableFragment()
            Page.SCORE_RETAIL -> ScoreTableFragment()
            Page.WEEKLY_SALES -> SalesTableFragment()
            Page.STOCK_TURN -> StockTurnTableFragment()
            Page.COVERAGE -> CoverageTableFragment()
            Page.PW_SALES -> PreviousWeekTableFragment()
            Page.TICKET_1 -> TicketTableFragment()
            Page.STATUS -> StatusTableFragment()
            Page.STATUS_AVERAGE_TIME -> AverageTimeTableFragment()
            Page.STATUS_DAILY_SCALATIONS -> DailyEscalationsTableFragment()
            Page.BACKORDERS -> OrdersTableFragment()
            Page.GROSS_PROFIT -> GrossProfitTableFragment()
            else -> ChildEntitiesTableFragment.newInstance(page)
        }
    }
}
