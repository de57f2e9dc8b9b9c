/*
 * Feeds the sales table. BaseTablePresenter does the data work with the repositories passed up
 * from the constructor. This class adds the page title, turns each SalesColumn into header text,
 * and maps a column index back to a SalesColumn. Headers are built from StringsProvider text and
 * the entity currency symbol, which is read each time a title is requested, so they follow
 * whatever currency the repository holds at that moment.
 */
package com.fendetix.retailapp.presentation.kpis.sales.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.data.tables.sales.SalesColumn
import com.fendetix.retailapp.data.tables.sales.SalesTableDataRepository
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter

import javax.inject.Inject

@InjectViewState
class SalesTablePresenter @Inject constructor(kpiDataUpdater: KpiDataUpdater,
                                              currencyRepository: CurrencyRepository,
                                              alertSettingsRepository: AlertSettingsRepository,
                                              appStateRepository: AppStateRepository,
                                              entityDataHolder: EntityDataHolder,
                                              salesTableDataRepository: SalesTableDataRepository,
                                              private val stringsProvider: StringsProvider,
                                              private val localizer: Localizer) : BaseTablePresenter<SalesColumn>(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, salesTableDataRepository) {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once, for the first attached view. The title goes through viewState rather than a
        // direct call on the view.
        viewState.setPageTitle(localizer.getPageName(Page.WEEKLY_SALES))
    }

    /**
     * Every money column gets its label, a space and the currency symbol; for a label "Sales" and
     * symbol "$" the result is "Sales $". DAILY_SALES_VS_BUDGET is the only column with no symbol.
     * The when is used as a value and has no else, so a new SalesColumn constant fails compilation
     * until it gets a branch here.
     */
    override fun getColumnTitle(column: SalesColumn): String {
        val currencySymbol = currencyRepository.entityCurrency.symbol
        return when (column) {
            SalesColumn.WTD -> "${stringsProvider.wtd} $currencySymbol"
            SalesColumn.WTD_BUDGET -> "${stringsProvider.wtdBudget} $currencySymbol"
            SalesColumn.DAILY_SALES_VS_BUDGET -> stringsProvider.dailySalesVsBudget
            SalesColumn.MTD -> "${stringsProvider.mtd} $currencySymbol"
            SalesColumn.MTD_BUDGET -> "${stringsProvider.mtdBudget} $currencySymbol"
            SalesColumn.PREVIOUS -> "${stringsProvider.previous} $currencySymbol"
            SalesColumn.PREVIOUS_BUDGET -> "${stringsProvider.previousBudget} $currencySymbol"
            SalesColumn.YTD -> "${stringsProvider.ytd} $currencySymbol"
            SalesColumn.YTD_BUDGET -> "${stringsProvider.ytdBudget} $currencySymbol"
        }
    }

    /**
     * The index is the enum ordinal: 0 gives the first declared SalesColumn, so reordering the
     * enum changes which column an index selects. An index outside 0 until the constant count
     * throws ArrayIndexOutOfBoundsException.
     */
    override fun getSelectedColumn(columnIndex: Int): SalesColumn = SalesColumn.values()[columnIndex]
}
