/*
 * Presenter for a ranking table screen. invalidateUI loads the ranking entities on the io
 * scheduler and builds the table through the ranking repository. It then pushes the headers and
 * rows to the view and re-sorts by entity name. Header clicks flip one shared sort flag. A
 * long-press offers alternative columns, and choosing one swaps it in the repository and reloads
 * everything. The view reports its top sorted rows back through onDataSorted, and those rows are
 * shown titled by the first selected column. Column titles come from the localizer or the strings
 * provider, and money columns get the currency symbol appended.
 */
package com.fendetix.retailapp.presentation.kpis.ranking

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.data.tables.ranking.RankingColumn
import com.fendetix.retailapp.data.tables.ranking.RankingDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class RankingPresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        entityDataHolder: EntityDataHolder,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        private val localizer: Localizer,
        private val rankingDataRepository: RankingDataRepository,
        private val stringsProvider: StringsProvider
) : BaseKpiPresenter<RankingView>(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        entityDataHolder,
        appStateRepository) {

    /**
     * One direction flag serves every column, so clicking a different header still toggles it
     * rather than resetting it. It starts true, so the first load sorts ascending.
     */
    private var isSortedAsc = true

    override fun invalidateUI() {
        // Because observeOn(mainThread) comes before flatMap, rankingDataRepository.create runs on
        // the main thread.
        entityDataHolder.getRankingEntities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { rankingDataRepository.create(it) }
                .subscribe({ data ->
                    if (data.table.isEmpty()) viewState.showEmptyListMsg()
                    else {
                        invalidateTableColumns()
                        viewState.showTableData(data)
                        // The sort is reapplied on every reload using the current flag, so a
                        // direction picked by an earlier header click carries over, for example
                        // after a column change.
                        viewState.sortDataBy(ENTITY_NAME_HEADER_INDEX, isSortedAsc)
                    }
                }, { e ->
                    Timber.e(e)
                    // A failed load looks the same to the user as an empty table.
                    viewState.showEmptyListMsg()
                }).also { disposables += it }
    }

    fun onHeaderViewClicked(position: Int) {
        // For example, when the flag is true, the first click sorts the clicked position
        // descending and the next click sorts it ascending.
        isSortedAsc = !isSortedAsc
        viewState.sortDataBy(position, isSortedAsc)
    }

    fun onHeaderViewLongPressed(columnHeader: ColumnHeader<RankingColumn>) {
        // Each candidate column is paired with its display title for the selection dialog.
        val kpiToSelect = rankingDataRepository.getAvailableColumns(columnHeader.column)
                .map { getColumnTitle(it) to it }

        viewState.showKpiSelection(columnHeader, kpiToSelect)
    }

    fun onChangeColumnClicked(columnHeader: ColumnHeader<RankingColumn>, selectedColumn: RankingColumn) {
        rankingDataRepository.changeColumn(columnHeader.position, selectedColumn)
        // A full reload is needed so the headers and the data reflect the swapped column.
        invalidateUI()
    }

    fun onRowClicked(row: TableRow) {
        viewState.showEntity(row.entityId)
    }

    fun onDataSorted(topThree: List<TableRow>) {
        invalidateTopThree(topThree)
    }

    private fun invalidateTableColumns() {
        val headers = rankingDataRepository.selectedColumns
                .map { getColumnTitle(it) to it }

        viewState.invalidateTableHeaders(headers)
    }

    private fun invalidateTopThree(values: List<TableRow>) {
        // This requires at least one selected column, because first() throws on an empty list.
        val currentColumnTitle = getColumnTitle(rankingDataRepository.selectedColumns.first())
        viewState.showTopThree(currentColumnTitle, values)
    }

    /**
     * Titles whose localized lookup is blank or null fall back to fixed text in some branches,
     * while currency-suffixed branches keep an empty prefix.
     */
    private fun getColumnTitle(column: RankingColumn) = when (column) {
        RankingColumn.MTD -> getTitleWithCurrencySymbol(localizer.getKpiTableAcronym(KpiType.MONTH_TOP_50, 0))
        RankingColumn.YTD -> getTitleWithCurrencySymbol(localizer.getKpiTableAcronym(KpiType.YEAR_TOP_50, 0))
        RankingColumn.WTD -> getTitleWithCurrencySymbol(localizer.getKpiLocalization(KpiType.WEEKLY_SALES_KPI)
                ?.acronyms?.firstOrNull())
        RankingColumn.VPT -> getTitleWithCurrencySymbol(localizer.getKpiTableAcronym(KpiType.VPT))
        RankingColumn.PPP -> getTitleWithCurrencySymbol(localizer.getKpiTableAcronym(KpiType.PPP))
        RankingColumn.PPT -> localizer.getKpiTableAcronym(KpiType.PPT)
        // If the acronym is blank, the enum name "TTO" is shown.
        RankingColumn.TTO -> localizer.getKpiTableAcronym(KpiType.TOTAL_TURN_OVER_KPI).ifBlank { RankingColumn.TTO.name }
        RankingColumn.cov -> localizer.getKpiTableAcronym(KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI, 0).ifBlank { "0 Cov." }
        RankingColumn.DAILY_BUDGET -> getTitleWithCurrencySymbol(stringsProvider.previousBudget)
        RankingColumn.MONTHLY_BUDGET -> getTitleWithCurrencySymbol(stringsProvider.mtdBudget)
        RankingColumn.YEARLY_BUDGET -> getTitleWithCurrencySymbol(stringsProvider.ytdBudget)
        RankingColumn.TODAY -> getTitleWithCurrencySymbol(stringsProvider.day)
        RankingColumn.ONE_ITEM -> localizer.getKpiLocalization(KpiType.BOLETO)?.tableAcronyms?.firstOrNull() ?: "Boleto 1"
    }

    /**
     * For example, "MTD" with symbol "€" gives "MTD €", and null gives " €".
     */
    private fun getTitleWithCurrencySymbol(value: String?): String = (value ?: "") + " ${currency.symbol}"

    companion object {
        /**
         * The value -1 is passed to sortDataBy as the entity name column and lies outside the data
         * column positions.
         */
        private const val ENTITY_NAME_HEADER_INDEX = -1
    }
}
