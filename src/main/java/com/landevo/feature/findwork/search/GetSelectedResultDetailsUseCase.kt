/*
 * Resolves a tapped list item into a LocationSearchResultModel. Rows that already carry
 * coordinates resolve at once. Rows without coordinates fetch place details by placeId and add the
 * result to history. Any item that is not a search row is treated as the current-location row and
 * uses the device location.
 */
package com.landevo.feature.findwork.search

import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.findwork.search.data.PlacesRepository
import com.landevo.feature.findwork.search.model.LocationSearchResultModel
import com.landevo.feature.findwork.search.viewholder.SearchResultViewHolder
import com.landevo.feature.findwork.search.viewholder.SearchResultViewHolder.Model.LocationType
import com.landevo.repository.UserRepository
import com.landevo.utils.PermissionManager
import com.landevo.utils.toLatLng

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetSelectedResultDetailsUseCase @Inject constructor(
  private val placesRepository: PlacesRepository,
  private val permissionManager: PermissionManager,
  private val addLocationToHistoryUseCase: AddLocationToHistoryUseCase,
  private val userRepository: UserRepository
) {

  operator fun invoke(result: WonoloListItemModel): Single<LocationSearchResultModel> {
    if (result is SearchResultViewHolder.Model) {
      if (result.location != null) {
        if (result.type == LocationType.HOME) {
          // Home rows take their label from the user's current full address rather than the row's
          // label.
          return Single.just(LocationSearchResultModel(result.location, userRepository.getUser()?.fullAddress))
        }
        return Single.just(LocationSearchResultModel(result.location, result.label))
      } else {
        // Rows without coordinates, such as prediction rows, are expected to carry a placeId. The
        // place is written to history inside map, so this happens only on a successful fetch.
        return placesRepository.fetchPlace(result.placeId!!).map {
          val model = LocationSearchResultModel(it.location!!, it.formattedAddress)
          addLocationToHistoryUseCase(model)
          model
        }
      }
    } else {
      // The device location may be null, which yields a model with no coordinates but the
      // current-location label.
      val location = permissionManager.getLocationValue()
      return Single.just(
        LocationSearchResultModel(
          location?.toLatLng(),
          labelResId = R.string.current_location
        )
      )
    }
  }

}
