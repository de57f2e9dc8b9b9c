/*
 * Returns a new `GrossProfitKpiView$$State` whenever Moxy asks for the view state of
 * GrossProfitKpiPresenter.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GrossProfitKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GrossProfitKpiView$$State`()
    }
}
