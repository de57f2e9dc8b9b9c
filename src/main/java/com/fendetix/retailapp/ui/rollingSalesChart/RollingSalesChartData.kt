/*
 * Pairs the sales and units chart data with one header label pair per chart segment.
 */
package com.fendetix.retailapp.ui.rollingSalesChart

import com.fendetix.retailapp.ui.linearChart.data.LinearChartData

class RollingSalesChartData (
    val salesChartData: LinearChartData,
    val unitsChartData: LinearChartData,
    val headers: List<Pair<String, String>> = emptyList()
)
