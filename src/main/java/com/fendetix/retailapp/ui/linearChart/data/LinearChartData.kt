/*
 * Groups chart lines with their value range; both step fields stay mutable so they can be filled
 * in after layout.
 */
package com.fendetix.retailapp.ui.linearChart.data

class LinearChartData (
        var horizontalStep: Double = 0.0,
        var verticalStep: Double = 0.0,
        val maxValue: Double = 0.toDouble(),
        val minvalue: Double = 0.toDouble(),
        val lines: List<Line> = emptyList()
)
