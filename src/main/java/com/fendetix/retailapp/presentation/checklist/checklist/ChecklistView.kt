/*
 * Declares what the checklist presenter can ask of its screen: set the shop title, show the
 * checklist list or an empty message, and navigate. The two navigation methods are marked
 * OneExecution, so a view that attaches again does not repeat them.
 */
package com.fendetix.retailapp.presentation.checklist.checklist

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.presentation.checklist.checklist.adapters.ChecklistMarketsListItem

interface ChecklistView : BaseKpiView {

    fun setShopName(title: String)

    fun showChecklistMarkets(result: List<ChecklistMarketsListItem>)

    fun showEmptyListMsg()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showShopAreas(entityId: Int, checklistId: Int, checklistName: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStatusScreen(entityId: Int)
}
