/*
 * Builds a table of child statuses for one entity. createForStatus either reuses the cached list
 * or fetches it from the API, sorts it by entity name, and maps each status to a numbered row
 * whose cells follow selectedColumns. The inherited KPI-based create emits no items, so status
 * tables come only from createForStatus. The cache fields are written in a map step, which runs on
 * the io scheduler because of subscribeOn.
 */
package com.fendetix.retailapp.data.tables.status

import android.util.Pair

import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.network.status.EntityStatus
import com.fendetix.retailapp.network.ApiService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class StatusDataRepository @Inject constructor(
        private val apiService: ApiService
): BaseTableDataRepository<StatusColumn>(StatusColumn::class.java) {

    /**
     * Cache of the last sorted list. Once set, later calls for the same entityId reuse it and skip
     * the network.
     */
    private var tableData: List<EntityStatus>? = null

    /**
     * Entity id the cached list belongs to. It is written together with tableData, so a cached
     * list is reused only for the id it was fetched for.
     */
    private var tableDataEntityId: Int? = null

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        return Observable.empty()
    }

    fun createForStatus(entityId: Int): Observable<TableData> {
        // takeIf drops the cache when the id differs. For example, with a list cached for id 5, a
        // call for id 7 goes to getEntityChildrenStatuses(7).
        return (tableData?.takeIf { tableDataEntityId == entityId }?.let {
            Observable.just(it)
        } ?: apiService.getEntityChildrenStatuses(entityId))
            .map { it.sortedWith(Comparator { o1, o2 -> o1.entityName.compareTo(o2.entityName) })}
            .map{
                // The cache stores the already sorted list, so a cache hit is sorted again and
                // yields the same order.
                tableData = it
                tableDataEntityId = entityId
                // Positions are 1-based in name order, so the alphabetically first entity gets
                // position 1.
                return@map TableData(it.mapIndexed { index, status ->
                    return@mapIndexed TableRow(
                        columns = selectedColumns.map { column -> value(column, status)},
                        position = index+1,
                        entityName = status.entityName,
                        entityId = status.entityId
                    )
                })
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Offers every column except the current one. For URGENT, this returns CRITIC and DELAYED.
     */
    override fun getAvailableColumns(currentColumn: StatusColumn): List<StatusColumn> {
        return StatusColumn.values().filter {
            it != currentColumn
        }
    }

    /**
     * Each cell pairs the count's text with the count itself.
     */
    private fun value (
            column: StatusColumn,
            status: EntityStatus
    ): Pair<CharSequence, Any> {
        return when (column) {
            StatusColumn.CRITIC -> Pair(status.critical.toString(), status.critical)
            StatusColumn.URGENT -> Pair(status.urgent.toString(), status.urgent)
            StatusColumn.DELAYED -> Pair(status.delayed.toString(), status.delayed)
        }
    }

    override fun getDefaultValues(): List<StatusColumn> = listOf(
            StatusColumn.CRITIC,
            StatusColumn.URGENT,
            StatusColumn.DELAYED
    )
}
