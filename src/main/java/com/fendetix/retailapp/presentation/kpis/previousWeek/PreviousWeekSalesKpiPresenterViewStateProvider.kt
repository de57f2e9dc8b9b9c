/*
 * Supplies Moxy with the view state for PreviousWeekSalesKpiPresenter, creating a new
 * `PreviousWeekKpiView$$State` on each getViewState call.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `PreviousWeekSalesKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PreviousWeekKpiView$$State`()

}
