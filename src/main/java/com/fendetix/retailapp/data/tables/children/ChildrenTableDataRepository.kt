/*
 * Builds a table with one row per entity but no value columns, so each row carries only its
 * position, entity name and id. The row list is emitted once through an Observable and then
 * completed; any exception while building it is logged and passed on as the stream error.
 */
package com.fendetix.retailapp.data.tables.children

import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.StubTableColumn
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class ChildrenTableDataRepository @Inject constructor(

) : BaseTableDataRepository<StubTableColumn>(StubTableColumn::class.java) {

    override fun getDefaultValues() = emptyList<StubTableColumn>()

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> = Observable.create { emitter ->
        try {
            // Positions are 1-based, so the third entity gets position 3. An empty input list
            // gives a TableData with no rows.
            val tableData = TableData(mainKpis.mapIndexed { i, mainKpi ->
                TableRow(columns = emptyList(), position = i + 1, entityName = getEntityName(mainKpi), entityId = mainKpi.id)
            })
            emitter.onNext(tableData)
            emitter.onComplete()
        } catch (e: Exception) {
            Timber.e(e)
            emitter.onError(e)
        }
    }

    override fun getAvailableColumns(currentColumn: StubTableColumn): List<StubTableColumn> = emptyList()

}
