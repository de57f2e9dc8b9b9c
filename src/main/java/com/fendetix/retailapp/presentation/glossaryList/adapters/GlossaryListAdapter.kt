/*
 * Shows KPI localizations as a clickable list that a text query can narrow. GlossaryListAdapter
 * keeps the full list in `objects` and passes a copy to SimpleAdapter as the displayed items. Its
 * Filter picks the matching names and hands them to `setItems`, which changes only what is shown,
 * while `objects` keeps the complete source. GlossaryViewHolder inflates each row and writes the
 * item's name into it.
 */
package com.fendetix.retailapp.presentation.glossaryList.adapters

import android.app.Activity
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import com.fendetix.retailapp.dataModel.localization.KpiLocalization
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import java.util.Locale

/**
 * `objects` is the unfiltered source that every filter pass searches, so reassigning it changes
 * what later queries can find.
 */
class GlossaryListAdapter(
    val activity: Activity,
    var objects: List<KpiLocalization>,
    private val onClick: (KpiLocalization) -> Unit
) : SimpleAdapter<KpiLocalization>(ArrayList(objects)), Filterable {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GlossaryViewHolder.create(parent)

    override fun onBindViewHolder(holder: SimpleViewHolder<KpiLocalization>, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemView.setOnClickListener {
            // Reads the item at the bound position from the adapter's current `data`, which is the
            // filtered list and not `objects`.
            onClick(data[position])
        }
    }

    override fun getFilter(): Filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val query = constraint.toString()
            val filteredItemList = Filter.FilterResults()

            // An empty query restores the whole source list rather than matching everything one
            // item at a time.
            if (query.isEmpty()) {
                filteredItemList.values = objects
            } else {
                val list = ArrayList<KpiLocalization>()

                for (item: KpiLocalization in objects) {
                    // Both sides are lowercased with the default locale, so the query "sal"
                    // matches an item named "Gross Sales".
                    if (item.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                        list.add(item)
                    }
                }

                filteredItemList.values = list
            }

            return filteredItemList
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            // Only a non-null result list replaces the items, and the replacement is posted to the
            // UI thread through the activity.
            if (results != null) if (results.values as List<*>? != null) activity.runOnUiThread {
                setItems(results.values as List<KpiLocalization>)
            }
        }
    }

}
