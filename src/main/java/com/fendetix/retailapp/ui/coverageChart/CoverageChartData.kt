/*
 * Holds the coverage chart segments and the maxHeight that scales their columns to pixels.
 */
package com.fendetix.retailapp.ui.coverageChart

import com.fendetix.retailapp.ui.coverageChart.coverageChartSegment.CoverageChartSegmentData

class CoverageChartData(val segments: List<CoverageChartSegmentData> = listOf(), val maxHeight: Int)
