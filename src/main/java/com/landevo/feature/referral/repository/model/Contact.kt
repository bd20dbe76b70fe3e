/*
 * Holds a contact's names plus lists of emails, phone numbers and addresses. The id and
 * displayName are @Transient, and displayName is derived in the constructor from the names or the
 * first phone number.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Contact constructor(
    @Transient
    val id: String = "-1",

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "emails")
    val emails: List<ContactEmail> = mutableListOf(),

    @Json(name = "phone_numbers")
    val numbers: List<ContactPhone> = mutableListOf(),

    @Json(name = "addresses")
    val addresses: List<ContactAddress> = mutableListOf(),

    // Without any name, the first phone number is shown instead.
    @Transient
    val displayName: String? =
        if (firstName.isNullOrBlank()) {
            /**
             * Example: with blank names and numbers holding "555", the display name is "555"; with
             * no numbers it is an empty string.
             */
            if (lastName.isNullOrBlank()) {
                numbers.firstOrNull()?.number ?: ""
            } else
                "$firstName $lastName"
        } else {
            "$firstName $lastName"
        }
) {

  // The cast works only while the list is an ArrayList, as the mutableListOf default is; a list of
  // another type passed in makes these adds throw ClassCastException.
  fun addAddress(address: String, type: String, details: ContactAddress.Details) {
    (addresses as ArrayList<ContactAddress>).add(ContactAddress(address = address, type = type, details = details))
  }

  fun addEmail(email: String, type: String) {
    (emails as ArrayList<ContactEmail>).add(ContactEmail(address = email, type = type))
  }

  fun addNumber(number: String, type: String) {
    (numbers as ArrayList<ContactPhone>).add(ContactPhone(number = number, type = type))
  }
}
