/*
 * A request body that carries a required referral code under referral_code, plus the auth token
 * and device info fields inherited from its base class.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class ValidateReferralCodeRequestModel(
    @Json(name = "referral_code") val referralCode : String
) : AuthenticatedRequestWithDeviceInfoBaseModel()
