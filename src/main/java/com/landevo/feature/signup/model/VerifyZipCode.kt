/*
 * Request body holding one nullable zip code under the key zip.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyZipCode(
	@Json(name = "zip") val zipCode: String?
)
