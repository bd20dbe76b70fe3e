/*
 * Wraps the phone-number agreement payload under the "agreement" key, while authToken and
 * deviceInfo come from the authenticated base model.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class AcceptAgreementAndPhoneNumberAgreementWrapper(
    @Json(name = "agreement")
    val agreement: AcceptAgreementAndPhoneNumberRequestModel
) : AuthenticatedRequestWithDeviceInfoBaseModel()
