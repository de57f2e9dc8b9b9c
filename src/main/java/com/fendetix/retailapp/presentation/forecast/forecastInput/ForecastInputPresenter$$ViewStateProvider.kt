/*
 * Gives the MVP library a new ForecastInputView$$State, which records the commands sent to
 * ForecastInputPresenter's views.
 */
package com.fendetix.retailapp.presentation.forecast.forecastInput

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ForecastInputPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `ForecastInputView$$State`()
}
