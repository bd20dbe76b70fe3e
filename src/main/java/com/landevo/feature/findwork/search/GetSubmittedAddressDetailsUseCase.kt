/*
 * Turns a submitted free-text query into a single location. It completes empty when permission is
 * missing or the query is blank. Otherwise it takes the first autocomplete prediction, fetches
 * that place, and records it in history.
 */
package com.landevo.feature.findwork.search

import com.google.android.libraries.places.api.model.Place
import com.landevo.feature.findwork.search.data.PlacesRepository
import com.landevo.feature.findwork.search.model.LocationSearchResultModel
import com.landevo.utils.PermissionManager

import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject

class GetSubmittedAddressDetailsUseCase @Inject constructor(
  private val placesRepository: PlacesRepository,
  private val permissionManager: PermissionManager,
  private val addLocationToHistoryUseCase: AddLocationToHistoryUseCase
) {

  operator fun invoke(query: String): Maybe<LocationSearchResultModel> {
    if (!permissionManager.checkLocationPermission() || query.isBlank()) {
      return Maybe.empty()
    }
    return placesRepository.autoPredict(query)
      .flatMap {
        // Without a prediction the raw query is passed on as the label
        it.firstOrNull()?.let { prediction ->
          placesRepository.fetchPlace(prediction.placeId).toMaybe()
        } ?: Maybe.just(LocationSearchResultModel(null, query))
      }
      .map {
        // The flatMap emits either a fetched Place or the query-only model. Only a Place gets
        // coordinates and a history entry.
        if (it is Place) {
          val model = LocationSearchResultModel(it.location!!, it.formattedAddress)
          addLocationToHistoryUseCase(model)
          model
        } else {
          LocationSearchResultModel(null, query)
        }
      }
  }
}
