/*
 * Holds one coverage chart column: its value, day number and label, plus a scale factor and
 * background read by the segment view.
 */
package com.fendetix.retailapp.ui.coverageChart.coverageChartSegment

class CoverageChartSegmentData(val columnHeight: Int,
                               val day: Int,
                               val daySign: String,
                               var pointHeight: Float = 1f,
                               var backgroundDrawableId: Int = 0)
