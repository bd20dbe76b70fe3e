/*
 * Chat message payload with a nullable receiver id and body, which Moshi maps to the JSON keys
 * receiver_id and body.
 */
package com.landevo.feature.job.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class JobMessageModel(
    @Json(name = "receiver_id")
    val receiverId: Long?,
    @Json(name = "body")
    val body: String?
) : Serializable
