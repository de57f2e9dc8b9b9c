package com.fendetix.retailapp.presentation.forecast.forecastConfirm

import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.ui.columnChart.ColumnChartData

/**
 * Calls the presenter sends through its view state. The fragment carries them out.
 */
interface ForecastConfirmView:BaseView{
    fun goBack()
    fun setMonthlySalesChartData(chartData: ColumnChartData)
    fun showTryAgainMsg()
    fun finishForecast()
}
