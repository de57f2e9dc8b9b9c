/*
 * Drives the slow-movers table on top of the shared table presenter. The KPI updater, the
 * currency, alert-settings and app-state repositories, the entity holder and the slow-movers table
 * data repository all go unchanged to the base class. This class adds only the page title and the
 * labels for each column, and keeps Localizer for those.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.slowMovers.SlowMoversColumn
import com.fendetix.retailapp.data.tables.slowMovers.SlowMoversTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter

import javax.inject.Inject

@InjectViewState
class SlowMoversTablePresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    tableDataRepository: SlowMoversTableDataRepository,
    private val localizer: Localizer
) : BaseTablePresenter<SlowMoversColumn>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    appStateRepository,
    entityDataHolder,
    tableDataRepository
) {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Issued after super.onFirstViewAttach, so the page title is sent through the view state
        // once, when the first view attaches.
        viewState.setPageTitle(localizer.getPageName(Page.SLOW_MOVERS))
    }

    /**
     * Each column gets the short label of its bottom-50 KPI: D uses yesterday's, MTD the month's
     * and YTD the year's. Because the when is used as an expression over the enum, a new column
     * will not compile until it is handled here.
     */
    override fun getColumnTitle(column: SlowMoversColumn): String = when (column) {
        SlowMoversColumn.D -> localizer.getKpiTableAcronym(KpiType.YESTERDAY_BOTTOM_50)
        SlowMoversColumn.MTD -> localizer.getKpiTableAcronym(KpiType.MONTH_BOTTOM_50)
        SlowMoversColumn.YTD -> localizer.getKpiTableAcronym(KpiType.YEAR_BOTTOM_50)
    }

    /**
     * Relies on the enum's declaration order. A negative index, or one not below the count of
     * constants, throws ArrayIndexOutOfBoundsException.
     */
    override fun getSelectedColumn(columnIndex: Int) = SlowMoversColumn.values()[columnIndex]
}
