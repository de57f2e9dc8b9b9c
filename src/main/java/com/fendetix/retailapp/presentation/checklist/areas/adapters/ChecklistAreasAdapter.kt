/*
 * Lists areas in a recycler view, building and binding each row through ChecklistAreaViewHolder.
 * When a row is tapped, its item is passed to the callback given by the caller.
 */
package com.fendetix.retailapp.presentation.checklist.areas.adapters

import android.view.ViewGroup

import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

/**
 * The incoming list is copied into a new ArrayList, so later changes to the caller's list do not
 * reach the adapter.
 */
class ChecklistAreasAdapter(
    objects: List<AreaListItem>,
    private val onIncidentMaterialClicked: (item: AreaListItem) -> Unit
) : SimpleAdapter<AreaListItem>(ArrayList(objects)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistAreaViewHolder {
        return ChecklistAreaViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<AreaListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each bind sets a new listener that replaces the old one. It reads the item at the
        // position passed to this bind.
        holder.itemView.setOnClickListener {
            onIncidentMaterialClicked(data[position])
        }
    }
}
