/*
 * Describes one chart line: its values, color, fill flag and title.
 */
package com.fendetix.retailapp.ui.linearChart.data

import android.graphics.Color

class Line(
        val values: List<Double> = listOf(),
        val color: Int = Color.YELLOW,
        val fillMode: Boolean = false,
        val title: String = ""
)
