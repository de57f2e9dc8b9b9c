/*
 * Turns a list of KPI entities into stock-turn table rows. Rows keep the input order, are numbered
 * from 1, and have one cell per column in selectedColumns. Because of Observable.create, the work
 * runs only when the result is subscribed to, and on the subscriber's thread, since no scheduler
 * is set. It emits a single TableData and completes, or, if building fails, it logs the error and
 * forwards it downstream.
 */
package com.fendetix.retailapp.data.tables.stockTurn

import android.util.Pair

import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toNumberString

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

class StockTurnTableDataRepository @Inject constructor(
        private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<StockTurnColumn>(StockTurnColumn::class.java) {

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        return Observable.create {
            try {
                // The symbol is read once for the whole table, before any row is built.
                val symbol = currencyRepository.entityCurrency.symbol
                val tableData = mainKpis.mapIndexed { index, mainKpi ->
                    val currencyData = mainKpi.getCurrency(currencyRepository.isLocalCurrency)
                    return@mapIndexed TableRow(
                        columns = selectedColumns.map { column ->
                            value(
                                column = column,
                                mainKpi = mainKpi,
                                currencyData = currencyData,
                                currencySymbol = symbol
                            )
                        },
                        position = index + 1,
                        entityName = getEntityName(mainKpi),
                        entityId = mainKpi.id
                    )
                }
                // The whole table is emitted as one item, followed directly by completion.
                it.onNext(TableData(tableData))
                it.onComplete()
            } catch (e: Exception) {
                // Any exception thrown while building rows is logged and then delivered through
                // onError instead of escaping the create block.
                Timber.e(e)
                it.onError(e)
            }
        }
    }

    /**
     * Offers every column except the current one. For TOP, this returns TTO and BOTTOM.
     */
    override fun getAvailableColumns(currentColumn: StockTurnColumn): List<StockTurnColumn> {
        return StockTurnColumn.values().filter {
            it != currentColumn
        }
    }

    private fun value (
            column: StockTurnColumn,
            mainKpi: ClassicSimpleEntity,
            currencyData: ClassicSimpleCurrencyData,
            currencySymbol: String
    ): Pair<CharSequence, Any> {
        // Each cell pairs the value formatted with toNumberString(3, 3) with the raw value.
        return when (column) {
            StockTurnColumn.TTO -> Pair(
                mainKpi.to.toNumberString(3, 3),
                mainKpi.to
            )
            StockTurnColumn.TOP -> Pair(
                mainKpi.top02.toNumberString(3, 3),
                mainKpi.top02
            )
            StockTurnColumn.BOTTOM -> Pair(
                mainKpi.bottom02.toNumberString(3, 3),
                mainKpi.bottom02
            )
        }
    }

    /**
     * By default, all three columns are shown in declaration order.
     */
    override fun getDefaultValues(): List<StockTurnColumn> = listOf(
            StockTurnColumn.TTO,
            StockTurnColumn.TOP,
            StockTurnColumn.BOTTOM
    )
}
