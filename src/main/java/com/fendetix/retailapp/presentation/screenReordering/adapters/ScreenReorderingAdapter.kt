/*
 * Backs the reorderable list of screen entries: the constructor copies the given pages into an
 * ArrayList for SimpleAdapter, every row uses the same view holder, and move swaps two positions
 * and then tells the adapter that the item moved.
 */
package com.fendetix.retailapp.presentation.screenReordering.adapters

import android.view.ViewGroup

import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter

import java.util.Collections

/**
 * Copying into a new ArrayList gives Collections.swap a mutable list, and later swaps never touch
 * the caller's pages list.
 */
class ScreenReorderingAdapter(pages: List<ScreenReorderingListItem>) : SimpleAdapter<ScreenReorderingListItem>(ArrayList(pages)) {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ScreenReorderingViewHolder {
        return ScreenReorderingViewHolder.create(parent)
    }
    
    /**
     * Both indices must lie within data, or Collections.swap throws IndexOutOfBoundsException; for
     * example, from 2 and to 3 exchange those two entries.
     */
    fun move(from: Int, to: Int) {
        Collections.swap(data, from, to)
        notifyItemMoved(from, to)
    }
}
