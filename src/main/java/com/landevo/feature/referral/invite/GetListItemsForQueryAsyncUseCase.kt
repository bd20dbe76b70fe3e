/*
 * Turns a search query into list item models for the invite screen. With contact permission, it
 * emits a loading item and merges in the repository results for the query. A blank query with no
 * contacts becomes a no-contacts item, and a numeric query with no contacts becomes one
 * synthesized entry for that number. Without permission, a blank query gives a permission prompt,
 * and any other query gives the number entry or an empty list.
 */
package com.landevo.feature.referral.invite

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.invite.view.LoadingViewHolder
import com.landevo.feature.referral.invite.view.ReferralContactPermissionViewHolder
import com.landevo.feature.referral.invite.view.ReferralNoContactsViewHolder
import com.landevo.feature.referral.repository.ContactsRepository
import com.landevo.feature.referral.repository.model.Contact
import com.landevo.feature.referral.repository.model.ContactPhone
import com.landevo.feature.referral.repository.model.InvitableContact
import com.landevo.utils.KotlinUtils
import com.landevo.utils.PermissionManager
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetListItemsForQueryAsyncUseCase @Inject constructor(
    private val permissionManager: PermissionManager,
    private val contactsRepository: ContactsRepository
) {
    operator fun invoke(query: String): Flowable<List<WonoloListItemModel>> {
        return if (permissionManager.canReadContact()) {
            // The loading item is emitted at once, and the mapped repository result follows it
            // through mergeWith.
            Flowable.just(listOf<WonoloListItemModel>(LoadingViewHolder.Model())).mergeWith(
                contactsRepository
                .query(query)
                .flatMap { contacts ->
                    val contactsList = contacts.toMutableList()
                    val optionalPhoneNumberInvitable = getEntryForPhoneNumberIfPossible(query)
                    when {
                        // The blank case is checked first, and a blank query could not match the
                        // number pattern anyway.
                        query.isBlank() && contacts.isEmpty() -> Single.just(listOf(ReferralNoContactsViewHolder.Model(false)))
                        // The number entry is added only when the repository found nothing. For
                        // example, "555" with matching contacts yields just those contacts.
                        optionalPhoneNumberInvitable != null && contacts.isEmpty() -> {
                            contactsList.add(0, optionalPhoneNumberInvitable)
                            Single.just(contactsList)
                        }
                        else -> Single.just(contactsList)
                    }
                })
        } else {
            when {
                query.isBlank() -> Flowable.just(listOf(ReferralContactPermissionViewHolder.Model()))
                else -> {
                    Flowable.just(getEntryForPhoneNumberIfPossible(query)?.let { listOf(it) } ?: listOf())
                }
            }
        }
    }

    /**
     * A complete number is an optional leading plus followed by exactly 11 digits.
     */
    private val phoneNumberRegex = Regex("^[+]?[0-9]{11}$")
    /**
     * matches() must cover the whole string, so "123abc" fails. An optional plus followed by any
     * count of digits passes.
     */
    private val partialNumberRegex = Regex("^[+]?[0-9]+")

    fun getEntryForPhoneNumberIfPossible(query: String): InvitableContact? {
        return if (query.matches(partialNumberRegex)) {
            val formattedPhoneNumber = KotlinUtils.formatUsNumber(StringBuilder(query))
            val formattedPhoneNumbers = listOf(ContactPhone(formattedPhoneNumber, "Search"))
            val contact = Contact(numbers = formattedPhoneNumbers)
            // "5551234567" gets a leading 1, making 11 digits, which is valid. "15551234567" stays
            // as it is and is valid. "+5551234567" keeps its plus and has only 10 digits, which is
            // invalid.
            val numberToCheckForNational =
                if (query.firstOrNull() != '1' && query.firstOrNull() != '+') "1$query"
                else query
            InvitableContact(
                contactInformation = contact,
                hasValidNumber = numberToCheckForNational.matches(phoneNumberRegex),
                isSavedContact = false,
            )
        } else {
            // Queries that are not numeric, such as names, give null, so callers add no number
            // entry.
            null
        }
    }
}
