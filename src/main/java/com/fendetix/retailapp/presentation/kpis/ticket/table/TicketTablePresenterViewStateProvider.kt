/*
 * Gives the presenter a new BaseTableView$$State over TicketsColumn on each call, since
 * TicketTableView declares nothing beyond BaseTableView.
 */
package com.fendetix.retailapp.presentation.kpis.ticket.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.tickets.TicketsColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `TicketTablePresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> = `BaseTableView$$State`<TicketsColumn>()
}
