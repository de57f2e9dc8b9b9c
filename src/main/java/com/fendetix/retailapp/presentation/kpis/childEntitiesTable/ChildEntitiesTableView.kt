/*
 * Declares the screen calls the child-entity table presenter makes, on top of the shared KPI view
 * calls.
 */
package com.fendetix.retailapp.presentation.kpis.childEntitiesTable

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface ChildEntitiesTableView : BaseKpiView {

    fun showEmptyListMsg()

    fun showTableData(tableData: TableData)

    fun sortDataBy(position: Int, sortedAsc: Boolean)

    /**
     * Only showEntity is marked one-execution here. The view state queues the other calls declared
     * here with AddToEndStrategy.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntity(entityId: Int)

    fun setPageTitle(pageTitle: String)
}
