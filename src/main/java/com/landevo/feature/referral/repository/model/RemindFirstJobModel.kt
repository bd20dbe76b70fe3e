/*
 * Request body naming the user to remind, built on the authenticated request base model with
 * device info.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class RemindFirstJobModel(
    @Json(name = "remind_user_id")
    val remindUserId: Int
) : AuthenticatedRequestWithDeviceInfoBaseModel()
