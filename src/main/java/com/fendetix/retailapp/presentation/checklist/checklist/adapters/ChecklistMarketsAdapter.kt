/*
 * Shows checklist market items as list rows, building each row's holder through
 * ChecklistMarketsViewHolder.create and attaching two callbacks on every bind. A tap on the row
 * reports the item to the incident-material handler. A tap on the remove image reports it to the
 * removal handler.
 */
package com.fendetix.retailapp.presentation.checklist.checklist.adapters

import android.view.ViewGroup
import android.widget.ImageView

import com.fendetix.retailapp.R
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

/**
 * The constructor copies the incoming list into a new ArrayList.
 */
class ChecklistMarketsAdapter(
    objects: List<ChecklistMarketsListItem>,
    private val onRemoveItemClicked: (ChecklistMarketsListItem) -> Unit,
    private val onIncidentMaterialClicked: (ChecklistMarketsListItem) -> Unit
) :SimpleAdapter<ChecklistMarketsListItem>(ArrayList(objects)){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistMarketsViewHolder {
        return ChecklistMarketsViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder<ChecklistMarketsListItem>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val holderView=holder.itemView
        // The item is looked up from data at click time, using the position captured when this row
        // was bound.
        holderView.setOnClickListener { onIncidentMaterialClicked(data[position]) }
        holderView.findViewById<ImageView>(R.id.checklistShopRemoveBtnImageView).setOnClickListener { onRemoveItemClicked(data[position]) }
    }
}
