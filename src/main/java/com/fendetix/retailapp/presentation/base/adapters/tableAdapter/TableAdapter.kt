/*
 * Adapter that shows TableRow items, reports row clicks and sorts the rows in place by one column.
 * sort reorders the shared data list with a comparator on the chosen column. It then redraws the
 * whole list and passes the leading rows to onDataSorted.
 */
package com.fendetix.retailapp.presentation.base.adapters.tableAdapter

import android.view.ViewGroup
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import java.math.BigDecimal
import java.util.Collections
import java.util.Comparator
import kotlin.math.min

class TableAdapter(
        data: List<TableRow>,
        private val onDataSorted: ((List<TableRow>) -> Unit)? = null,
        private val onRowClicked: ((TableRow) -> Unit)? = null
) : SimpleAdapter<TableRow>(ArrayList(data)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
        return TableViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<TableRow>, position: Int) {
        super.onBindViewHolder(holder, position)
        // adapterPosition is read at click time rather than when the row is bound, so a row moved
        // by sort or insert still maps to its current item. A negative value means the holder is
        // no longer placed in the list.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition >= 0) onRowClicked?.invoke(data[currentPosition])
        }
    }

    fun sort(columnIndex: Int, sortAsc: Boolean) {
        Collections.sort(data, Comparator<TableRow> { row1, row2 ->
            val column1 = getColumnData(row1, columnIndex)
            val column2 = getColumnData(row2, columnIndex)
            // The first value's type picks the branch and the second value is cast to that type,
            // so every row must hold one type in the column or the cast throws. Numbers are
            // compared as BigDecimal. Other values, null included, are compared by toString, so
            // "10" sorts before "9".
            when (column1) {
                is Double -> {
                    // Descending order swaps the operands instead of negating the result.
                    return@Comparator if (sortAsc) column1.toBigDecimal().compareTo((column2 as Double).toBigDecimal())
                    else (column2 as Double).toBigDecimal().compareTo(column1.toBigDecimal())
                }
                is Int -> {
                    return@Comparator if (sortAsc) column1.toBigDecimal().compareTo((column2 as Int).toBigDecimal())
                    else (column2 as Int).toBigDecimal().compareTo(column1.toBigDecimal())
                }
                is BigDecimal -> {
                    return@Comparator if (sortAsc) column1.compareTo(column2 as BigDecimal)
                    else (column2 as BigDecimal).compareTo(column1)
                }
                else -> {
                    return@Comparator if (sortAsc) column1.toString().compareTo(column2.toString())
                    else column2.toString().compareTo(column1.toString())
                }
            }
        })
        notifyDataSetChanged()
        notifyDataSorted()
    }

    // Index -1 selects the entity name instead of a value column
    private fun getColumnData(row: TableRow, position: Int): Any? {
        return if (position == -1) {
            row.entityName
        } else {
            row.columns[position].second
        }
    }

    private fun notifyDataSorted() {
        // Reports at most the first three rows, as a copy: the view state keeps it for replay.
        onDataSorted?.invoke(data.subList(0, min(data.size, 3)).toList())
    }

}
