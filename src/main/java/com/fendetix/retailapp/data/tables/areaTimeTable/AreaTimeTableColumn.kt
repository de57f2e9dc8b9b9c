/*
 * The three column kinds AreaTimeTableDataRepository fills per entity row.
 */
package com.fendetix.retailapp.data.tables.areaTimeTable

import com.fendetix.retailapp.data.tables.Column

enum class AreaTimeTableColumn : Column {
    ENTITY, COMPANY, ITEM
}
