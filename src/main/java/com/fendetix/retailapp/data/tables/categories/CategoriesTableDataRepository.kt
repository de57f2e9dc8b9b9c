/*
 * Builds table data for the categories view with the same flow as the best-sellers repository.
 * create maps each entity to a numbered row with cells from selectedColumns, emits one TableData
 * and then completes, or logs any exception and emits it as an error. Each CAT column picks a
 * category by its rank after the entity's categories are sorted by descending day value.
 */
package com.fendetix.retailapp.data.tables.categories

import android.util.Pair
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.tables.BaseTableDataRepository
import com.fendetix.retailapp.data.tables.categories.CategoriesColumn.*
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.bigDataRefactoring.CategoriesData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.toPercentString
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class CategoriesTableDataRepository @Inject constructor(
    private val currencyRepository: CurrencyRepository
): BaseTableDataRepository<CategoriesColumn>(CategoriesColumn::class.java) {

    override fun getDefaultValues(): List<CategoriesColumn> = listOf(CAT_0, CAT_1, CAT_2)

    override fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData> = Observable.create { emitter ->
        try {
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
     * Every column except the current one, so CAT_1 gives CAT_0 and CAT_2.
     */
    override fun getAvailableColumns(currentColumn: CategoriesColumn): List<CategoriesColumn> = CategoriesColumn.values().filter { it != currentColumn }

    private fun CategoriesColumn.value(mainKpi: ClassicSimpleEntity): Pair<CharSequence, Any> {
        // The list is sorted for each cell, largest day first. Day values 0.1, 0.5 and 0.3 give
        // CAT_0 = 0.5, CAT_1 = 0.3 and CAT_2 = 0.1.
        val categories = mainKpi.categories.sortedByDescending { it.day }
        return when (this) {
            // getOrNull gives an entity with fewer than three categories a placeholder cell
            // instead of an exception.
            CAT_0 -> categories.getOrNull(0).toTableData()
            CAT_1 -> categories.getOrNull(1).toTableData()
            CAT_2 -> categories.getOrNull(2).toTableData()
        }
    }

    // Label is the first two letters of the category name (if it has at least two) followed by the day share
    private fun CategoriesData?.toTableData(): Pair<CharSequence, Any> = if (this != null) {
        // For the name "Shoes" the label is "Sh " followed by the day's percent text, while a
        // one-letter name shows only the percent. A missing category gives "0.0%" and 0.0.
        Pair("${if (name.length > 1) "${name.substring(0, 2)} " else ""}${day.toPercentString()}", day)
    } else Pair("0.0%", 0.0)

}
