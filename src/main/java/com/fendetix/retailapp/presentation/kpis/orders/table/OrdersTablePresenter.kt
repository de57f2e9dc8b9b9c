/*
 * Presenter for the orders table. Each refresh loads the children's order KPI data and builds a
 * table from it with the orders repository. It then sends the view the table, an empty-list
 * message or an error message. Column titles and index-to-column lookups both follow
 * OrdersColumn's constants.
 */
package com.fendetix.retailapp.presentation.kpis.orders.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.orders.OrdersColumn
import com.fendetix.retailapp.data.tables.orders.OrdersDataRepository
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class OrdersTablePresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        entityDataHolder: EntityDataHolder,
        private val ordersDataRepository: OrdersDataRepository,
        private val localizer: Localizer
) : BaseTablePresenter< OrdersColumn> (
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        appStateRepository,
        entityDataHolder,
        ordersDataRepository

) {
    /**
     * Sets the page title, then starts one load chain. The subscription goes into disposables so
     * it ends with the presenter's other work.
     */
    override fun invalidateUI() {
        viewState.setPageTitle(localizer.getPageName(Page.BACKORDERS))

        // composeLoading wraps the KPI fetch as an Observable. flatMap passes each emitted KPI
        // result, with the current children list, to createForOrders.
        disposables += composeLoading(entityDataHolder
                .getChildrenOrdersKpiData()
                .toObservable())
                .flatMap {
                    // A null children list is passed as an empty list.
                    ordersDataRepository.createForOrders(entityDataHolder.children ?: listOf(),
                            it)
                }
                .subscribe({
                    // An empty table only shows the empty-list message: the columns are not
                    // refreshed and no sort is applied.
                    if (it.table.isEmpty()) {
                        viewState.showEmptyListMsg()
                    } else {
                        // Columns are refreshed before the rows are sent, so the headers match the
                        // data.
                        invalidateTableColumns()
                        viewState.showTableData(it)
                        // This runs after every non-empty load, so the entity-name sort is applied
                        // again each time new data arrives.
                        viewState.sortDataBy(ENTITY_NAME_HEADER_INDEX, true)
                    }
                }, {
                    // An error in the fetch or in building the table ends the chain. Only a later
                    // invalidateUI call loads again.
                    Timber.e(it)
                    viewState.showErrorMsg()
                })
    }

    /**
     * The when is used as an expression, so it must cover every OrdersColumn constant. A new
     * constant will not compile until it gets a title here.
     */
    override fun getColumnTitle(column: OrdersColumn): String {
        return when (column) {
            OrdersColumn.VTA_D -> {
                "Vta D"
            }
            OrdersColumn.VTA_M -> {
                "Vta M"
            }
            OrdersColumn.PED_D -> {
                "Ped D"
            }
            OrdersColumn.PED_M -> {
                "Ped M"
            }
            OrdersColumn.COT_D -> {
                "Cot D"
            }
            OrdersColumn.COT_M -> {
                "Cot M"
            }
            OrdersColumn.BAC_D -> {
                "Bac D"
            }
            OrdersColumn.BAC_T -> {
                "Bac T"
            }
        }
    }

    override fun getSelectedColumn(columnIndex: Int): OrdersColumn {
        // Maps by declaration order: index 2 returns the third declared constant. An index below 0
        // or not less than the constant count throws ArrayIndexOutOfBoundsException.
        return OrdersColumn.values()[columnIndex]
    }
}
