/*
 * Inflates li_categories rows and fills them from a CategoriesListItem: the marker image, the
 * name, and the day and mtd values formatted as percent strings.
 */
package com.fendetix.retailapp.presentation.kpis.categories.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.toPercentString
import com.fendetix.retailapp.ui.views.TypefaceTextView

class CategoriesViewHolder(view: View) : SimpleViewHolder<CategoriesListItem>(view) {
    /**
     * Sets all four columns on every bind so a recycled row never keeps values from its previous
     * item.
     */
    override fun bind(data: CategoriesListItem) {
        itemView.findViewById<ImageView>(R.id.categoriesColorImageView).setImageResource(data.markerResId)
        itemView.findViewById<TypefaceTextView>(R.id.categoriesColumn1TextView).text = data.name
        itemView.findViewById<TypefaceTextView>(R.id.categoriesColumn2TextView).text = data.day.toPercentString()
        itemView.findViewById<TypefaceTextView>(R.id.categoriesColumn3TextView).text = data.mtd.toPercentString()
    }

    companion object {
        /**
         * Factory used by CategoriesAdapter.onCreateViewHolder. It inflates the row layout into
         * parent, so callers never need the layout id.
         */
        fun create(parent: ViewGroup): CategoriesViewHolder {
            return CategoriesViewHolder(parent.inflate(R.layout.li_categories))
        }
    }
}
