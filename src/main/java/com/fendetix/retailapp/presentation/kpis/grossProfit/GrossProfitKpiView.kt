/*
 * Declares everything the gross-profit KPI screen must be able to show on top of BaseKpiView:
 * titles, weekly, monthly and annual margin charts, daily margin values, a ranking block, and
 * error or content states.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.ui.columnChart.ColumnChartData

interface GrossProfitKpiView : BaseKpiView{
    fun setGrossDailyMarginTitle(title: String)
    fun setGrossWeeklyAndMonthlyMarginTitle(title: String)
    fun setAnnualGrossMarginTitle(title: String)
    fun setGrossWeeklyMarginChartData(chartData: ColumnChartData)
    fun setGrossMonthlyMarginChartData(chartData: ColumnChartData)
    fun setAnnualGrossMarginColumnChartData(chartData: ColumnChartData)
    fun setRankingData(title: String, topData: String, bottomData: String, show: Boolean)
    fun setGrossDailyMarginData(topValue: String, bottomValue: String)
    fun showErrorMsg()
    fun showContent()
}
