/*
 * Names the three daily escalation table columns: critical, urgent and delayed.
 */
package com.fendetix.retailapp.data.tables.performanceDailyEscalations

import com.fendetix.retailapp.data.tables.Column

enum class DailyEscalationsColumn: Column {
    CRITIC, URGENT, DELAYED
}
