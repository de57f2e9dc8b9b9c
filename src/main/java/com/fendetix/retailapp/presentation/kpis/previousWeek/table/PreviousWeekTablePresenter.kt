/*
 * Presents the previous-week sales table and sets the page title once the first view attaches. It
 * builds each column header from a localized acronym followed by the entity's currency symbol, and
 * it maps a column index to its PwSalesColumn value. Loading and the rest of the table behaviour
 * come from BaseTablePresenter.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.pwSales.PwSalesColumn
import com.fendetix.retailapp.data.tables.pwSales.PwSalesTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import javax.inject.Inject

@InjectViewState
class PreviousWeekTablePresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        entityDataHolder: EntityDataHolder,
        tableDataRepository: PwSalesTableDataRepository,
        private val localizer: Localizer
) :
        BaseTablePresenter<PwSalesColumn>(kpiDataUpdater,
                currencyRepository,
                alertSettingsRepository,
                appStateRepository,
                entityDataHolder,
                tableDataRepository) {

    /**
     * The base setup runs first, and the page title is pushed only on the first attach rather than
     * on every reattach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setPageTitle(localizer.getPageName(Page.PW_SALES))
    }

    override fun getColumnTitle(column: PwSalesColumn): String {
        // The symbol is read on every call, so headers follow whichever currency the entity has at
        // that moment.
        val currencySymbol = currencyRepository.getEntityCurrency().symbol
        // For example, with symbol € the SALES header becomes the PREVIOUS_WEEK_SALES acronym
        // followed by " €". SALES_PE and BUDGET use acronyms 0 and 1 of
        // PREVIOUS_WEEK_SALES_VS_BUDGET. The when has no else, so every new enum value needs its
        // own branch.
        return when (column) {
            PwSalesColumn.SALES -> "${localizer.getKpiTableAcronym(KpiType.PREVIOUS_WEEK_SALES)} $currencySymbol"
            PwSalesColumn.SALES_PE -> "${localizer.getKpiTableAcronym(KpiType.PREVIOUS_WEEK_SALES_VS_BUDGET, 0)} $currencySymbol"
            PwSalesColumn.BUDGET -> "${localizer.getKpiTableAcronym(KpiType.PREVIOUS_WEEK_SALES_VS_BUDGET, 1)} $currencySymbol"
        }

    }

    /**
     * The index follows enum declaration order, and an index outside the range of values throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getSelectedColumn(columnIndex: Int): PwSalesColumn =
            PwSalesColumn.values()[columnIndex]
}
