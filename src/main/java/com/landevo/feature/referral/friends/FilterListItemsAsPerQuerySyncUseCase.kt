/*
 * Narrows a list of items to the InvitedFriend entries in which some word of the first or last
 * name starts with some word of the query, ignoring case. invoke returns a single
 * SearchNoResultsViewHolder.Model when the input is null or empty or when nothing matches. An
 * empty query gives an empty list.
 */
package com.landevo.feature.referral.friends

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.common.viewholder.SearchNoResultsViewHolder
import com.landevo.feature.referral.repository.model.InvitedFriend
import com.landevo.utils.isNullOrEmpty
import javax.inject.Inject

/**
 * Filters the [itemsList] shown to the user as per the provided [query].
 */
class FilterListItemsAsPerQuerySyncUseCase @Inject constructor() {

    operator fun invoke(itemsList: List<WonoloListItemModel>?, query: String): List<WonoloListItemModel> {
        return if (itemsList.isNullOrEmpty()) {
            listOf(SearchNoResultsViewHolder.Model())
        } else {
            if (query.isNullOrEmpty()) {
                emptyList()
            } else {
                val filteredResultList = mutableListOf<WonoloListItemModel>()
                // Items of other types are dropped, and the contains check adds each friend at
                // most once, in input order. Example: the name Ana Lopez with the query "x lo"
                // matches through Lopez.
                itemsList.asSequence()
                    .filterIsInstance<InvitedFriend>()
                    .forEach { invitedFriend ->
                        getSearchQueryStringList(query).forEach { queryString ->
                            if (!filteredResultList.contains(invitedFriend) &&
                                getSearchableStringList(invitedFriend).any { contactName ->
                                    contactName.startsWith(queryString, ignoreCase = true)
                                }) {
                                filteredResultList.add(invitedFriend)
                            }
                        }
                    }
                if (filteredResultList.size == 0) {
                    listOf(SearchNoResultsViewHolder.Model())
                } else {
                    filteredResultList
                }
            }
        }
    }

    /**
     * returns the list of searchable strings for [friend].
     */
    private fun getSearchableStringList(friend: InvitedFriend): List<String> {
        return "${friend.firstName} ${friend.lastName}".split(" ")
    }

    /**
     * returns the list of strings as per [query].
     */
    private fun getSearchQueryStringList(query: String): List<String> {
        // Consecutive spaces produce an empty token, and every name starts with an empty token.
        return query.split(" ")
    }
}
