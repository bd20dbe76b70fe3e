/*
 * Marks an invited contact in the in-memory list, then returns a Completable that adds the invite
 * on the server through InternalApi. The list is changed as soon as invoke runs. The returned
 * Completable does its work on the io scheduler and delivers results on the Android main thread.
 */
package com.landevo.feature.referral.friends

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.repository.model.AddInviteRequestModel
import com.landevo.feature.referral.repository.model.InvitableContact
import com.landevo.network.InternalApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * use case to add a referral to the list of invited friends.
 */
class AddInvitedFriendsAsyncUseCase @Inject constructor(
    private val internalApi: InternalApi,
) {
    operator fun invoke(inviteePhoneNumber: String, value: List<WonoloListItemModel>?): Completable {

        // mark invited contact in list.
        value?.asSequence()
            ?.filterIsInstance<InvitableContact>()
            ?.filter {
                // A contact matches when any of its numbers exactly equals the invitee number.
                // Every matching contact is flagged, and a null list skips this step.
                it.contactInformation.numbers.any { phoneNumbers ->
                    phoneNumbers.number == inviteePhoneNumber
                }
            }
            ?.forEach {
                it.inviteSent = true
            }

        // add invite on server.
        return internalApi.addInvite(AddInviteRequestModel(inviteePhoneNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
