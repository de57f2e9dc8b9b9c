/*
 * Formats a nullable Date with a caller-given pattern and locale (device default); null becomes an
 * empty string.
 */
package com.fendetix.retailapp.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    fun getFormattedDate(
        date: Date?,
        pattern: String,
        locale: Locale = Locale.getDefault()
    ): String {
        if (date == null) return ""

        val simpleDateFormat = SimpleDateFormat(pattern, locale)

        return simpleDateFormat.format(date)
    }
}
