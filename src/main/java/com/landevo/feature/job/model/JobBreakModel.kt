/*
 * Holds one break within a job as JSON: four optional UTC ISO clock-in and clock-out instants, a
 * state, actual and scheduled durations and a paid flag, under the key names given in the Json
 * annotations.
 */
package com.landevo.feature.job.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.UtcIsoDate
import java.io.Serializable
import java.util.Date

/**
 * The four dates and isPaid have defaults, while state and both durations must always be supplied.
 */
@JsonClass(generateAdapter = true)
data class JobBreakModel(
    @Json(name = "adjusted_clock_in_utc_iso")
    @UtcIsoDate
    val adjustedClockInTimeIsoDate: Date? = null,
    @Json(name = "adjusted_clock_out_utc_iso")
    @UtcIsoDate
    val adjustedClockOutTimeIsoDate: Date? = null,
    @Json(name = "original_clock_in_at_utc_iso")
    @UtcIsoDate
    val originalClockInTimeIsoDate: Date? = null,
    @Json(name = "original_clock_out_at_utc_iso")
    @UtcIsoDate
    val originalClockOutTimeIsoDate: Date? = null,
    @Json(name = "state")
    val state: BreakState,
    @Json(name = "actual_duration")
    val actualDuration: Int,
    @Json(name = "scheduled_duration")
    val scheduledDuration: Int,
    @Json(name = "is_paid")
    val isPaid: Boolean = false,
) : Serializable {
    /**
     * Marks TAKEN as the fallback constant for state strings that match neither "taken" nor
     * "not_taken".
     */
    @FallbackEnum(name = "TAKEN")
    enum class BreakState {
        @Json(name = "taken")
        TAKEN,
        @Json(name = "not_taken")
        NOT_TAKEN
    }
}
