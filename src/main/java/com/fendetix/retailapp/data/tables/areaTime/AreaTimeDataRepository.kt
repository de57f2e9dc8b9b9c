/*
 * Builds ranking tables from PerformanceRanking lists. createForRanking gives each ranking one
 * row, with a 1-based position, the area as its name and one cell per selected column. It emits a
 * single TableData and then completes, or logs and emits the exception. The inherited create is
 * not supported and throws. Column choices are stored by the base class under this class's simple
 * name.
 */
package com.fendetix.retailapp.data.tables.areaTime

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

class AreaTimeDataRepository @Inject constructor() : BaseTableDataRepository<AreaTimeColumn>(AreaTimeColumn::class.java) {

    override fun getDefaultValues(): List<AreaTimeColumn>
        = listOf(AreaTimeColumn.ENTITY, AreaTimeColumn.COMPANY)

    /**
     * Throws when called, before any Observable exists.
     */
    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> = throw RuntimeException("Impossible to use this method!")

    fun createForRanking(data: List<PerformanceRanking>): Observable<TableData> = Observable.create { e ->
        try {
            // selectedColumns is read again for every row, so ten rankings mean ten Realm reads;
            // rows get entityId -1.
            val tableRows = data.mapIndexed { index, ranking ->
                TableRow(
                        selectedColumns.map { value(it, ranking) },
                        position = index + 1,
                        entityName = ranking.area,
                        entityId = -1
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
     * Offers every other constant, e.g. ENTITY gives [COMPANY].
     */
    override fun getAvailableColumns(currentColumn: AreaTimeColumn): List<AreaTimeColumn> = AreaTimeColumn.values().filter { it != currentColumn }

    /**
     * Each cell pairs one-decimal text with the raw number.
     */
    private fun value(column: AreaTimeColumn, ranking: PerformanceRanking): Pair<CharSequence, Any> = when (column) {
        AreaTimeColumn.ENTITY -> Pair(ranking.entity.toStringWithOneDecimal(), ranking.entity)
        AreaTimeColumn.COMPANY -> Pair(ranking.company.toStringWithOneDecimal(), ranking.company)
    }
}
