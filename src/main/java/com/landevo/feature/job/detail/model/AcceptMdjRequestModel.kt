/*
 * Holds the job request ids, written as job_request_ids; authToken and deviceInfo come from the
 * base model, as the adapter's assignments show.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AcceptMdjRequestModel(
    @Json(name = "job_request_ids") val jobRequestIds: List<Int>
) : AuthenticatedRequestWithDeviceInfoBaseModel(), Serializable
