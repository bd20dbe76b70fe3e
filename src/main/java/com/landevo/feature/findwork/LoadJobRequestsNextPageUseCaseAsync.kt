/*
 * Loads the next page of nearby jobs after a first page has been shown and rebuilds the sheet list
 * with it, sending analytics for each page that succeeds. It uses the same emission shape as the
 * first-page load, so the view model handles both results through one path. An error emits the
 * list the caller passed in, with no raw jobs, so the screen keeps its current list and paging
 * state.
 */
package com.landevo.feature.findwork

import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.common.viewholder.JobCellViewHolder
import com.landevo.feature.findwork.data.NearbyJobsRepository
import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class LoadJobRequestsNextPageUseCaseAsync @Inject constructor(
  private val nearbyJobsRepository: NearbyJobsRepository,
  private val sendAnalyticsUseCaseAsync: SendAnalyticsUseCaseAsync,
  private val reconstructBottomSheetListUseCaseSync: ReconstructBottomSheetListUseCaseSync
) {

  operator fun invoke(
    currentListData: List<WonoloListItemModel>,
    bottomSheetState: Int
  ): Flowable<Pair<List<WonoloListItemModel>, List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>?>> {

    // Without any job cell in the current list there is no page to follow, so the flow completes
    // without emitting and the screen stays as it is.
    val hasJobCell = currentListData.any { it is JobCellViewHolder.Model }
    if (!hasJobCell) {
      // Early return because there aren't any items to paginate from.
      return Flowable.empty()
    }

    // The repository's job count and sort type are read after the page arrives, so the rebuilt
    // list reflects the state after loading; no projection is passed here.
    return nearbyJobsRepository.loadNextPage()
      .doOnSuccess { jobRequestsList ->
        sendAnalyticsUseCaseAsync(
          jobRequestsList,
          nearbyJobsRepository.sortType,
          nearbyJobsRepository.lastRequestModel?.searchRadius,
          bottomSheetState
        )
      }
      .map<Pair<List<WonoloListItemModel>, List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>?>> { jobRequestsList ->
        reconstructBottomSheetListUseCaseSync(
          jobRequestsList,
          nearbyJobsRepository.jobCount,
          nearbyJobsRepository.sortType,
          bottomSheetState = bottomSheetState
        ) to jobRequestsList.toList()
      }
      .onErrorReturnItem(currentListData to null)
      .toFlowable()
  }
}
