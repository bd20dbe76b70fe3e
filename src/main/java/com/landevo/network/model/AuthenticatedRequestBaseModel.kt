/*
 * Request base whose auth_token is serialized through the @AuthToken-qualified adapter; it
 * defaults to an empty string.
 */
package com.landevo.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.AuthToken

@JsonClass(generateAdapter = true)
open class AuthenticatedRequestBaseModel {

    @Json(name = "auth_token")
    @AuthToken
    var authToken: String? = ""

}
