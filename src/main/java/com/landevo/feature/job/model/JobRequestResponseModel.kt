/*
 * Carries one job and its metadata as read from JSON, with the job under the job_request key;
 * either may be absent.
 */
package com.landevo.feature.job.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.models.JobModel
import com.landevo.models.MetaDataJobModel

@JsonClass(generateAdapter = true)
data class JobRequestResponseModel constructor(

    @Json(name = "job_request")
    val jobRequest: JobModel?,
    val metadata: MetaDataJobModel?
)
