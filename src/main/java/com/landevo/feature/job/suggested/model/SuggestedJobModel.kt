/*
 * Holds a suggested-jobs response: a job list read from job_requests and an integer meta, both
 * defaulting when absent.
 */
package com.landevo.feature.job.suggested.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.models.JobModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SuggestedJobModel(
    @Json(name = "job_requests") val jobs: List<JobModel> = listOf(),
    @Json(name = "meta") val meta: Int = 0
) : Serializable
