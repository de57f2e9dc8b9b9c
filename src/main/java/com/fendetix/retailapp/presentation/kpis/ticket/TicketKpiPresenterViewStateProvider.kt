/*
 * Supplies TicketKpiPresenter's view state by creating a new TicketKpiView$$State on each call.
 */
package com.fendetix.retailapp.presentation.kpis.ticket

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TicketKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TicketKpiView$$State`()
}
