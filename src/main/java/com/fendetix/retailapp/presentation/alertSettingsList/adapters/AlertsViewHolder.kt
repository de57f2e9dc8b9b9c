/*
 * Holds one alert settings row, inflated from li_alert_settings through the companion's create,
 * and shows only the item's title. The adapter attaches all click handling.
 */
package com.fendetix.retailapp.presentation.alertSettingsList.adapters

import android.view.View
import android.view.ViewGroup
import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import kotlinx.android.synthetic.main.li_alert_settings.view.*

class AlertsViewHolder(view: View) : SimpleViewHolder<AlertSettingsListItem>(view) {
    override fun bind(data: AlertSettingsListItem) {

        itemView.alertTitleTextView.text = data.title

    }

    companion object {
        /**
         * Called by AlertSettingsAdapter.onCreateViewHolder for every new row.
         */
        fun create(parent: ViewGroup) =
                AlertsViewHolder(parent.inflate(R.layout.li_alert_settings))
    }


}
