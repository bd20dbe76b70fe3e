/*
 * Holds a list of jobs plus metadata; both have empty defaults, so a JSON object missing either
 * key still yields a model.
 */
package com.landevo.feature.job.my.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.models.JobModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserSummaryJobsModel(
    @Json(name = "jobs") val jobs: List<JobModel> = emptyList(),
    @Json(name = "meta") val metadata: Metadata = Metadata()
): Serializable
