/*
 * Builds repetitions table data from a list of performance rankings, because the main-KPI create
 * path only throws. createForRunking wraps the mapping in a cold Observable that emits one
 * TableData and completes, or logs any exception and forwards it as onError. Each ranking becomes
 * one row. The row's cells follow selectedColumns from the base repository, and the value
 * extension produces each cell.
 */
package com.fendetix.retailapp.data.tables.repetitions

import android.util.Pair
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.network.performance.PerformanceRanking
import com.fendetix.retailapp.toStringWithOneDecimal
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class RepetitionsDataRepository @Inject constructor() : BaseTableDataRepository<RepetitionsColumn>(RepetitionsColumn::class.java) {

    override fun getDefaultValues(): List<RepetitionsColumn> = listOf(RepetitionsColumn.ENTITY, RepetitionsColumn.COMPANY)

    // This table is built from rankings only, see createForRunking
    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        throw RuntimeException("Impossible to use this method!")
    }

    fun createForRunking(data: List<PerformanceRanking>): Observable<TableData> {
        return Observable.create { emitter ->
            try {
                // Position counts from 1, so the ranking at index 2 gets position 3. Every row
                // takes its name from area and has entityId fixed at -1.
                val tableData = TableData(data.mapIndexed { index, row ->
                    TableRow(columns = selectedColumns.map { column -> column.value(row) }, position = index + 1, entityName = row.area, entityId = -1)
                })

                emitter.onNext(tableData)
                emitter.onComplete()
            } catch (e: Exception) {
                Timber.e(e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Offers every column except the one being replaced, so passing ENTITY yields only COMPANY.
     */
    override fun getAvailableColumns(currentColumn: RepetitionsColumn): List<RepetitionsColumn> = RepetitionsColumn.values().filter { it != currentColumn }

    private fun RepetitionsColumn.value(row: PerformanceRanking): Pair<CharSequence, Any> = when(this) {
        RepetitionsColumn.ENTITY -> Pair(row.entity.toStringWithOneDecimal(), row.entity)
        RepetitionsColumn.COMPANY -> Pair(row.company.toStringWithOneDecimal(), row.company)
    }

}
