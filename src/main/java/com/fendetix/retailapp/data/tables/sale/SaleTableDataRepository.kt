/*
 * Builds the sale table from a list of KPI entities and emits one TableData holding one row per
 * entity. create does the work inside an Observable that emits once and completes, or logs the
 * exception and forwards it as onError, so a failure on any entity drops the whole table. Each
 * row's cells follow selectedColumns from the base class in order. value turns each column into
 * display text paired with the raw number. getDefaultValues supplies the starting column
 * selection, and getAvailableColumns lists the columns that can replace a given one.
 */
package com.fendetix.retailapp.data.tables.sale

import android.util.Pair
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toPercentString
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

class SaleTableDataRepository @Inject constructor(
    private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<SaleColumn>(SaleColumn::class.java) {


    override fun getDefaultValues(): List<SaleColumn> {
        return listOf(SaleColumn.SE, SaleColumn.LS)
    }

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        // The block runs on each subscription, so every subscriber gets freshly built rows.
        return Observable.create<TableData> { emitter ->
            try {
                val symbol = currencyRepository.getEntityCurrency().symbol
                val tableRows: MutableList<TableRow> = mutableListOf()
                mainKpis.forEachIndexed { index, mainKpi ->
                    val currency = mainKpi.getCurrency(currencyRepository.isLocalCurrency)
                    val cells = selectedColumns.map { column ->
                        value(column, mainKpi, currency, symbol)
                    }
                    // Positions are 1-based from the list index, so the first entity gets position
                    // 1; an empty mainKpis still emits a table with no rows.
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
     * Only currentColumn is removed, so with SE current the result is [LS]; any other selected
     * column stays in the list.
     */
    override fun getAvailableColumns(currentColumn: SaleColumn): List<SaleColumn> =
        SaleColumn.values().filter { it != currentColumn }

    private fun value(
        column: SaleColumn,
        mainKpi: ClassicSimpleEntity,
        currencyData: ClassicSimpleCurrencyData,
        currencySymbol: String
    ): Pair<CharSequence, Any> =
        when (column) {
            // Both columns read percentage fields straight from the entity and format them with
            // toPercentString, keeping the unformatted number as the second element.
            SaleColumn.SE -> Pair<CharSequence, Any>(mainKpi.mtdPromo.toPercentString(), mainKpi.mtdPromo)
            SaleColumn.LS -> Pair<CharSequence, Any>(mainKpi.mtdLost.toPercentString(), mainKpi.mtdLost)
        }
}
