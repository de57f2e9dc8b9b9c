/*
 * Gives Moxy a fresh CoverageKpiView$$State, which the presenter then uses as its viewState.
 */
package com.fendetix.retailapp.presentation.kpis.coverage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CoverageKpiPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CoverageKpiView$$State`()
    }
}
