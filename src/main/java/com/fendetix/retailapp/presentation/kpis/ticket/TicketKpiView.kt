/*
 * Declares the display calls a presenter can make on this KPI screen on top of BaseKpiView: two
 * titles, a left and a right group of values, a circle chart value and the thirty-day chart data.
 */
package com.fendetix.retailapp.presentation.kpis.ticket

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.ui.ticketThirtyDaysChart.TicketThirtyDaysChartData

interface TicketKpiView : BaseKpiView {

	fun setTopTitle(title: String)

	fun setBottomTitle(title: String)

	fun setTopLeftValues(title: String,
						 value1: String,
						 value2: String,
						 show: Boolean)

	fun setTopRightValues(title: String,
						  value1: String,
						  value2: String)

	fun setCircleChartData(value: Double)

	fun setTicketThirtyDaysChartData(data: TicketThirtyDaysChartData)

}
