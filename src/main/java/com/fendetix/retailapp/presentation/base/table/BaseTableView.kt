/*
 * Declares the calls a presenter can make on a table screen, on top of those inherited from
 * BaseKpiView, with T fixing the column type used by the headers and the KPI selection.
 */
package com.fendetix.retailapp.presentation.base.table

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.data.tables.Column
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

import kotlin.Pair

interface BaseTableView<T : Column> : BaseKpiView {
    fun showTableData(tableData: TableData)

    fun invalidateTableHeaders(
        data: List<Pair<String, T>>
    )

    fun sortDataBy(position: Int, sortedAsc: Boolean)

    fun showEmptyListMsg()

    fun showEntity(entityId: Int)

    fun setPageTitle(pageTitle: String)

    fun showErrorMsg()

    /**
     * Marked one-execution, so the selection is delivered once and is not replayed when a view
     * reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showKpiSelection(columnHeader: ColumnHeader<T>, columns: List<Pair<String, T>>)
}
