/*
 * Supplies the view-state object for WeeklySalesKpiPresenter, returning a new
 * `WeeklySalesKpiView$$State` on every getViewState call.
 */
package com.fendetix.retailapp.presentation.kpis.weeklySales

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `WeeklySalesKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `WeeklySalesKpiView$$State`()
}
