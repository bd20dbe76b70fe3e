/*
 * Formats a Date with the given pattern, US locale symbols and the device's default time zone.
 */
package com.landevo.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.format(format: String): String {
    val df = SimpleDateFormat(format, Locale.US)

    df.timeZone = TimeZone.getDefault()

    return df.format(this)
}
