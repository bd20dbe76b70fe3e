/*
 * Response holding an optional key validation result under "referral_code", null when absent.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodeModelResponse(
    @Json(name = "referral_code")
    var referralCodeResponse: KeyValidationModel? = null
)
