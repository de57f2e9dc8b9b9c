/*
 * Holds line data, per-segment date label pairs, and whether axis labels show percents or plain
 * numbers.
 */
package com.fendetix.retailapp.ui.ticketThirtyDaysChart

import com.fendetix.retailapp.ui.linearChart.data.LinearChartData

class TicketThirtyDaysChartData(
        val usePercents:Boolean = true,
        val linearChartData: LinearChartData,
        val dates: List<Pair<String,String>> = emptyList()
)
