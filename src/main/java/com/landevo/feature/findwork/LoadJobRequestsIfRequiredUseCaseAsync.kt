package com.landevo.feature.findwork

import android.location.Location

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.findwork.data.NearbyJobsRepository
import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel
import com.landevo.feature.findwork.model.NearbyJobsRequestModel
import com.landevo.feature.findwork.viewholder.JobLoadingViewHolder
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.PermissionManager

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

/**
 * Loads job requests data.
 *
 * Also indirectly handles the following:
 *
 * - Pushes an item to the list to show a loading indicator if needed
 * - Sends analytics messages
 * - Calls [ReconstructBottomSheetListUseCaseSync] to transform the data into a list for the
 * BottomSheet RecyclerView.
 *
 */
class LoadJobRequestsIfRequiredUseCaseAsync @Inject constructor(
  private val nearbyJobsRepository: NearbyJobsRepository,
  private val sendAnalyticsUseCaseAsync: SendAnalyticsUseCaseAsync,
  private val reconstructBottomSheetListUseCaseSync: ReconstructBottomSheetListUseCaseSync,
  private val permissionManager: PermissionManager,
  private val segmentAnalytics: SegmentAnalytics
) {

  operator fun invoke(
    userLocation: LatLng,
    mapLocation: LatLng,
    latestMapProjects: Projection,
    bottomSheetState: Int
  ): Flowable<Pair<List<WonoloListItemModel>, List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>?>> {

    // Without location permission the result pairs the list with null jobs, and the repository is
    // neither reset nor queried.
    if (!permissionManager.checkLocationPermission()) {
      // Without location permission, emit the list built from no jobs and skip loading.
      return Flowable.just(
        reconstructBottomSheetListUseCaseSync(
          emptyList(),
          0 to false,
          nearbyJobsRepository.sortType,
          latestMapProjects,
          bottomSheetState
        ) to null
      )
    }

    // Clears earlier paging state so jobCount and sortType reflect only this new search.
    nearbyJobsRepository.reset()

    val nearbyJobsRequestModel = NearbyJobsRequestModel(
      mapLocation.latitude,
      mapLocation.longitude,
      calculateRadius(latestMapProjects),
      userLocation.latitude,
      userLocation.longitude
    )

    // The loading item is emitted first, and the list built from fetched jobs follows it on the
    // same stream.
    reportPageView("find_work_loading", bottomSheetState, segmentAnalytics)
    return Flowable.just<Pair<List<WonoloListItemModel>, List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>?>>(
      listOf(JobLoadingViewHolder.Model(false)) to null
    )
      .mergeWith(
        nearbyJobsRepository.getJobsData(nearbyJobsRequestModel)
          .doOnSuccess { jobRequestsList ->
            sendAnalyticsUseCaseAsync(
              jobRequestsList,
              nearbyJobsRepository.sortType,
              nearbyJobsRepository.lastRequestModel?.searchRadius,
              bottomSheetState
            )
          }
          .map { jobRequestsList ->
            reconstructBottomSheetListUseCaseSync(
              jobRequestsList,
              nearbyJobsRepository.jobCount,
              nearbyJobsRepository.sortType,
              latestMapProjects,
              bottomSheetState
            ) to jobRequestsList.toList()
          }
      )
  }

  /**
   * Calculate a search radius to use when searching for jobs from the span of the map that is
   * currently visible, measured from the center to the east edge.
   *
   * If that span is no more than a mile, fall back on a default radius.
   *
   * @param latestMapProjects The current projection of the map.
   * @return The radius in miles to be used for job requests.
   */
  private fun calculateRadius(latestMapProjects: Projection): Double {
    val bounds = latestMapProjects.visibleRegion.latLngBounds
    val center = Location("Center").apply {
      latitude = bounds.center.latitude
      longitude = bounds.center.longitude
    }
    val east = Location("East").apply {
      latitude = bounds.center.latitude
      longitude = bounds.northeast.longitude
    }
    // Measured along the center latitude, so the result is half the visible width; a 3218 meter
    // span gives about 2.0 miles.
    val newDistance = center.distanceTo(east)
    // Meters to miles.
    if (newDistance * 0.000621371192 > 1.0) {
      return newDistance * 0.000621371192
    }
    return 75.0
  }
}
