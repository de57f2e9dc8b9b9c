/*
 * Chooses whether a chart arc is stroked solid or dashed.
 */
package com.fendetix.retailapp.ui.circleChartView

enum class ChartStyle {
    LINE,
    DASHED
}
