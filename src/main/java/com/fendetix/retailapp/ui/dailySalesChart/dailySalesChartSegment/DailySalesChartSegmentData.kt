/*
 * Holds the values for one day's two-column chart segment; the view multiplies each column height
 * by pointHeight, which defaults to 1.
 */
package com.fendetix.retailapp.ui.dailySalesChart.dailySalesChartSegment

class DailySalesChartSegmentData(val leftColumnHeight: Int,
                                 val leftColumnSign: String,
                                 val rightColumnHeight: Int,
                                 val rightColumnSign: String,
                                 var pointHeight: Float = 1f,
                                 val dayOfWeek: String,
                                 val day: String)
