/*
 * Formats doubles as short display strings with the default locale's separators: numbers with K, M
 * and B suffixes, whole numbers and percentages, plus two helpers that wrap a result in a
 * SpannableString with one part shrunk. Each formatter sets the sign aside, rounds the absolute
 * value HALF_UP with BigDecimal, picks a pattern by magnitude and prepends "-" for negatives.
 */
package com.fendetix.retailapp.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtils {
    public static String formatNumber(double value) {
        // The sign is kept apart so the magnitude thresholds act on the absolute value; zero is
        // multiplied by -1, but its prefix stays empty.
        String prefix = value < 0 ? "-" : "";
        int sign1 = value > 0 ? 1 : -1;
        value *= sign1;
        BigDecimal sourceNumber;
        String pattern;

        try {
            // Below 10 keeps two decimals and below 1000 one; larger values are scaled to
            // thousands, millions or billions with one decimal. E.g. 1234.5 / 1000 = 1.2345,
            // rounded to 1.2, prints "1.2K", and -2500 prints "-2.5K". The fixed decimals in the
            // patterns restore digits dropped by stripTrailingZeros, so 5 prints "5.00".
            if (value < 10) {
                sourceNumber = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
                pattern = "#,##0.00";
            } else if (value < 1000) {
                sourceNumber = BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros();
                pattern = "#,##0.0";
            } else if (value < 1000000) {

                sourceNumber = BigDecimal.valueOf(value)
                        .divide(BigDecimal.valueOf(1000), 1, RoundingMode.HALF_UP).stripTrailingZeros();
                pattern = "#,##0.0K";
            } else if (value < 1000000000) {
                sourceNumber = BigDecimal.valueOf(value)
                        .divide(BigDecimal.valueOf(1000000), 1, RoundingMode.HALF_UP).stripTrailingZeros();
                pattern = "#,##0.0M";
            } else {
                sourceNumber = BigDecimal.valueOf(value)
                        .divide(BigDecimal.valueOf(1000000000), 1, RoundingMode.HALF_UP).stripTrailingZeros();
                pattern = "#,##0.0B";
            }

            DecimalFormat format = new DecimalFormat(pattern, getDecimalFormatSymbols());
            return prefix + format.format(sourceNumber.doubleValue());
        } catch (Exception e) {
            return "NaN";
        }
    }



    /**
     * Same bands without decimals: 999.6 rounds to "1,000", and 1499 gives "1K" because 1.499
     * rounds to 1. There is no catch here, so NaN or infinite input throws.
     */
    public static String formatIntNumber(double value) {
        String prefix = value < 0 ? "-" : "";
        int sign1 = value > 0 ? 1 : -1;
        value *= sign1;

        BigDecimal sourceNumber;
        String pattern;

        if (value < 1000) {
            sourceNumber = BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).stripTrailingZeros();
            pattern = "#,##0";
        } else if (value < 1000000) {
            sourceNumber = BigDecimal.valueOf(value)
                    .divide(BigDecimal.valueOf(1000), 0, RoundingMode.HALF_UP).stripTrailingZeros();
            pattern = "#,##0K";
        } else if (value < 1000000000) {
            sourceNumber = BigDecimal.valueOf(value)
                    .divide(BigDecimal.valueOf(1000000), 0, RoundingMode.HALF_UP).stripTrailingZeros();
            pattern = "#,##0M";
        } else {
            sourceNumber = BigDecimal.valueOf(value)
                    .divide(BigDecimal.valueOf(1000000000), 0, RoundingMode.HALF_UP).stripTrailingZeros();
            pattern = "#,##0B";
        }

        DecimalFormat format = new DecimalFormat(pattern, getDecimalFormatSymbols());
        return prefix + format.format(sourceNumber.doubleValue());
    }


    /**
     * Input is already in percent units: 12.5 gives "13%". Below 1 keeps one decimal, so 0.5 gives
     * "0.5%" and 0.04 gives "0.0%". 0.95 rounds to 1.0, which after stripping equals
     * BigDecimal.ONE, so "1%" is returned rather than "1.0%".
     */
    public static String formatPercent(double value) {
        String prefix = value < 0 ? "-" : "";
        int sign1 = value > 0 ? 1 : -1;
        value *= sign1;

        String pattern;
        BigDecimal sourceNumber;
        if (value < 1) {
            sourceNumber = BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros();
            pattern = "#,##0.0";
            if (sourceNumber.equals(BigDecimal.ONE)) {
                return prefix + "1%";
            }
        } else {
            sourceNumber = BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).stripTrailingZeros();
            pattern = "#,##0";
        }

        DecimalFormat format = new DecimalFormat(pattern, getDecimalFormatSymbols());
        return prefix + format.format(sourceNumber.doubleValue()) + "%";
    }


    /**
     * Always rounds to a whole percent: 0.5 gives "1%", 12.4 gives "12%".
     */
    public static String formatIntPercent(double value) {
        String prefix = value < 0 ? "-" : "";
        int sign1 = value > 0 ? 1 : -1;
        value *= sign1;

        BigDecimal sourceNumber;
        String pattern;
        sourceNumber = BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).stripTrailingZeros();
        pattern = "#,##0";

        DecimalFormat format = new DecimalFormat(pattern, getDecimalFormatSymbols());
        return prefix + format.format(sourceNumber.doubleValue()) + "%";
    }

    /**
     * Shrinks only the last character, the "%" that formatPercent appends, to 75% size.
     */
    public static SpannableString getFormattedPercent(double value) {
        RelativeSizeSpan reducedTextSize = new RelativeSizeSpan(0.75f);
        String percentSign = formatPercent(value);
        SpannableString smallerText = new SpannableString(percentSign);
        smallerText.setSpan(reducedTextSize, percentSign.length() - 1, percentSign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return smallerText;
    }

    /**
     * Prepends currentSing to formatNumber's text and halves the size of that prefix, e.g. "$"
     * plus "1.2K".
     */
    public static SpannableString getFormattedMoney(double number, String currentSing) {
        String format = currentSing + formatNumber(number);
        RelativeSizeSpan reducedTextSize = new RelativeSizeSpan(0.5f);
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(reducedTextSize, 0, currentSing.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Symbols come from the default locale, so grouping and decimal marks follow the device; where
     * a comma is the decimal mark, 1.2K prints "1,2K".
     */
    public static DecimalFormatSymbols getDecimalFormatSymbols() {
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.getDefault());
        return decimalFormat.getDecimalFormatSymbols();
    }
}
