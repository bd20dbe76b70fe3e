/*
 * Request body holding a nullable email under the "email" key, extending
 * AuthenticatedRequestWithDeviceInfoBaseModel.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class ValidateEmailRequestModel(
    @Json(name = "email")
    val email: String?
) : AuthenticatedRequestWithDeviceInfoBaseModel()
