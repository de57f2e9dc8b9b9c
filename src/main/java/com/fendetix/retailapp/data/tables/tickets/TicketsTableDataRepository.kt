/*
 * Turns a list of KPI entities into tickets table rows, one per entity, with a cell for each
 * column the base repository currently has selected. Each cell pairs its formatted text with the
 * raw number behind it. The work runs inside Observable.create, so nothing is read until a
 * subscriber arrives.
 */
package com.fendetix.retailapp.data.tables.tickets

import android.util.Pair
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toIntNumberString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class TicketsTableDataRepository @Inject constructor(
        private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<TicketsColumn>(TicketsColumn::class.java) {

    /**
     * New tables start with all three columns, in the same order as the enum.
     */
    override fun getDefaultValues(): List<TicketsColumn> = listOf(
            TicketsColumn.HOJE,
            TicketsColumn.VAL_14,
            TicketsColumn.VAL_28
    )

    /**
     * Emits one TableData and then completes; any exception while building rows is logged and sent
     * as onError instead, so a subscriber gets either the table or an error.
     */
    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        return Observable
                .create<TableData> { emitter ->
                    try {
                        // Looked up once per subscription and shared by every row.
                        val currencySymbol = currencyRepository.getEntityCurrency().symbol
                        val rows = mainKpis
                                .mapIndexed { index, entity ->
                                    val currency = entity.getCurrency(currencyRepository.isLocalCurrency)
                                    // Row numbers start at 1: the first entity (index 0) gets 1.
                                    TableRow(selectedColumns.map { value(it, entity, currency, currencySymbol) }, index + 1, getEntityName(entity), entity.id)
                                }
                        emitter.onNext(TableData(rows))
                        emitter.onComplete()
                    } catch (exception: Exception) {
                        Timber.e(exception)
                        emitter.onError(exception)
                    }
                }
    }

    override fun getAvailableColumns(currentColumn: TicketsColumn): List<TicketsColumn> {
        // Offers every column except the current one, in enum order; with VAL_14 current this
        // gives HOJE and VAL_28.
        return TicketsColumn.values().filterNot { it == currentColumn }
    }

    private fun value(column: TicketsColumn, mainKpi: ClassicSimpleEntity, currencyData: ClassicSimpleCurrencyData, currencySymbol: String): Pair<CharSequence, Any> = when(column) {
        TicketsColumn.HOJE -> Pair(
                "${mainKpi.oneItem.toIntNumberString()}",
                mainKpi.oneItem
        )
        // A null entry at this position reads as 0.0, shown as its integer string and kept as the
        // raw value.
        TicketsColumn.VAL_14 -> Pair(
                "${(mainKpi.oneItemRolling[15] as Double? ?: 0.0).toIntNumberString()}",
                (mainKpi.oneItemRolling[15] as Double? ?: 0.0)
        )
        TicketsColumn.VAL_28 -> Pair(
                "${(mainKpi.oneItemRolling[1] as Double? ?: 0.0).toIntNumberString()}",
                (mainKpi.oneItemRolling[1] as Double? ?: 0.0)
        )
    }
}
