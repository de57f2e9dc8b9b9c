/*
 * Turns a list of entities into a KPI table with one row per entity, whose cells follow the order
 * of selectedColumns. Each cell pairs formatted text with the raw value, so callers get both the
 * display string and the number behind it. VPT, PPP and DAILY_SALES are read from the currency
 * data picked by currencyRepository.isLocalCurrency, while PPT and GROWTH_YO come straight from
 * the entity. The table is emitted once and completed, or logged and reported as an error.
 */
package com.fendetix.retailapp.data.tables.classicKpi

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

class ClassicKpiTableDataRepository @Inject constructor(
    private val currencyRepository: CurrencyRepository
) : BaseTableDataRepository<ClassicKpiColumn>(
    ClassicKpiColumn::class.java
) {

    /**
     * Three of the five columns are the defaults, returned as a mutable list.
     */
    override fun getDefaultValues(): List<ClassicKpiColumn> = listOf(
        ClassicKpiColumn.VPT,
        ClassicKpiColumn.PPT,
        ClassicKpiColumn.PPP
    ).toMutableList()

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> = Observable.create { emitter ->
        try {
            // Looked up once before any row is built; if it throws, the stream ends with onError
            // and no table is emitted.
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

    /**
     * Every column except the current one is offered, so the result always has four entries, in
     * enum order.
     */
    override fun getAvailableColumns(currentColumn: ClassicKpiColumn): List<ClassicKpiColumn> = enumValues<ClassicKpiColumn>().filter { it != currentColumn }

    private fun value(column: ClassicKpiColumn, mainKpi: ClassicSimpleEntity, currencyData: ClassicSimpleCurrencyData, currencySymbol: String): Pair<CharSequence, Any> = when (column) {
        ClassicKpiColumn.VPT -> Pair(currencyData.vpt.toNumberString(3, 3, true), currencyData.vpt)
        ClassicKpiColumn.PPT -> Pair(mainKpi.ppt.toNumberString(3, 3, true), mainKpi.ppt)
        ClassicKpiColumn.PPP -> Pair(currencyData.ppp.toNumberString(3, 3, true), currencyData.ppp)
        ClassicKpiColumn.GROWTH_YO -> Pair(mainKpi.yoy.toPercentString(), mainKpi.yoy)
        ClassicKpiColumn.DAILY_SALES -> Pair(currencyData.daily.toNumberString(3, 3, true), currencyData.daily)
    }

}
