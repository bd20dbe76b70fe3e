/*
 * Reads the device's contacts from the Android contacts provider and builds Contact objects with
 * their phone numbers, emails and postal addresses. fetchAllSync first queries name rows for
 * contacts that have a phone number. It keeps them both in an ordered list and in a map keyed by
 * contact id, and both hold the same Contact instances. Three fill methods then run one query each
 * and attach data to the map entries, and those changes show up in the returned list. Every query
 * runs on the calling thread, and the map must be built before any fill step runs.
 */
package com.landevo.feature.referral.repository

import android.content.Context
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.Phone

import com.landevo.feature.referral.repository.model.Contact
import com.landevo.feature.referral.repository.model.ContactAddress

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Holds only the application context, so each call to fetchAllSync runs fresh queries and keeps
 * nothing between calls.
 */
class ContactLoader @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Returns contacts in the provider's row order. With includeOnlyValidPhones set, numbers
     * shorter than 10 characters after simplification are skipped, and contacts left with no
     * numbers are dropped.
     */
    fun fetchAllSync(includeOnlyValidPhones: Boolean = false): ArrayList<Contact> {
        val projection = arrayOf(
            Phone.CONTACT_ID,
            CommonDataKinds.StructuredName.GIVEN_NAME,
            CommonDataKinds.StructuredName.FAMILY_NAME,
            CommonDataKinds.StructuredName.DISPLAY_NAME,
            CommonDataKinds.StructuredName.PHOTO_URI
        )

        // Only structured-name rows of contacts that have a phone number match. One contact can
        // have several such rows, which is why duplicates are handled below.
        val selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${Phone.HAS_PHONE_NUMBER} = ?"
        val selectionArgs = arrayOf(CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "1")
        var contacts = ArrayList<Contact>()
        val cursor =
            context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            )

        // Throws a NullPointerException if the provider returns no cursor. The row count sizes the
        // map so it need not grow while rows are added.
        val contactsSize = cursor!!.count
        val contactsMap = HashMap<String, Contact>(contactsSize)
        if (cursor.moveToFirst()) {
            val contactIdIdx = cursor.getColumnIndex(Phone.CONTACT_ID)
            val displayNameIdx = cursor.getColumnIndex(CommonDataKinds.StructuredName.DISPLAY_NAME)
            val givenNameIdx = cursor.getColumnIndex(CommonDataKinds.StructuredName.GIVEN_NAME)
            val familyNameIdx = cursor.getColumnIndex(CommonDataKinds.StructuredName.FAMILY_NAME)
            do {
                val id = cursor.getString(contactIdIdx)
                val displayName = cursor.getString(displayNameIdx)
                val givenName = cursor.getString(givenNameIdx)
                val familyName = cursor.getString(familyNameIdx)
                val contact = Contact(
                    id,
                    givenName,
                    familyName,
                    displayName = displayName
                )
                // The first name row seen for an id wins, and later rows for the same contact are
                // ignored, so the list holds no duplicate ids.
                if (!contactsMap.containsKey(id)) {
                    contactsMap[id] = contact
                    contacts.add(contact)
                }
            } while (cursor.moveToNext())
        }
        cursor.close()
        // Numbers are filled before the empty-number filter below, because that filter depends on
        // which numbers this step skipped.
        fillContactsNumbers(contactsMap, includeOnlyValidPhones)
        fillContactsEmails(contactsMap)
        fillContactsAddress(contactsMap)
        if (includeOnlyValidPhones) {
            // The list is rebuilt because filter returns a read-only List, while the method
            // returns an ArrayList.
            contacts = ArrayList(contacts.filter { it.numbers.isNotEmpty() })
        }
        return contacts
    }

    private fun fillContactsNumbers(
        contactsMap: Map<String, Contact>,
        includeOnlyValidPhones: Boolean
    ) {
        val projection = arrayOf(Phone.NUMBER, Phone.TYPE, Phone.CONTACT_ID)
        val cursor = context.contentResolver.query(
            Phone.CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        if (cursor!!.moveToFirst()) {
            val numberIdx = cursor.getColumnIndex(Phone.NUMBER)
            val typeIdx = cursor.getColumnIndex(Phone.TYPE)
            val contactIdIdx = cursor.getColumnIndex(Phone.CONTACT_ID)
            while (!cursor.isAfterLast) {
                val number = cursor.getString(numberIdx)
                val contactId = cursor.getString(contactIdIdx)
                val simplePhoneNumber = getSimplifiedPhoneNumber(number)
                // Example: "(555) 123-4567" simplifies to "5551234567", which is 10 characters, so
                // it becomes "+15551234567" and is kept. "123-4567" becomes "1234567", which is 7
                // characters, so it is skipped when the flag is set.
                if (simplePhoneNumber.length < 10 && includeOnlyValidPhones) {
                    cursor.moveToNext()
                    continue
                }
                // Numbers whose contact had no name row, and so is not in the map, are dropped.
                val contact = contactsMap[contactId]
                if (contact == null) {
                    cursor.moveToNext()
                    continue
                }
                // Every contact in the map is scanned to see whether the same raw number string
                // was already added. A number shared by two contacts therefore goes only to
                // whichever row comes first. The raw strings are compared, so "555-1234" and
                // "5551234" are both kept.
                val relatedContacts =
                    contactsMap.filter {
                        it.value.numbers.any { phoneNumber ->
                            phoneNumber.number == number
                        }
                    }
                val isAlreadyAdded = relatedContacts.isNotEmpty()
                if (!isAlreadyAdded) {
                    val type = cursor.getInt(typeIdx)
                    // The stored number is the raw string, not the simplified one. The type label
                    // comes from the platform's localized labels.
                    contact.addNumber(number, Phone.getTypeLabel(context.resources, type, customLabel).toString())
                }
                cursor.moveToNext()
            }
        }
        cursor.close()
    }

    private fun fillContactsEmails(contactsMap: Map<String, Contact>) {
        val projection = arrayOf(
            CommonDataKinds.Email.DATA,
            CommonDataKinds.Email.TYPE,
            CommonDataKinds.Email.CONTACT_ID
        )

        val cursor = context.contentResolver.query(
            CommonDataKinds.Email.CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        // Emails are not de-duplicated: each row for a known contact is added, even if another
        // contact has the same address.
        if (cursor!!.moveToFirst()) {
            val emailIdx = cursor.getColumnIndex(CommonDataKinds.Email.DATA)
            val typeIdx = cursor.getColumnIndex(CommonDataKinds.Email.TYPE)
            val contactIdIdx = cursor.getColumnIndex(CommonDataKinds.Email.CONTACT_ID)
            while (!cursor.isAfterLast) {
                val email = cursor.getString(emailIdx)
                val contactId = cursor.getString(contactIdIdx)
                val type = cursor.getInt(typeIdx)
                val contact = contactsMap[contactId]
                if (contact != null) {
                    val typeLabel = CommonDataKinds.Email.getTypeLabel(
                        context.resources,
                        type,
                        customLabel
                    )
                    contact.addEmail(email, typeLabel.toString())
                }
                cursor.moveToNext()
            }
        }
        cursor.close()
    }

    private fun fillContactsAddress(contactsMap: Map<String, Contact>) {
        val projection = arrayOf(
            CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
            CommonDataKinds.StructuredPostal.TYPE,
            CommonDataKinds.StructuredPostal.LABEL,
            CommonDataKinds.StructuredPostal.STREET,
            CommonDataKinds.StructuredPostal.POBOX,
            CommonDataKinds.StructuredPostal.NEIGHBORHOOD,
            CommonDataKinds.StructuredPostal.CITY,
            CommonDataKinds.StructuredPostal.REGION,
            CommonDataKinds.StructuredPostal.POSTCODE,
            CommonDataKinds.StructuredPostal.COUNTRY,
            CommonDataKinds.StructuredPostal.CONTACT_ID
        )
        val cursor = context.contentResolver.query(
            CommonDataKinds.StructuredPostal.CONTENT_URI,
            projection,
            null,
            null,
            null
        )
        if (cursor!!.moveToFirst()) {
            val addressIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS)
            val contactIdIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.CONTACT_ID)
            val typeIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.TYPE)
            val labelIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.LABEL)
            val streetIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.STREET)
            val poBoxIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.POBOX)
            val neighborhoodIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.NEIGHBORHOOD)
            val cityIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.CITY)
            val regionIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.REGION)
            val postcodeIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.POSTCODE)
            val countryIdx = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.COUNTRY)
            // Addresses belonging to contacts not in the map are skipped, just as numbers are.
            while (!cursor.isAfterLast) {
                val address = cursor.getString(addressIdx)
                val contactId = cursor.getString(contactIdIdx)
                val contact = contactsMap[contactId]
                if (contact == null) {
                    cursor.moveToNext()
                    continue
                }
                val type = cursor.getInt(typeIdx)
                val typeLabel = CommonDataKinds.StructuredPostal.getTypeLabel(
                    context.resources,
                    type,
                    customLabel
                )
                // The values are passed by position, so this column order must match the order of
                // the Details constructor parameters.
                val details = ContactAddress.Details(
                    cursor.getString(labelIdx),
                    cursor.getString(streetIdx),
                    cursor.getString(poBoxIdx),
                    cursor.getString(neighborhoodIdx),
                    cursor.getString(cityIdx),
                    cursor.getString(regionIdx),
                    cursor.getString(postcodeIdx),
                    cursor.getString(countryIdx),
                )
                contact.addAddress(
                    address = address,
                    type = typeLabel.toString(),
                    details = details
                )
                cursor.moveToNext()
            }
        }
        cursor.close()
    }

    /**
     * Passed as the label argument to every getTypeLabel call, so custom-typed entries show this
     * fixed text instead of their stored label. It is initialized at construction, so it is set
     * before any query runs.
     */
    private val customLabel = "Custom"

    companion object {
        private val PHONE_NUMBER_REGEX = "[^A-Za-z0-9+]".toRegex() // remove anything that isn't 0-9, A-Z, a-z or "+"

        /**
         * Strips the characters the regex matches, then adds "+1" only when exactly 10 characters
         * remain. Letters count toward that length. An 11-digit "15551234567" stays as it is,
         * without a plus sign, and an empty result stays empty.
         */
        fun getSimplifiedPhoneNumber(number: String): String {
            var digitsOnly = number.replace(PHONE_NUMBER_REGEX, "")
            if (digitsOnly.length == 10) {
                digitsOnly = "+1$digitsOnly"
            }
            return digitsOnly
        }
    }
}
