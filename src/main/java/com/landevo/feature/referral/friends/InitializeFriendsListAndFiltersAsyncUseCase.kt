/*
 * Builds the invited-friends list and its filter chips as a stream. It first emits loading
 * placeholders for both, then the API result: the friends sorted for display, paired with the
 * filters updated to per-status counts.
 */
package com.landevo.feature.referral.friends

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.friends.view.ReferralFilterViewHolder
import com.landevo.feature.referral.invite.view.FiltersLoadingViewHolder
import com.landevo.feature.referral.invite.view.LoadingViewHolder
import com.landevo.feature.referral.invite.view.ReferralNoContactsViewHolder
import com.landevo.feature.referral.repository.model.InvitedFriend
import com.landevo.network.InternalApi
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class InitializeFriendsListAndFiltersAsyncUseCase @Inject constructor(
    private val internalApi: InternalApi
) {

    /**
     * Emits twice: the placeholder pair right away, then the loaded pair once the request
     * succeeds. A request error ends the stream after the placeholders.
     */
    operator fun invoke(filters: List<WonoloListItemModel>): Flowable<Pair<List<WonoloListItemModel>, List<WonoloListItemModel>>> =
        Flowable.just(listOf<WonoloListItemModel>(LoadingViewHolder.Model()) to listOf<WonoloListItemModel>(FiltersLoadingViewHolder.Model())).mergeWith(
            internalApi.getInvitedFriends().flatMap { friendsResponse ->
                val list = friendsResponse.friends.sortedWith(
                    compareBy({ it.lastRemindAt != null }, { it.status.priority }, { it.firstName == null }, { it.firstName }, { it.lastName })
                )
                // Sort order puts never-reminded friends first (false sorts before true), then
                // lower status priority, then named before unnamed, then first and last name. An
                // empty result becomes one no-contacts row, while filters are still counted from
                // the raw response list.
                Single.just(list.ifEmpty { listOf(ReferralNoContactsViewHolder.Model(true)) } to updateFilters(filters, friendsResponse.friends))
            }
        )

    private fun updateFilters(filters: List<WonoloListItemModel>, friends: List<InvitedFriend>): List<WonoloListItemModel> {
        filters.filterIsInstance<ReferralFilterViewHolder.Model>().forEach {
            // Mutates the passed filter models in place, so the caller's objects carry the new
            // counts; e.g. three friends with a chip's status give that chip a count of 3.
            it.filterCount = friends.count { f -> f.status == it.filterType }
        }
        // Non-filter items are kept as they are; a filter chip whose status matches no friend is
        // dropped.
        return filters.filter { it !is ReferralFilterViewHolder.Model || it.filterCount > 0 }
    }
}
