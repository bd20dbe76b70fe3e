/*
 * Holds one change of a job's state: created_at is read as a UTC ISO date through the qualifier
 * and name becomes a plain status string. The model is Serializable, and Moshi generates its
 * adapter.
 */
package com.landevo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.UtcIsoDate
import com.landevo.utils.KotlinUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class JobTransitionModel(
    @Json(name = "created_at") @UtcIsoDate var time: Date? = null,
    @Json(name = "name") var status: String? = null,
    @Json(name = "id") var id: Long = 0L)
  : Serializable {

  /**
   * True only when status is exactly "cancelled"; null or any other text gives false.
   */
  fun isCancelledTransition(): Boolean {
    return KotlinUtils.textIsNotEmpty(status) && status == "cancelled"
  }

  // Formats the transition time as "<day, month date> at <time>", or "" when unset.
  fun getFormattedDayAtHour(): String {
    // Both formatters are built on every call and use the default locale and time zone.
    val dayAndMonthDateFormat: SimpleDateFormat = SimpleDateFormat("EEE, MMM dd",
        Locale.getDefault())
    val am_pm: SimpleDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    return if (time == null) "" else String.format("%s at %s",
        dayAndMonthDateFormat.format(time),
        am_pm.format(time))
  }
}
