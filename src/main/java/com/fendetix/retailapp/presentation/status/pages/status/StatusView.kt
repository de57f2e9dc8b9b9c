/*
 * Declares what a presenter can drive on the status screen: ticket counts for four categories,
 * title and count texts passed in already formatted, an error message, and navigation to a ticket
 * list or to completed checklists for one entity.
 */
package com.fendetix.retailapp.presentation.status.pages.status

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType

interface StatusView : BaseKpiView {
    fun setTicketsCount(criticCount: Int, urgentCount: Int, delayedCount: Int, oneTime: Int)

    fun showErrorMsg()

    /**
     * Navigation runs once and is not replayed when a view reattaches, unlike the text and count
     * setters, which the state class queues with AddToEndStrategy.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTicketsWithType(type: TicketCategoryType, entityId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCompletedChecklists(entityId: Int)

    fun setCriticTitle(value: String)

    fun setUrgentTitle(value: String)

    fun setDelayedTitle(value: String)

    fun setOnTimeTitle(value: String)

    fun setTopTitle(value: String)

    fun setCompletedChecklistsCount(complete: String)

    fun setAchievementCount(achievement: String, achievementGlobal: String)
}
