/*
 * Holds one day of a multi-day job as parsed from JSON by Moshi, with FallbackOnNull turning JSON
 * nulls in the marked numeric fields into 0 and the two timestamps read through the UtcIsoDate
 * qualifier. Getters build display values on demand: pay goes through PayUtils, with isHourlyPay
 * choosing the hourly or flat rate. Date parts come from startTimeIsoDate and endTimeIsoDate
 * through a new Calendar or US-locale SimpleDateFormat on each call, in the JVM default time zone.
 * Nothing is cached, so changing a var changes every derived value at once.
 */
package com.landevo.models

import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.UtcIsoDate
import com.landevo.utils.KotlinUtils
import com.landevo.utils.PayUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class MultiDayJobModel(

        @Json(name = "id")
        var id: Int = 0,

        @Json(name = "wage")
        @FallbackOnNull(fallbackDouble = 0.0)
        var wage: Double = 0.0,

        @Json(name = "duration")
        var duration: Int = 0,

        @Json(name = "number_breaks")
        @FallbackOnNull(fallbackInt = 0)
        var numberBreak: Int = 0,

        @Json(name = "break_duration")
        @FallbackOnNull(fallbackInt = 0)
        var breakDuration: Int = 0,

        @Json(name = "estimated_oai_fee")
        @FallbackOnNull(fallbackDouble = 0.0)
        var estimatedOaiFee: Double = 0.0,

    //Pay Info

        @Json(name = "is_hourly_pay")
        var isHourlyPay: Boolean = false,

        @Json(name = "hourly_pay_rate")
        @FallbackOnNull(fallbackDouble = 0.0)
        var hourlyPayRate: Double = 0.0,

        @Json(name = "total_estimated_pay")
        @FallbackOnNull(fallbackDouble = 0.0)
        var totalEstimatedPay: Double = 0.0,

        @Json(name = "flat_rate_bonus")
        @FallbackOnNull(fallbackDouble = 0.0)
        var flatRateBonus: Double = 0.0,

        @Json(name = "flat_pay_rate")
        @FallbackOnNull(fallbackDouble = 0.0)
        var flatPayRate: Double = 0.0,

        @Json(name = "start_time_utc_iso")
        @UtcIsoDate
        var startTimeIsoDate: Date,

        @Json(name = "end_time_utc_iso")
        @UtcIsoDate
        var endTimeIsoDate: Date
) : Serializable {

    /**
     * Declared in the body, so this flag and the next two are left out of the data class equals,
     * hashCode, toString and copy; two jobs that differ only in these flags compare equal.
     */
    var isDifference: Boolean = false

    var isSelected: Boolean = false

    var isCurrentMDJ: Boolean = false

    val hourlyPayRateStringWithDecimal: String
        get() {
            return PayUtils.formatCurrencyWithTwoDecimalPlaces(hourlyPayRate) + "/hr"
        }

    val totalEstimatedPayCurrencyNoZeroDecimal: String
        get() = PayUtils.formatWithNoZeroDecimalCurrency(totalEstimatedPay).orEmpty()

    val totalEstimatedPayCurrencyWithTwoDecimals: String
        get() = PayUtils.formatCurrencyWithTwoDecimalPlaces(totalEstimatedPay)

    val flatRateBonusWithCurrency: String
        get() = PayUtils.formatCurrency(flatRateBonus)

    /**
     * Only one rate applies, and the other rate field is ignored whatever its value.
     */
    val payRate: Double
        get() = if (isHourlyPay) hourlyPayRate else flatPayRate

    /**
     * With isRoundedDown the rate is floored before formatting, so 18.75 is formatted as 18.0; any
     * exception returns totalEstimatedPay with two decimals instead of a rate.
     */
    fun getPayRateWithNoZeroDecimal(isRoundedDown: Boolean): String =
        try {
            if (isHourlyPay)
                if (isRoundedDown)
                    PayUtils.formatWithNoZeroDecimalCurrency(Math.floor(hourlyPayRate)).orEmpty()
                else
                    PayUtils.formatWithNoZeroDecimalCurrency(hourlyPayRate).orEmpty()
            else
                if (isRoundedDown)
                    PayUtils.formatWithNoZeroDecimalCurrency(flatPayRateRoundedDown).orEmpty()
                else
                    PayUtils.formatWithNoZeroDecimalCurrency(flatPayRate).orEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            totalEstimatedPayCurrencyWithTwoDecimals
        }

    val flatPayRateRoundedDown: Double
        get() {
            return Math.floor(flatPayRate)
        }

    /**
     * Gives the month spelled out, a zero-padded day, a four-digit year and 12-hour time with
     * AM/PM.
     */
    val startTime2: String
       get() {
           val simpleDateFormat = SimpleDateFormat("MMMM dd, yyyy h:mm a", Locale.US)
           return simpleDateFormat.format(startTimeIsoDate)
       }

    // Formatting failures fall back to an empty string
    fun getWageAsString(): String {
        var wageAsString = ""

        try {
            // This formats totalEstimatedPay; the wage field is never read here.
            wageAsString = PayUtils.formatCurrency(totalEstimatedPay)
        } catch (e: Exception) {
        }

        return wageAsString
    }

    /**
     * Gives the same instant as startTimeIsoDate.time; the Calendar round trip does not shift it.
     */
    fun getMilliseconds(): Long {
        val cal = Calendar.getInstance()
        cal.time = startTimeIsoDate
        return cal.timeInMillis
    }
    
    /**
     * Calendar.MONTH is zero-based, so January gives 0, and the month is taken in the default time
     * zone.
     */
    val month: Int
       get() {
           val calendar= Calendar.getInstance()
           calendar.time = startTimeIsoDate
           return calendar.get(Calendar.MONTH)
       }

    val year: Int
       get() {
           val calendar= Calendar.getInstance()
           calendar.time = startTimeIsoDate
           return calendar.get(Calendar.YEAR)
       }

    /**
     * Unlike month, this is one-based and runs from 1 to 31.
     */
    val dayOfMonth: Int
       get() {
           val calendar= Calendar.getInstance()
           calendar.time = startTimeIsoDate
           return calendar.get(Calendar.DAY_OF_MONTH)
       }

    val timeString: String
       get() {
           val simpleDateFormat = SimpleDateFormat("h:mm a", Locale.US)
           return simpleDateFormat.format(startTimeIsoDate)
       }

    val dateWithoutYearString: String
       get() {
           val simpleDateFormat = SimpleDateFormat("EEE, MMM d", Locale.US)
           return simpleDateFormat.format(startTimeIsoDate)
       }

    /**
     * The start shows weekday, date and time, and the end shows only its clock time, so an end on
     * a later day loses its date; the start alone is returned if the end text is empty.
     */
    val timeForConfirmation: String
        get(){
        val startTimeFormat = SimpleDateFormat("EEE, MMM dd · h:mm a", Locale.US)
        val startTime = startTimeFormat.format(startTimeIsoDate)
        var endTime = endTimeIsoDate
        var endTimeStringWithTime = ""
        val simpleDateFormat = SimpleDateFormat("h:mm a", Locale.US)
        endTimeStringWithTime = simpleDateFormat.format(endTime)

        return if (KotlinUtils.textIsNotEmpty(endTimeStringWithTime)) "$startTime - $endTimeStringWithTime" else startTime
    }
}
