package com.fendetix.retailapp.presentation.kpis.conversion

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.ui.conversionChart.data.ConversionChartData

/**
 * Screen with two conversion charts, top and bottom, each with its own title; the rest comes from
 * BaseKpiView.
 */
interface ConversionKpiView : BaseKpiView {
    /**
     * Устанавливает верхний заголовок
     */
    fun setTopTitle(title: String)

    /**
     * Устанавливает нижний заголовок
     */
    fun setBottomTitle(title: String)

    /**
     * Устанавливает данные верхнего графика
     */
    fun setTopChartData(chartData: ConversionChartData)

    /**
     * Устанавливает данные нижнего графика
     */
    fun setBottomChartData(chartData: ConversionChartData)
}
