/*
 * Request body that carries the job request id under the JSON key job_request_id, on top of fields
 * inherited from its base model.
 */
package com.landevo.feature.job.acceptance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class ValidateJobAcceptanceRequestModel(
    @Json(name = "job_request_id")
    val id: Long,
) : AuthenticatedRequestWithDeviceInfoBaseModel()
