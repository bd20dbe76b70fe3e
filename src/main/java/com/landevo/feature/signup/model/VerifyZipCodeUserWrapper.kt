/*
 * Request body wrapping a VerifyZipCode under the key user; the token and device info are
 * inherited.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class VerifyZipCodeUserWrapper(
	@Json(name = "user")
	val users: VerifyZipCode
) : AuthenticatedRequestWithDeviceInfoBaseModel()
