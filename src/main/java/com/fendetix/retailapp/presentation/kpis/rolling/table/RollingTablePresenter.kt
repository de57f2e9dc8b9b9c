/*
 * Adds the rolling KPI table's page title and column headers to BaseTablePresenter, which receives
 * the shared repositories and RollingTableDataRepository. Moxy calls onFirstViewAttach once to set
 * the title through viewState, while getColumnTitle and getSelectedColumn convert between
 * RollingColumn values, header text and table indexes.
 */
package com.fendetix.retailapp.presentation.kpis.rolling.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.rolling.RollingColumn
import com.fendetix.retailapp.data.tables.rolling.RollingTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import javax.inject.Inject

@InjectViewState
class RollingTablePresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        entityDataHolder: EntityDataHolder,
        tableDataRepository: RollingTableDataRepository,
        private val localizer: Localizer
):
    BaseTablePresenter<RollingColumn>(
            kpiDataUpdater,
            currencyRepository,
            alertSettingsRepository,
            appStateRepository,
            entityDataHolder,
            tableDataRepository
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The base setup runs first, and the title goes through viewState rather than a direct
        // view reference.
        viewState.setPageTitle(localizer.getPageName(Page.ROLLING))
    }

    /**
     * The currency symbol is fetched on every call, but only the two sales headers use it, e.g.
     * acronym "A" with symbol "€" gives "A €". The when has no else branch, so a new RollingColumn
     * constant fails to compile until it gets a header.
     */
    override fun getColumnTitle(column: RollingColumn) = currencyRepository.getEntityCurrency().symbol.let { curSymbol ->
        when(column) {
            RollingColumn.RETURN_RATE -> localizer.getKpiTableAcronym(KpiType.RETURN_RATE_KPI)
            RollingColumn.LM_SALES    -> "${localizer.getKpiTableAcronym(KpiType.ROLLING_SALES_KPI, 0)} $curSymbol"
            RollingColumn.LM_BUDGET   -> "${localizer.getKpiTableAcronym(KpiType.ROLLING_SALES_KPI, 1)} $curSymbol"
        }
    }

    /**
     * The index is used as the enum ordinal, so column order must follow RollingColumn's
     * declaration order. The exhaustive when shows three constants, so indexes outside 0..2 throw
     * ArrayIndexOutOfBoundsException.
     */
    override fun getSelectedColumn(columnIndex: Int) = RollingColumn.values()[columnIndex]
}
