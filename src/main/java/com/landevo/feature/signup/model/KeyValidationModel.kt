package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent; an explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class KeyValidationModel(
    @Json(name = "success")
    var keyValidationResult: Boolean? = false,
    @Json(name = "message")
    var keyValidationMessage: String? = ""
)
