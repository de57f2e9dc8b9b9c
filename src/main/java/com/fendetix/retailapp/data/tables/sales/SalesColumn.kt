/*
 * Enumerates the nine columns a sales table can show; values() returns them in this declaration
 * order.
 */
package com.fendetix.retailapp.data.tables.sales

import com.fendetix.retailapp.data.tables.Column

enum class SalesColumn : Column {
    YTD,
    YTD_BUDGET,
    MTD,
    PREVIOUS,
    MTD_BUDGET,
    DAILY_SALES_VS_BUDGET,
    PREVIOUS_BUDGET,
    WTD_BUDGET,
    WTD
}
