/*
 * Declares what a presenter can tell an incident-list screen to do: set a category title, show
 * rows or an empty or error message, and open one incident card.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.adapters.IncidentListItem

interface IncidentsListView : BaseView {

    fun setCategoryTitle(type: TicketCategoryType)

    fun showIncidents(data: List<IncidentListItem>)

    fun showNoIncidentsMsg(type: TicketCategoryType)

    fun showSomethingGoesWrongMsg()

    /**
     * Under OneExecutionStateStrategy this command is applied once and is not replayed to a view
     * that reattaches, so a recreated screen does not reopen the card.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showIncidentCard(entityId: Int, incidentId: Int)
}
