/*
 * Fills one li_table_row view from a TableRow: the position, the entity name and up to four column
 * slots. Each slot gets the first element of a column pair, and a slot the row lacks gets null and
 * is marked not visible.
 */
package com.fendetix.retailapp.presentation.base.adapters.tableAdapter

import android.view.ViewGroup
import android.widget.TextView
import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.ui.views.TypefaceTextView
import android.view.View

class TableViewHolder(view: View) : SimpleViewHolder<TableRow>(view) {

    companion object {

        fun create(parent: ViewGroup): TableViewHolder {
            val view = parent.inflate(R.layout.li_table_row)
            return TableViewHolder(view)
        }
    }

    override fun bind(data: TableRow) {
        // findViewById runs on every bind, because the holder keeps no references to its views.
        itemView.findViewById<TypefaceTextView>(R.id.tablePositionTextView).text = data.position.toString()
        itemView.findViewById<TypefaceTextView>(R.id.tableEntityNameTextView).text = data.entityName
        // getOrNull gives null for a missing column, so a row with two columns leaves slots three
        // and four empty.
        setupColumnView(itemView.findViewById<TypefaceTextView>(R.id.rankingColumn1TextView), data.columns.getOrNull(0)?.first)
        setupColumnView(itemView.findViewById<TypefaceTextView>(R.id.rankingColumn2TextView), data.columns.getOrNull(1)?.first)
        setupColumnView(itemView.findViewById<TypefaceTextView>(R.id.rankingColumn3TextView), data.columns.getOrNull(2)?.first)
        setupColumnView(itemView.findViewById<TypefaceTextView>(R.id.rankingColumn4TextView), data.columns.getOrNull(3)?.first)
    }

    private fun setupColumnView(textView: TextView, value: CharSequence?) {
        // The text is set even when the slot is hidden, so a recycled view never keeps the
        // previous row's value.
        textView.setVisible(value != null)
        textView.text = value
    }

}
