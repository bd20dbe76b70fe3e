/*
 * Request body that carries a job rating, free-text comments and the selected tags, with tags
 * serialized under rating_tags_by_worker.
 */
package com.landevo.feature.job.rating.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class RateJobRequest(
    val rating: String,
    val comments: String,
    @Json(name = "rating_tags_by_worker") val tags: List<String>
): AuthenticatedRequestWithDeviceInfoBaseModel()
