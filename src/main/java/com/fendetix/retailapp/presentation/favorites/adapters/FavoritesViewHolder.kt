/*
 * Row holder for a favorite: create inflates the li_favorites layout under the given parent and
 * wraps it, and bind writes the item's name into the title view. Nothing else from the item is
 * displayed.
 */
package com.fendetix.retailapp.presentation.favorites.adapters

import android.view.View
import android.view.ViewGroup
import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import kotlinx.android.synthetic.main.li_favorites.view.*

class FavoritesViewHolder(view: View) : SimpleViewHolder<FavoritesListItem>(view) {

    override fun bind(data: FavoritesListItem) {
        with(itemView) {
            favouriteTitleTextView.text = data.name
        }
    }

    companion object {
        fun create(parent: ViewGroup): FavoritesViewHolder {
            val view = parent.inflate(R.layout.li_favorites)
            return FavoritesViewHolder(view)
        }
    }
}
