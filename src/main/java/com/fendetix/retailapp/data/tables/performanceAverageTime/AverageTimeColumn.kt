/*
 * Names the three average-time table columns: critical, urgent and delayed.
 */
package com.fendetix.retailapp.data.tables.performanceAverageTime

import com.fendetix.retailapp.data.tables.Column

enum class AverageTimeColumn: Column {
    CRITIC, URGENT, DELAYED
}
