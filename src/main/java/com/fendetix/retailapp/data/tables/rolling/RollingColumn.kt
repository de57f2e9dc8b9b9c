/*
 * Column keys for the rolling table's return-rate, sales and budget cells.
 */
package com.fendetix.retailapp.data.tables.rolling

import com.fendetix.retailapp.data.tables.Column

enum class RollingColumn: Column {
    RETURN_RATE,
    LM_SALES,
    LM_BUDGET
}
