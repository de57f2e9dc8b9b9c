/*
 * Describes a two-column chart: each column's height and label alongside maxHeight, with optional
 * bottom and axis labels, white and blue marker lines, and axis arrows, of which only the left one
 * is shown by default.
 */
package com.fendetix.retailapp.ui.columnChart

class ColumnChartData(
    val leftColumnHeight: Double,
    val leftColumnSign: String,
    val rightColumnHeight: Double,
    val rightColumnSign: String,
    val maxHeight: Double,
    val bottomSignList: List<String> = emptyList(),
    val leftAxisSign: List<String>? = null,
    val rightAxisSign: List<String>? = null,
    val whiteLinePosition: Int? = null,
    val whiteLineSign: String? = null,
    val blueLinePosition: Int? = null,
    val blueLineSign: String? = null,
    val showLeftAxisArrow: Boolean = true,
    val showRightAxisArrow: Boolean = false
)
