/*
 * Carries the phone number and the generate_verification_code value, both of which are required
 * non-null strings.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptAgreementAndPhoneNumberRequestModel(

    @Json(name = "phone")
    val phone: String,

    @Json(name = "generate_verification_code")
    val generateVerificationCode: String
)
