/*
 * Request body holding a nullable phone number under the "phone_number" key.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralVerificationRequest(
    @Json(name = "phone_number")
    val phoneNumber: String?)
