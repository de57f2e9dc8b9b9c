/*
 * Binds one area row from an AreaListItem. The check image is visible only for checked items, and
 * the title shows the area name. create inflates the row layout inside the given parent, so the
 * adapter never inflates rows itself.
 */
package com.fendetix.retailapp.presentation.checklist.areas.adapters

import android.view.View
import android.view.ViewGroup

import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.setVisible

import kotlinx.android.synthetic.main.li_area.view.*

class ChecklistAreaViewHolder(view: View) : SimpleViewHolder<AreaListItem>(view) {
    override fun bind(data: AreaListItem) {
        with(itemView) {
            // setVisible is given the flag directly, so an unchecked item clears the image left
            // over from a recycled row.
            areaCheckedImageView.setVisible(data.isChecked)
            areaTitleTextView.text = data.name
        }
    }

    companion object {
        fun create(parent: ViewGroup) = ChecklistAreaViewHolder(parent.inflate(R.layout.li_area))
    }
}
