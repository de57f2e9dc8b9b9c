/*
 * Lists the three stock-turn values a table row can show.
 */
package com.fendetix.retailapp.data.tables.stockTurn

import com.fendetix.retailapp.data.tables.Column

enum class StockTurnColumn: Column {
    TTO,
    TOP,
    BOTTOM
}
