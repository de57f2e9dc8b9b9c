/*
 * Lists the three columns that the PW sales table can show.
 */
package com.fendetix.retailapp.data.tables.pwSales

import com.fendetix.retailapp.data.tables.Column

enum class PwSalesColumn : Column {
    SALES,
    SALES_PE,
    BUDGET
}
