/*
 * Re-sorts the friend rows of an already shown list with the same order used on first load,
 * falling back to a single no-contacts row.
 */
package com.landevo.feature.referral.friends

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.invite.view.ReferralNoContactsViewHolder
import com.landevo.feature.referral.repository.model.InvitedFriend
import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast

class ResortListItemsIfNeededOnResumeSyncUseCase @Inject constructor() {

    /**
     * Any row that is not a friend is dropped. A null list, or one holding no friends, yields just
     * the no-contacts row.
     */
    operator fun invoke(itemsList: List<WonoloListItemModel>?): List<WonoloListItemModel> =
        itemsList?.filterIsInstance<InvitedFriend>()
            ?.sortedWith(nullsLast(compareBy<InvitedFriend>({ it.lastRemindAt != null }, { it.status.priority }, { it.firstName == null }, { it.firstName }, { it.lastName })))
            ?.ifEmpty { null } ?: listOf(ReferralNoContactsViewHolder.Model(true))
}
