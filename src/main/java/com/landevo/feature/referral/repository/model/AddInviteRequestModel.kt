/*
 * Request body carrying one invited phone number as invite_phone_number, plus the auth token and
 * device info that the adapter sets on the base model.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class AddInviteRequestModel(
    @Json(name = "invite_phone_number")
    val invitePhoneNumber: String
) : AuthenticatedRequestWithDeviceInfoBaseModel()
