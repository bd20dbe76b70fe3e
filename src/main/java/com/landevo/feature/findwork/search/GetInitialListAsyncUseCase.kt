/*
 * Builds the list shown before a location query is typed. Without location permission the list is
 * only the permission prompt. With permission it holds a current-location row, then a home row
 * from the user's mailing coordinates if present, then up to ten recent searches. All data comes
 * synchronously from the injected repositories, so callers can wrap the result directly.
 */
package com.landevo.feature.findwork.search

import com.google.android.gms.maps.model.LatLng
import com.landevo.common.ResourceResolver
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.findwork.data.FindWorkSignedInRepository
import com.landevo.feature.findwork.search.viewholder.CurrentLocationViewHolder
import com.landevo.feature.findwork.search.viewholder.SearchLocationPermissionViewHolder
import com.landevo.feature.findwork.search.viewholder.SearchResultViewHolder
import com.landevo.feature.findwork.search.viewholder.SearchResultViewHolder.Model.LocationType
import com.landevo.repository.UserRepository
import com.landevo.utils.PermissionManager

import javax.inject.Inject

class GetInitialListAsyncUseCase @Inject constructor(
  private val permissionManager: PermissionManager,
  private val findWorkLocalRepository: FindWorkSignedInRepository,
  private val userRepository: UserRepository,
  private val resourceResolver: ResourceResolver
) {

  operator fun invoke(): List<WonoloListItemModel> {
    if (!permissionManager.checkLocationPermission()) {
      return listOf(SearchLocationPermissionViewHolder.Model)
    }
    val list = ArrayList<WonoloListItemModel>()
    list.add(CurrentLocationViewHolder.Model())

    val user = userRepository.getUser()
    // The home row is added only when both the latitude and the address are set.
    if (user?.mailingLat != null && user.mailingAddress != null) {
      list.add(
        SearchResultViewHolder.Model(
          user.fullAddress,
          location = LatLng(user.mailingLat, user.mailingLng!!),
          type = LocationType.HOME
        )
      )
    }

    list.addAll(getSearchHistory())
    return list
  }

  /**
   * History is cut to its first ten entries. Each label falls back in order: resource string,
   * stored label, the location's text, then "-". For example, an entry with no resource id and no
   * label shows its LatLng text.
   */
  private fun getSearchHistory(): List<WonoloListItemModel> =
    findWorkLocalRepository.searchResultsHistory.history.take(10).map {
      SearchResultViewHolder.Model(
        label = it.labelResId?.let { id -> resourceResolver.getString(id) } ?: it.label
        ?: it.location?.toString() ?: "-",
        location = it.location,
        type = LocationType.HISTORY
      )
    }
}
