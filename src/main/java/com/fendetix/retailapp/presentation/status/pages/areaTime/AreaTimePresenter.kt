/*
 * Drives the area-time ranking screen. Each invalidateUI loads ranking data from
 * PerformanceDataHolder and turns it into table data through AreaTimeDataRepository. It then
 * refreshes both switchable headers and shows either the table or the empty message. The
 * repository holds which column sits at each header position; a column picked from the popup is
 * written there and followed by a full reload. One sort-direction flag is shared by every header.
 */
package com.fendetix.retailapp.presentation.status.pages.areaTime

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.PerformanceDataHolder
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.data.tables.areaTime.AreaTimeColumn
import com.fendetix.retailapp.data.tables.areaTime.AreaTimeDataRepository
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class AreaTimePresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository : AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    private val localization: PerformanceLocalizationRepository,
    private val performanceDataHolder: PerformanceDataHolder,
    private val areaTimeDataRepository: AreaTimeDataRepository
) : BaseKpiPresenter<AreaTimeView>(
    kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository
) {

    /**
     * Starts true and is flipped before each sort, so the first tap sorts descending. Because the
     * flag is shared, tapping position 0 (false) and then position 1 gives true, not a fresh
     * descending sort.
     */
    private var isSortedAsc : Boolean = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTopTitle(localization.getLocalization("Ranking"))
        viewState.setFirstColumnTitle(localization.getLocalization("ItemsHours"))
    }

    override fun invalidateUI() {
        // Loading runs on the io scheduler. observeOn comes before flatMap, so createForRanking is
        // called on the main thread. The subscription is added to disposables.
        disposables += composeLoading(performanceDataHolder.getAreaTimeRanking()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { areaTimeDataRepository.createForRanking(it) })
            .subscribe({ tableData ->
                invalidateTableColumns()
                // Headers are refreshed on every successful load, empty or not; on error they stay
                // as they were and only the empty message is shown.
                if (tableData.table.isEmpty()) {
                    viewState.showEmptyListMsg()
                } else {
                    viewState.showTableData(tableData)
                }
            }, { e ->
                Timber.e(e)
                viewState.showEmptyListMsg()
            })
    }

    fun onHeaderViewClicked(position: Int) {
       isSortedAsc = !isSortedAsc
       // Position -1 arrives from the fixed first column header.
       viewState.sortDataBy(position, isSortedAsc)
    }

    fun onHeaderViewLongPressed(columnHeader: ColumnHeader<AreaTimeColumn>) {
        // Offers the columns the repository allows in place of the one at this header, each paired
        // with its localized title for the popup menu.
        viewState.showKpiSelection(
            columnHeader = columnHeader,
            columns = areaTimeDataRepository.getAvailableColumns(columnHeader.column)
                .map { column -> getColumnTitle(column) to column }
        )
    }

    fun onChangeColumnClicked(columnHeader: ColumnHeader<AreaTimeColumn>,
                              selectedColumn: AreaTimeColumn
    ) {
        // The new column is stored at the header's position, and invalidateUI then reloads and
        // rebuilds the whole table, headers included, rather than changing only one column.
        areaTimeDataRepository.changeColumn(columnHeader.position, selectedColumn)
        invalidateUI()
    }

    private fun invalidateTableColumns() {
        viewState.invalidateTableHeaders(areaTimeDataRepository.selectedColumns.map { column ->
            getColumnTitle(column) to column
        })
    }

    private fun getColumnTitle(column: AreaTimeColumn): String {
        // The when has no else branch, so every AreaTimeColumn constant needs a branch here; a new
        // enum constant will not compile until it gets a title.
        return when (column) {
            AreaTimeColumn.ENTITY -> localization.getLocalization("Entity")
            AreaTimeColumn.COMPANY -> localization.getLocalization("Company")
        }
    }

    fun onRowClicked(row: TableRow) {
    }
}
