/*
 * Input for the daily sales chart: maxHeight scales the columns, and the lists give the axis
 * labels and one segment per column.
 */
package com.fendetix.retailapp.ui.dailySalesChart

import com.fendetix.retailapp.ui.dailySalesChart.dailySalesChartSegment.DailySalesChartSegmentData

class DailySalesChartData(val maxHeight: Int,
                          val bottomSignList: List<String> = listOf(),
                          val leftAxisSign: List<String> = listOf(),
                          val segments: List<DailySalesChartSegmentData> = listOf())
