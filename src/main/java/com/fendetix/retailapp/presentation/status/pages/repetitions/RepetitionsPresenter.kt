/*
 * Loads repetition ranking data, has RepetitionsDataRepository turn it into a table, and drives
 * RepetitionsView with titles on first attach and headers and rows on each refresh. Sort and
 * column-change requests come back from header taps. The repository holds which columns are
 * selected, and changing one re-runs invalidateUI to rebuild the table. One isSortedAsc flag is
 * shared by all headers.
 */
package com.fendetix.retailapp.presentation.status.pages.repetitions

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.PerformanceDataHolder
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.data.tables.repetitions.RepetitionsColumn
import com.fendetix.retailapp.data.tables.repetitions.RepetitionsDataRepository
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class RepetitionsPresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        entityDataHolder: EntityDataHolder,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        private val localization: PerformanceLocalizationRepository,
        private val performanceDataHolder: PerformanceDataHolder,
        private val repetitionsDataRepository: RepetitionsDataRepository
) : BaseKpiPresenter<RepetitionsView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {

    /**
     * Starts true and flips on every header click, whichever column was clicked, so the first
     * click sorts descending.
     */
    private var isSortedAsc = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTopTitle(localization.getLocalization("Ranking"))
        viewState.setFirstColumnTitle(localization.getLocalization("ItemsHours"))
    }

    override fun invalidateUI() {
        // The ranking is fetched on the io scheduler. Because flatMap comes after observeOn,
        // createForRunking is invoked on the main thread.
        disposables += composeLoading(performanceDataHolder.getRepetitionsRanking()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    repetitionsDataRepository.createForRunking(it)
                })
                .subscribe({
                    // Headers are invalidated before the rows are shown, so the header tags exist
                    // before the table appears.
                    if (it.table.isEmpty())
                        viewState.showEmptyListMsg()
                    else {
                        invalidateTableColumns()
                        viewState.showTableData(it)
                    }
                }, {
                    // Errors are logged and shown as an empty list rather than passed further.
                    Timber.e(it)
                    viewState.showEmptyListMsg()
                })
    }

    fun onHeaderViewClicked(position: Int) {
        // Example: with the flag true, the first click sends sortedAsc=false and the next click
        // sends true.
        isSortedAsc = !isSortedAsc
        viewState.sortDataBy(position, isSortedAsc)
    }

    fun onHeaderViewLongPressed(columnHeader: ColumnHeader<RepetitionsColumn>) {
        // Offers the columns the repository lists for the pressed header's current column, each
        // paired with its localized title.
        val availableColumns = repetitionsDataRepository.getAvailableColumns(columnHeader.column)
                .map { Pair(getColumnTitle(it), it) }
        viewState.showKpiSelection(columnHeader, availableColumns)
    }

    fun onChangeColumnClicked(columnHeader: ColumnHeader<RepetitionsColumn>, selectedColumn: RepetitionsColumn) {
        // The header's position (0 or 1) picks which selected slot the repository replaces before
        // the reload.
        repetitionsDataRepository.changeColumn(columnHeader.position, selectedColumn)
        invalidateUI()
    }

    private fun invalidateTableColumns() {
        viewState.invalidateTableHeaders(
                repetitionsDataRepository.selectedColumns.map { Pair(getColumnTitle(it), it) }
        )
    }

    /**
     * A when expression over the enum with no else branch, so any new RepetitionsColumn value will
     * not compile until it is given a title here.
     */
    private fun getColumnTitle(column: RepetitionsColumn) = when (column) {
        RepetitionsColumn.ENTITY -> localization.getLocalization("Entity")
        RepetitionsColumn.COMPANY -> localization.getLocalization("Company")
    }

    fun onRowClicked(row: TableRow) {
    }

}
