/*
 * Holds a sent chat message with an optional errors string, read from JSON under the keys
 * "message" and "errors" by its generated Moshi adapter.
 */
package com.landevo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SentJobMessageModel(

        @Json(name = "message")
        val chatMessageModel: ChatMessageModel,

        @Json(name = "errors")
        val errors: String?


) : Serializable
