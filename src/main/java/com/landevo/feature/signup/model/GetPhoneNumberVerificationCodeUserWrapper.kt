/*
 * Nests the phone verification request under "user"; the auth token and device info properties
 * come from the inherited base model.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class GetPhoneNumberVerificationCodeUserWrapper(
    @Json(name = "user")
    val users: GetPhoneNumberVerificationCode
) : AuthenticatedRequestWithDeviceInfoBaseModel()
