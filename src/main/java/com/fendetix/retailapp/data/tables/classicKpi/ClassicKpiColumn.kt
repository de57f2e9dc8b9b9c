/*
 * Lists the five columns a classic KPI table can show.
 */
package com.fendetix.retailapp.data.tables.classicKpi

import com.fendetix.retailapp.data.tables.Column

enum class ClassicKpiColumn : Column {
    VPT, PPT, PPP, GROWTH_YO, DAILY_SALES
}
