/*
 * Immutable row data for one area, unchecked by default.
 */
package com.fendetix.retailapp.presentation.checklist.areas.adapters

class AreaListItem(
    val id: Int,
    val name: String,
    val isChecked: Boolean = false
)
