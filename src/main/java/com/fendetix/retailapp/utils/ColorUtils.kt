/*
 * Darkens a color by cutting its HSV value (brightness) to 80%, leaving hue and saturation
 * unchanged.
 */
package com.fendetix.retailapp.utils

import android.graphics.Color

object ColorUtils {

    fun darkenColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= 0.8f // Уменьшаем значение (Value) в HSV
        return Color.HSVToColor(hsv)
    }
}
