/*
 * Contact postal address for Moshi JSON: required address and type strings, plus a nested Details
 * whose eight address parts may each be null.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactAddress(val address: String, val type: String, val details: Details) {

    @JsonClass(generateAdapter = true)
    data class Details(
        val label: String?, val street: String?, val pobox: String?, val neighborhood: String?,
        val city: String?, val region: String?, val postcode: String?, val country: String?
    )
}
