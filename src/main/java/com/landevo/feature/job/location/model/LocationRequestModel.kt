/*
 * Holds an optional place name and coordinates for a location request, serialised with Moshi
 * together with the auth and device fields of its base class.
 */
package com.landevo.feature.job.location.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class LocationRequestModel(
    @Json(name = "name") var name: String? = null,
    @Json(name = "latitude") var lat: Double? = null,
    @Json(name = "longitude") var lon: Double? = null
) : AuthenticatedRequestWithDeviceInfoBaseModel()
