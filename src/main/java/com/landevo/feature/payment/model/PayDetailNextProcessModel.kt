/*
 * Holds two strings read from button_name and link; each defaults to an empty string when its key
 * is absent.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PayDetailNextProcessModel(

    @Json(name = "button_name")
    var textButton: String = "",

    @Json(name = "link")
    val linkAction: String = ""

) : Serializable
