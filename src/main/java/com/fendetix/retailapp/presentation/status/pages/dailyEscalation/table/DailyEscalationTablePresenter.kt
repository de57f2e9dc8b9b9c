/*
 * Drives the daily escalations table page. On first attach it sets a localized page title.
 * invalidateUI loads the children's performance records, drops nulls, sorts them by entity name
 * and passes them to the table data repository. An empty result shows an empty-list message;
 * otherwise the columns, data and entity-name sort are filled in. Column titles and column lookup
 * by index both come from the DailyEscalationsColumn constants, so the shown headers and the
 * selected column rest on the same enum.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.PerformanceDataHolder
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.data.tables.performanceDailyEscalations.DailyEscalationsColumn
import com.fendetix.retailapp.data.tables.performanceDailyEscalations.DailyEscalationsDataRepository
import com.fendetix.retailapp.dataModel.network.performance.Performance
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class DailyEscalationTablePresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    private val performanceLocalization: PerformanceLocalizationRepository,
    private val performanceDataHolder: PerformanceDataHolder,
    private val tableDataRepository: DailyEscalationsDataRepository
) : BaseTablePresenter<DailyEscalationsColumn>
    (
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    appStateRepository,
    entityDataHolder,
    tableDataRepository
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs only on first attach, so the title is set once per presenter.
        viewState.setPageTitle(performanceLocalization.getLocalization("DailyEscalations"))
    }

    override fun invalidateUI() {
        disposables += composeLoading(performanceDataHolder.getChildrenPerformance())
            .map {
                // Nulls are removed first because the comparator reads entityName from each
                // element; the comparison is plain case-sensitive String order, so "Zeta" comes
                // before "alpha".
                it.filterNotNull()
                    .sortedWith(Comparator<Performance> { a, b -> a.entityName.compareTo(b.entityName) })
            }
            .flatMap { tableDataRepository.createForPerformance(it) }
            .subscribe({ resultForPerformance ->
                if (resultForPerformance.table.isEmpty())
                    // An empty table skips the column and sort setup entirely.
                    viewState.showEmptyListMsg()
                else {
                    invalidateTableColumns()
                    viewState.showTableData(resultForPerformance)
                    viewState.sortDataBy(ENTITY_NAME_HEADER_INDEX, true)
                }
            }, {
                // Any failure upstream is logged and shows the same message as an empty table.
                Timber.e(it)
                viewState.showEmptyListMsg()
            })
    }

    override fun getColumnTitle(column: DailyEscalationsColumn): String {
        return when (column) {
            DailyEscalationsColumn.CRITIC -> performanceLocalization.getLocalization("Critical")
            DailyEscalationsColumn.URGENT -> performanceLocalization.getLocalization("Urgent")
            DailyEscalationsColumn.DELAYED -> performanceLocalization.getLocalization("Delayed")
        }
    }

    /**
     * The index is used directly as the enum ordinal, so 0 gives the first declared constant and
     * an index past the last constant throws.
     */
    override fun getSelectedColumn(columnIndex: Int): DailyEscalationsColumn =
        DailyEscalationsColumn.values()[columnIndex]
}
