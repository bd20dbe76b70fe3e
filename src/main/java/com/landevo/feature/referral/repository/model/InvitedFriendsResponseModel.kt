/*
 * Wraps the list of invited friends returned under the JSON key result.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitedFriendsResponseModel(
    @Json(name = "result")
    val friends: List<InvitedFriend>
)
