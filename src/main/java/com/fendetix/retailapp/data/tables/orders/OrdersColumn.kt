/*
 * Enumerates the columns the orders table can show and switch between.
 */
package com.fendetix.retailapp.data.tables.orders

import com.fendetix.retailapp.data.tables.Column

enum class OrdersColumn: Column {
    VTA_D,
    VTA_M,

    PED_D,
    PED_M,

    COT_D,
    COT_M,

    BAC_D,
    BAC_T
}
