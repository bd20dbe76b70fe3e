/*
 * Holds a required same_workers flag plus an optional first job request and an optional list of
 * repeats, each mapped from its snake_case JSON key.
 */
package com.landevo.feature.job.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.models.MultiDayJobModel

@JsonClass(generateAdapter = true)
data class MdjResponseModel constructor(

    @Json(name = "same_workers")
    val sameWorkers: Boolean,

    @Json(name = "first_job_request")
    val firstJobRequest: JobRequestResponseModel?,

    @Json(name = "repeats")
    val repeats: List<MultiDayJobModel>?
)
