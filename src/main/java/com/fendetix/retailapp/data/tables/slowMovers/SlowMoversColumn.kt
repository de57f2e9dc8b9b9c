/*
 * Names the three columns the slow-movers table can show, in default order.
 */
package com.fendetix.retailapp.data.tables.slowMovers

import com.fendetix.retailapp.data.tables.Column

enum class SlowMoversColumn : Column {
    D,
    MTD,
    YTD,
}
