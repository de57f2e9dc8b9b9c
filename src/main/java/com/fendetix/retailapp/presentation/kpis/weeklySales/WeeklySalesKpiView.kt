/*
 * Declares the calls a presenter can make on the weekly sales KPI screen: titles, four column
 * charts, ranking, budget comparison and previous-day figures, on top of the shared KPI calls
 * inherited from BaseKpiView.
 */
package com.fendetix.retailapp.presentation.kpis.weeklySales

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.ui.columnChart.ColumnChartData

interface WeeklySalesKpiView : BaseKpiView {

    fun setPreviousWeekTitle(title: String)

    fun setMonthlySalesTitle(title: String)

    fun setYearlySalesTitle(title: String)

    fun setWeeklySalesChartData(chartData: ColumnChartData)

    fun setMonthlySalesChartData(chartData: ColumnChartData)

    fun setYearlySalesChartData(chartData: ColumnChartData)

    fun setAccumulatedSalesChartData(chartData: ColumnChartData)

    fun setRankingData(title: String, topData: String, bottomData: String, show: Boolean)

    fun setVsBudgetData(title: String, topData: String, bottomData: String)

    fun setPreviousDayData(topValue: String, currency: String)
}
