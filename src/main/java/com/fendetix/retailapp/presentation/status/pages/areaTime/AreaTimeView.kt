/*
 * Declares the table-screen calls that AreaTimeView$$State records as commands and replays to
 * attached views.
 */
package com.fendetix.retailapp.presentation.status.pages.areaTime

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.data.tables.areaTime.AreaTimeColumn
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface AreaTimeView : BaseKpiView {

    fun showTableData(tableData: TableData)

    fun invalidateTableHeaders(data: List<Pair<String, AreaTimeColumn>>)

    fun sortDataBy(position: Int, sortedAsc: Boolean)

    fun showEmptyListMsg()

    fun showKpiSelection(columnHeader: ColumnHeader<AreaTimeColumn>, columns: List<Pair<String, AreaTimeColumn>>)

    /**
     * Only this method sets a strategy here, so showEntity runs once per call; the state class
     * records the other methods in this interface with AddToEndStrategy.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntity(entityId: Int)

    fun setTopTitle(value: String)

    fun setFirstColumnTitle(value: String)

}
