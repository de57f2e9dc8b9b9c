/*
 * Builds the coverage table from a list of entity KPIs. create turns each entity into a TableRow
 * whose cells come from value, called once for every entry of selectedColumns. Each cell reads the
 * sku count at a fixed index of the entity's coverage list. The Observable emits one TableData and
 * completes, or it logs the error and emits it.
 */
package com.fendetix.retailapp.data.tables.coverage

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

class CoverageTableDataRepository @Inject constructor(private val currencyRepository: CurrencyRepository): BaseTableDataRepository<CoverageColumn>(CoverageColumn::class.java) {

    /**
     * The default is all three columns, in enum order, returned as a mutable copy.
     */
    override fun getDefaultValues(): List<CoverageColumn> {
        return listOf(CoverageColumn.COV_0,CoverageColumn.COV_1,CoverageColumn.COV_2).toMutableList()
    }

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        return Observable.create { emitter ->
            try{

                // The symbol is read once per subscription before any rows are built, so a failure
                // here reaches onError through the catch below.
                val currencySymbol = currencyRepository.getEntityCurrency().symbol


                val mainKpiTableData = mainKpis.mapIndexed { rowIndex, mainKpi ->
                    val currency : ClassicSimpleCurrencyData = mainKpi.getCurrency(currencyRepository.isLocalCurrency)

                    // Cell order follows selectedColumns, so changing that list reorders every row
                    // the same way.
                    val tableRowData = selectedColumns.map {
                        value(it, mainKpi, currency, currencySymbol)
                    }

                    val entityName = getEntityName(mainKpi)

                    // The position is 1-based, so the first entity in mainKpis gets position 1.
                    TableRow(
                        tableRowData,
                        rowIndex + 1,
                        entityName,
                        mainKpi.id
                    )
                }

                emitter.onNext(TableData(mainKpiTableData))

                emitter.onComplete()


            } catch (exception:Exception) {
                // Any exception while building rows is logged and then forwarded, so nothing is
                // emitted before the error.
                Timber.e(exception)
                emitter.onError(exception)
            }
        }
    }

    /**
     * This returns every column except the current one, for example COV_1 gives [COV_0, COV_2].
     */
    override fun getAvailableColumns(currentColumn: CoverageColumn): List<CoverageColumn> {
        return CoverageColumn.values().filter { it != currentColumn }
    }


    private fun value(column: CoverageColumn, mainKpi: ClassicSimpleEntity, currencyData: ClassicSimpleCurrencyData, currencySymbol : String): Pair<CharSequence, Any> {
        return when (column) {
            // A coverage list shorter than the index falls back to 0 skus instead of
            // throwing.
            CoverageColumn.COV_0 -> Pair(
                (mainKpi.coverage.getOrNull(0)?.skus ?: 0).toIntNumberString(),
                mainKpi.coverage.getOrNull(0)?.skus ?: 0
            )
            CoverageColumn.COV_1 -> Pair(
                (mainKpi.coverage.getOrNull(1)?.skus ?: 0).toIntNumberString(),
                mainKpi.coverage.getOrNull(1)?.skus ?: 0
            )
            // For example, a coverage list with two entries gives COV_2 the raw value 0 and the
            // text of 0 from toIntNumberString.
            CoverageColumn.COV_2 -> Pair(
                (mainKpi.coverage.getOrNull(2)?.skus ?: 0).toIntNumberString(),
                mainKpi.coverage.getOrNull(2)?.skus ?: 0
            )
        }
    }

}
