/*
 * Device-info request base that also carries the @AuthToken-qualified auth_token, which defaults
 * to an empty string.
 */
package com.landevo.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.AuthToken

@JsonClass(generateAdapter = true)
open class AuthenticatedRequestWithDeviceInfoBaseModel : DeviceInfoRequestBaseModel() {

    @Json(name = "auth_token")
    @AuthToken
    var authToken: String? = ""

}
