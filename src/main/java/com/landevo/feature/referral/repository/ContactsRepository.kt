package com.landevo.feature.referral.repository

import com.landevo.feature.referral.repository.model.Contact
import com.landevo.feature.referral.repository.model.ContactsUploadStatus
import com.landevo.feature.referral.repository.model.DownloadingContactsException
import com.landevo.feature.referral.repository.model.Friend
import com.landevo.feature.referral.repository.model.FriendStatus
import com.landevo.feature.referral.repository.model.InvitableContact
import com.landevo.feature.referral.repository.model.UploadContactsRequestModel
import com.landevo.feature.referral.repository.model.UploadingContactsException
import com.landevo.network.InternalApi
import dagger.hilt.android.scopes.ViewModelScoped
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The invite list: reads the phone's contacts, uploads them, waits until the server has matched
 * them, then joins each contact with what the server knows of its numbers. The last list is kept
 * for [query].
 */
@ViewModelScoped
class ContactsRepository @Inject constructor(
    private val internalApi: InternalApi,
    private val contactLoader: ContactLoader,
    private val delayScheduler: Scheduler,
) {
    private var invitableContacts: List<InvitableContact> = emptyList()

    fun getInvitableContacts(): Single<List<InvitableContact>> =
        Single.fromCallable { contactLoader.fetchAllSync() }
            .flatMap { contacts ->
                internalApi.uploadContacts(UploadContactsRequestModel(contacts))
                    .andThen(waitForUpload())
                    .onErrorResumeNext { Single.error(UploadingContactsException()) }
                    .flatMap { downloadFriends().onErrorResumeNext { Single.error(DownloadingContactsException()) } }
                    .map { friends -> toInvitableContacts(contacts, friends) }
            }
            .doOnSuccess { invitableContacts = it }

    /** Contacts of the last list whose name or numbers match [query]; a blank query gives them all. */
    fun query(query: String): Single<List<InvitableContact>> = Single.fromCallable {
        val text = query.trim()
        val digits = text.filter { it.isDigit() }
        invitableContacts.filter { item ->
            text.isEmpty() ||
                item.contactInformation.displayName?.contains(text, ignoreCase = true) == true ||
                (digits.isNotEmpty() && item.contactInformation.numbers.any { it.number.filter(Char::isDigit).contains(digits) })
        }
    }

    /** Asks for the upload status until it is no longer in progress, [STATUS_DELAY_SECONDS] apart. */
    private fun waitForUpload(): Single<ContactsUploadStatus> =
        Flowable.range(0, MAX_STATUS_CHECKS)
            .concatMapSingle { attempt ->
                val check = internalApi.contactsUploadStatus()
                if (attempt == 0) check else check.delaySubscription(STATUS_DELAY_SECONDS, TimeUnit.SECONDS, delayScheduler)
            }
            .filter { it != ContactsUploadStatus.IN_PROGRESS }
            .firstOrError()
            .flatMap { status ->
                if (status == ContactsUploadStatus.FAILED) Single.error(UploadingContactsException()) else Single.just(status)
            }

    /** Every page of the user's matched numbers. */
    private fun downloadFriends(nextPage: String? = null, friends: List<Friend> = emptyList()): Single<List<Friend>> =
        internalApi.getAllFriends(PAGE_SIZE, nextPage).flatMap { page ->
            val all = friends + page.friends
            val next = page.meta.nextPage
            if (next.isNullOrEmpty()) Single.just(all) else downloadFriends(next, all)
        }

    private fun toInvitableContacts(contacts: List<Contact>, friends: List<Friend>): List<InvitableContact> {
        val friendsByNumber = friends.groupBy { ContactLoader.getSimplifiedPhoneNumber(it.phoneNumber) }
        return contacts.map { contact ->
            val numbers = contact.numbers.map { ContactLoader.getSimplifiedPhoneNumber(it.number) }
            // A contact with several numbers takes the most advanced status among them.
            val friend = numbers.flatMap { friendsByNumber[it].orEmpty() }.maxByOrNull { it.status.priority }
            InvitableContact(
                contactInformation = contact,
                status = friend?.status ?: FriendStatus.NONE,
                isInvitedByMe = friend?.isInvitedByMe ?: false,
                numberOfContactsWonoloing = friend?.numberOfContactsWonoloing ?: 0,
                hasValidNumber = numbers.any { it.length >= VALID_NUMBER_LENGTH },
                avatarUrl = friend?.avatarUrl,
            )
        }.sortedWith(
            compareBy(
                { it.status.priority },
                { it.inviteSent },
                { it.numberOfContactsWonoloing <= 0 },
                { it.contactInformation.displayName }
            )
        )
    }

    companion object {
        private const val PAGE_SIZE = 500
        private const val MAX_STATUS_CHECKS = 30
        private const val STATUS_DELAY_SECONDS = 2L
        private const val VALID_NUMBER_LENGTH = 10
    }
}
