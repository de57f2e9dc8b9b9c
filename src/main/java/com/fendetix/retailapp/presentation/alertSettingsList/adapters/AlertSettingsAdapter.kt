/*
 * Shows alert settings as swipeable rows. The items are copied into a new list for the base
 * adapter, and rows are built by AlertsViewHolder. Each bind connects the title, edit and delete
 * views to the caller's callbacks and closes the row's swipe layout on each tap.
 */
package com.fendetix.retailapp.presentation.alertSettingsList.adapters

import android.view.ViewGroup
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import kotlinx.android.synthetic.main.li_alert_settings.view.*

class AlertSettingsAdapter(
        objects: List<AlertSettingsListItem>,
        private val onEditClicked: (AlertSettingsListItem) -> Unit,
        private val onDelete: (AlertSettingsListItem) -> Unit
) : SimpleAdapter<AlertSettingsListItem>(ArrayList(objects)) {

    override fun onBindViewHolder(holder: SimpleViewHolder<AlertSettingsListItem>, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemView.apply {
            // Captured once per bind, so each listener reports the item that sat at this position
            // when the row was last bound.
            val item = data[position]

            alertSettingsTitleFrameLayout.setOnClickListener {
                onEditClicked(item)
                alertSwipeLayout.close(true)
            }

            alertEditBtnImageView.setOnClickListener {
                alertSwipeLayout.close(true)
                onEditClicked(item)
            }

            alertDeleteBtnImageView.setOnClickListener {
                alertSwipeLayout.close(true)
                onDelete(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): AlertsViewHolder {
        return AlertsViewHolder.create(parent)
    }


}
