/*
 * Turns doubles into compact display text: numbers with K, M or B suffixes, whole-number variants
 * and percentages. Each formatter rounds the magnitude HALF_UP as a BigDecimal to the digits it
 * shows. It renders that with a DecimalFormat pattern using the locale's symbols, and prefixes a
 * minus taken from the raw value, so halves round away from zero, e.g. -2.5 gives -3.
 */
package com.fendetix.retailapp.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FormatUtilsKt {

    /**
     * Patterns use ',' and '.' as placeholders; these symbols pick the real characters, so 1234.5
     * may show as 1.234,5.
     */
    fun getDecimalFormatSymbols(): DecimalFormatSymbols =
        (DecimalFormat.getInstance(Locale.getDefault()) as DecimalFormat).decimalFormatSymbols

    /**
     * Ranges by magnitude: below 1 keeps minScale decimals, below 1000 keeps scale decimals (none
     * if isPrice), and higher values are divided and suffixed K, M or B with scale decimals. With
     * defaults, 12345 becomes 12.3K and 0.456 becomes 0.46.
     */
    fun formatNumber(
        value: Double, scale: Int = 1, minScale: Int = 2, isPrice: Boolean = false
    ): String {
        val signedNumber = if (value < 0) "-" else ""
        var pattern: String
        // Zero takes the -1 branch, but -0.0 becomes an unsigned BigDecimal zero and no minus is
        // added, so 0 prints 0.00.
        val sign = if (value > 0) {
            1
        } else {
            -1
        }

        // NaN and infinities make BigDecimal.valueOf throw, which ends in the catch returning the
        // text NaN.
        try {
            val bigAbs = BigDecimal.valueOf(value * sign)
            var bigNumber: BigDecimal
            when {
                bigAbs.toDouble() < 1 -> {
                    bigNumber = bigAbs.setScale(minScale, RoundingMode.HALF_UP).stripTrailingZeros()
                    pattern = "0${getScalePattern(bigAbs.toDouble(), minScale, false)}"
                }

                bigAbs.toDouble() < 1000 -> {
                    // Fraction digits are fixed by the pattern, so stripTrailingZeros does not
                    // shorten the output; rounding can cross a range edge, e.g. 999.96 prints
                    // 1,000.0.
                    bigNumber = bigAbs.setScale(if (isPrice) 0 else scale, RoundingMode.HALF_UP).stripTrailingZeros()
                    pattern = if (scale == 0 || isPrice)  {
                        "#,##0"
                    } else {
                        "#,##0${getScalePattern(bigAbs.toDouble(), scale, isPrice)}"
                    }
                }

                bigAbs.toDouble() < 1000 * 1000 -> {
                    bigNumber =
                        bigAbs.divide(BigDecimal.valueOf(1000), scale, RoundingMode.HALF_UP)
                            .stripTrailingZeros()
                    pattern = "#,##0${getScalePattern(bigAbs.toDouble(), scale, isPrice)}K"
                }

                bigAbs.toDouble() < 1000 * 1000 * 1000 -> {
                    bigNumber =
                        bigAbs.divide(BigDecimal.valueOf(1000 * 1000), scale, RoundingMode.HALF_UP)
                            .stripTrailingZeros()
                    pattern = "#,##0${getScalePattern(bigAbs.toDouble(), scale, isPrice)}M"
                }

                else -> {
                    bigNumber =
                        bigAbs.divide(BigDecimal.valueOf(1000 * 1000 * 1000), scale, RoundingMode.HALF_UP)
                            .stripTrailingZeros()
                    pattern = "#,##0${getScalePattern(bigAbs.toDouble(), scale, isPrice)}B"
                }
            }
            return signedNumber + DecimalFormat(pattern, getDecimalFormatSymbols()).format(bigNumber.toDouble())
        } catch (ex: Exception) {
            return "NaN"
        }
    }

    /**
     * Same ranges as formatNumber but with zero decimals everywhere, so 1499 prints 1K and 1500
     * prints 2K; NaN and infinities take the zero branch.
     */
    fun formatIntNumber(value: Double): String {
        val signedNumber = if (value < 0) "-" else ""
        var pattern: String
        val sign = if (value > 0) {
            1
        } else {
            -1
        }
        // NaN and infinity have no BigDecimal form
        val bigAbs = if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO else BigDecimal.valueOf(value * sign)
        val bigNumber: BigDecimal
        when {
            value.isNaN() || value.isInfinite() -> {
                bigNumber = BigDecimal.ZERO
                pattern = "#,##0"
            }
            bigAbs.toDouble() < 1000 -> {
                bigNumber = bigAbs.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros()
                pattern = "#,##0"
            }

            bigAbs.toDouble() < 1000 * 1000 -> {
                bigNumber =
                    bigAbs.divide(BigDecimal.valueOf(1000), 0, RoundingMode.HALF_UP)
                        .stripTrailingZeros()
                pattern = "#,##0K"
            }

            bigAbs.toDouble() < 1000 * 1000 * 1000 -> {
                bigNumber =
                    bigAbs.divide(BigDecimal.valueOf(1000 * 1000), 0, RoundingMode.HALF_UP)
                        .stripTrailingZeros()
                pattern = "#,##0M"
            }

            else -> {
                bigNumber =
                    bigAbs.divide(BigDecimal.valueOf(1000 * 1000 * 1000), 0, RoundingMode.HALF_UP)
                        .stripTrailingZeros()
                pattern = "#,##0B"
            }
        }
        return signedNumber + DecimalFormat(pattern, getDecimalFormatSymbols()).format(bigNumber.toDouble())
    }

    /**
     * Input is already in percent units. Below 1 it keeps zeroScale decimals (0.46 gives 0.5%),
     * from 1 up it is whole (12.6 gives 13%); NaN and infinities print 0.0%.
     */
    fun formatPercent(value: Double, zeroScale: Int = 1): String {
        var value = value
        if (value.isNaN() || value.isInfinite()) value = 0.0
        val signedNumber = if (value < 0) "-" else ""
        val sign = if (value > 0) 1 else -1
        val bigAbs = BigDecimal.valueOf(value * sign)
        return if (bigAbs.toDouble() < 1) {
            val bigNumber =
                bigAbs.setScale(zeroScale, RoundingMode.HALF_UP).stripTrailingZeros()
            // Without this, 0.96 would round to 1 and print as 1.0%; equals matches because
            // stripTrailingZeros left scale 0.
            if (bigNumber == BigDecimal.ONE) signedNumber + "1%"
            else signedNumber + DecimalFormat(if (zeroScale == 0) "#,##0" else "#,##0.0", getDecimalFormatSymbols()).format(bigNumber.toDouble()) + "%"
        } else {
            val bigNumber = bigAbs.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros()
            signedNumber + DecimalFormat("#,##0", getDecimalFormatSymbols()).format(bigNumber.toDouble()) + "%"
        }
    }

    /**
     * Whole-percent variant: 0.4 gives 0%, and NaN or infinities also give 0%.
     */
    fun formatIntPercent(value: Double): String {
        var value = value
        if (value.isNaN() || value.isInfinite()) value = 0.0
        val signedNumber = if (value < 0) "-" else ""
        val sign = if (value > 0) 1 else -1
        val bigAbs = BigDecimal.valueOf(value * sign)
        val bigNumber = bigAbs.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros()
        return signedNumber + DecimalFormat("#,##0", getDecimalFormatSymbols()).format(bigNumber.toDouble()) + "%"
    }

    fun getFormattedPercent(value: Double): SpannableString {
        val sizeSpan = RelativeSizeSpan(0.75f)
        val string = formatPercent(value)
        val s = SpannableString(string)
        // Only the final % is drawn at 75% size; formatPercent always ends with it, so the span
        // range is never empty.
        s.setSpan(sizeSpan, string.length - 1, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return s
    }

    /**
     * Without isPrice this returns the fraction part of a pattern: empty for scale 0, otherwise a
     * point and scale zeros, e.g. .00 for 2.
     */
    private fun getScalePattern(value: Double, scale: Int, isPrice: Boolean): String {
        return when  {
            value < 1000 && value > 0 && isPrice -> "0"
            scale == 0 -> ""
            else -> ".${"0".repeat(scale)}"
        }
    }
}
