/*
 * Turns a list of entities into a PW sales table, with one row per entity and one cell per
 * selected column. The create method reads the currency flag from CurrencyRepository and picks
 * each entity's currency data with it. It then asks value for each column in the base class's
 * selectedColumns, so cells follow that order. The result is one TableData, then completion, or an
 * error if any step throws. getDefaultValues and getAvailableColumns give the base class the
 * starting columns and the choices for swapping one column.
 */
package com.fendetix.retailapp.data.tables.pwSales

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

class PwSalesTableDataRepository
@Inject constructor(
    private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<PwSalesColumn>(PwSalesColumn::class.java) {

    // All three columns are on by default, in enum order.
    override fun getDefaultValues() = listOf(
        PwSalesColumn.SALES,
        PwSalesColumn.SALES_PE,
        PwSalesColumn.BUDGET
    )

    // The work runs only when subscribed. It emits one TableData and completes, or logs and emits
    // onError, so a failure on any row yields no partial table.
    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> =
        Observable.create { emitter ->
            try {
                // This is read once per table, not per row.
                val currencySymbol = currencyRepository.entityCurrency.symbol
                emitter.onNext(TableData(mainKpis.mapIndexed { index, mainKpi ->
                    val currency = mainKpi.getCurrency(currencyRepository.isLocalCurrency)
                    // Positions start at 1, so the first entity gets position 1 and the tenth gets
                    // 10.
                    TableRow(
                        columns =  selectedColumns.map { column ->
                            value(column, mainKpi, currency, currencySymbol)
                        }, position = index + 1,
                        entityName = getEntityName(mainKpi), entityId = mainKpi.id
                    )
                }))
                emitter.onComplete()
            } catch (e: Exception) {
                Timber.e(e)
                emitter.onError(e)
            }
        }

    // Every other column is offered. For SALES this gives SALES_PE and BUDGET, whether or not they
    // are already selected.
    override fun getAvailableColumns(currentColumn: PwSalesColumn): List<PwSalesColumn> =
        PwSalesColumn.values().filter { it != currentColumn }

    // Returns the formatted text paired with the raw number it came from. Each value comes from
    // the currency data picked in create. The when has no else, so adding a PwSalesColumn constant
    // will not compile until it gets a branch here.
    private fun value(column: PwSalesColumn, mainKpi: ClassicSimpleEntity, currencyData: ClassicSimpleCurrencyData, currencySymbol: String): Pair<CharSequence, Any> {
        return when (column) {
            PwSalesColumn.SALES -> Pair(currencyData.pw.toNumberString(3, 3, true), currencyData.pw)
            PwSalesColumn.SALES_PE -> Pair(currencyData.pwpy.toNumberString(3, 3, true), currencyData.pwpy)
            PwSalesColumn.BUDGET -> Pair(currencyData.pwBudget.toNumberString(3, 3, true), currencyData.pwBudget)
        }
    }
}
