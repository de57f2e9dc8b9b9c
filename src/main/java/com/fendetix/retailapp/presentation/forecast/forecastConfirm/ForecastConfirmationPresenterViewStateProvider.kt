/*
 * Gives the MVP library the view state for ForecastConfirmationPresenter, a new
 * ForecastConfirmView$$State each time it is asked.
 */
package com.fendetix.retailapp.presentation.forecast.forecastConfirm

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ForecastConfirmationPresenter$$ViewStateProvider`:ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> = `ForecastConfirmView$$State`()
}
