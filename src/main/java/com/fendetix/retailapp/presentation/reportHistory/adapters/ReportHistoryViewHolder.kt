/*
 * Renders one report history row. The date is reformatted for display, and the row is highlighted
 * with an indicator when it is the selected report. create inflates the li_report_history layout
 * for the adapter.
 */
package com.fendetix.retailapp.presentation.reportHistory.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.setVisible
import kotlinx.android.synthetic.main.li_report_history.view.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ReportHistoryViewHolder(view: View) : SimpleViewHolder<ReportHistoryItem>(view) {

    override fun bind(data: ReportHistoryItem) {
        with(itemView) {
            reportHistoryTitleTextView.text = data.date.formatReportDate()
            // The selected row's title uses the fixed hex colour, and every other row's title is
            // white.
            reportHistoryTitleTextView.setTextColor(if (data.isCurrent) Color.parseColor("#23b3ff") else Color.WHITE)
            reportHistorySelectedIndicatorImageView.setVisible(data.isCurrent)
        }
    }

    private fun String.formatReportDate(): String {
        try {
            val fromFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val toFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            // Only the leading yyyy-MM-dd is parsed and any text after it is ignored. For example,
            // 2021-03-05 becomes 05 March 2021 in an English default locale.
            val date = fromFormat.parse(this)
            return toFormat.format(date)
        } catch (parseException: ParseException) {
            // Input that cannot be parsed is shown unchanged instead of breaking the bind.
            return this
        }
    }

    companion object {

        fun create(parent: ViewGroup): ReportHistoryViewHolder = ReportHistoryViewHolder(
            parent.inflate(R.layout.li_report_history)
        )
    }
}
