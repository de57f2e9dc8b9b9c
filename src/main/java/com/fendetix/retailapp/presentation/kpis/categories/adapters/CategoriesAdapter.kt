/*
 * Shows category rows in a list, binding through SimpleAdapter and creating rows with
 * CategoriesViewHolder. It calls onOtherClicked when a row flagged isOther is tapped.
 */
package com.fendetix.retailapp.presentation.kpis.categories.adapters

import android.view.ViewGroup

import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

/**
 * Copies objects into a new ArrayList so later changes to the caller's list do not reach the
 * adapter.
 */
class CategoriesAdapter(objects: List<CategoriesListItem>, private val onOtherClicked: () -> Unit) : SimpleAdapter<CategoriesListItem>(arrayListOf<CategoriesListItem>().apply { addAll(objects) }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<CategoriesListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Installed on every bind. Rows with isOther false get a listener that does nothing.
        holder.itemView.setOnClickListener { if(data[position].isOther) onOtherClicked.invoke() }
    }
}
