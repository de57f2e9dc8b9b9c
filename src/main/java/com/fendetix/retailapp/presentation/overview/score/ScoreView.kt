/*
 * Lists the display calls a score KPI screen takes on top of BaseKpiView: two titles, top-left and
 * top-right label/value groups, a circle chart value and a thirty-day ticket chart.
 */
package com.fendetix.retailapp.presentation.overview.score

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.ui.ticketThirtyDaysChart.TicketThirtyDaysChartData

interface ScoreView : BaseKpiView {
    fun setTopTitle(title: String)
    fun setBottomTitle(title: String)
    fun setTopLeftValues(title: String, value1: String, value2: String, show: Boolean)
    fun setTopRightValues(title: String, value1: String, value2: String)
    fun setCircleChartData(value: Double)
    fun setTicketThirtyDaysChartData(data: TicketThirtyDaysChartData)
}
