/*
 * Stores, as a Realm object keyed by table name, the list of column names for one table, with
 * accessors to read and replace them.
 */
package com.fendetix.retailapp.dataModel.database.tables

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TableColumnEntity(
    @PrimaryKey
    private var tableName : String = "",
    private var columnNames: RealmList<String> = RealmList<String>()
            )
    :RealmObject() {
    fun getTableName(): String? {
        return tableName
    }

    fun setTableName(tableName: String) {
        this.tableName = tableName
    }

    fun getColumnNames(): RealmList<String>? {
        return columnNames
    }

    /**
     * Swaps in the whole list rather than adding to the existing one.
     */
    fun setColumnNames(columnNames: RealmList<String>) {
        this.columnNames = columnNames
    }

    /**
     * Shows the table name, a dash, then the list.
     */
    override fun toString(): String {
        return "$tableName - $columnNames"
    }

}
