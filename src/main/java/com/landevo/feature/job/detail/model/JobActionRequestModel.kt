package com.landevo.feature.job.detail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the lat/lon request; the property lng is serialized under the key lon.
 */
@JsonClass(generateAdapter = true)
data class JobActionRequestModel(
    /**
     * Latitude coordinate
     */
    @Json(name = "lat") val lat: Double,
    /**
     * Longitude coordinate
     */
    @Json(name = "lon") val lng: Double,
    /**
     * Pin code entered for the job, if any
     */
    @Json(name = "entered_pin") val enteredPin: String? = null
)
