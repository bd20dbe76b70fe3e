/*
 * Holds a user's total pay, total hours worked and job details for the past 90 days, all nullable.
 * The Gson and Moshi annotations carry the same key names, so either library maps identical JSON.
 * Parcelize generates the parcel code.
 */
package com.landevo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class JobModelExtended(
        @SerializedName("total_pay")
        @Json(name = "total_pay")
        val totalPay: Double?,

        @SerializedName("total_hours_worked")
        @Json(name = "total_hours_worked")
        val totalHoursWorked: Int?,

        @SerializedName("job_details_for_past_90_days")
        @Json(name = "job_details_for_past_90_days")
        val jobDetailsForPast90Days: UserProfileJobDetailsModelType?
): Parcelable
