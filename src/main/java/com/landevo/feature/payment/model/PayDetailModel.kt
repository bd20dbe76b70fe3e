/*
 * Wraps an optional next-process object found under the next_process key; it is null when the key
 * is absent.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PayDetailModel(

    @Json(name = "next_process")
    var nextProcess: PayDetailNextProcessModel? = null

) : Serializable
