/*
 * Builds the score table, one row per entity in mainKpis, with one cell for each column in the
 * inherited selectedColumns. Each cell is an android.util.Pair whose first element is the
 * formatted text and whose second is the raw value. create wraps the whole build in an Observable
 * that emits a single TableData and completes. If any cell conversion throws, it logs the
 * exception and emits it as an error instead.
 */
package com.fendetix.retailapp.data.tables.score

import android.util.Pair
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.utils.FormatUtils
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class ScoreTableDataRepository @Inject constructor(): BaseTableDataRepository<ScoreColumn>(ScoreColumn::class.java) {


    /**
     * All three columns are shown by default, in declaration order.
     */
    override fun getDefaultValues(): List<ScoreColumn> {
        return listOf(ScoreColumn.HOJE, ScoreColumn.VAL_14, ScoreColumn.VAL_28)
    }

    /**
     * Returns an empty list, so no replacement column is offered for any column.
     */
    override fun getAvailableColumns(currentColumn: ScoreColumn): List<ScoreColumn> {
        return emptyList()
    }

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        return Observable.create {
            try {
                // Rows keep the order of mainKpis, and position is 1-based, so the first entity
                // gets position 1.
                val data =  TableData(
                    table = mainKpis.mapIndexed { index: Int, mainKpi: ClassicSimpleEntity ->
                        TableRow(
                            columns = selectedColumns.map { it.value(mainKpi) },
                            position = index + 1,
                            entityName = getEntityName(mainKpi),
                            entityId = mainKpi.id
                        )
                    }
                )
                it.onNext(data)
                it.onComplete()
            }catch (ex: Exception){
                // Failed casts or lookups inside value land here and reach subscribers through
                // onError.
                Timber.e(ex)
                it.onError(ex)
            }

        }
    }

    /**
     * Maps one column to its cell for a single entity.
     */
    private fun ScoreColumn.value(mainKpi: ClassicSimpleEntity): Pair<CharSequence, Any> {
        return when (this) {
            ScoreColumn.HOJE -> Pair<CharSequence, Any>( FormatUtils.formatIntNumber(mainKpi.score.toDouble()), mainKpi.score )
            // Reads the element at 15 of scoreRolling as Int?. A null element yields the text for
            // 0.0 and the raw value 0.0.
            ScoreColumn.VAL_14 -> Pair<CharSequence, Any>( FormatUtils.formatIntNumber((mainKpi.scoreRolling[15] as Int?)?.toDouble() ?: 0.0),
                mainKpi.scoreRolling[15] as Int? ?: 0.0 )
            // Same as VAL_14, but reads the element at 1 of scoreRolling.
            ScoreColumn.VAL_28 -> Pair<CharSequence, Any>(FormatUtils.formatIntNumber((mainKpi.scoreRolling[1] as Int?)?.toDouble() ?: 0.0 ),
                mainKpi.scoreRolling[1] as Int? ?: 0.0)
        }
    }
}
