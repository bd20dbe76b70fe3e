/*
 * JSON model of a friend keyed by phone number. Only phone_number is required; other missing keys
 * take the defaults shown. Only numberOfContactsWonoloing can be reassigned.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Friend(
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "phone_type") val phoneType: String? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "status") val status: FriendStatus = FriendStatus.NONE,
    @Json(name = "invited_by_me") val isInvitedByMe: Boolean = false,
    @Json(name = "number_of_contact_wonoloing") var numberOfContactsWonoloing: Int = 0
)
