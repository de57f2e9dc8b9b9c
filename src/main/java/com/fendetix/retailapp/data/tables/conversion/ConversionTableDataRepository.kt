/*
 * Builds a conversion table with one row per entity, whose cells hold the lowest and highest
 * hourly sales from that entity's currency data. The currency data is chosen per entity by
 * currencyRepository.isLocalCurrency, and the cells follow the order of selectedColumns. Each cell
 * pairs formatted text with the raw Double. The table is emitted once and completed, or logged and
 * passed on as an error.
 */
package com.fendetix.retailapp.data.tables.conversion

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

class ConversionTableDataRepository @Inject constructor(
    private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<ConversionColumn>(ConversionColumn::class.java) {

    override fun getDefaultValues() = listOf(
        ConversionColumn.C_MAX,
        ConversionColumn.C_MIN
    )

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> = Observable.create { emitter ->
        try {
            val currencySymbol = currencyRepository.getEntityCurrency().symbol

            val tableData = TableData(mainKpis.mapIndexed { i, mainKpi ->

                val currencyData = mainKpi.getCurrency(currencyRepository.isLocalCurrency)

                val currentRowData = selectedColumns.map { column ->
                    value(column, mainKpi, currencyData, currencySymbol)
                }

                TableRow(currentRowData, i + 1, getEntityName(mainKpi), mainKpi.id)

            })
            emitter.onNext(tableData)
            emitter.onComplete()
        } catch (e: Exception) {
            Timber.e(e)
            emitter.onError(e)
        }
    }

    override fun getAvailableColumns(currentColumn: ConversionColumn): List<ConversionColumn> = enumValues<ConversionColumn>().filter { it != currentColumn }

    /**
     * Min and max are recomputed for every cell, so a row showing both columns scans salesPerHour
     * twice.
     */
    private fun value(column: ConversionColumn, mainKpi: ClassicSimpleEntity, currencyData: ClassicSimpleCurrencyData, currencySymbol: String): Pair<CharSequence, Any> {
        val salesPerHourData = currencyData.salesPerHour

        val minMaxSalesPerHour = getMinMaxSalesPerHour(salesPerHourData)

        return when (column) {
            ConversionColumn.C_MIN -> Pair(minMaxSalesPerHour.first.toNumberString(3, 3, true), minMaxSalesPerHour.first)
            ConversionColumn.C_MAX -> Pair(minMaxSalesPerHour.second.toNumberString(3, 3, true), minMaxSalesPerHour.second)
        }
    }


    // Zero hours are skipped for the minimum; it falls back to 0.0 when no hour had sales.
    private fun getMinMaxSalesPerHour(sales: List<Double>): kotlin.Pair<Double, Double> {
        // MAX_VALUE marks that no nonzero hour has been seen yet. Because max starts at 0.0, an
        // empty list or a list holding only negatives yields a max of 0.0.
        var min = Double.MAX_VALUE
        var max = 0.0

        sales.forEach { sale ->
            if (sale != 0.0) {
                min = Math.min(min, sale)
            }
            max = Math.max(max, sale)
        }

        // For example, [0.0, 5.0, 2.0] gives (2.0, 5.0), and [0.0, 0.0] gives (0.0, 0.0).
        return (if (min != Double.MAX_VALUE) min else 0.0) to max
    }

}
