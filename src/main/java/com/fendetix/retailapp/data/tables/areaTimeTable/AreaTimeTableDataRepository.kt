/*
 * Builds a table from KPI entities. The currency symbol is resolved once. Then, for each entity,
 * currency data is picked by the local-currency flag, and a row is built with a 1-based position,
 * the name from getEntityName (red for store-level entities with missing data) and the entity id.
 * One TableData is emitted and then completed; any exception is logged and sent to onError. The
 * defaults are COMPANY, ENTITY and ITEM.
 */
package com.fendetix.retailapp.data.tables.areaTimeTable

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

class AreaTimeTableDataRepository @Inject constructor(
    private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<AreaTimeTableColumn>(AreaTimeTableColumn::class.java) {

    override fun getDefaultValues(): List<AreaTimeTableColumn>
        = listOf(AreaTimeTableColumn.COMPANY, AreaTimeTableColumn.ENTITY, AreaTimeTableColumn.ITEM)

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> = Observable.create { e ->
        try {
            // Read once before the loop and shared by every row.
            val symbol = currencyRepository.entityCurrency.symbol
            val tableRows = mainKpis.mapIndexed { index, mainKpi ->
                val currencyData = mainKpi.getCurrency(currencyRepository.isLocalCurrency)
                TableRow(
                    selectedColumns.map { value(it, mainKpi, currencyData, symbol) },
                    position = index + 1,
                    entityName = getEntityName(mainKpi),
                    entityId = mainKpi.id
                )
            }
            e.onNext(TableData(tableRows))
            e.onComplete()
        } catch (exception: Exception) {
            Timber.e(exception)
            e.onError(exception)
        }
    }

    /**
     * Offers constants in declaration order without the current one, e.g. ITEM gives [ENTITY,
     * COMPANY].
     */
    override fun getAvailableColumns(currentColumn: AreaTimeTableColumn): List<AreaTimeTableColumn> = AreaTimeTableColumn.values().filter { it != currentColumn }

    /**
     * The cell depends only on the column: COMPANY gives 40, ENTITY gives 50 and ITEM gives 60,
     * each as text from toIntNumberString with the Int as the raw value.
     */
    private fun value(column: AreaTimeTableColumn, mainKpi: ClassicSimpleEntity, currencyData: ClassicSimpleCurrencyData, currencySymbol: String): Pair<CharSequence, Any> {
        return when (column) {
            AreaTimeTableColumn.COMPANY -> {
                Pair(40.0.toIntNumberString(), 40)
            }

            AreaTimeTableColumn.ENTITY -> {
                Pair(50.0.toIntNumberString(), 50)
            }

            AreaTimeTableColumn.ITEM -> {
                Pair(60.0.toIntNumberString(), 60)
            }
        }
    }
}
