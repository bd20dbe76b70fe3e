/*
 * Request body with optional latitude, longitude and speed, each null by default, serialized by
 * Moshi under those JSON names on top of an authenticated, device-info base request.
 */
package com.landevo.feature.main.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class WonoloModeRequestModel(
    @Json(name = "latitude")
    var lat: Double? = null,
    @Json(name = "longitude")
    var lon: Double? = null,
    @Json(name = "speed")
    var speed: Float? = null
) : AuthenticatedRequestWithDeviceInfoBaseModel()
