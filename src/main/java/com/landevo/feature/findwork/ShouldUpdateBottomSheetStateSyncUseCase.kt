package com.landevo.feature.findwork

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.findwork.model.NoResultsState
import com.landevo.feature.findwork.viewholder.NoResultsViewHolder
import javax.inject.Inject

class ShouldUpdateBottomSheetStateSyncUseCase @Inject constructor() {

    /**
     * Returns a bottom sheet state only when the list forces one; an empty list or one without
     * such no-results items yields null.
     */
    operator fun invoke(listData: List<WonoloListItemModel>): Int? {

        // Check if the data contains a no-results item asking to turn on notifications or share location
        return if (listData.filterIsInstance<NoResultsViewHolder.Model>().any {
                it.noResultsState == NoResultsState.TURN_ON_NOTIFICATIONS ||
                        it.noResultsState == NoResultsState.SHARE_LOCATION
            }
        ) {

            // If either of those is part of the data, then we need to half-expand the bottomSheet
            BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            // If not, we return null so that other state chooser can determine the right state for the bottom sheet
            null
        }
    }
}
