/*
 * Declares the commands a presenter sends to the repetitions table screen, in addition to those
 * inherited from the KPI base view.
 */
package com.fendetix.retailapp.presentation.status.pages.repetitions

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.data.tables.repetitions.RepetitionsColumn
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface RepetitionsView : BaseKpiView {
    fun showTableData(tableData: TableData)

    fun invalidateTableHeaders(data: List<Pair<String, RepetitionsColumn>>)

    fun sortDataBy(position: Int, sortedAsc: Boolean)

    fun showEmptyListMsg()

    fun showKpiSelection(columnHeader: ColumnHeader<RepetitionsColumn>, map: List<Pair<String, RepetitionsColumn>>)

    /**
     * Delivered once to an attached view and not replayed when the view is recreated, so
     * navigating to an entity is not repeated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntity(entityId: Int)

    fun setTopTitle(value: String)

    fun setFirstColumnTitle(value: String)
}
