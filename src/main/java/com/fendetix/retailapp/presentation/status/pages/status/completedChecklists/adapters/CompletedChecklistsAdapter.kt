/*
 * Lists completed checklists and reports a tapped row to the onIncidentClicked callback supplied
 * by the caller.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.adapters

import android.view.ViewGroup
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

/**
 * ArrayList(objects) copies the caller's list, so later changes to that list do not reach the
 * adapter.
 */
class CompletedChecklistsAdapter(
        objects: List<CompletedChecklistListItem>,
        private val onIncidentClicked: (item: CompletedChecklistListItem) -> Unit
)
    : SimpleAdapter<CompletedChecklistListItem>(ArrayList(objects)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedChecklistViewHolder {
        return CompletedChecklistViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<CompletedChecklistListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener reads the item at the position this holder was bound with.
        holder.itemView.setOnClickListener {
            onIncidentClicked(data[position])
        }
    }
}
