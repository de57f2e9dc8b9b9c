/*
 * Defines the three columns a best-sellers table can show.
 */
package com.fendetix.retailapp.data.tables.bestSellers

import com.fendetix.retailapp.data.tables.Column

enum class BestSellersColumn: Column {
    D,
    MTD,
    YTD
}
