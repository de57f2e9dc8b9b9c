/*
 * Base for table repositories whose columns are constants of an enum. selectedColumns reads the
 * column list saved in Realm under the concrete subclass's simple name and maps each stored name
 * back to a constant; when nothing is saved, it uses the subclass defaults. changeColumn edits one
 * slot of that list and passes the whole list to insertOrUpdateData under the same key, so later
 * reads of selectedColumns return it. Subclasses supply the defaults, the rows and the
 * alternatives offered for a column.
 */
package com.fendetix.retailapp.data.tables

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.database.tables.TableColumnEntity
import com.fendetix.retailapp.insertOrUpdateData
import io.reactivex.Observable
import io.realm.Realm
import timber.log.Timber

abstract class BaseTableDataRepository<T>(private val clazz: Class<T>) where T : Enum<T>, T : Column {

    abstract fun getDefaultValues(): List<T>
    abstract fun create(mainKpis: List<ClassicSimpleEntity>): Observable<TableData>
    abstract fun getAvailableColumns(currentColumn: T): List<T>

    // Columns stored for this table, or the defaults when nothing is stored yet
    val selectedColumns: List<T> get() {
        // The name mapping stays inside use because the managed Realm object is only readable
        // while the instance is open.
        Realm.getDefaultInstance().use { realm ->
        val columns = realm.where(TableColumnEntity::class.java)
                .equalTo("tableName", javaClass.simpleName)
                .findFirst()
        return if (columns == null) {
            getDefaultValues()
        } else {
            // A stored name that matches no constant makes first throw NoSuchElementException.
            clazz.enumConstants.let { enumValues ->
                columns.getColumnNames()!!.map { enumValues.first { enumValue -> enumValue.name == it } }
            }.also {
                Timber.v(it.toString())
            }
        }
        }
    }

    // Store-level entities with missing data are shown in red
    protected fun getEntityName(mainKpi: ClassicSimpleEntity): SpannableString =
            SpannableString(mainKpi.name).apply {
                if (mainKpi.isStoreLevel && mainKpi.hasMissingData()) {
                    setSpan(ForegroundColorSpan(Color.parseColor("#fa4b46")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

    /**
     * Saves the full list even when index is out of range, e.g. index 5 with three columns stores
     * the current three unchanged.
     */
    fun changeColumn(index: Int, newColumn: T) {
        selectedColumns.toMutableList().also { columns ->
            if (index in 0 until selectedColumns.size) {
                columns.removeAt(index)
                columns.add(index, newColumn)
            }
            // The key is the subclass's simple name, for example AreaTimeDataRepository.
            TableColumnEntity(javaClass.simpleName).apply {
                columns.forEach { getColumnNames()!!.add(it.name) }
                Timber.v(toString())
            }.also { tableColumnEntity ->
                Realm.getDefaultInstance().use { it.insertOrUpdateData(tableColumnEntity) }
            }
        }
    }
}
