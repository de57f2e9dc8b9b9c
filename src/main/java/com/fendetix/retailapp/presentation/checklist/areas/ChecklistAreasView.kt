/*
 * Declares what a presenter can tell the checklist areas screen to do: show an empty-list message,
 * the area list, the checklist title and a reset-answers dialog, or open an area's questions. The
 * state class queues the unannotated methods with an add-to-end strategy, so they are replayed
 * when a view reattaches.
 */
package com.fendetix.retailapp.presentation.checklist.areas

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.checklist.areas.adapters.AreaListItem

interface ChecklistAreasView : BaseView {

    /**
     * Show Empty List Message
     */
    fun showEmptyListMsg()

    /**
     * Populate the checklist Areas list for a shop
     */
    fun showChecklistAreas(data: List<AreaListItem>)

    /**
     * Show the current checklist Name
     */
    fun showChecklistName(checklistName: String)

    /**
     * With the one-execution strategy the dialog runs once and is not replayed to a view that
     * attaches later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showResetAnswersConfirmationDialog(
        entityId: Int,
        checklistId: Int,
        areaId: Int
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChecklistQuestionsScreen(entityId: Int,
                                     shopId: Int,
                                     areaId: Int,
                                     areaName: String)
}
