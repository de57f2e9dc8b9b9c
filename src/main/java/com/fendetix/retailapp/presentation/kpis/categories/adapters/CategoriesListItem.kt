/*
 * Row data for the categories table. isOther marks the row whose tap triggers the adapter's
 * callback.
 */
package com.fendetix.retailapp.presentation.kpis.categories.adapters

class CategoriesListItem(
        val markerResId: Int,
        val name: String? = null,
        val day: Double = 0.0,
        val mtd: Double = 0.0,
        val isOther: Boolean = false)
