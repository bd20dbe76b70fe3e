/*
 * Decides from the currently shown list whether the bottom sheet needs to be rebuilt. The result
 * is a Pair: the first value means reload, and the second is true only when a SHARE_LOCATION empty
 * state is shown and location permission is now granted. An empty-state item is checked first,
 * then a breach item. If neither decides, the list counts as needing a reload when it holds
 * nothing besides count and loading items.
 */
package com.landevo.feature.findwork

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.findwork.model.NoResultsState
import com.landevo.feature.findwork.viewholder.BreachPointsViewHolder
import com.landevo.feature.findwork.viewholder.JobCountViewHolder
import com.landevo.feature.findwork.viewholder.JobLoadingViewHolder
import com.landevo.feature.findwork.viewholder.NoResultsViewHolder
import com.landevo.repository.UserRepository
import com.landevo.utils.PermissionManager
import com.landevo.viewmodels.showBreachPointsError
import javax.inject.Inject
import kotlin.Pair

class ShouldReloadDataUseCaseSync @Inject constructor(
    val permissionManager: PermissionManager,
    val userRepository: UserRepository
) {

    operator fun invoke(currentListData: List<WonoloListItemModel>?): Pair<Boolean, Boolean> {
        // When an empty-state item exists, this Pair is always returned and the later checks are
        // skipped. For example, TURN_ON_NOTIFICATIONS with notifications now enabled gives (true,
        // false), and SHARE_LOCATION with permission granted gives (true, true).
        val mapList = currentListData?.filterIsInstance<NoResultsViewHolder.Model>()?.firstOrNull()?.let { emptyModel ->
            Pair(
                ((emptyModel.noResultsState == NoResultsState.TURN_ON_NOTIFICATIONS && permissionManager.isNotificationsEnabled())
                        || (emptyModel.noResultsState == NoResultsState.SHARE_LOCATION && permissionManager.checkLocationPermission())),
                (emptyModel.noResultsState == NoResultsState.SHARE_LOCATION && permissionManager.checkLocationPermission())
            )
        }
        // A breach item triggers (true, false) only when the user exists and the breach flag is
        // now false. A null user falls through to the last check, where a null list counts as
        // empty and gives (true, false).
        return mapList ?: run {
            val breachModel = currentListData?.filterIsInstance<BreachPointsViewHolder.Model>()?.firstOrNull()
            if (breachModel != null) {
                if (userRepository.user?.showBreachPointsError == false) {
                    Pair(true, false)
                } else {
                    null
                }
            } else {
                null
            }
        } ?: (currentListData?.filter { it !is JobCountViewHolder.Model && it !is JobLoadingViewHolder.Model }?.isEmpty() ?: true).let { Pair(it, false) }
    }
}
