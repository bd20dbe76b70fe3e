/*
 * Describes a loyalty program's availability and two optional detail levels, parsed by a
 * Moshi-generated adapter and passable between Android components.
 */
package com.landevo.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * If the unavailable key is missing, the value becomes false.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LoyaltyProgramModel(
        @Json(name = "unavailable") val unavailable: Boolean = false,
        @Json(name = "current_enrollment_level") val currentEnrollmentDetails: LoyaltyProgramModelDetails?,
        @Json(name = "eligibility_level") val eligibilityDetails: LoyaltyProgramModelDetails?,
): Parcelable
