/*
 * Declares the display callbacks that ForecastInputPresenter can send, in addition to those
 * inherited from BaseView.
 */
package com.fendetix.retailapp.presentation.forecast.forecastInput

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import java.math.BigDecimal

interface ForecastInputView: BaseView {

    fun hideErrorViews()

    fun showNotIntroducedView()

    fun showForecastInvalidDataView()

    fun showForecastData(budget: String, monthToDate: String, timePast: String, achivement: String)

    /**
     * Replaces the default strategy so that navigation runs only once and is not replayed to a
     * view that attaches again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showForecastConfirmScreen(data: BigDecimal)
}
