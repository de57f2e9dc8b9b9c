/*
 * Turns a list of Performance records into one TableData of average times for critical, urgent and
 * delayed items. Only createForPerformance builds it, since create always throws. Each row holds
 * one cell from value per selected column, and getAvailableColumns lists the columns that may be
 * swapped in.
 */
package com.fendetix.retailapp.data.tables.performanceAverageTime

import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.network.performance.Performance
import com.fendetix.retailapp.toIntNumberString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class AverageTimeDataRepository @Inject constructor():
    BaseTableDataRepository<AverageTimeColumn>(AverageTimeColumn::class.java) {
    /**
     * All three columns in declaration order.
     */
    override fun getDefaultValues(): List<AverageTimeColumn> {
        return listOf(AverageTimeColumn.CRITIC, AverageTimeColumn.URGENT, AverageTimeColumn.DELAYED)
    }

    /**
     * Always throws; tables here must come from createForPerformance.
     */
    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        throw RuntimeException("Impossible to use this method!")
    }

    /**
     * Runs on each subscription; an empty list still emits a TableData with no rows, and each row
     * keeps its record's entity name and id.
     */
    fun createForPerformance(performanceData: List<Performance>): Observable<TableData> {
        return Observable.create { emitter ->
            try {
                // Cells follow getSelectedColumns order; position is 1-based, so the first
                // entry gets 1.
                val rows: List<TableRow> =
                    performanceData.mapIndexed { index, value ->
                        TableRow(
                            columns = selectedColumns.map { c: AverageTimeColumn ->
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

                // Emits only after all rows are built, so a failure never sends a partial table.
                emitter.onNext(TableData(rows))
                emitter.onComplete()
            } catch (e: Exception) {
                // Logged, then passed to subscribers as the stream's error.
                Timber.e(e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Every column except the one being replaced, e.g. URGENT gives [CRITIC, DELAYED]; other
     * selected columns are not excluded.
     */
    override fun getAvailableColumns(currentColumn: AverageTimeColumn): List<AverageTimeColumn> {
        return AverageTimeColumn.values().filter { it != currentColumn }
    }

    /**
     * Pairs display text with the raw number for one cell: the first entry of the matching list,
     * or 0.0 when it is empty, so avgXUrgent = [] shows 0.0 via toIntNumberString; later entries
     * are ignored.
     */
    private fun value(column: AverageTimeColumn, data: Performance): android.util.Pair<CharSequence, Any> {
        return when (column) {
            AverageTimeColumn.CRITIC -> {
                android.util.Pair(
                    (data.avgXCritical.firstOrNull() ?: 0.0).toIntNumberString(),
                    data.avgXCritical.firstOrNull() ?: 0.0
                )
            }

            AverageTimeColumn.URGENT -> {
                android.util.Pair(
                    (data.avgXUrgent.firstOrNull() ?: 0.0).toIntNumberString(),
                    data.avgXUrgent.firstOrNull() ?: 0.0
                )
            }

            AverageTimeColumn.DELAYED -> {
                android.util.Pair(
                    (data.avgXDelayed.firstOrNull() ?: 0.0).toIntNumberString(),
                    data.avgXDelayed.firstOrNull() ?: 0.0
                )
            }
        }
    }
}
