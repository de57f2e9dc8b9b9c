/*
 * Declares the display calls a rolling-sales KPI screen takes on top of BaseKpiView: the legend,
 * the rolling sales chart and its title, and two return charts with titles and a visibility
 * switch.
 */
package com.fendetix.retailapp.presentation.kpis.rolling

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.presentation.kpis.rolling.data.LegendData
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.rollingSalesChart.RollingSalesChartData

interface RollingKpiView : BaseKpiView {
    /**
     * All four legend entries arrive in one call, so a view gets them as one set.
     */
    fun setupLegend(
        units: LegendData,
        sales: LegendData,
        budget: LegendData,
        pySales: LegendData
    )
    fun setRollingSalesChartData(chartData: RollingSalesChartData)
    fun setRollingSalesTitle(title: String)
    fun setReturnRateVisible(visible: Boolean)
    fun setReturnsRateTitle(title: String)
    fun setReturnRateTitle(title: String)
    /**
     * Each return chart takes a ChartArc plus a separate sign string.
     */
    fun setReturnRateChartData(arc: ChartArc, sign: String)
    fun setReturnsChartData(arc: ChartArc, sign: String)
}
