/*
 * Declares the three coverage setters that CoverageKpiPresenter calls on top of BaseKpiView: the
 * screen title, the total SKU count and the chart data.
 */
package com.fendetix.retailapp.presentation.kpis.coverage

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.ui.coverageChart.CoverageChartData

interface CoverageKpiView : BaseKpiView {

    fun setCoverageTitle(title: String)

    fun setCoverageTotalItems(totalItems: Int)

    fun setCoverageChartData(coverageChartData: CoverageChartData)
}
