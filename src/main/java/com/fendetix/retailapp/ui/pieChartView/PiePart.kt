/*
 * Holds the sweep in degrees and the color resource of one ring segment.
 */
package com.fendetix.retailapp.ui.pieChartView

import androidx.annotation.ColorRes

class PiePart(
        val angle: Float = 360f,
        @ColorRes val color: Int
)
