/*
 * Adds the sale KPI table's page title and column headers to BaseTablePresenter, which receives
 * the shared repositories and SaleTableDataRepository. Moxy calls onFirstViewAttach once to set
 * the title, and the two overrides map SaleColumn values to headers and table indexes back to
 * columns.
 */
package com.fendetix.retailapp.presentation.kpis.sale.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.sale.SaleColumn
import com.fendetix.retailapp.data.tables.sale.SaleTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import javax.inject.Inject

@InjectViewState
class SaleTablePresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        entityDataHolder: EntityDataHolder,
        saleTableDataRepository: SaleTableDataRepository,
        private val localizer: Localizer
):
    BaseTablePresenter<SaleColumn>(
            kpiDataUpdater,
            currencyRepository,
            alertSettingsRepository,
            appStateRepository,
            entityDataHolder,
            saleTableDataRepository
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The base setup runs first, and the title goes through viewState rather than a direct
        // view reference.
        viewState.setPageTitle(localizer.getPageName(Page.SALE))
    }

    /**
     * Neither header carries a currency symbol. The when has no else branch, so a new SaleColumn
     * constant fails to compile until it gets a header.
     */
    override fun getColumnTitle(column: SaleColumn) = when(column) {
        SaleColumn.SE -> localizer.getKpiTableAcronym(KpiType.MONTHLY_SALE_EFFECT_KPI)
        SaleColumn.LS -> localizer.getKpiTableAcronym(KpiType.MONTHLY_LOST_SALES_KPI)
    }

    /**
     * The index is used as the enum ordinal, in declaration order. The exhaustive when shows two
     * constants, so indexes other than 0 or 1 throw ArrayIndexOutOfBoundsException.
     */
    override fun getSelectedColumn(columnIndex: Int) = SaleColumn.values()[columnIndex]
}
