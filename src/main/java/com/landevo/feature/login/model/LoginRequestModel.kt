package com.landevo.feature.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.DeviceInfoRequestBaseModel

/**
 * The adapter is generated for the data class below. The deviceInfo field is inherited from the
 * base class, so the constructor does not hold it and the adapter sets it after construction.
 */
@JsonClass(generateAdapter = true)

/**
 * [LoginRequestModel] will be used in the payload
 * when request login service
 * @property user serializes into "user"
 * @property auth auth provider and access token, serializes into "auth"
 * @property deviceInfo inherit [DeviceInfoRequestBaseModel] deviceInfo request model for service
 *
 */
data class LoginRequestModel(
    val user: LoginRequestUserModel?,
    val auth: AuthModel?
) : DeviceInfoRequestBaseModel() {
    /**
     * Both fields default to null, so either may be absent from the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class LoginRequestUserModel(
        @Json(name = "email") var email: String? = null,
        @Json(name = "password") var password: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class AuthModel(
        @Json(name = "provider") var provider: String? = null,
        @Json(name = "access_token") var fbToken: String? = null
    )
}
