/*
 * Decides how to rebuild the invite list on resume or retry: a full reload through the
 * initialization use case, or a re-sort of the contacts already shown.
 */
package com.landevo.feature.referral.invite

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.invite.view.ReferralContactPermissionViewHolder
import com.landevo.feature.referral.repository.model.InvitableContact
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class RefreshListItemsIfNeededOnResumeAsyncUseCase @Inject constructor(
    private val initializeContactsAndGetListAsyncUseCase: InitializeContactsAndGetListAsyncUseCase
) {

    operator fun invoke(
        currentList: List<WonoloListItemModel>?
    ): Flowable<List<WonoloListItemModel>> {
        return when {

            // Refresh on resume when there is Permission RequestModel list item
            currentList.isNullOrEmpty() || currentList[0] is ReferralContactPermissionViewHolder.Model -> {
                // A null or empty list, or one led by the permission request row, is rebuilt from
                // the contacts source instead of from the current rows.
                initializeContactsAndGetListAsyncUseCase()
            }

            // Otherwise only InvitableContact rows are kept. They are sorted by status priority,
            // then not-invited before invited (false sorts first), then contacts with a positive
            // numberOfContactsWonoloing before those with zero or less, then display name.
            currentList.isNotEmpty() && currentList[0] !is ReferralContactPermissionViewHolder.Model -> {
                Flowable.just(
                    currentList
                        .filterIsInstance<InvitableContact>()
                        .sortedWith(
                            compareBy(
                                { it.status.priority },
                                { it.inviteSent },
                                { it.numberOfContactsWonoloing <= 0 },
                                { it.contactInformation.displayName }
                            )
                        )
                )
            }

            else -> {
                initializeContactsAndGetListAsyncUseCase()
            }
        }
    }
}
