/*
 * Shows favorites as rows whose tap and delete button invoke caller-supplied callbacks with the
 * bound item; rows come from FavoritesViewHolder.create, and the input list is copied into a new
 * ArrayList so later edits to the caller's list don't reach the adapter.
 */
package com.fendetix.retailapp.presentation.favorites.adapters

import android.view.ViewGroup
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import kotlinx.android.synthetic.main.li_favorites.view.*

class FavoritesListAdapter(
    objects: List<FavoritesListItem>,
    private val onClick: (FavoritesListItem) -> Unit,
    private val onDelete: (FavoritesListItem) -> Unit
) : SimpleAdapter<FavoritesListItem>(ArrayList(objects)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesViewHolder {
        return FavoritesViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<FavoritesListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder) {
            val item = data[position]
            itemView.favoriteRelativeLayout.setOnClickListener {
                onClick(item)
            }
            itemView.favouriteDeleteBtnImageView.setOnClickListener {
                // Closes the swiped-open row before reporting the deletion.
                itemView.favoriteSwipeLayout.close(true)
                onDelete(item)
            }
        }
    }
}
