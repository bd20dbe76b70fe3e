/*
 * Holds the optional, mutable validation result read from the "email" key, which is null by
 * default.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailModelResponse(
    @Json(name = "email")
    var emailResponse: KeyValidationModel? = null,
)
