/*
 * Declares the commands a presenter can send to the ranking KPI screen: table contents, column
 * headers, sort order, a top-three summary, opening an entity and choosing a KPI column, plus
 * whatever BaseKpiView adds.
 */
package com.fendetix.retailapp.presentation.kpis.ranking

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.data.tables.ranking.RankingColumn
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface RankingView: BaseKpiView {
    fun showEmptyListMsg()
    fun showTableData(tableData: TableData)
    fun invalidateTableHeaders(data: List<Pair<String, RankingColumn>>)
    fun sortDataBy(position: Int, sortAsc: Boolean)
    /**
     * Marked one-shot so the view state runs it once and does not replay it when a view
     * re-attaches; showKpiSelection below is treated the same way.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntity(entityId: Int)
    fun showTopThree(columnTitle: String, values: List<TableRow>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showKpiSelection(columnHeader: ColumnHeader<RankingColumn>, columns: List<Pair<String, RankingColumn>>)
}
