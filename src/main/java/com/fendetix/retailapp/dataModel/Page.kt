/*
 * Defines every screen the app knows, each with a numeric screen id, a default ordering position,
 * a title string resource and an icon drawable resource. Entries whose icon id is 0 carry no
 * drawable, since Android never assigns 0 to a resource. Neither screenId nor defaultOrder is
 * unique across entries, so getByScreenNumber settles clashes by declaration order.
 */
package com.fendetix.retailapp.dataModel

import com.fendetix.retailapp.R

enum class Page(val screenId: Int, val defaultOrder: Int, val pageTitleResId: Int, val pageIconResId: Int) {
    NEWS(0, 0, R.string.news, 0),
    TICKET_1(33, 1, R.string.boleto_1, 0),
    CLASSIC_KPI(1, 2, R.string.classic_kpis, R.drawable.ic_ls_classic_kpi),
    SALES(2, 3, R.string.accumulated, R.drawable.ic_ls_accumulated),
    WEEKLY_SALES(16, 4, R.string.accumulated_weekly, R.drawable.ic_ls_accumulated),
    PW_SALES(17, 5, R.string.pw_sales, R.drawable.ic_ls_accumulated),
    ROLLING(3, 6, R.string.rolling, R.drawable.ic_ls_rolling_sales),
    CATEGORIES(4, 7, R.string.categories, R.drawable.ic_ls_categories),
    CONVERSION(5, 8, R.string.conversion, R.drawable.ic_ls_conversion),
    PAYMENT(6, 9, R.string.payments, R.drawable.ic_ls_payment),
    SALE(7, 10, R.string.sale, R.drawable.ic_ls_sales),
    BEST_SELLERS(8, 11, R.string.best_sellers, R.drawable.ic_ls_best_sellers),
    SLOW_MOVERS(9, 12, R.string.slow_movers, R.drawable.ic_ls_slow_movers),
    STOCK_TURN(10, 13, R.string.stock_turn, R.drawable.ic_ls_stock_turn),
    COVERAGE(11, 14, R.string.coverage, R.drawable.ic_ls_coverage),
    RANKING_SCREEN(25, 33, R.string.ranking_screen, 0),
    BACKORDERS(35, 35, R.string.page_order, 0),
    GROSS_PROFIT(36, 36, R.string.page_gross_profit, 0),

    /**
     * These entries share screenId 0 with NEWS, which is declared first, so getByScreenNumber
     * never returns them.
     */
    BUDGET(0, 0, R.string.budget, 0),
    WARRANTY_KPI(0, 17, R.string.warranty_kpis, 0),
    WARRANTY_SALES(0, 18, R.string.warranty_sales, 0),
    WARRANTY_ROLLING(0, 21, R.string.warranty_growth, 0),
    WARRANTY_CATEGORIES(0, 24, R.string.warranty_categoryes, 0),

    DAY_SUMMARY(15, 15, R.string.day_summary, 0),
    MONTH_SUMMARY(16, 16, R.string.month_summary, 0),
    RFQ_PANEL(19, 19, R.string.rfq_panel, 0),
    PF_PANEL(20, 20, R.string.pf_panel, 0),
    RFQ_EVOLUTION(22, 22, R.string.rfq_evolution, 0),
    PF_EVOLUTION(23, 23, R.string.pf_evolution, 0),
    RFQ_CATEGORIES(25, 25, R.string.rfq_categories, 0),

    /**
     * defaultOrder also repeats: NEWS, BUDGET, SCORE_RETAIL, STATUS and CHECKLIST all use 0, so
     * ordering by it alone leaves ties.
     */
    SCORE_RETAIL(0, 0, R.string.main_menu_overview, 0),
    DASHBOARD_1(0, 1, R.string.dashboard_1, 0),

    STATUS(0, 0, R.string.submenu_status, 0),
    STATUS_AVERAGE_TIME(0, 1, R.string.status_average_time, 0),
    STATUS_AREA_TIME(0, 2, R.string.status_area_time, 0),
    STATUS_DAILY_SCALATIONS(0, 3, R.string.status_daily_scalations, 0),
    STATUS_REPETITIONS(0, 4, R.string.status_repetitions, 0),
    STATUS_COMPLETE_ANSWERS_LEVEL(0, 5, R.string.status_complete_answers_level, 0),
    STATUS_SCORE_RETAILAPP(0, 6, R.string.score_retailapp, 0),
    CHECKLIST(0, 0, R.string.main_menu_checklist, 0);

    companion object {
        /**
         * Returns the first entry in declaration order with a matching screenId, or null if none
         * matches. Shared ids go to the earliest entry: 0 gives NEWS, 16 gives WEEKLY_SALES over
         * MONTH_SUMMARY, and 25 gives RANKING_SCREEN over RFQ_CATEGORIES.
         */
        fun getByScreenNumber(screenNumber: Int) : Page? = values().firstOrNull { it.screenId == screenNumber }
    }
}
