/*
 * Binds report history items into rows built by ReportHistoryViewHolder and passes the tapped
 * row's date string to the given callback.
 */
package com.fendetix.retailapp.presentation.reportHistory.adapters

import android.view.View
import android.view.ViewGroup
import com.fendetix.retailapp.R
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.setVisible

class ReportHistoryAdapter(data: List<ReportHistoryItem>, private val onItemClickAction: (String) -> Unit) :
    SimpleAdapter<ReportHistoryItem>(ArrayList(data)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHistoryViewHolder {
        return ReportHistoryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<ReportHistoryItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder.itemView) {
            setOnClickListener {
                // The date is read from data at tap time using the bound position, so the callback
                // gets whatever item sits at that index then.
                onItemClickAction(data[position].date)
            }
            // Every row except the last shows the bottom divider. For example, with 3 items only
            // positions 0 and 1 show it.
            findViewById<View>(R.id.reportHistoryBottomDividerView).setVisible(position < itemCount - 1)
        }
    }
}
