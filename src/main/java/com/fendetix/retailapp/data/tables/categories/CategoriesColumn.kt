/*
 * Defines the three columns a categories table can show, one per ranked category.
 */
package com.fendetix.retailapp.data.tables.categories

import com.fendetix.retailapp.data.tables.Column

enum class CategoriesColumn: Column {
    CAT_0,
    CAT_1,
    CAT_2
}
