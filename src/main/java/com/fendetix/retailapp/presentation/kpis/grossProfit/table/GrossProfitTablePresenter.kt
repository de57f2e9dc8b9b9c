/*
 * Fills the gross profit table. On each UI invalidation the presenter sets the page title and
 * loads the children's gross profit KPI data. The gross data repository turns that data into table
 * data, which goes to the view state; an empty table gets an empty-list message and a failure gets
 * an error message. Column titles and the mapping from index to column both follow GrossColumn's
 * declaration order.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.grossMargin.GrossColumn
import com.fendetix.retailapp.data.tables.grossMargin.GrossDataRepository
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class GrossProfitTablePresenter @Inject constructor
       (
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        entityDataHolder: EntityDataHolder,
        private val grossDataRepository: GrossDataRepository,
        private val localizer: Localizer
        ) : BaseTablePresenter<GrossColumn>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    appStateRepository,
    entityDataHolder,
    grossDataRepository) {

    override fun invalidateUI() {
        viewState.setPageTitle(localizer.getPageName(Page.GROSS_PROFIT))

        // The subscription is added to disposables so it is disposed with them. A null children
        // list becomes an empty list, so createForGrossProfit never receives null.
        disposables += composeLoading(entityDataHolder.getChildrenGrossProfitKpiData().toObservable())
            .flatMap { grossDataRepository.createForGrossProfit(entityDataHolder.children ?: emptyList(), it) }
            .subscribe({ data ->
                if (data.table.isEmpty()) {
                    // An empty table skips column setup and sorting entirely.
                    viewState.showEmptyListMsg()
                } else {
                    // Columns are set up before the data arrives. The rows are then sorted by the
                    // entity name column with the flag true.
                    invalidateTableColumns()
                    viewState.showTableData(data)
                    viewState.sortDataBy(ENTITY_NAME_HEADER_INDEX, true)
                }
            }, {Timber.e(it); viewState.showErrorMsg()})
    }

    override fun getColumnTitle(column: GrossColumn): String = when (column) {
        GrossColumn.MB_DIA -> "MB Dia"
        GrossColumn.MB_SEM -> "MB Sem"
        GrossColumn.MB_MES -> "MB Mes"
        GrossColumn.MB_ANO -> "MB Año"
    }

    // The when above has no else branch, so GrossColumn has exactly four values. Index 0 gives
    // MB_DIA and 3 gives MB_ANO; any index outside 0..3 throws ArrayIndexOutOfBoundsException.
    override fun getSelectedColumn(columnIndex: Int): GrossColumn = GrossColumn.values()[columnIndex]
}
