/*
 * Builds and updates the table shown by BaseTableView. It sorts the entity holder's children by
 * name, turns them into table data through the repository, then pushes headers, rows and an
 * initial name sort to the view. A single sort-direction flag is shared by all columns. Changing a
 * column goes through a fixed chain: a long press asks the repository for alternatives, the view
 * shows them, and the choice is written back through changeColumn before the whole table reloads.
 */
package com.fendetix.retailapp.presentation.base.table

import android.util.Pair
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.arguments.AllCategoriesArguments
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.Column
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.toNumberString
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class BaseTablePresenter<T>(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    private val tableRepository: BaseTableDataRepository<T>
) : BaseKpiPresenter<BaseTableView<T>>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    entityDataHolder,
    appStateRepository
)
        where T : Enum<T>, T : Column {

    /**
     * Filled only by setData; the code shown here never reads it.
     */
    private var data: List<TableRow>? = null
    /**
     * One flag for all columns, not one per column. It starts true, so a load sorts names
     * ascending, the next header tap sorts descending, and a tap on another column then sorts
     * ascending.
     */
    private var isSortedAsc = true

    companion object {
        /**
         * Position of the entity-name column, kept at -1 so it never clashes with the data column
         * positions 0 to 2.
         */
        const val ENTITY_NAME_HEADER_INDEX = -1
    }

    override fun invalidateUI() {
        // The children are read and sorted when invalidateUI is called. tableRepository.create
        // runs on the main thread because the flatMap follows observeOn.
        disposables += composeLoading(Observable.just(entityDataHolder.children?.sortedWith(Comparator { entity, entity1 -> entity.name.compareTo(entity1.name) }))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { entities -> tableRepository.create(entities) })
            .subscribe(
                { data ->
                    when (data.table.isEmpty()) {
                        true -> viewState.showEmptyListMsg()
                        false -> {
                            invalidateTableColumns()
                            viewState.showTableData(data)
                            // Re-applies the current direction on the name column, since each load
                            // installs a fresh adapter.
                            viewState.sortDataBy(ENTITY_NAME_HEADER_INDEX, isSortedAsc)
                        }
                    }
                },
                { e ->
                    Timber.e(e)
                    // On a failed load the view shows the same empty-list message as an empty
                    // table.
                    viewState.showEmptyListMsg()
                }
            )
    }

    fun setData(args: AllCategoriesArguments) {
        // Ranks items by day value, highest first, with 1-based ranks. Days 5, 9 and 2 give ranks
        // 2, 1 and 3. Each row gets ENTITY_NAME_HEADER_INDEX as its entity id.
        this.data = args.items.sortedByDescending { it.day }.mapIndexed { index, item ->
            TableRow(
                listOf(Pair(item.day.toNumberString(), item.day), Pair(item.mtd.toNumberString(), item.mtd)),
                index + 1,
                item.name,
                ENTITY_NAME_HEADER_INDEX
            )
        }
    }

    fun onHeaderViewClicked(position: Int) {
        // The flag is toggled before sorting, so each tap reverses the direction shared by every
        // column.
        isSortedAsc = !isSortedAsc
        viewState.sortDataBy(position, isSortedAsc)
    }

    fun onRowClicked(row: TableRow) {
        viewState.showEntity(row.entityId)
    }

    protected abstract fun getColumnTitle(column: T): String

    protected abstract fun getSelectedColumn(columnIndex: Int): T

    protected fun invalidateTableColumns() {
        // Pairs are in the repository's column order, and the view maps them by index onto its
        // header views.
        val columns = tableRepository.selectedColumns.map { getColumnTitle(it) to it }
        viewState.invalidateTableHeaders(columns)
    }

    fun onHeaderViewLongPressed(columnHeader: ColumnHeader<T>) {
        val columns = tableRepository.getAvailableColumns(columnHeader.column).map { column -> getColumnTitle(column) to column }
        viewState.showKpiSelection(columnHeader, columns)
    }

    /**
     * selectedColumnIndex is the popup item id, which the view sets to the column's enum ordinal.
     * getSelectedColumn turns it back into a column, and the whole table then reloads with the new
     * column.
     */
    fun onChangeColumnClicked(columnHeader: ColumnHeader<T>, selectedColumnIndex: Int) {
        tableRepository.changeColumn(columnHeader.position, getSelectedColumn(selectedColumnIndex))
        invalidateUI()
    }
}
