/*
 * Holds a phone verification code under the verification_code key; the code may be null.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneNumber(
    @Json(name = "verification_code")
    val verificationCode: String?,
)
