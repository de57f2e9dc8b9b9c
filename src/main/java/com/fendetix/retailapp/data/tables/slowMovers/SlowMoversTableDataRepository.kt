/*
 * Builds the slow-movers table with the same row scheme as the score table. Each selected column
 * of each entity becomes a pair of percent text and raw value, with the row position counting from
 * 1. create emits one TableData and completes, or logs the exception and emits it as an error.
 * Unlike the score table, any column here can be swapped for one of the other two.
 */
package com.fendetix.retailapp.data.tables.slowMovers

import android.util.Pair
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toPercentString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class SlowMoversTableDataRepository @Inject constructor() :
    BaseTableDataRepository<SlowMoversColumn>(SlowMoversColumn::class.java) {


    /**
     * The default view shows all three columns, in declaration order.
     */
    override fun getDefaultValues(): List<SlowMoversColumn> {
        return listOf(SlowMoversColumn.D, SlowMoversColumn.MTD, SlowMoversColumn.YTD)
    }

    override fun getAvailableColumns(currentColumn: SlowMoversColumn): List<SlowMoversColumn> {
        // Offers every column except the current one. For a current column of MTD, the list is [D,
        // YTD].
        return SlowMoversColumn.values().filter { it != currentColumn }
    }

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> {
        return Observable.create {
            try {
                // Each row's cells follow the order of selectedColumns.
                val data = TableData(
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
            } catch (ex: Exception) {
                // Exceptions from the Double? casts in value are caught here and passed on through
                // onError.
                Timber.e(ex)
                it.onError(ex)
            }

        }
    }

    /**
     * Each column reads element 0 of its own list: dailyBottom, mtdBottom or ytdBottom.
     */
    private fun SlowMoversColumn.value(mainKpi: ClassicSimpleEntity): Pair<CharSequence, Any> {
        return when (this) {
            SlowMoversColumn.D -> {
                // A null element becomes the text "0%" with the raw value 0, an Int rather than a
                // Double.
                val v = mainKpi.dailyBottom[0] as Double?
                Pair<CharSequence, Any>(v?.toPercentString() ?: "0%", v ?: 0)
            }
            SlowMoversColumn.MTD -> {
                val v = mainKpi.mtdBottom[0] as Double?
                Pair<CharSequence, Any>( v?.toPercentString() ?: "0%", v ?: 0)
            }
            SlowMoversColumn.YTD -> {
                val v = mainKpi.ytdBottom[0] as Double?
                Pair<CharSequence, Any>(v?.toPercentString() ?: "0%", v ?: 0)
            }
        }
    }

}
