/*
 * Builds the orders table: one row per entity, in input order, with one cell for each selected
 * column. Sales columns read the entity's currency data, and the other columns read the
 * OrdersEntity whose id matches the entity. createForOrders is the entry point, because the
 * inherited create always throws. Callers must therefore pass the order performance list alongside
 * the entities. All building happens inside an Observable, which emits a single TableData and
 * completes, or logs the failure and emits it as an error.
 */
package com.fendetix.retailapp.data.tables.orders

import android.util.Pair
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.data.tables.orders.OrdersColumn.*
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.database.orders.OrdersEntity
import com.fendetix.retailapp.toNumberString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class OrdersDataRepository @Inject constructor(
    val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<OrdersColumn>(OrdersColumn::class.java){

    override fun getDefaultValues(): List<OrdersColumn> {
        return listOf(VTA_D, VTA_M, PED_D)
    }

    /**
     * Always throws; use createForOrders instead, which also takes the order performance list.
     */
    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        throw RuntimeException("Impossible to use this method!")
    }

    /**
     * The lambda runs only on subscription, and an empty entity list yields a TableData with no
     * rows.
     */
    fun createForOrders(entities: List<ClassicSimpleEntity>, performanceData: List<OrdersEntity>): Observable<TableData> {
        return Observable.create { emitter ->
            try {
                // The matching order entity is searched again for every column, and if ids repeat,
                // the first match in performanceData wins.
                val rows = entities.mapIndexed { index, mainKpi ->
                    val cells = selectedColumns.map { column ->
                        // Entities without order data fall back to an empty entity
                        val orderPerformance = performanceData.firstOrNull { it.id == mainKpi.id } ?: OrdersEntity()
                        value(column, mainKpi, orderPerformance)
                    }
                    // Row positions are 1-based, so the third entity gets position 3.
                    TableRow(cells, index + 1, mainKpi.name, mainKpi.id)
                }

                emitter.onNext(TableData(rows))
                emitter.onComplete()
            }
            catch (e: Exception) {
                Timber.e(e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Offers every column except the one passed; for VTA_M, that is the other seven.
     */
    override fun getAvailableColumns(currentColumn: OrdersColumn): List<OrdersColumn> {
        return OrdersColumn.values().filter { it != currentColumn }
    }

    /**
     * Each cell pairs display text with the raw number. VTA columns use currency data chosen by
     * the repository's local-currency flag, and every other column uses orderPerformance.
     */
    private fun value(column: OrdersColumn, mainKpi: ClassicSimpleEntity, orderPerformance: OrdersEntity): Pair<CharSequence, Any> {
        val currency = mainKpi.getCurrency(currencyRepository.isLocalCurrency)
        return when(column) {
            VTA_D -> {
                Pair(currency.daily.toNumberString(3, 3), currency.daily)
            }
            VTA_M -> {
                Pair(currency.mtd.toNumberString(3, 3), currency.mtd)
            }
            PED_D -> {
                Pair(orderPerformance.dailyPre.toNumberString(3, 3), orderPerformance.dailyPre)
            }
            PED_M -> {
                Pair(orderPerformance.mtdPre.toNumberString(3, 3), orderPerformance.mtdPre)
            }
            COT_D -> {
                Pair(orderPerformance.dailyQuotes.toNumberString(3, 3), orderPerformance.dailyQuotes)
            }
            COT_M -> {
                Pair(orderPerformance.mtdQuotes.toNumberString(3, 3), orderPerformance.mtdQuotes)
            }
            BAC_D -> {
                Pair(orderPerformance.dailyBack.toNumberString(3, 3), orderPerformance.dailyBack)
            }
            BAC_T -> {
                Pair(orderPerformance.mtdBack.toNumberString(3, 3), orderPerformance.mtdBack)
            }
        }
    }
}
