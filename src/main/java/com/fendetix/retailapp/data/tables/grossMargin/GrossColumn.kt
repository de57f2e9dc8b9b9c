/*
 * Column keys for the gross margin table, each mapped to one GrossProfitEntity field.
 */
package com.fendetix.retailapp.data.tables.grossMargin

import com.fendetix.retailapp.data.tables.Column

enum class GrossColumn:Column {
    MB_DIA,
    MB_SEM,
    MB_MES,
    MB_ANO
}
