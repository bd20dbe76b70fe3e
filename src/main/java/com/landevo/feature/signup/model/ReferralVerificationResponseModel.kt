/*
 * Holds the "referred" flag: false when the key is missing, null when the JSON sends null.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralVerificationResponseModel(
    @Json(name = "referred") var isReferred: Boolean? = false
)
