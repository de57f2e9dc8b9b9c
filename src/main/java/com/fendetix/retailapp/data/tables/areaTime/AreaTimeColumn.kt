/*
 * The two column kinds AreaTimeDataRepository fills per ranking row.
 */
package com.fendetix.retailapp.data.tables.areaTime

import com.fendetix.retailapp.data.tables.Column

enum class AreaTimeColumn : Column {
    ENTITY, COMPANY
}
