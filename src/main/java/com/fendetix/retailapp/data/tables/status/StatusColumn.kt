/*
 * Enumerates the three status counts a status table row can show.
 */
package com.fendetix.retailapp.data.tables.status

import com.fendetix.retailapp.data.tables.Column

enum class StatusColumn: Column {
    CRITIC,
    URGENT,
    DELAYED
}
