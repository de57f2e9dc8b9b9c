/*
 * Describes one chart arc: its sweep value and whether it is dashed.
 */
package com.fendetix.retailapp.ui.circleChartView

data class ChartArc(
    val angle: Float = 360f,
    val style: ChartStyle = ChartStyle.DASHED
) {
    constructor(angle: Int, style: ChartStyle = ChartStyle.DASHED) : this(angle.toFloat(), style)
}
