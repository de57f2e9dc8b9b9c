/*
 * Gives the MVP library a new ForecastView$$State on every call, and ForecastPresenter's view
 * calls are queued and forwarded through it.
 */
package com.fendetix.retailapp.presentation.forecast

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ForecastPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ForecastView$$State`()
    }
}
