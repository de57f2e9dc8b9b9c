/*
 * Bundles the line chart data with the header cells and footer text pairs for ConversionChartView.
 */
package com.fendetix.retailapp.ui.conversionChart.data

import com.fendetix.retailapp.ui.linearChart.data.LinearChartData

class ConversionChartData(val chartData: LinearChartData, val headers: List<ConversionHeader> =
        listOf(), val footer: List<Pair<String, String>> = listOf())
