/*
 * Lists every column the ranking table can show.
 */
package com.fendetix.retailapp.data.tables.ranking

import com.fendetix.retailapp.data.tables.Column

enum class RankingColumn : Column {
    MTD,
    YTD,
    WTD,
    VPT,
    PPP,
    PPT,
    TTO,
    cov,
    DAILY_BUDGET,
    MONTHLY_BUDGET,
    YEARLY_BUDGET,
    TODAY,
    ONE_ITEM
}
