/*
 * Request body carrying a device's push token details. All three fields are nullable and default
 * to null, while auth_token and device_info come from the base model.
 */
package com.landevo.feature.main.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class PushNotificationRequestModel(
    @Json(name = "provider")
    var provider: String? = null,

    @Json(name = "app_id")
    var appId: String? = null,

    @Json(name = "device_token")
    var deviceToken: String? = null
): AuthenticatedRequestWithDeviceInfoBaseModel()
