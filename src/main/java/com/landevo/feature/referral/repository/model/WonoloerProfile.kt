/*
 * Profile of a referred user, with names, an optional bonus amount, a bonus date, a first-job date
 * and an avatar URL. The JSON keys use snake_case, and the two dates carry the DateOnly qualifier.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.DateOnly
import java.util.Date

@JsonClass(generateAdapter = true)
public data class WonoloerProfile(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName : String,
    @Json(name = "referral_bonus") val referralBonus : Float?,
    @DateOnly @Json(name = "bonus_earned_date") val bonusEarnedDate: Date?,
    @DateOnly @Json(name = "first_job_date") val firstJobDate: Date?,
    @Json(name = "avatar_url") val avatarUrl: String?
)
