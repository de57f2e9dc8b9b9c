/*
 * Holds preformatted totals for yesterday, month and year, each paired with an Item that carries
 * value text and a percentage.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.data

class BestSellersSlowMoversData(
    var yesterdayTotal: String,
    var yesterdayItem: Item,
    var monthTotal: String,
    var monthItem: Item,
    var yearTotal: String,
    var yearItem: Item
) {

    class Item(
        var value: String,
        var percentage: Double
    )
}
