/*
 * Shows one reordering row: create inflates the row layout, and bind writes either the item's
 * title or the page's string resource into the row's text view.
 */
package com.fendetix.retailapp.presentation.screenReordering.adapters

import android.view.View
import android.view.ViewGroup

import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.ui.views.TypefaceTextView

class ScreenReorderingViewHolder(view: View) : SimpleViewHolder<ScreenReorderingListItem>(view) {

    /**
     * A title of null, "" or "   " counts as blank, so the text comes from pageTitleResId.
     */
    override fun bind(data: ScreenReorderingListItem) {
        // Falls back to the page's default title when no custom title is set
        itemView.findViewById<TypefaceTextView>(R.id.screenReorderingTextView).text = if (data.title.isNullOrBlank().not()) data.title else itemView.context.getString(data.page.pageTitleResId)
    }

    companion object {
        /**
         * ScreenReorderingAdapter.onCreateViewHolder calls this for every row and ignores the view
         * type.
         */
        fun create(parent: ViewGroup) = ScreenReorderingViewHolder(parent.inflate(R.layout.li_screen_reordering))
    }
}
