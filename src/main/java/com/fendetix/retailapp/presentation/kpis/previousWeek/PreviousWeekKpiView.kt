/*
 * Screen contract that adds, to the shared KPI view calls, titles and chart data for two panels: a
 * previous-week column chart and a rolling daily sales chart.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.ui.columnChart.ColumnChartData
import com.fendetix.retailapp.ui.dailySalesChart.DailySalesChartData

interface PreviousWeekKpiView: BaseKpiView {

    fun setPreviousWeekSalesTitle(kpiName: String)
    fun setLastThirtyDaysDailySalesTitle(kpiName: String)

    fun setPreviousWeekSalesChartData(data: ColumnChartData)
    fun setRollingWeeklySalesChartData(data: DailySalesChartData)
}
