/*
 * Lists the commands the presenter sends to the confirm screen. Skip drops goBack for views not
 * attached. One-execution delivers the toast and finish once, then forgets them. The chart setter
 * uses the library's default strategy.
 */
package com.fendetix.retailapp.presentation.forecast.forecastConfirm

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.ui.columnChart.ColumnChartData

interface ForecastConfirmView:BaseView{
    @StateStrategyType(SkipStrategy::class)
    fun goBack()
    fun setMonthlySalesChartData(chartData: ColumnChartData)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTryAgainMsg()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishForecast()
}
