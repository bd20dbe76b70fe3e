/*
 * Request body holding a nullable email under the "email" key.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPassword(
    @Json(name = "email")
    val email: String?
)
