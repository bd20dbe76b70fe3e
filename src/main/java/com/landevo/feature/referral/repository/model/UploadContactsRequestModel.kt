/*
 * Request body that uploads a list of contacts, with authentication and device fields taken from
 * AuthenticatedRequestWithDeviceInfoBaseModel.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

@JsonClass(generateAdapter = true)
data class UploadContactsRequestModel (
    val contacts: List<Contact>
): AuthenticatedRequestWithDeviceInfoBaseModel()
