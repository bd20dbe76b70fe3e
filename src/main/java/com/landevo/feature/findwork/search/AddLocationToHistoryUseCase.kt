/*
 * Records a chosen location in the saved search history. The new location goes first and the list
 * is capped at ten entries. The cap drops the oldest entries.
 */
package com.landevo.feature.findwork.search

import com.landevo.feature.findwork.data.FindWorkSignedInRepository
import com.landevo.feature.findwork.search.model.LocationSearchResulHistory
import com.landevo.feature.findwork.search.model.LocationSearchResultModel

import javax.inject.Inject

class AddLocationToHistoryUseCase @Inject constructor(
    private val findWorkLocalRepository: FindWorkSignedInRepository
) {
    operator fun invoke(locationSearchResultModel: LocationSearchResultModel) {
        val history = findWorkLocalRepository.searchResultsHistory
        // Newest location first, followed by the previous history
        val newHistorySet = setOf(locationSearchResultModel) + history.history
        // A location already in the history is not added twice; it moves to the front. Example:
        // ten saved entries plus one new one gives eleven, so the oldest is dropped.
        val newHistory = newHistorySet.take(DESIRED_HISTORY_LENGTH.coerceAtMost(newHistorySet.size)).toSet()
        findWorkLocalRepository.searchResultsHistory = LocationSearchResulHistory(newHistory)
    }

    companion object {
        private const val DESIRED_HISTORY_LENGTH = 10
    }
}
