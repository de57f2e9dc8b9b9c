/*
 * Pairs a column with an integer position.
 */
package com.fendetix.retailapp.data.tables.ranking

class ColumnHeader<T>(val position: Int, val column: T)
