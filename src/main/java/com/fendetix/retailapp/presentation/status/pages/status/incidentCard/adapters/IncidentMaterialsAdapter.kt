/*
 * Shows incident materials in a list and passes the item of a tapped row to the supplied callback.
 * The items are copied into a new ArrayList, so later changes to the caller's list do not reach
 * the adapter. Each row is built by IncidentMaterialsViewHolder.create.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters

import android.view.ViewGroup

import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

class IncidentMaterialsAdapter(
    objects: List<IncidentMaterialsListItem>,
    private val onIncidentMaterialClicked: (IncidentMaterialsListItem) -> Unit
) : SimpleAdapter<IncidentMaterialsListItem>(ArrayList(objects)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncidentMaterialsViewHolder {
        return IncidentMaterialsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<IncidentMaterialsListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is set again on every bind, so a recycled row reports the item at its newly
        // bound position.
        holder.itemView.setOnClickListener { onIncidentMaterialClicked.invoke(data[position]) }

    }
}
