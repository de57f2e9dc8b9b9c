/*
 * Builds one TableData from a list of Performance records, showing each record's daily critical,
 * urgent and delayed figures as percentages. createForPerformance is the working entry point;
 * create always throws. Rows take one cell from value per selected column, and getAvailableColumns
 * offers replacement columns.
 */
package com.fendetix.retailapp.data.tables.performanceDailyEscalations

import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.network.performance.Performance
import com.fendetix.retailapp.toIntPercentString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class DailyEscalationsDataRepository @Inject constructor() :
    BaseTableDataRepository<DailyEscalationsColumn>(DailyEscalationsColumn::class.java) {
    /**
     * All three columns, in declaration order.
     */
    override fun getDefaultValues(): List<DailyEscalationsColumn> {
        return listOf(DailyEscalationsColumn.CRITIC, DailyEscalationsColumn.URGENT, DailyEscalationsColumn.DELAYED)
    }

    /**
     * Always throws; build this table only with createForPerformance.
     */
    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        throw RuntimeException("Impossible to use this method!")
    }

    /**
     * Work happens per subscription; an empty input still yields one TableData with zero rows, and
     * each row carries its record's entity name and id.
     */
    fun createForPerformance(performanceData: List<Performance>): Observable<TableData> {
        return Observable.create { emitter ->
            try {
                // Cell order comes from getSelectedColumns; position counts from 1, e.g.
                // the third entry gets 3.
                val rows: List<TableRow> =
                    performanceData.mapIndexed { index, value ->
                        TableRow(
                            columns = selectedColumns.map { c: DailyEscalationsColumn ->
                                value(
                                    c,
                                    value
                                )
                            },
                            position = index + 1,
                            entityName = value.entityName,
                            entityId = value.entityID
                        )
                    }

                // Sent only once every row is built, so an error never produces a partial table.
                emitter.onNext(TableData(rows))
                emitter.onComplete()
            } catch (e: Exception) {
                // Logged before being forwarded to subscribers as the error.
                Timber.e(e)
                emitter.onError(e)
            }
        }
    }

    /**
     * All columns except the one being replaced, e.g. DELAYED gives [CRITIC, URGENT].
     */
    override fun getAvailableColumns(currentColumn: DailyEscalationsColumn): List<DailyEscalationsColumn> {
        return DailyEscalationsColumn.values().filter { it != currentColumn }
    }

    /**
     * Returns the percent text and the raw number for one cell, from the first entry of the
     * matching daily list; an empty list falls back to 0.0, and later entries are ignored.
     */
    private fun value(column: DailyEscalationsColumn, data: Performance): android.util.Pair<CharSequence, Any> {
        return when (column) {
            DailyEscalationsColumn.CRITIC -> {
                android.util.Pair(
                    (data.dailyCritical.firstOrNull() ?: 0.0).toIntPercentString(),
                    data.dailyCritical.firstOrNull() ?: 0.0
                )
            }

            DailyEscalationsColumn.URGENT -> {
                android.util.Pair(
                    (data.dailyUrgent.firstOrNull() ?: 0.0).toIntPercentString(),
                    data.dailyUrgent.firstOrNull() ?: 0.0
                )
            }

            DailyEscalationsColumn.DELAYED -> {
                android.util.Pair(
                    (data.dailyDelayed.firstOrNull() ?: 0.0).toIntPercentString(),
                    data.dailyDelayed.firstOrNull() ?: 0.0
                )
            }
        }
    }
}
