/*
 * Models the JSON body of a user update request, in which one nested user object carries nullable
 * profile, contact, consent and password fields, each mapped to a snake_case key. The outer class
 * extends the authenticated device-info request base.
 */
package com.landevo.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.model.AuthenticatedRequestWithDeviceInfoBaseModel

/**
 * Moshi generates this adapter at compile time, and it writes the nested object under the key
 * user.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserRequestModel(
    val user: UpdateUserRequestUserModel
): AuthenticatedRequestWithDeviceInfoBaseModel() {

    @JsonClass(generateAdapter = true)
    data class UpdateUserRequestUserModel(
        var email: String? = null,
        @Json(name = "last_name")
        var lastName: String? = null,
        @Json(name = "middle_name")
        var middleName: String? = null,
        @Json(name = "first_name")
        var firstName: String? = null,
        @Json(name = "password")
        var password: String? = null,
        @Json(name = "referred_by")
        var referralCode: String? = null,
        @Json(name = "biography")
        var biography: String? = null,
        @Json(name = "languages")
        var languages: String? = null,
        @Json(name = "employment_interest")
        var employmentInterest: String? = null,
        @Json(name = "previous_jobs")
        var previousJobs: String? = null,
        @Json(name = "address")
        var mailingAddress: String? = null,
        @Json(name = "address_state")
        var mailingState: String? = null,
        @Json(name = "city")
        var city: String? = null,
        @Json(name = "zip")
        var zipCode: String? = null,
        @Json(name = "opt_out_slug")
        var isOptOutSlug: Boolean? = null,
        @Json(name = "interest_full_time_job")
        var isInterestedFullTimeJob: Boolean? = null,
        @Json(name = "public_profile_url")
        var publicProfileURL: String? = null,
        @Json(name = "phone")
        var phone: String? = null,
        @Json(name = "biometric_opt_in")
        var biometricOptIn: Boolean? = null,
        @Json(name = "promotional_text_messages")
        var isPromotionalMessageConsentGiven: Boolean? = null,
        @Json(name = "subscribe_promotional_emails")
        var isSubscribePromotionalEmail: Boolean? = null
    )
}
