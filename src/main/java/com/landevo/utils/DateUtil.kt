/*
 * Formats and parses dates and durations for display, from a set of pattern constants and
 * stateless helpers. Each call builds its own Calendar or SimpleDateFormat in the device's default
 * locale and time zone, so the same instant can render as a different day on different devices.
 * Helpers that take milliseconds format through Android's DateFormat on a Calendar. Helpers that
 * take a Date use SimpleDateFormat and fall back to a default string, an empty string or null on
 * bad input. No state is shared, so the calls can be made in any order.
 */
package com.landevo.utils

import android.text.format.DateFormat
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object DateUtil {

    const val DATE_FORMAT_DAY_NAME = "EEE" // Sat, Mon ...
    const val DATE_FORMAT_MONTH_DAY = "MMM dd" // Aug 29
    const val DATE_FORMAT_MONTH_YEAR = "MMM yyyy" // Aug 2020
    /**
     * Z writes and expects an RFC 822 offset such as -0700, so text carrying a literal Z or a
     * +07:00 style offset will not parse with this pattern.
     */
    const val DATE_FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZ"

    //constants for different date formats

    const val DATE_FORMAT_DAY_NAME_MONTH_DAY = "EEE, MMM dd" //Sun, Jul 29
    const val DATE_FORMAT_TIME_12_HOUR = "h:mm a"
    const val DATE_FORMAT_NUMERIC_SHORT_YEAR_MONTH_DAY = "yy-M-d"
    const val DATE_FORMAT_DAY_NAME_MONTH_DAY_DASH_TIME = "EEE, MMM dd - h:mm a"
    const val DATE_FORMAT_MONTH_DAY_YEAR = "MMM dd, yyyy"
    const val DATE_FORMAT_FULL_MONTH_DAY_YEAR_TIME = "MMMM dd, yyyy h:mm a"
    const val DATE_FORMAT_MONTH_DAY_YEAR_TIME = "MMM dd, yyyy h:mm a"
    const val DATE_FORMAT_NUMERIC_MONTH_DAY_SHORT_YEAR = "M/d/yy"
    const val DATE_FORMAT_MONTH_DAY_UNPADDED = "MMM d"
    const val DATE_FORMAT_MONTH_DAY_TIME = "MMM dd, h:mm a" // Sep 01, 9:00 AM
    const val DATE_FORMAT_MONTH_NAME = "MMM"
    const val DATE_FORMAT_DAY_OF_MONTH = "d"
    const val DATE_FORMAT_DAY_NAME_MONTH_DAY_UNPADDED = "EEE, MMM d" //Sun, Jul 29
    const val DATE_FORMAT_FULL_MONTH_DAY_YEAR = "MMMM dd, yyyy"
    const val DATE_FORMAT_NUMERIC_MONTH_DAY = "M/d"
    const val DATE_FORMAT_ISO_8601_DATE = "yyyy-MM-dd"

    // Applicant Job details History date&Time (Sun, Jul 29 . 9:00 AM)
    const val DATE_FORMAT_DAY_NAME_MONTH_DAY_DOT_TIME = "EEE, MMM dd \u00B7 h:mm a"

    // Similar to DATE_FORMAT_ISO_8601
    const val DATE_FORMAT_ISO_8601_NO_ZONE = "yyyy-MM-dd'T'HH:mm:ss"

    const val DATE_FORMAT_NON_ISO = "yyyy-MM-dd'T'HH:mm:ss.sssZZZ"


    const val DATE_FORMAT_FULL_NO_YEAR = "EEEE, MMMM dd"


    const val DATE_FORMAT_NUMERIC_MONTH_DAY_YEAR = "MM/dd/yyyy"

    /**
     * Example:
     * Wed, Sep 08 at 2:48 PM
     *
     */
    @JvmStatic
    fun getFormattedDayAtHour(millisecond: Long): String {
        // The Calendar uses the default time zone, so the weekday and date shown depend on the
        // device's zone.
        val cal = Calendar.getInstance()
        cal.timeInMillis = millisecond

        // Format example: Wed, Sep 08
        val dayFormat = "EEE, MMM dd"
        val todayFormated = DateFormat.format(dayFormat, cal)

        // The time part is formatted from the same millis, giving a result such as "Wed, Sep 08 at
        // 2:48 PM".
        val timeStr = getFormattedHour(millisecond)
        return "$todayFormated at $timeStr"
    }

    @JvmStatic
    fun getFormattedHour(timeInMillisecond: Long): String {
        // Format example: 9:00 AM
        val dayFormat = "h:mm a"
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeInMillisecond
        return DateFormat.format(dayFormat, cal).toString()
    }

    // Today, Tomorrow, M/d/yy
    // example: Today, Tomorrow, 9/8/20

    @JvmStatic
    fun getFormattedDate(timeInMillisecond: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeInMillisecond

        // These are the day, month and year of the date being formatted; the month is zero-based.
        val currentDay = cal[Calendar.DAY_OF_MONTH]
        val currentMonth = cal[Calendar.MONTH]
        val currentYear = cal[Calendar.YEAR]

        val today: Calendar =
            Calendar.getInstance() // get today date. to get tomorrow, add 1 to today date

        val todayDay = today[Calendar.DAY_OF_MONTH]
        val todayMonth = today[Calendar.MONTH]
        val todayYear = today[Calendar.YEAR]

        // Despite its name, this Calendar ends up holding tomorrow's date.
        val yesterday = Calendar.getInstance()

        // On Dec 31, this branch sets the calendar to Jan 1 of the following year; the add in the
        // else branch would roll the year over the same way.
        if (todayDay == 31 && todayMonth == 11) { // today is Dec 31
            yesterday[Calendar.DAY_OF_YEAR] = 1
            yesterday[Calendar.MONTH] = 0
            yesterday[Calendar.YEAR] = todayYear + 1
        } else {
            // add rolls the month and year forward as needed, so Jan 31 becomes Feb 1.
            yesterday.add(Calendar.DAY_OF_YEAR, 1)
        }

        val tomorrowDay = yesterday[Calendar.DAY_OF_MONTH]
        val tomorrowMonth = yesterday[Calendar.MONTH]
        val tomorrowYear = yesterday[Calendar.YEAR]

        // The check compares calendar fields rather than millis, so any time on the same local day
        // counts as a match. Both labels keep a trailing space.
        if (todayMonth == currentMonth && todayYear == currentYear && todayDay == currentDay) {
            return "Today "
        } else if (tomorrowMonth == currentMonth && tomorrowYear == currentYear && tomorrowDay == currentDay) {
            return "Tomorrow "
        }

        // format example: 9/8/20
        val dayFormat = "M/d/yy"
        // Past dates, including yesterday, and dates two or more days ahead all fall through to
        // the numeric form.
        return DateFormat.format(dayFormat, cal).toString()
    }

    @JvmStatic
    fun getMonthString(date: Date?, defaultString: String?): String? {
        var str: String? = defaultString
        try {
            if (date != null) {
                val dateFormat = SimpleDateFormat("MMM", Locale.getDefault())
                str = dateFormat.format(date)
            }
        } catch (e: Exception) {
            Log.e("Utils", "Error formatDateToString format " + "MMM")
        }
        return str
    }

    @JvmStatic
    fun getDateString(date: Date?, defaultString: String?): String? {
        var str: String? = defaultString
        try {
            if (date != null) {
                val dateFormat = SimpleDateFormat("d", Locale.getDefault())
                str = dateFormat.format(date)
            }
        } catch (e: Exception) {
            Log.e("Utils", "Error formatDateToString format " + "d")
        }
        return str
    }

    @JvmStatic
    fun formatHourAndMin(min: Int): String {
        return formatHourAndMin(min, "hr", "min")
    }

    /**
     * formatHourAndMin(121) => 2 hr 1 min
     * formatHourAndMin(60) => 1 hr
     * formatHourAndMin(1) => 1 min
     * formatHourAndMin(0) => 0 min
     *
     */
    @JvmStatic
    fun formatHourAndMin(min: Int, hrFormat: String, minFormat: String, hasSpace: Boolean = true): String {
        val hours = min.toLong().let { TimeUnit.MINUTES.toHours(it) }
        val minutes = min.toLong() - TimeUnit.HOURS.toMinutes(hours)

        var duration = ""
        val space = if (hasSpace) " " else ""

        if (hours > 0) duration = "$hours$space$hrFormat "
        // The minutes part is skipped when it is zero, unless the input is zero, so 60 gives "1
        // hr" and 0 gives "0 min".
        if (minutes > 0 || min == 0) duration += ("$minutes$space$minFormat")

        // Trimming removes the trailing space left by the hours part when no minutes follow.
        return duration.trim { it <= ' ' }
    }

    @JvmStatic
    fun formatDateToString(date: Date?, format: String): String {
        try {
            if (date != null) {
                val dateFormat = SimpleDateFormat(format, Locale.getDefault())
                return dateFormat.format(date)
            }
        } catch (e: Exception) {
            Log.e("Utils", "Error formatDateToString format $format")
        }
        return ""
    }

    @JvmStatic
    fun convertStringToDateAndViceVersa(dateStr: String, patternInput: String?, patternOutput: String?): String? {
        val date = convertStringToDate(dateStr, patternInput)
        return if (date != null) {
            // Output formatting goes through StringUtils.formatDateToString rather than this
            // object's method. A parse failure returns null.
            StringUtils.formatDateToString(date, patternOutput)
        } else null
    }

    @JvmStatic
    fun convertStringToDate(dateStr: String, patternInput: String?): Date? {
        // Only ParseException is caught, so a null or invalid pattern throws from this constructor
        // instead of returning null.
        val simpleDateFormat = SimpleDateFormat(patternInput, Locale.getDefault())
        try {
            return simpleDateFormat.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun compare2Date(date1: Date, date2: Date): Boolean {
        val dateFormat =
            SimpleDateFormat(DATE_FORMAT_FULL_MONTH_DAY_YEAR, Locale.getDefault())
        val date1Str = dateFormat.format(date1) // date1Str = December 13, 2018
        val date2Str = dateFormat.format(date2) // date2Str = December 13, 2018
        return date1Str == date2Str
    }

    @JvmStatic
    fun getMonthFromInt(num: Int): String {
        val cal = Calendar.getInstance()
        // The day is set to 1 before the month. Otherwise, on the 31st with num 1, the lenient
        // Calendar would roll into the month after February. num is zero-based, and values outside
        // 0 to 11 roll over into other months.
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.MONTH] = num
        val monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        return monthFormat.format(cal.time)
    }

    // ISO 8601 format
    fun getCurrentDateInISO8601Format(): Date? {
        // Formatting the current time and parsing it back drops the milliseconds, leaving a Date
        // at whole-second precision.
        val format = SimpleDateFormat(DATE_FORMAT_ISO_8601, Locale.US)
        return format.parse(format.format(Date()))
    }
}
