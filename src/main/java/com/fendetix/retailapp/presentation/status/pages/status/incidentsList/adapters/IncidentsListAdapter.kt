/*
 * A RecyclerView adapter that shows IncidentListItem rows through IncidentViewHolder. It reports a
 * tapped row's item to the callback it was given.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList.adapters

import android.view.ViewGroup

import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

/**
 * ArrayList(objects) copies the caller's list, so later changes to that list do not reach the
 * adapter.
 */
class IncidentsListAdapter(objects: List<IncidentListItem>, private val onIncidentClicked: (IncidentListItem) -> Unit): SimpleAdapter<IncidentListItem>(ArrayList(objects)) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncidentViewHolder {
		return IncidentViewHolder.create(parent)
	}

	override fun onBindViewHolder(holder: SimpleViewHolder<IncidentListItem>, position: Int) {
		super.onBindViewHolder(holder, position)

		// The listener is set again on each bind. A recycled row therefore reports the item at the
		// position it was last bound to.
		holder.itemView.setOnClickListener { onIncidentClicked.invoke(data[position]) }
	}
}
