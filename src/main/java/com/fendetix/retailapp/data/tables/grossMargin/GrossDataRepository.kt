/*
 * Builds the gross margin table by joining entities with gross profit records on id. The inherited
 * create always throws, so callers must use createForGrossProfit. Each row's cells come from
 * value, called once for every entry of selectedColumns. The result is emitted as one TableData
 * before completion, or the error is logged and emitted.
 */
package com.fendetix.retailapp.data.tables.grossMargin

import android.util.Pair
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.database.grossProfit.GrossProfitEntity
import com.fendetix.retailapp.toNumberString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class GrossDataRepository @Inject constructor(val currencyRepository: CurrencyRepository): BaseTableDataRepository<GrossColumn>(GrossColumn::class.java) {

    /**
     * MB_ANO is left out by default but can still be chosen through getAvailableColumns.
     */
    override fun getDefaultValues(): List<GrossColumn> {
        return listOf(GrossColumn.MB_DIA, GrossColumn.MB_SEM, GrossColumn.MB_MES)
    }

    /**
     * This always throws, because rows here need gross profit records that this signature cannot
     * receive.
     */
    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        throw RuntimeException("Impossible to use this method!")
    }

    fun createForGrossProfit(entities: List<ClassicSimpleEntity>, grossProfit: List<GrossProfitEntity>): Observable<TableData> {
        return Observable.create { emitter ->
            try {

                val mainKpiTableData = entities.mapIndexed { rowIndex, mainKpi ->
                    val tableRowData = selectedColumns.map {
                        // The first record with a matching id is used. Without a match, a default
                        // GrossProfitEntity supplies the values. The search runs again for each
                        // selected column, so three columns scan grossProfit three times per
                        // entity.
                        val rowGrossProfit = grossProfit.firstOrNull { entityGrossProfit ->
                            entityGrossProfit.id == mainKpi.id
                        } ?: GrossProfitEntity()
                        value(it, rowGrossProfit)
                    }

                    // The row name comes straight from mainKpi.name.
                    TableRow(
                        tableRowData,
                        rowIndex + 1,
                        mainKpi.name,
                        mainKpi.id
                    )
                }

                emitter.onNext(TableData(mainKpiTableData))

                emitter.onComplete()
            } catch (exception: Exception) {
                Timber.e(exception)
                emitter.onError(exception)
            }
        }
    }

    /**
     * For example, MB_SEM gives [MB_DIA, MB_MES, MB_ANO].
     */
    override fun getAvailableColumns(currentColumn: GrossColumn): List<GrossColumn> {
        return GrossColumn.values().filter { it != currentColumn }
    }


    /**
     * The text uses toNumberString(3, 3), and the raw field is kept beside it, for example MB_MES
     * pairs the formatted mtd with mtd itself.
     */
    private fun value(column: GrossColumn, grossProfit: GrossProfitEntity): Pair<CharSequence, Any> {
        return when (column) {
            GrossColumn.MB_DIA -> Pair(
                grossProfit.daily.toNumberString(3, 3),
                grossProfit.daily
            )
            GrossColumn.MB_SEM -> Pair(
                grossProfit.wtd.toNumberString(3, 3),
                grossProfit.wtd
            )
            GrossColumn.MB_MES -> Pair(
                grossProfit.mtd.toNumberString(3, 3),
                grossProfit.mtd
            )
            GrossColumn.MB_ANO -> Pair(
                grossProfit.ytd.toNumberString(3, 3),
                grossProfit.ytd
            )
        }
    }

}
