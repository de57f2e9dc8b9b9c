/*
 * Loads per-entity average-time performance, turns it into table data and pushes it to the table
 * view. When the view first attaches, the page title is set from localization. invalidateUI runs a
 * chain: child performance from performanceDataHolder, with nulls dropped and the rest sorted by
 * entityName, is converted by statusDataRepository on the io scheduler and delivered on the main
 * thread to invalidateData. Column titles and column lookup by index both rely on the
 * AverageTimeColumn enum.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.tables.data.TableData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class AverageTimePresenter @Inject constructor(
    kpiDataUpdater: com.fendetix.retailapp.data.KpiDataUpdater,
    currencyRepository: com.fendetix.retailapp.data.CurrencyRepository,
    alertSettingsRepository: com.fendetix.retailapp.data.AlertSettingsRepository,
    appStateRepository: com.fendetix.retailapp.data.AppStateRepository,
    entityDataHolder: com.fendetix.retailapp.data.EntityDataHolder,
    private val performanceLocalization: com.fendetix.retailapp.data.PerformanceLocalizationRepository,
    private val performanceDataHolder: com.fendetix.retailapp.data.PerformanceDataHolder,
    private val statusDataRepository: com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeDataRepository
) : com.fendetix.retailapp.presentation.base.table.BaseTablePresenter<com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    appStateRepository,
    entityDataHolder,
    statusDataRepository
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs after the base class's own first-attach handling, using the localization key
        // "AverageTime".
        viewState.setPageTitle(performanceLocalization.getLocalization("AverageTime"))
    }

    override fun invalidateUI() {
        // Each call adds another subscription to disposables. On an error it is logged, and the
        // view shows a generic error message instead of data.
        disposables += getAverageTimeDataObservable()
            .composeLoading()
            .subscribe({ invalidateData(it) }, {
                Timber.e(it)
                viewState.showErrorMsg()
            })
    }

    override fun getColumnTitle(column: com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn): String {
        // The when is used as an expression over an enum, so it must be exhaustive, and adding a
        // constant to AverageTimeColumn requires a new branch here.
        return when (column) {
            com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn.CRITIC -> performanceLocalization.getLocalization(
                "Critical"
            )
            com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn.URGENT -> performanceLocalization.getLocalization(
                "Urgent"
            )
            com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn.DELAYED -> performanceLocalization.getLocalization(
                "Delayed"
            )
        }
    }

    /**
     * flatMap builds a new table for every list the holder emits. subscribeOn moves the holder and
     * repository work off the main thread, and observeOn makes the view calls run on the UI
     * thread.
     */
    private fun getAverageTimeDataObservable(): Observable<TableData> {
        return performanceDataHolder
            .getChildrenPerformance()
            .map { it.filterNotNull().sortedBy { item -> item.entityName } }
            .flatMap { statusDataRepository.createForPerformance(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun invalidateData(data: TableData) {
        // An empty table only shows the empty message and leaves the existing columns and data
        // untouched.
        if (data.table.isEmpty()) viewState.showEmptyListMsg()
        else {
            // Columns are refreshed before the data is shown, and sorting by the entity-name
            // column (flag true) is applied last.
            invalidateTableColumns()
            viewState.showTableData(data)
            viewState.sortDataBy(ENTITY_NAME_HEADER_INDEX, true)
        }
    }

    override fun getSelectedColumn(columnIndex: Int): com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn {
        // The index maps directly to the enum's declaration order: 0 gives the first declared
        // constant, and an out-of-range index throws ArrayIndexOutOfBoundsException.
        return com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn.values()[columnIndex]
    }
}
