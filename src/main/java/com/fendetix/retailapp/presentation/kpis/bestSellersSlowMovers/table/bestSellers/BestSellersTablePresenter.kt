/*
 * Drives the best-sellers table by reusing the shared table presenter. It passes the KPI updater,
 * the currency, alert-settings and app-state repositories, the entity holder and the best-sellers
 * table data repository straight to the base class. On top of that it adds only what is specific
 * to this table: the page title and the mapping from columns to labels. Localizer is the one
 * dependency it keeps for itself.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.bestSellers.BestSellersColumn
import com.fendetix.retailapp.data.tables.bestSellers.BestSellersTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter

import javax.inject.Inject

@InjectViewState
class BestSellersTablePresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    tableDataRepository: BestSellersTableDataRepository,
    private val localizer: Localizer
) : BaseTablePresenter<BestSellersColumn>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    appStateRepository,
    entityDataHolder,
    tableDataRepository
) {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs after the base setup in super, so the title command goes to the view state only on
        // the first view attachment, not on later reattachments.
        viewState.setPageTitle(localizer.getPageName(Page.BEST_SELLERS))
    }

    /**
     * Maps each column to the short table label of its KPI: D to the yesterday top-50 KPI, MTD to
     * the month top-50 and YTD to the year top-50. The when is an exhaustive expression over the
     * enum, so adding a column stops compilation until it gets a label here.
     */
    override fun getColumnTitle(column: BestSellersColumn): String = when (column) {
        BestSellersColumn.D -> localizer.getKpiTableAcronym(KpiType.YESTERDAY_TOP_50)
        BestSellersColumn.MTD -> localizer.getKpiTableAcronym(KpiType.MONTH_TOP_50)
        BestSellersColumn.YTD -> localizer.getKpiTableAcronym(KpiType.YEAR_TOP_50)
    }

    /**
     * Picks the constant by the enum's declaration order. An index below zero, or at or above the
     * number of constants, throws ArrayIndexOutOfBoundsException.
     */
    override fun getSelectedColumn(columnIndex: Int) = BestSellersColumn.values()[columnIndex]
}
