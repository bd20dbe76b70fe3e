/*
 * Builds the first invite list. With contact permission, it emits a loading item and then merges
 * in the repository's invitable contacts, putting a no-contacts item in place of an empty result.
 * Without permission, it emits only a permission prompt item. Unlike the query use case, it never
 * adds a synthesized phone-number entry.
 */
package com.landevo.feature.referral.invite

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.invite.view.LoadingViewHolder
import com.landevo.feature.referral.invite.view.ReferralContactPermissionViewHolder
import com.landevo.feature.referral.invite.view.ReferralNoContactsViewHolder
import com.landevo.feature.referral.repository.ContactsRepository
import com.landevo.utils.PermissionManager
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Consider this being the one that initializes and queries all contacts
 * Used to show loading state upon first load
 */
class InitializeContactsAndGetListAsyncUseCase @Inject constructor(
    private val permissionManager: PermissionManager,
    private val contactsRepository: ContactsRepository
){
    operator fun invoke(): Flowable<List<WonoloListItemModel>> {
        return if (permissionManager.canReadContact()) {
            Flowable.just(listOf<WonoloListItemModel>(LoadingViewHolder.Model()))
                .mergeWith(contactsRepository.getInvitableContacts()
                    .flatMap { contacts ->
                    if(contacts.size == 0) {
                        // This passes the same false argument that the query use case uses for its
                        // blank, empty case.
                        Single.just(listOf(ReferralNoContactsViewHolder.Model(false)))
                    } else {
                        Single.just(contacts)
                    }
                })
        } else {
            // The repository is not touched here, so there is a single emission and no loading
            // item.
            Flowable.just(listOf(ReferralContactPermissionViewHolder.Model()))
        }
    }
}
