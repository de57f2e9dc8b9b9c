/*
 * Names the two columns a conversion table can show.
 */
package com.fendetix.retailapp.data.tables.conversion

import com.fendetix.retailapp.data.tables.Column

enum class ConversionColumn : Column {
    C_MAX, C_MIN
}
