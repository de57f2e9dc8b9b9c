/*
 * Builds the rolling table from main KPI entities, with one row per entity in input order. create
 * reads the currency symbol once. For each entity it picks currency data according to
 * currencyRepository.isLocalCurrency and maps each selected column to a text and raw-value pair.
 * The finished table is emitted once, after all rows are mapped, and then the stream completes.
 * Any exception is logged and sent as onError, so no partial table is emitted.
 */
package com.fendetix.retailapp.data.tables.rolling

import android.util.Pair
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toNumberString
import com.fendetix.retailapp.toPercentString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class RollingTableDataRepository @Inject constructor(
    private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<RollingColumn>(RollingColumn::class.java) {

    override fun getDefaultValues(): List<RollingColumn> = listOf(RollingColumn.RETURN_RATE, RollingColumn.LM_SALES, RollingColumn.LM_BUDGET)

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        return Observable.create { emitter ->
            try {
                // Looked up once per subscription, before any rows are mapped, so a failure here
                // ends the stream with onError.
                val currencySymbol = currencyRepository.getEntityCurrency().symbol

                emitter.onNext(
                    TableData(mainKpis.mapIndexed { index, mainKpi ->
                        val currencyData = mainKpi.getCurrency(currencyRepository.isLocalCurrency)
                        TableRow(columns = selectedColumns.map { column ->
                            column.value(mainKpi, currencyData, currencySymbol)
                        }, position = index + 1, entityName = getEntityName(mainKpi), entityId = mainKpi.id)
                    })
                )
                emitter.onComplete()
            } catch (e: Exception) {
                Timber.e(e)
                emitter.onError(e)
            }
        }
    }

    override fun getAvailableColumns(currentColumn: RollingColumn): List<RollingColumn> = RollingColumn.values().filter { it != currentColumn }

    private fun RollingColumn.value(
        mainKpi: ClassicSimpleEntity,
        currencyData: ClassicSimpleCurrencyData,
        currencySymbol: String
    ): Pair<CharSequence, Any> = when(this) {
        RollingColumn.RETURN_RATE -> Pair(mainKpi.rr.toPercentString(), mainKpi.rr)
        // Takes the last entry of the sales series. An empty series gives 0.0 for both the text
        // and the value, so the cell shows zero instead of failing.
        RollingColumn.LM_SALES -> currencyData.sales.lastOrNull().let { Pair((it ?: 0.0).toNumberString(3, 3, true), it ?: 0.0) }
        // Budget follows the same rule: the last entry, or 0.0 when the series is empty.
        RollingColumn.LM_BUDGET -> currencyData.budget.lastOrNull().let { Pair((it ?: 0.0).toNumberString(3, 3, true), it ?: 0.0) }
    }
}
