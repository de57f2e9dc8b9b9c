/*
 * Holds one built table as its rows, in the order they were built.
 */
package com.fendetix.retailapp.data.tables.data

class TableData(val table: List<TableRow>)
