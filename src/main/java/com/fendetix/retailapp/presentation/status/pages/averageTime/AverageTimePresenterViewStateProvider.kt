/*
 * Returns a new AverageTimeView$$State on each getViewState call, as the view state object the MVP
 * library uses for AverageTimePresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AverageTimePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AverageTimeView$$State`()
}
