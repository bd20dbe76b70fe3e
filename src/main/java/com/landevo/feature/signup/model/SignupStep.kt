/*
 * Lists the sign-up steps, each paired with the SignUpNavigation destination the flow moves to,
 * and gives each its JSON name through @Json. @FallbackEnum makes Moshi read an unrecognised step
 * name as AGREEMENT instead of failing, so unexpected server values send the user to the
 * agreements step.
 */
package com.landevo.feature.signup.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json
import com.landevo.feature.signup.NavigateToAgreements
import com.landevo.feature.signup.NavigateToEmail
import com.landevo.feature.signup.NavigateToName
import com.landevo.feature.signup.NavigateToNotifications
import com.landevo.feature.signup.NavigateToPassword
import com.landevo.feature.signup.NavigateToPhone
import com.landevo.feature.signup.NavigateToPhoto
import com.landevo.feature.signup.NavigateToReferral
import com.landevo.feature.signup.NavigateToZipCode
import com.landevo.feature.signup.SignUpNavigation

@FallbackEnum(name = "AGREEMENT")
enum class SignupStep(val navigation: SignUpNavigation) {
    @Json(name = "agreement") AGREEMENT(NavigateToAgreements),
    @Json(name = "referral_code") REFERRAL_CODE(NavigateToReferral),
    @Json(name = "name") NAME(NavigateToName),
    @Json(name = "email") EMAIL(NavigateToEmail),
    @Json(name = "password") PASSWORD(NavigateToPassword),
    @Json(name = "phone") PHONE(NavigateToPhone),
    @Json(name = "photo")PHOTO(NavigateToPhoto),
    @Json(name = "zip_code") ZIP_CODE(NavigateToZipCode),
    /**
     * Shares NavigateToPhone with PHONE, so both names open the same screen while remaining
     * separate constants.
     */
    @Json(name = "agreement_phone") AGREEMENT_PHONE(NavigateToPhone),
    @Json(name = "notification") NOTIFICATION(NavigateToNotifications)
}
