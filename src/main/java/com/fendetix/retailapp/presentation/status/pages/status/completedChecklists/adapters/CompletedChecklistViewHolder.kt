/*
 * Binds a completed-checklist row to its single text view. The row is built from the
 * li_completed_checklists layout under the given parent.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.adapters

import android.view.View
import android.view.ViewGroup
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.R
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.ui.views.TypefaceTextView

class CompletedChecklistViewHolder(view: View) : SimpleViewHolder<CompletedChecklistListItem>(view) {

    override fun bind(data: CompletedChecklistListItem) {
        // Looks the text view up on every bind instead of caching it, then shows the item's data
        // string.
        itemView.findViewById<TypefaceTextView>(R.id.completedChecklistTextView).text = data.data
    }

    companion object {

        fun create(parent: ViewGroup): CompletedChecklistViewHolder {
            val view: View = parent.inflate(R.layout.li_completed_checklists)
            return CompletedChecklistViewHolder(view)
        }
    }
}
