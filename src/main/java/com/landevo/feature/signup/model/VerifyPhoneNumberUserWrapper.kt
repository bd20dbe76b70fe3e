/*
 * Nests a VerifyPhoneNumber under the user key and inherits the auth token and device info fields
 * from its base class.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class VerifyPhoneNumberUserWrapper(
    @Json(name = "user") val users: VerifyPhoneNumber
) : AuthenticatedRequestWithDeviceInfoBaseModel()
