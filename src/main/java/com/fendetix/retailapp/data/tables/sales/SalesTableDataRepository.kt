/*
 * Builds the sales table from a list of KPI entities, one row per entity, using each entity's
 * currency figures chosen by whether local currency is active. create builds all rows inside
 * Observable.create, then emits one TableData and completes, or logs the exception and forwards it
 * as onError, so a failure on one entity drops the whole table. Cells follow selectedColumns from
 * the base class in order. value maps each column to formatted text paired with the raw number,
 * and one column derives its number instead of reading a stored field. The default selection is
 * PREVIOUS, MTD, YTD.
 */
package com.fendetix.retailapp.data.tables.sales

import android.util.Pair
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toNumberString
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

class SalesTableDataRepository @Inject constructor(
    private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<SalesColumn>(SalesColumn::class.java) {

    override fun getDefaultValues(): List<SalesColumn> {
        return listOf(SalesColumn.PREVIOUS, SalesColumn.MTD, SalesColumn.YTD)
    }

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        // Nothing is computed until subscription, and each subscription rebuilds every row from
        // mainKpis.
        return Observable.create<TableData> { emitter ->
            try {
                val symbol = currencyRepository.getEntityCurrency().symbol
                val tableRows: MutableList<TableRow> = mutableListOf()
                mainKpis.forEachIndexed { index, mainKpi ->
                    val currency = mainKpi.getCurrency(currencyRepository.isLocalCurrency)
                    val cells = selectedColumns.map { column ->
                        value(column, mainKpi, currency, symbol)
                    }
                    // position is the list index plus one; an empty mainKpis still emits a
                    // TableData with no rows.
                    val row = TableRow(
                        position = index + 1,
                        entityName = getEntityName(mainKpi),
                        columns = cells,
                        entityId = mainKpi.id
                    )
                    tableRows.add(row)
                }
                emitter.onNext(TableData(tableRows))
                emitter.onComplete()
            } catch (error: Exception) {
                Timber.e(error)
                emitter.onError(error)
            }
        }
    }

    /**
     * Returns all nine columns except currentColumn, in declaration order; columns already
     * selected elsewhere are not filtered out.
     */
    override fun getAvailableColumns(currentColumn: SalesColumn): List<SalesColumn> =
        SalesColumn.values().filter { it != currentColumn }

    private fun value(
        column: SalesColumn,
        mainKpi: ClassicSimpleEntity,
        currencyData: ClassicSimpleCurrencyData,
        currencySymbol: String
    ): Pair<CharSequence, Any> =
        when (column) {
            // Every currency column uses the same toNumberString(3, 3, true) format, and the
            // unformatted Double is kept as the second element.
            SalesColumn.YTD -> Pair<CharSequence, Any>(currencyData.ytd.toNumberString(3, 3, true), currencyData.ytd)
            SalesColumn.MTD -> Pair<CharSequence, Any>(currencyData.mtd.toNumberString(3, 3, true), currencyData.mtd)
            SalesColumn.YTD_BUDGET -> Pair<CharSequence, Any>(currencyData.ytdBudget.toNumberString(3, 3, true), currencyData.ytdBudget)
            SalesColumn.PREVIOUS -> Pair<CharSequence, Any>(currencyData.previous.toNumberString(3, 3, true), currencyData.previous)
            SalesColumn.MTD_BUDGET -> Pair<CharSequence, Any>(currencyData.mtdBudget.toNumberString(3, 3, true), currencyData.mtdBudget)
            // Example: previous 110 and previousBudget 100 give 100 * (1.1 - 1) = 10, while
            // previous 90 gives -10; a zero budget yields 0.0 rather than the infinity or NaN that
            // Double division would produce.
            SalesColumn.DAILY_SALES_VS_BUDGET -> {
                // Percent deviation of the previous day's sales from its budget
                val result = if (currencyData.previousBudget != 0.0) 100 * (
                        (currencyData.previous / currencyData.previousBudget) - 1
                        ) else 0.0

                // The second element holds the computed deviation, not a stored field, and it gets
                // the same number format as the currency columns.
                Pair<CharSequence, Any>(result.toNumberString(3, 3, true), result)
            }
            SalesColumn.PREVIOUS_BUDGET -> Pair<CharSequence, Any>(currencyData.previousBudget.toNumberString(3, 3, true), currencyData.previousBudget)
            SalesColumn.WTD_BUDGET -> Pair<CharSequence, Any>(currencyData.wtdBudget.toNumberString(3, 3, true), currencyData.wtdBudget)
            SalesColumn.WTD -> Pair<CharSequence, Any>(currencyData.wtd.toNumberString(3, 3, true), currencyData.wtd)
        }
}
