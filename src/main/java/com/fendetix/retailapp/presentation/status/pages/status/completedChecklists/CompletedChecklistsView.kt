/*
 * Declares the screen contract for completed checklists. A presenter calls it to show an
 * empty-list message, the list rows, or the achievement of one checklist.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.adapters.CompletedChecklistListItem

interface CompletedChecklistsView : BaseView {
    fun showEmptyListMsg()
    fun showCompletedChecklists(items: List<CompletedChecklistListItem>)
    /**
     * Runs only once on an attached view, so reattaching does not show the achievement again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChecklistAchievement(checklistId: Int,
                                 storeEntityId: Int,
                                 checklistName: String,
                                 date: String)
}
