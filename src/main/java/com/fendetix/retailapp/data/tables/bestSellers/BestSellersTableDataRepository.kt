/*
 * Builds table data for the best-sellers view. create turns each entity into one numbered row,
 * with one cell per entry in selectedColumns, and emits a single TableData before completing. Each
 * cell pairs a percent label with a raw value, both read from the first element of the list that
 * matches the column.
 */
package com.fendetix.retailapp.data.tables.bestSellers

import android.util.Pair
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.bestSellers.BestSellersColumn.*
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toPercentString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class BestSellersTableDataRepository @Inject constructor(): BaseTableDataRepository<BestSellersColumn>(BestSellersColumn::class.java) {

    override fun getDefaultValues(): List<BestSellersColumn> = listOf(D, MTD, YTD)

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> = Observable.create { emitter ->
        try {
            // Rows are numbered from 1 in the order of mainKpis. An exception while building any
            // row is logged and passed to onError, so no partial TableData is emitted.
            emitter.onNext(TableData(mainKpis.mapIndexed { index, mainKpi ->
                TableRow(
                    selectedColumns.mapIndexed { _, column ->
                        column.value(mainKpi)
                    },
                    index + 1,
                    this.getEntityName(mainKpi),
                    mainKpi.id
                )
            }))
            emitter.onComplete()
        } catch (exception: Exception) {
            Timber.e(exception)
            emitter.onError(exception)
        }
    }

    /**
     * Offers every column except the one passed in, so for MTD the result is D and YTD.
     */
    override fun getAvailableColumns(currentColumn: BestSellersColumn): List<BestSellersColumn> = BestSellersColumn.values().filter { it != currentColumn }

    private fun BestSellersColumn.value(mainKpi: ClassicSimpleEntity): Pair<CharSequence, Any> = when (this) {
        // A null first element gives the label "0%" and an Int 0, not a Double, as the raw value.
        D -> Pair((mainKpi.dailyTop[0] as Double?)?.toPercentString() ?: "0%", (mainKpi.dailyTop[0] as Double?) ?: 0)
        MTD -> Pair((mainKpi.mtdTop[0] as Double?)?.toPercentString() ?: "0%", (mainKpi.mtdTop[0] as Double?) ?: 0)
        YTD -> Pair((mainKpi.ytdTop[0] as Double?)?.toPercentString() ?: "0%", (mainKpi.ytdTop[0] as Double?) ?: 0)
    }
}
