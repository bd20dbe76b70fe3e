/*
 * Carries a nullable phone number and promotional-message opt-in, sent as "phone" and
 * "promotional_text_messages".
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPhoneNumberVerificationCode(
	@Json(name = "phone")
	val phone: String?,
	@Json(name = "promotional_text_messages")
	val promotionalTextMessage: Boolean?
)
