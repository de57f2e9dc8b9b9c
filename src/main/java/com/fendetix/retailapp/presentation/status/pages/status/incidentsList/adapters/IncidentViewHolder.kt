/*
 * Builds and fills one incident row. create inflates li_incidents into the parent, and bind writes
 * the item's store name into the summary text view.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList.adapters

import android.view.View
import android.view.ViewGroup

import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.ui.views.TypefaceTextView

class IncidentViewHolder(view: View): SimpleViewHolder<IncidentListItem>(view) {

	override fun bind(data: IncidentListItem) {
		// The view is looked up on every bind instead of being cached, so each recycle pays for
		// one findViewById.
		val textView = itemView.findViewById<TypefaceTextView>(R.id.incidentSummaryTextView)
		textView.text = data.storeName
	}


	companion object {

		/**
		 * Keeps the layout choice inside the holder, so the adapter only passes its parent.
		 */
		fun create(parent: ViewGroup): IncidentViewHolder {
			val itemView = parent.inflate(R.layout.li_incidents)
			return IncidentViewHolder(itemView)
		}
	}
}
