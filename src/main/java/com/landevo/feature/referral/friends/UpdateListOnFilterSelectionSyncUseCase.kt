/*
 * Applies a filter-chip toggle: it records the new selection on the matching filter model, then
 * keeps the friends whose status has a selected chip, or all friends when none is selected.
 */
package com.landevo.feature.referral.friends

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.friends.view.ReferralFilterViewHolder
import com.landevo.feature.referral.invite.view.ReferralNoContactsViewHolder
import com.landevo.feature.referral.repository.model.FriendStatus
import com.landevo.feature.referral.repository.model.InvitedFriend
import javax.inject.Inject

class UpdateListOnFilterSelectionSyncUseCase @Inject constructor() {

    operator fun invoke(selectedFilterType: FriendStatus,
                        isSelected: Boolean,
                        filters: List<WonoloListItemModel>,
                        fullFriendsList: List<InvitedFriend>): Pair<List<WonoloListItemModel>, List<WonoloListItemModel>> {
        val filtersList = filters.filterIsInstance<ReferralFilterViewHolder.Model>()
        // Sets the flag on the shared model in place; if no chip has this type, nothing changes.
        filtersList.find { selectedFilterType == it.filterType }?.isSelected = isSelected
        val isFiltersSelected = filtersList.any { it.isSelected }
        // E.g. with only the chip for status A selected, only status-A friends stay. Once any chip
        // is selected, friends whose status has no chip are hidden.
        val filteredByList =
            fullFriendsList.filter { filtersList.find { filter -> filter.filterType == it.status }?.isSelected == true || !isFiltersSelected }
        // Returns the same filters list, now carrying the updated flag; an empty result becomes
        // one no-contacts row.
        return filteredByList.ifEmpty { listOf(ReferralNoContactsViewHolder.Model(true)) } to filters
    }
}
