/*
 * Lists how a friend was referred, decoded from the JSON strings code and phone.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json

enum class ReferralType {
    @Json(name = "code")
    CODE,

    @Json(name = "phone")
    PHONE
}
