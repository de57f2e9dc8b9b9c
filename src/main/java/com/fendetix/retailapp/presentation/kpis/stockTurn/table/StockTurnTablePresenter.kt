/*
 * Presenter for the stock-turn table. Every data dependency goes straight to BaseTablePresenter,
 * which drives the table. This class adds only the page title and the header text for each
 * StockTurnColumn. Localizer is the one dependency it keeps for itself. @InjectViewState links it
 * to the generated view state provider.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.stockTurn.StockTurnColumn
import com.fendetix.retailapp.data.tables.stockTurn.StockTurnTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import javax.inject.Inject

@InjectViewState
class StockTurnTablePresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    tableDataRepository: StockTurnTableDataRepository,
    private val localizer: Localizer
) : BaseTablePresenter<StockTurnColumn>(
    kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, tableDataRepository
) {

    override fun onFirstViewAttach() {
	    super.onFirstViewAttach()
        // Set after the base first-attach work, and only on the first attach of a view.
        viewState.setPageTitle(localizer.getPageName(Page.STOCK_TURN))
    }

    /**
     * The when has no else branch, so a new StockTurnColumn constant will not compile until it
     * gets a KPI acronym here.
     */
    override fun getColumnTitle(column: StockTurnColumn): String = when(column) {
        StockTurnColumn.TTO -> localizer.getKpiTableAcronym(KpiType.TOTAL_TURN_OVER_KPI)
        StockTurnColumn.TOP -> localizer.getKpiTableAcronym(KpiType.TOP_BRACKET_02_TURN_OVER_KPI)
        StockTurnColumn.BOTTOM -> localizer.getKpiTableAcronym(KpiType.BOTTOM_BRACKET_02_TURN_OVER_KPI)
    }

    /**
     * Maps a column position to the enum constant with that ordinal, so index 1 gives the second
     * declared constant. An index outside 0 until values().size throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getSelectedColumn(columnIndex: Int) = StockTurnColumn.values()[columnIndex]
}
