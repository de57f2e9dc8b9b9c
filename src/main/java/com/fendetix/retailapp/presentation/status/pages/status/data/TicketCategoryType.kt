/*
 * Names four ticket urgency categories, each holding the string resource id of its display title.
 */
package com.fendetix.retailapp.presentation.status.pages.status.data

import com.fendetix.retailapp.R

enum class TicketCategoryType(val titleResId: Int) {
    CRITIC(R.string.status_incident_type_critic),
    URGENT(R.string.status_incident_type_urgent),
    DELAYED(R.string.status_incident_type_delayed),
    ON_TIME(R.string.status_incident_type_on_time)
}
