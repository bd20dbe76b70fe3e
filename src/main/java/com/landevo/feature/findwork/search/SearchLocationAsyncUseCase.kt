/*
 * Produces list items for the query as it is typed. When permission is missing or the query is
 * blank, it returns the initial list, so clearing the field restores history. Otherwise each
 * prediction becomes a search row carrying a placeId; GetSelectedResultDetailsUseCase resolves
 * that row later.
 */
package com.landevo.feature.findwork.search

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.common.viewholder.SearchNoResultsViewHolder
import com.landevo.feature.findwork.search.data.PlacesRepository
import com.landevo.feature.findwork.search.viewholder.SearchResultViewHolder
import com.landevo.feature.findwork.search.viewholder.SearchResultViewHolder.Model.LocationType
import com.landevo.utils.PermissionManager

import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject

class SearchLocationAsyncUseCase @Inject constructor(
  private val placesRepository: PlacesRepository,
  private val permissionManager: PermissionManager,
  private val getInitialListAsyncUseCase: GetInitialListAsyncUseCase
) {

  operator fun invoke(query: String): Maybe<List<WonoloListItemModel>> {
    if (!permissionManager.checkLocationPermission() || query.isBlank()) {
      return Maybe.just(getInitialListAsyncUseCase())
    }
    return placesRepository.autoPredict(query)
      .map {
        // An empty prediction list shows a single no-results row instead of an empty list.
        if (it.isEmpty()) listOf<WonoloListItemModel>(SearchNoResultsViewHolder.Model())
        else it.map { prediction ->
          SearchResultViewHolder.Model(
            prediction.getFullText(null).toString(),
            prediction.placeId,
            type = LocationType.SEARCH
          )
        }
      }
  }
}
