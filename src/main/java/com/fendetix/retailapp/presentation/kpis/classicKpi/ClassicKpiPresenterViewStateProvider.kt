package com.fendetix.retailapp.presentation.kpis.classicKpi

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name, so the name must stay as is
class `ClassicKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * This returns the view state that records commands and replays them to a view that
     * reattaches.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ClassicKpiView$$State`()
    }
}
