/*
 * Envelope that holds exactly one non-null JobMessageModel under the JSON key message.
 */
package com.landevo.feature.job.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class MessageModel(
    @Json(name = "message")
    val message: JobMessageModel
) : Serializable
