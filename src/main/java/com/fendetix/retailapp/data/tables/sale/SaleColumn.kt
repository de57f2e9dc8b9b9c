/*
 * Defines the two columns a sale table can show, SE and LS.
 */
package com.fendetix.retailapp.data.tables.sale

import com.fendetix.retailapp.data.tables.Column

enum class SaleColumn : Column {
    SE,
    LS
}
